/*
 * Changes the signed-in user's password once the old one has been confirmed. The set button
 * requires all three fields to be filled and the new password to match its confirmation. It then
 * shows a progress dialog and builds a reauthentication request from the email stored in MyPref
 * and the old password. The request is submitted through fields of a FirebaseAuth instance. The
 * resulting task is given a ChangePasswordListener that receives the dialog, the user and the new
 * password.
 */
package com.dorlaren.notes;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.k.j;
import b.b.k.m;

import c.c.b.a.d.q.e;
import c.c.b.a.g.f.hh;
import c.c.b.a.g.f.lh;
import c.c.b.a.g.f.li;
import c.c.b.a.g.f.qg;
import c.c.b.a.g.f.rj;
import c.c.b.a.j.g;
import c.c.d.o.d;
import c.c.d.o.p;
import c.c.d.o.w0;

import app.ui.ChangePasswordListener;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public class ChangePassword extends j {

    public TextView titleText;
    public Button setButton;
    public EditText newPasswordEdit, confirmPasswordEdit, oldPasswordEdit;
    public ImageView backButton;
    public String email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        titleText = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);
        setButton = findViewById(R.id.btnSet);
        newPasswordEdit = findViewById(R.id.etPass);
        confirmPasswordEdit = findViewById(R.id.etPass1);
        oldPasswordEdit = findViewById(R.id.etPassOld);

        // Falls back to an empty string when no email was stored, and the value is used as-is in
        // the credential below.
        email = getSharedPreferences("MyPref", MODE_PRIVATE).getString("email", "");
        titleText.setText("New Password");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        setButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String oldPassword = oldPasswordEdit.getText().toString().trim();
                String newPassword = newPasswordEdit.getText().toString().trim();
                String confirmPassword = confirmPasswordEdit.getText().toString().trim();

                // Checks run in field order and stop at the first problem, putting the error and
                // the focus on that field. Inputs were trimmed, so spaces alone count as empty.
                if (oldPassword.isEmpty()) {
                    oldPasswordEdit.setError("Enter Old Password");
                    oldPasswordEdit.requestFocus();
                } else if (newPassword.isEmpty()) {
                    newPasswordEdit.setError("Enter Password");
                    newPasswordEdit.requestFocus();
                } else if (confirmPassword.isEmpty()) {
                    confirmPasswordEdit.setError("Enter Password");
                    confirmPasswordEdit.requestFocus();
                } else if (!(newPassword.equals(confirmPassword))) {
                    confirmPasswordEdit.setError("Password not matches");
                    confirmPasswordEdit.requestFocus();
                }

                else if (newPassword.equals(confirmPassword)) {
                    final ProgressDialog progressDialog = new ProgressDialog(ChangePassword.this);
                    progressDialog.setMessage("Please wait..");
                    progressDialog.show();

                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    // The code below dereferences user, so reaching this point requires the
                    // default instance to hold a user in f.
                    p user = firebaseAuth.f;

                    // re-authenticate the current user with the email and the old password
                    m.j.m(email);
                    m.j.m(oldPassword);
                    m.j.m(email);
                    if (TextUtils.isEmpty(oldPassword) && TextUtils.isEmpty(null)) {
                        throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
                    }
                    // A second FirebaseAuth is obtained for the app returned by user.t(), and the
                    // request is sent through this instance rather than the default one.
                    FirebaseAuth userAuth = FirebaseAuth.getInstance(user.t());
                    m.j.r(user);
                    // The credential is built from the email and the old password. Its d, c and e
                    // fields are read back below to choose a path and fill the request.
                    d credential = new d(email, oldPassword, null, null, false);
                    g reauthTask;
                    // The ternary yields "password" whenever credential.d is non-empty, so this
                    // branch runs for a non-empty d and the link branch runs otherwise.
                    if ("password".equals(!TextUtils.isEmpty(credential.d) ? "password" : "emailLink")) {
                        qg authApi = userAuth.e_2;
                        c.c.d.d app = userAuth.a;
                        String credentialEmail = credential.c;
                        String credentialPassword = credential.d;
                        m.j.m(credentialPassword);
                        String tenantId = user.q();
                        // The same w0, built on userAuth, is passed to both e and f of the
                        // request. The request is also given the app and the user before authApi.b
                        // submits it and returns the task.
                        w0 callback = new w0(userAuth);
                        rj request = new lh(credentialEmail, credentialPassword, tenantId);
                        request.c(app);
                        request.d(user);
                        request.e(callback);
                        request.f(callback);
                        reauthTask = authApi.b(request);
                    } else {
                        String emailLink = credential.e;
                        m.j.m(emailLink);
                        // When userAuth.b accepts the link, no request is sent, and the task is
                        // created directly from a Status with code 17072.
                        if (userAuth.b(emailLink)) {
                            reauthTask = e.e(li.a(new Status(17072, null)));
                        } else {
                            qg authApi = userAuth.e_2;
                            c.c.d.d app = userAuth.a;
                            w0 callback = new w0(userAuth);
                            rj request = new hh(credential);
                            request.c(app);
                            request.d(user);
                            request.e(callback);
                            request.f(callback);
                            reauthTask = authApi.b(request);
                        }
                    }
                    // The method returns right after attaching the listener without waiting, so
                    // the progress dialog is still showing when it exits.
                    reauthTask.a(new ChangePasswordListener(ChangePassword.this, progressDialog, user, newPassword));
                }
            }
        });
    }
}
