/*
 * Lets the user ask for a password reset email. A tap on the reset button trims the typed address
 * and rejects it if it is empty or does not match Patterns.EMAIL_ADDRESS. Otherwise it shows a
 * progress dialog and builds a request from the address, an action-code settings object and the
 * tenant field of the FirebaseAuth instance. It sends that request through the auth API object,
 * and ForgetListener receives the result together with this activity and the dialog.
 */
package com.dorlaren.notes;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.k.j;
import b.b.k.m;

import c.c.b.a.g.f.qg;
import c.c.b.a.g.f.rj;
import c.c.b.a.g.f.uh;
import c.c.d.d;

import app.ui.ForgetListener;

import com.google.firebase.auth.FirebaseAuth;

public class Forget extends j {
    public EditText emailField;
    public Button resetButton;
    public FirebaseAuth auth;
    public TextView titleView;
    public ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        titleView = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);
        resetButton = findViewById(R.id.btnReset);
        emailField = findViewById(R.id.etEmail);
        auth = FirebaseAuth.getInstance();
        titleView.setText("Reset Password");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces counts as empty, and leading or
                // trailing spaces never reach the pattern check or the request.
                String enteredEmail = emailField.getText().toString().trim();
                if(enteredEmail.isEmpty()){
                    emailField.setError("Enter Email");
                    emailField.requestFocus();
                }
                else if(Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()){
                    // This dialog is not made non-cancelable, so the user can dismiss it while the
                    // request runs. It is passed to ForgetListener below.
                    final ProgressDialog progressDialog = new ProgressDialog(Forget.this);
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();

                    // build and send the password reset request
                    m.j.m(enteredEmail);
                    m.j.m(enteredEmail);
                    c.c.d.o.a_2 actionCodeSettings = new c.c.d.o.a_2(new c.c.d.o.a_2.a_3());
                    actionCodeSettings.k = 1;
                    qg authApi = auth.e_2;
                    d firebaseApp = auth.a;
                    String tenantId = auth.i;
                    actionCodeSettings.k = 1;
                    // The request carries the trimmed address, the settings object and the tenant
                    // id read from auth, and its last argument names the operation
                    // sendPasswordResetEmail.
                    rj request = new uh(enteredEmail, actionCodeSettings, tenantId, "sendPasswordResetEmail");
                    // The app object taken from auth is attached to the request before it is
                    // submitted.
                    request.c(firebaseApp);
                    // The outcome is delivered to ForgetListener together with the progress
                    // dialog.
                    authApi.b(request).a(new ForgetListener(Forget.this, progressDialog));

                }
                else{
                    // Reached for non-empty text that fails the address pattern, e.g. "name@", so
                    // no request is sent and no dialog appears.
                    emailField.setError("Enter Valid Email");
                    emailField.requestFocus();
                }
            }
        });
    }
}
