package com.google.firebase.auth;

import c.c.b.a.g.f.qg;
import c.c.b.a.j.g;
import c.c.b.a.j.z;
import c.c.d.d;
import c.c.d.o.p;
import c.c.d.o.q;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Auth (no server): a the app, e_2 the sign-in service with its accounts in
 * memory, f the current user, i the tenant id.
 */
public class FirebaseAuth {
    private static final Map<d, FirebaseAuth> instances = new HashMap<>();

    public final d a;
    public final qg e_2 = new qg();
    public p f;
    public String i;

    public FirebaseAuth(d app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(d.a);
    }

    public static synchronized FirebaseAuth getInstance(d app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            instances.put(app, auth);
        }
        return auth;
    }

    /** Gets the user's ID token: the stand-in has no server to ask, so the task completes at once. */
    public g<q> g(p user, boolean forceRefresh) {
        // The user and forceRefresh are ignored, and the task carries no token.
        z<q> task = new z<>();
        task.complete();
        return task;
    }

    /** True when the link came in no mail that the service sent. */
    public boolean b(String link) {
        return e_2.mailWith(link) == null;
    }
}
