package c.c.b.a.g.f;

import c.c.d.i;
import c.c.d.o.a_2;
import c.c.d.o.p;

/** Stand-in for the password-reset mail request; the settings and the operation name are not used. */
public class uh extends rj {
    public final String email;

    public uh(String email, a_2 settings, String tenantId, String operation) {
        this.email = email;
    }

    @Override
    public p a(qg service) throws i {
        if (!service.users.containsKey(email))
            throw new i("There is no account with this email.");
        service.send(email, "resetPassword");
        return null;
    }
}
