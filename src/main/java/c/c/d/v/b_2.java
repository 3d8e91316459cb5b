/*
 * Creates a c_2 from every e that the container returns for e.class, together with the shared d
 * registry. The registry is created on first use.
 */
package c.c.d.v;

import c.c.d.p.x;

import java.util.Set;

/**
 * A Component factory that provides {@link c_2}.
 */
public final class b_2 implements c.c.d.p.h {
    public static final b_2 a = new b_2();

    @Override
    public Object a(c.c.d.p.e container) {
        Set<e> libraries = ((x) container).c(e.class);
        d registry = d.b;
        if (registry == null) {
            // Checking d.b again inside the lock stops two threads from each installing a
            // registry, and because d.b is volatile, other threads see the registry fully built.
            synchronized (d.class) {
                registry = d.b;
                if (registry == null) {
                    registry = new d();
                    d.b = registry;
                }
            }
        }
        return new c_2(libraries, registry);
    }
}
