/*
 * Shared registry whose single instance lives in b and is created by b_2's factory; it holds the
 * set of e entries that c_2.a() appends.
 */
package c.c.d.v;

import java.util.HashSet;
import java.util.Set;

public class d {
    public static volatile d b;

    public final Set<e> a = new HashSet<>();
}
