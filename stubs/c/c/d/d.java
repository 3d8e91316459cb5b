package c.c.d;

/** Stand-in for the Firebase app; a is the default one. */
public class d {
    public static final d a = new d();
}
