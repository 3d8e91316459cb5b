package c.c.b.a.g.f;

import c.c.d.i;
import c.c.d.o.d;
import c.c.d.o.p;

/** Stand-in for the re-authentication request by a link from a mail. */
public class hh extends rj {
    public final d credential;

    public hh(d credential) {
        this.credential = credential;
    }

    @Override
    public p a(qg service) throws i {
        qg.Mail mail = service.mailWith(credential.e);
        if (mail == null || !mail.to.equals(credential.c))
            throw new i("This link was not sent to this email.");
        return service.users.get(mail.to);
    }
}
