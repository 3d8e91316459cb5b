/*
 * Account creation screen. A submit tap trims both fields, then checks in turn that the email is
 * present, that it matches the address pattern and that the password is present. Only then does it
 * show a progress dialog and send a create-account request with the email, password and tenant
 * field. RegistrationListener gets the outcome with this activity and the dialog.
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
import c.c.b.a.g.f.tg;
import c.c.d.d;
import c.c.d.o.v0;
import app.ui.RegistrationListener;

import com.google.firebase.auth.FirebaseAuth;

public class Registration extends j {
    public EditText emailField,passwordField;
    public Button submitButton;
    public TextView messageView;
    public TextView titleView;
    public ImageView backButton;
    public FirebaseAuth auth;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        emailField = findViewById(R.id.etEmail);
        passwordField = findViewById(R.id.etPassword);
        submitButton = findViewById(R.id.btnSubmit);
        messageView = findViewById(R.id.txtMessage);
        titleView = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);
        auth = FirebaseAuth.getInstance();
        titleView.setText("Registration");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailField.getText().toString().trim();
                // The password is trimmed too, so " pass " is sent as "pass" and a password of
                // only spaces counts as empty.
                String password = passwordField.getText().toString().trim();
                if(email.isEmpty()){
                    emailField.setError("Enter Email");
                    emailField.requestFocus();
                }
                else if(Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                    // The password is checked only after the email passes, so an invalid email
                    // hides a missing-password error.
                    if(!password.isEmpty()){
                        final ProgressDialog progressDialog = new ProgressDialog(Registration.this);
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show();
                        // build and send the account creation request
                        m.j.m(email);
                        m.j.m(password);
                        qg authApi = auth.e_2;
                        d firebaseApp = auth.a;
                        String tenantId = auth.i;
                        v0 resultCallback = new v0(auth);
                        // The request gets the app object and the v0 callback over auth before it
                        // is submitted through authApi.
                        rj request = new tg(email, password, tenantId);
                        request.c(firebaseApp);
                        request.e(resultCallback);
                        // The outcome is delivered to RegistrationListener together with
                        // the progress dialog.
                        authApi.b(request).a(new RegistrationListener(Registration.this,progressDialog));
                    }
                    else{
                        passwordField.setError("Enter Password");
                        passwordField.requestFocus();
                    }
                }
                else{
                    // Reached for non-empty text that fails the pattern, e.g. "name@host" without
                    // a dot in the domain, so nothing is sent.
                    emailField.setError("Enter valid Email");
                    emailField.requestFocus();
                }
            }
        });
    }
}
