package c.c.b.a.j;

/** Stand-in for a Play services task: the outcome of work that completes later. */
public abstract class g<T> {

    /** Adds a listener, run on the main thread once the task is complete. */
    public abstract void a(c_2<T> listener);

    /** Whether the task completed successfully. */
    public abstract boolean e();

    /** The exception the task failed with, or null. */
    public abstract Exception c();
}
