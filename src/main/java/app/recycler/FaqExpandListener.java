/*
 * Opens a FAQ row: shows the full answer with no line limit and swaps plus for minus. The GONE
 * plus button marks the row as open for the toggle listener.
 */
package app.recycler;

import android.view.View;

public class FaqExpandListener implements View.OnClickListener {

    public final FaqAdapter.FaqViewHolder holder;

    public FaqExpandListener(FaqAdapter adapter, FaqAdapter.FaqViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.plusButton.setVisibility(View.GONE);
        holder.minusButton.setVisibility(View.VISIBLE);
        holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
        holder.descriptionView.setVisibility(View.VISIBLE);
    }
}
