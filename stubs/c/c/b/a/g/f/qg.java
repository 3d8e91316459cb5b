/*
 * Accounts, passwords and mails stay in memory, and b finishes the request before returning,
 * whereas Firebase Authentication sends requests to its servers, completes tasks later and
 * delivers real mail.
 */
package c.c.b.a.g.f;

import c.c.b.a.j.g;
import c.c.b.a.j.z;
import c.c.d.i;
import c.c.d.o.p;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the sign-in service (no server): accounts live in memory, and the mails it sends
 * wait in an outbox, whose links are opened as a user would from the mail.
 */
public class qg {

    /** A sent mail: its address, kind (verifyEmail or resetPassword) and link. */
    public static class Mail {
        public final String to, kind, link;

        public Mail(String to, String kind, String link) {
            this.to = to;
            this.kind = kind;
            this.link = link;
        }
    }

    public final Map<String, p> users = new HashMap<>();
    public final Map<String, String> passwords = new HashMap<>();
    public final List<Mail> outbox = new ArrayList<>();

    /** Runs the request; the task completes, or fails with the service's message. */
    public synchronized g b(rj request) {
        z<p> task = new z<>();
        try {
            p user = request.a(this);
            if (user != null && request.callback != null)
                request.callback.a(user);
            task.complete();
        } catch (i e) {
            task.fail(e);
        }
        return task;
    }

    /** The account's user, when the password is its own. */
    public p account(String email, String password) throws i {
        p user = users.get(email);
        if (user == null)
            throw new i("There is no account with this email.");
        if (!passwords.get(email).equals(password))
            throw new i("The password is wrong.");
        return user;
    }

    public synchronized void send(String to, String kind) {
        outbox.add(new Mail(to, kind, "https://notes.invalid/" + kind + "?code=" + UUID.randomUUID()));
    }

    /** The sent mail that holds this link, or null. */
    public synchronized Mail mailWith(String link) {
        for (Mail mail : outbox)
            if (mail.link.equals(link))
                return mail;
        return null;
    }

    /** Opens a link from a mail: a verification link marks its account verified. */
    public synchronized boolean openLink(String link) {
        Mail mail = mailWith(link);
        if (mail == null || !mail.kind.equals("verifyEmail"))
            return false;
        users.get(mail.to).verified = true;
        return true;
    }
}
