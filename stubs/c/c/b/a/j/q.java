package c.c.b.a.j;

import java.util.concurrent.Executor;

/** Stand-in for a task's completion entry: runs its listener on its executor, unless dropped. */
public class q<T> implements z.Entry<T> {
    public final Executor a;
    public c_2<T> b;

    public q(Executor executor, c_2<T> listener) {
        this.a = executor;
        this.b = listener;
    }

    @Override
    public void a(final g<T> task) {
        a.execute(new Runnable() {
            @Override
            public void run() {
                c_2<T> listener;
                synchronized (q.this) {
                    listener = b;
                }
                if (listener != null)
                    listener.a(task);
            }
        });
    }

    /** Drops the listener. */
    public synchronized void cancel() {
        b = null;
    }
}
