package c.c.b.a.a.v;

/** Stand-in for the ads initialisation listener. */
public interface c_2 {
    void a(b_2 status);
}
