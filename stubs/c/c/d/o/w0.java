package c.c.d.o;

import com.google.firebase.auth.FirebaseAuth;

/** Stand-in for the signed-in user's callbacks: keeps the auth's current user up to date. */
public class w0 extends v0 {

    public w0(FirebaseAuth auth) {
        super(auth);
    }
}
