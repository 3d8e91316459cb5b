/*
 * Handles the end of a registration task from Registration. After dismissing the dialog, when
 * task.e() is true it asks FirebaseAuth.g for a token for auth.f. It then chains a y0 for that
 * user onto the token task: an m holding executor i.a, the y0 and a fresh z is added to the task's
 * b_4. A listener on that fresh z shows a verify-email message and clears the fields when its e()
 * is true, and shows a toast otherwise. A false outer e() shows the message from task.c().
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import c.c.b.a.j.c_2;
import c.c.b.a.j.g;
import c.c.b.a.j.i;
import c.c.b.a.j.m;
import c.c.b.a.j.z;
import c.c.d.o.p;
import c.c.d.o.q;
import c.c.d.o.y0;

import com.google.firebase.auth.FirebaseAuth;
import com.dorlaren.notes.Registration;

import java.util.concurrent.Executor;

public class RegistrationListener implements c_2<Object> {
	public final ProgressDialog progressDialog;
	public final Registration registration;

	public RegistrationListener(Registration registration, ProgressDialog progressDialog) {
		this.registration = registration;
		this.progressDialog = progressDialog;
	}

	@Override
	public void a(g<Object> task) {
		progressDialog.dismiss();
		if (task.e()) {
			p user = registration.auth.f;
			FirebaseAuth instance = FirebaseAuth.getInstance(user.t());
			g<q> tokenTask = instance.g(user, false);
			y0 verifyTokenListener = new y0(user);
			z tokenTaskImpl = (z) tokenTask;
			// chain the verification step after the token request
			Executor executor = i.a;
			z verifyTask = new z<>();
			tokenTaskImpl.b_4.b(new m<>(executor, verifyTokenListener, verifyTask));
			tokenTaskImpl.i();

			verifyTask.a(new c_2<Void>() {
				@Override
				public void a(g<Void> task) {
					if (task.e()) {
						// The email and password fields are cleared only here, so a failed step
						// keeps what the user entered.
						registration.messageView.setText("Registration Successful. Please, verify email");
						registration.emailField.setText("");
						registration.passwordField.setText("");
					} else {
						Toast.makeText(registration, task.c().getMessage(), Toast.LENGTH_SHORT).show();

					}
				}
			});
		} else
			Toast.makeText(registration, task.c().getMessage(), Toast.LENGTH_SHORT).show();
	}
}
