/*
 * Never demands a recent sign-in, unlike Firebase.
 */
package c.c.b.a.g.f;

import c.c.d.i;
import c.c.d.o.p;

/** Stand-in for the new-password request of the signed-in user. */
public class fi extends rj {
    public final String password;

    public fi(String password) {
        this.password = password;
    }

    @Override
    public p a(qg service) throws i {
        if (!service.users.containsKey(user.email))
            throw new i("There is no account with this email.");
        service.passwords.put(user.email, password);
        return user;
    }
}
