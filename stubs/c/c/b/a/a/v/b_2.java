package c.c.b.a.a.v;

/** Stand-in for the ads initialisation status. */
public class b_2 {
}
