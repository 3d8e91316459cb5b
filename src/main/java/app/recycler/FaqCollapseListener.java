/*
 * Closes a FAQ row: hides the answer and swaps the minus button back to plus. A GONE plus button
 * is what the toggle listener reads as open, so this restores the closed state.
 */
package app.recycler;

import android.view.View;

public class FaqCollapseListener implements View.OnClickListener {

    public final FaqAdapter.FaqViewHolder holder;

    public FaqCollapseListener(FaqAdapter adapter, FaqAdapter.FaqViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.minusButton.setVisibility(View.GONE);
        holder.plusButton.setVisibility(View.VISIBLE);
        holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
        holder.descriptionView.setVisibility(View.GONE);
    }
}
