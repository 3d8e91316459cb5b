package c.c.d.o;

/** Stand-in for an email credential: c email, d password, e sign-in link. */
public class d {
    public final String c, d, e;

    /** The id token and the flag that follow are not used by the stand-in. */
    public d(String email, String password, String link, String idToken, boolean linked) {
        this.c = email;
        this.d = password;
        this.e = link;
    }
}
