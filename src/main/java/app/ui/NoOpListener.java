package app.ui;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

/** An event callback that does nothing. */
public final class NoOpListener implements c_2 {
    /**
     * Ignores every event, so it fits wherever a listener is required.
     */
    @Override
    public void a(b_2 event) {}
}
