package c.c.d.o;

/** Stand-in for an ID token result. */
public class q {
    public final String a;

    public q(String token) {
        this.a = token;
    }
}
