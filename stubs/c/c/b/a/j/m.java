package c.c.b.a.j;

import c.c.d.o.y0;

import java.util.concurrent.Executor;

/**
 * Stand-in for a task's continuation entry: runs the continuation on its executor and completes
 * the result task once it has run, or fails it with what it throws.
 */
public class m<T> implements z.Entry<T> {
    public final Executor a;
    public final y0 b;
    public final z<Object> c;

    public m(Executor executor, y0 continuation, z<Object> result) {
        this.a = executor;
        this.b = continuation;
        this.c = result;
    }

    @Override
    public void a(final g<T> task) {
        a.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    b.a((g) task);
                    c.complete();
                } catch (Exception e) {
                    c.fail(e);
                }
            }
        });
    }
}
