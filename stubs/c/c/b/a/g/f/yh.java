package c.c.b.a.g.f;

import c.c.d.i;
import c.c.d.o.p;

/** Stand-in for the sign-in request: email and password. */
public class yh extends rj {
    public final String email, password;

    public yh(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    public p a(qg service) throws i {
        return service.account(email, password);
    }
}
