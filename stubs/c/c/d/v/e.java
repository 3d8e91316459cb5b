package c.c.d.v;

/** Stand-in for the library version base: a library's name and version. */
public abstract class e {
}
