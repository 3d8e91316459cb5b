/*
 * Sign-in screen. onCreate pre-fills the email from the MyPref preferences and requests, with code
 * 10, any listed permission that is not yet granted. It also wires the submit, forget (opens
 * Forget) and signup (opens Registration) buttons. Submit checks the password, then the email,
 * shows a non-cancelable progress dialog and builds a sign-in request with a v0 callback over
 * auth. It then queues a LoginListener on the returned task and ties that listener entry to a
 * lifecycle fragment attached to this activity.
 */
package com.dorlaren.notes;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import b.b.k.j;
import b.b.k.m;
import b.m.a.k;

import c.c.b.a.d.m.l.p0;
import c.c.b.a.g.f.qg;
import c.c.b.a.g.f.rj;
import c.c.b.a.g.f.yh;
import c.c.b.a.j.g;
import c.c.b.a.j.i;
import c.c.b.a.j.q;
import c.c.b.a.j.z;
import c.c.d.d;
import c.c.d.o.v0;
import app.ui.LoginListener;

import com.google.firebase.auth.FirebaseAuth;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Login extends j{
    public Button submitButton,forgetButton,signupButton;
    public EditText emailField,passwordField;
    public ImageView logoView;
    public FirebaseAuth auth;
    public String email;
    /**
     * Each entry is checked in onCreate, and only those not yet granted are requested, so a launch
     * with all four granted asks for nothing.
     */
    public String[] permissions = new String[]{Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        signupButton = findViewById(R.id.btnSignup);
        passwordField = findViewById(R.id.etPassword);
        submitButton = findViewById(R.id.btnSubmit);
        forgetButton = findViewById(R.id.txtForget);
        emailField = findViewById(R.id.etEmail);
        logoView = findViewById(R.id.logo_image);
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref",MODE_PRIVATE);
        email = sharedPreferences.getString("email","");
        emailField.setText(email);
        // A remembered address moves focus straight to the password field.
        if(!email.isEmpty())
            passwordField.requestFocus();
        List<String> permToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (b.i.e.a_2.a(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permToRequest.add(permission);
            }
        }

        // The request is skipped when the list is empty; 10 is the code that
        // onRequestPermissionsResult matches.
        if (!permToRequest.isEmpty()) {
            b.i.d.a_2.k(this, permToRequest.toArray(new String[permToRequest.size()]), 10);
        }
        auth = FirebaseAuth.getInstance();
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enteredPassword = passwordField.getText().toString().trim();
                String enteredEmail = emailField.getText().toString().trim();
                // The password is checked before the email, so when both are empty only the
                // password error is shown.
                if(enteredPassword.isEmpty()){
                    passwordField.setError("Enter Password");
                    passwordField.requestFocus();
                }
                else if(enteredEmail.isEmpty()){
                    emailField.setError("Enter Email");
                    emailField.requestFocus();
                }
                else if(Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()){
                    final ProgressDialog progressDialog = new ProgressDialog(Login.this);
                    progressDialog.setMessage("Please wait..");
                    // Because it is non-cancelable, back presses and taps outside do not close the
                    // dialog while the request runs.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // build and send the sign-in request
                    m.j.m(enteredEmail);
                    m.j.m(enteredPassword);
                    qg authApi = auth.e_2;
                    d firebaseApp = auth.a;
                    String tenantId = auth.i;
                    v0 resultCallback = new v0(auth);
                    // The request carries the trimmed email and password and the tenant field, and
                    // the app object and resultCallback are attached before submission.
                    rj request = new yh(enteredEmail, enteredPassword, tenantId);
                    request.c(firebaseApp);
                    request.e(resultCallback);
                    g signInTask = authApi.b(request);
                    // LoginListener receives the activity, the dialog and the entered email.
                    LoginListener successListener = new LoginListener(Login.this, progressDialog, enteredEmail);
                    z taskImpl = (z) signInTask;
                    // The entry is built once so the same object can be queued on the task and
                    // also held weakly by the stop callback below.
                    q listenerEntry = new q<>(i.a, successListener);
                    taskImpl.b_4.b(listenerEntry);
                    // bind the listener to the activity's lifecycle so it is dropped on stop
                    m.j.s(Login.this, "Activity must not be null");
                    // p0.a0 maps each activity to its lifecycle fragment through a weak reference,
                    // and a missing or cleared entry falls through to a lookup by tag.
                    WeakReference<p0> reference = p0.a0.get(Login.this);
                    p0 lifecycleFragment;
                    if (reference == null || (lifecycleFragment = reference.get()) == null) {
                        try {
                            lifecycleFragment = (p0) Login.this.s().b("SupportLifecycleFragmentImpl");
                        } catch (ClassCastException e) {
                            // A fragment under that tag that is of another type raises
                            // IllegalStateException instead of being reused.
                            throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                                    e);
                        }
                        // A new fragment is added under the tag when none is found or when its n_2
                        // flag is set, and either way the result is cached in p0.a0.
                        if (lifecycleFragment == null || lifecycleFragment.n_2) {
                            lifecycleFragment = new p0();
                            k fragmentManager = Login.this.s();
                            b.m.a.a_2 transaction = new b.m.a.a_2(fragmentManager);
                            transaction.c(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                            transaction.e(true);
                        }
                        p0.a0.put(Login.this, new WeakReference<>(lifecycleFragment));
                    }
                    // An existing TaskOnStopCallback on the fragment is reused; otherwise a new
                    // one is created for it.
                    z.a_2 stopCallback = lifecycleFragment.Z("TaskOnStopCallback", z.a_2.class);
                    if (stopCallback == null) {
                        stopCallback = new z.a_2(lifecycleFragment);
                    }
                    // Adds to the shared set happen under its own lock, and only a weak reference
                    // is stored, so the set does not keep the entry alive.
                    synchronized (stopCallback.d) {
                        stopCallback.d.add(new WeakReference(listenerEntry));
                    }
                    taskImpl.i();
                    }
                else{
                    emailField.setError("Please Enter Valid Email");
                    emailField.requestFocus();
                }
            }
        });
        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this,Forget.class));
            }
        });
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this,Registration.class));
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 10 that include at least one grant entry are examined.
        if (requestCode == 10 && grantResults.length > 0) {
            String permString = "";
            for (String permission : permissions) {

                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    permString += "\n" + permission;
                }
            }
        }
    }
}
