package c.c.d.o;

/** Stand-in for a signed-in user: its app (t), tenant id (q), email, and whether it is verified (b). */
public class p {
    public final c.c.d.d app;
    public final String tenantId, email;
    public boolean verified;

    public p(c.c.d.d app, String tenantId, String email) {
        this.app = app;
        this.tenantId = tenantId;
        this.email = email;
    }

    public c.c.d.d t() {
        return app;
    }

    public String q() {
        return tenantId;
    }

    public boolean b() {
        return verified;
    }
}
