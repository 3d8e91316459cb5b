/*
 * Keeps nothing from the builder.
 */
package c.c.b.a.a;

/** Stand-in for an ad request, made from its builder {@link a_2}. */
public class e {

    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
