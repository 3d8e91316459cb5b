/*
 * Opens or closes a FAQ row when its title is tapped, applying the same view changes as the expand
 * and collapse listeners.
 */
package app.recycler;

import android.view.View;

public class FaqToggleListener implements View.OnClickListener {

    public final FaqAdapter.FaqViewHolder holder;

    public FaqToggleListener(FaqAdapter adapter, FaqAdapter.FaqViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The plus button's visibility is the only record of state. GONE means open, so this
        // branch closes the row; VISIBLE or INVISIBLE falls to the else branch, which opens it.
        if(holder.plusButton.getVisibility() == View.GONE) {
            holder.minusButton.setVisibility(View.GONE);
            holder.plusButton.setVisibility(View.VISIBLE);
            holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.plusButton.setVisibility(View.GONE);
            holder.minusButton.setVisibility(View.VISIBLE);
            holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
            holder.descriptionView.setVisibility(View.VISIBLE);
        }
    }
}
