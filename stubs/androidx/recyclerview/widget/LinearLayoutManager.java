/*
 * Unlike AndroidX's, this is not a LayoutManager.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's LinearLayoutManager: the order its RecyclerView lays rows out in. */
public class LinearLayoutManager {
    public boolean reverseLayout, stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    /** Reverse layout: the last item comes first. */
    public void D1(boolean reverse) {
        this.reverseLayout = reverse;
    }

    /** Stack from end. */
    public void C1(boolean fromEnd) {
        this.stackFromEnd = fromEnd;
    }
}
