package c.c.b.a.d.q;

import c.c.b.a.j.g;
import c.c.b.a.j.z;

/** Stand-in for the Tasks helper: a task already failed. */
public class e {

    public static <T> g<T> e(Exception exception) {
        z<T> task = new z<>();
        task.fail(exception);
        return task;
    }
}
