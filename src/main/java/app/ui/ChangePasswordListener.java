/*
 * Runs when a first task for the user completes. It dismisses the progress dialog first. When that
 * task's e() is true, it builds an fi request carrying the new password, the user, FirebaseAuth's
 * a and a w0 over that auth, and submits the request through the auth's e_2. A nested listener on
 * the submitted task clears ChangePassword's three password fields and shows a toast when its e()
 * is true. Every other outcome shows the message from task.c() in a toast.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import b.b.k.m;

import c.c.b.a.g.f.fi;
import c.c.b.a.g.f.qg;
import c.c.b.a.g.f.rj;
import c.c.b.a.j.c_2;
import c.c.b.a.j.g;
import c.c.d.d;
import c.c.d.o.p;
import c.c.d.o.w0;

import com.google.firebase.auth.FirebaseAuth;
import com.dorlaren.notes.ChangePassword;

public class ChangePasswordListener implements c_2<Void> {

    public final p user;
    public final ProgressDialog progressDialog;
    public final ChangePassword changePassword;
    public final String newPassword;

    @Override
    public void a(g<Void> task) {
        // The dialog closes before any branch, so it is gone on every path, including the
        // exception path below.
        progressDialog.dismiss();
        if (task.e()) {
            m.j.m(newPassword);
            FirebaseAuth userAuth = FirebaseAuth.getInstance(user.t());
            m.j.r(user);
            m.j.m(newPassword);
            qg authApi = userAuth.e_2;
            d app = userAuth.a;
            w0 callbacks = new w0(userAuth);
            // A null e_2 throws here after the dialog has closed, so the user sees no toast for
            // this case.
            if (authApi == null) {
                throw new NullPointerException();
            } else {
                rj request = new fi(newPassword);
                request.c(app);
                request.d(user);
                request.e(callbacks);
                request.f(callbacks);
                authApi.b(request).a(new c_2<Void>() {
                    @Override
                    public void a(g<Void> task) {
                        if (task.e()) {
                            Toast.makeText(changePassword, "Password Changed successfully", Toast.LENGTH_SHORT).show();
                            // The fields are cleared only after the second task, so a failure
                            // keeps the typed passwords for another try.
                            changePassword.newPasswordEdit.setText("");
                            changePassword.confirmPasswordEdit.setText("");
                            changePassword.oldPasswordEdit.setText("");
                        } else {
                            Toast.makeText(changePassword, task.c().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else {
            Toast.makeText(changePassword, task.c().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public ChangePasswordListener(ChangePassword changePassword, ProgressDialog progressDialog, p user, String newPassword) {
        this.changePassword = changePassword;
        this.progressDialog = progressDialog;
        this.user = user;
        this.newPassword = newPassword;
    }
}
