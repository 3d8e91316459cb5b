/*
 * Joins library name/version pairs into one space-separated string. The constructor fixes the
 * string for the set it is given, and a() appends the shared registry's current entries when that
 * set is not empty.
 */
package c.c.d.v;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

 /** Default implementation for {@link h}. */
public class c_2 implements h {

    /**
     * Fixed at construction from libs; changes to the registry show up only through a().
     */
    public final String a;
    public final d b;


    /**
     * Writes each entry as name/version, with single spaces between entries and none at the end,
     * in the set's iteration order: two entries give "x/1 y/2" and an empty set gives "". Each
     * element is cast to a_2.
     */
    public static String b(Set<e> libs) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<e> iterator = libs.iterator(); iterator.hasNext(); ) {
            a_2 library = (a_2) iterator.next();
            builder.append(library.a).append('/').append(library.b);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String a() {
        d registry = this.b;
        Set<e> libraries;
        synchronized (registry.a) {
            libraries = Collections.unmodifiableSet(registry.a);
        }
        // An empty registry returns only the fixed string. Otherwise, with a = "x/1" and a
        // registry holding y/2, the result is "x/1 y/2".
        if (libraries.isEmpty()) {
            return a;
        } else {
            d currentRegistry = this.b;
            Set<e> currentLibraries;
            synchronized (currentRegistry.a) {
                currentLibraries = Collections.unmodifiableSet(currentRegistry.a);
            }
            return a + ' ' + b(currentLibraries);
        }
    }

    public c_2(Set<e> libs, d registry) {
        this.a = b(libs);
        this.b = registry;
    }
}
