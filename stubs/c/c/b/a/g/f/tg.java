/*
 * Any password passes, whereas Firebase rejects ones under six characters.
 */
package c.c.b.a.g.f;

import c.c.d.i;
import c.c.d.o.p;

/** Stand-in for the create-account request: a new, unverified account. */
public class tg extends rj {
    public final String email, password, tenantId;

    public tg(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    @Override
    public p a(qg service) throws i {
        if (service.users.containsKey(email))
            throw new i("This email is already registered.");
        p user = new p(app, tenantId, email);
        service.users.put(email, user);
        service.passwords.put(email, password);
        return user;
    }
}
