/*
 * Runs queued completion entries once the task is complete. Unlike the Play services task,
 * complete() stores no result, and a second complete() or fail() raises no error.
 */
package c.c.b.a.j;

import c.c.b.a.d.m.l.p0;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Play services task implementation. */
public class z<T> extends g<T> {

    /** Something queued on a task, run once the task is complete. */
    public interface Entry<T> {
        void a(g<T> task);
    }

    /** The entries waiting for the task. */
    public static class Queue {
        public final List<Entry> entries = new ArrayList<>();

        public synchronized void b(Entry entry) {
            entries.add(entry);
        }
    }

    /**
     * The stop callback of an activity's lifecycle fragment: the listener entries in d are dropped
     * when the activity stops.
     */
    public static class a_2 implements p0.Callback {
        public final List<WeakReference<q<?>>> d = new ArrayList<>();

        public a_2(p0 fragment) {
            fragment.callbacks.put("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            synchronized (d) {
                for (WeakReference<q<?>> reference : d) {
                    q<?> entry = reference.get();
                    if (entry != null)
                        entry.cancel();
                }
                d.clear();
            }
        }
    }

    public final Queue b_4 = new Queue();
    public boolean complete;
    public Exception exception;

    @Override
    public void a(c_2<T> listener) {
        b_4.b(new q<>(i.a, listener));
        i();
    }

    @Override
    public boolean e() {
        return complete && exception == null;
    }

    @Override
    public Exception c() {
        return exception;
    }

    public void complete() {
        complete = true;
        i();
    }

    public void fail(Exception error) {
        exception = error;
        complete = true;
        i();
    }

    /** Runs the queued entries once, if the task is complete. */
    public void i() {
        List<Entry> ready;
        synchronized (b_4) {
            if (!complete)
                return;
            ready = new ArrayList<>(b_4.entries);
            b_4.entries.clear();
        }
        for (Entry entry : ready)
            entry.a(this);
    }
}
