/*
 * Extends ScrollView and makes a view for every item at once, with view type always 0, whereas
 * AndroidX's RecyclerView extends ViewGroup, binds only visible rows and reuses their holders.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for AndroidX's RecyclerView: a scrolling column with one row per adapter item, made
 * again whenever the adapter reports a change.
 */
public class RecyclerView extends ScrollView {

    /** Adapter: e creates a row's holder, d binds it, a counts the items. */
    public abstract static class e<VH extends a0> {
        public final f a = new f();

        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);

        public abstract int a();
    }

    /** A row: a is its item view. */
    public abstract static class a0 {
        public final View a;

        public a0(View itemView) {
            this.a = itemView;
        }
    }

    /** The adapter's observer: b() all changed, c(position, count) items removed. */
    public static class f {
        public RecyclerView view;

        public void b() {
            if (view != null)
                view.fill();
        }

        /**
         * Rebuilds every row, whereas AndroidX updates only the removed range.
         */
        public void c(int position, int count) {
            b();
        }
    }

    public final LinearLayout rows;
    public LinearLayoutManager layoutManager;
    public e adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public void setAdapter(e adapter) {
        if (this.adapter != null)
            this.adapter.a.view = null;
        this.adapter = adapter;
        adapter.a.view = this;
        fill();
    }

    /** Makes one row per item; a reversed layout shows the last item first. */
    public void fill() {
        rows.removeAllViews();
        if (adapter == null || layoutManager == null)
            return;
        boolean reverse = layoutManager.reverseLayout;
        // A reversed layout grows from the bottom unless it also stacks from the end.
        rows.setGravity(reverse != layoutManager.stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
        int count = adapter.a();
        for (int index = 0; index < count; index++) {
            int position = reverse ? count - 1 - index : index;
            a0 holder = adapter.e(rows, 0);
            adapter.d(holder, position);
            rows.addView(holder.a);
        }
    }
}
