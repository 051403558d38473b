package app.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's AppCompat screens (editor, photo picker, players). */
public class BaseActivity extends AppCompatActivity {
}
