package c.c.b.a.a;

/** Stand-in for an ad load error. */
public class j {
}
