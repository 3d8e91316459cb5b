package c.c.b.a.g.f;

import c.c.d.i;
import c.c.d.o.p;
import c.c.d.o.v0;
import c.c.d.o.w0;

/** Stand-in for a sign-in service request: c its app, d its user, e and f its callbacks. */
public abstract class rj {
    public c.c.d.d app;
    public p user;
    public v0 callback;

    public void c(c.c.d.d app) {
        this.app = app;
    }

    public void d(p user) {
        this.user = user;
    }

    public void e(v0 callback) {
        this.callback = callback;
    }

    /** The user's own callbacks; the stand-in tells them of the user as it does e's. */
    public void f(w0 callback) {
        this.callback = callback;
    }

    /** Does the work on the service's accounts; gives the user it signs in, or null. */
    public abstract p a(qg service) throws i;
}
