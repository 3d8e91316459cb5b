package c.c.d.o;

import com.google.firebase.auth.FirebaseAuth;

/** Stand-in for the sign-in result callback: makes the request's user the auth's current user. */
public class v0 {
    public final FirebaseAuth a;

    public v0(FirebaseAuth auth) {
        this.a = auth;
    }

    public void a(p user) {
        a.f = user;
    }
}
