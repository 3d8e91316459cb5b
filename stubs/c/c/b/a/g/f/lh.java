package c.c.b.a.g.f;

/** Stand-in for the re-authentication request: checks email and password as a sign-in does. */
public class lh extends yh {

    public lh(String email, String password, String tenantId) {
        super(email, password, tenantId);
    }
}
