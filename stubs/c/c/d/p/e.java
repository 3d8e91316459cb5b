package c.c.d.p;

/** Stand-in for a component container. */
public interface e {
}
