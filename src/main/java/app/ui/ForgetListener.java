/*
 * Listens for the end of a task started by Forget. It always dismisses the progress dialog. It
 * then shows a fixed reset-link toast when task.e() is true, and otherwise the message from
 * task.c().
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import c.c.b.a.j.c_2;
import c.c.b.a.j.g;

import com.dorlaren.notes.Forget;

public class ForgetListener implements c_2<Void> {
    public final ProgressDialog progressDialog;
    public final Forget forget;

    public ForgetListener(Forget forget, ProgressDialog progressDialog) {
        this.forget = forget;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(g<Void> task) {
        progressDialog.dismiss();
        Toast.makeText(forget, task.e() ? "Password reset link sent to your email" : task.c().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
