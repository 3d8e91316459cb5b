package c.c.d.o;

/** Stand-in for an ID token result. */
public class q {
}
