package c.c.d.v;

/** Stand-in for the user-agent publisher. */
public interface h {
    String a();
}
