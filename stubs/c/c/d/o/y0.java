package c.c.d.o;

import c.c.b.a.j.g;

import com.google.firebase.auth.FirebaseAuth;

/** Stand-in for the continuation that sends the verification mail once the user's token is issued. */
public class y0 {
    public final p a;

    public y0(p user) {
        this.a = user;
    }

    public void a(g<q> tokenTask) throws Exception {
        if (!tokenTask.e())
            throw tokenTask.c();
        FirebaseAuth.getInstance(a.t()).e_2.send(a.email, "verifyEmail");
    }
}
