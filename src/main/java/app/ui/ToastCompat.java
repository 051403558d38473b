/*
 * Holds shared state for the reused toast: the cached Toast instance and, on API 25 only,
 * reflective handles to the toast's mTN and mHandler fields. HomeMenuClickListener uses these
 * handles to wrap the toast's handler.
 */
package app.ui;

import android.os.Build;
import android.widget.Toast;

import java.lang.reflect.Field;

public abstract class ToastCompat {
	public static Field toastTnField;
   public static Field handlerField;
   /**
    * Null until HomeMenuClickListener first creates the toast, and then reused for every later
    * message.
    */
   public static Toast cachedToast;

   // On API 25 the toast's internal handler fields are made reachable for wrapping
   static {
		if (Build.VERSION.SDK_INT == 25) {
			try {
				Class<?> cls = Toast.class;
				Field declaredField_1 = cls.getDeclaredField("mTN");
				toastTnField = declaredField_1;
				declaredField_1.setAccessible(true);
				// mHandler is looked up on the declared type of mTN, because it belongs to that
				// inner object rather than to Toast.
				Field declaredField_2 = declaredField_1.getType().getDeclaredField("mHandler");
				handlerField = declaredField_2;
				declaredField_2.setAccessible(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
