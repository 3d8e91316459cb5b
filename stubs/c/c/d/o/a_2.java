package c.c.d.o;

/** Stand-in for the action code settings of a mail; k is the request type. */
public class a_2 {
    public int k;

    /**
     * The builder is ignored, whereas ActionCodeSettings takes all of its fields from its builder.
     */
    public a_2(a_3 builder) {
    }

    public static class a_3 {
    }
}
