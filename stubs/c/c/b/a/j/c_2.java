package c.c.b.a.j;

/** Stand-in for a task's completion listener. */
public interface c_2<T> {
    void a(g<T> task);
}
