/*
 * Shared dialog-button callback whose onClick only dismisses the dialog, reading neither kind,
 * owner nor which button was pressed, so every kind behaves alike.
 */
package app.dialogs;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog: kind 5 is the OK of the "No Internet Connection"
 * dialog (online music, theme frames, animation packs), kind 6 the Cancel of the movie list's
 * delete question (owner VideoGridAdapter).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
