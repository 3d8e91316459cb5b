package c.c.d.p;

/** Stand-in for a component factory: makes its component from a container. */
public interface h {
    Object a(e container);
}
