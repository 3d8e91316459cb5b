/*
 * Extends the platform AlertDialog, unlike AppCompat's, and the builder keeps only title, message
 * and two buttons.
 */
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's alert dialog: the platform AlertDialog, built by {@link a_2}. */
public class i extends AlertDialog {

    public i(Context context) {
        super(context);
    }

    /** What the builder has been given. */
    public static class Params {
        public CharSequence f, h, i, k;
        public DialogInterface.OnClickListener j, l;
    }

    /** Builder: a.f title, a.h message, a.i/a.j positive text/listener, a.k/a.l negative. */
    public static class a_2 {
        public final Params a = new Params();
        public final Context b;

        public a_2(Context context) {
            this.b = context;
        }

        /** Creates the dialog. */
        public i a() {
            i dialog = new i(b);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            return dialog;
        }
    }
}
