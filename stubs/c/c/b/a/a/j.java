package c.c.b.a.a;

/** Stand-in for an ad load error: a code and a message. */
public class j {
    public final int a;
    public final String b;

    public j(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
