/*
 * Shows six fixed question-and-answer pairs as list rows, each inflated from my_custom_faq.
 * Creating a row wraps it in FaqViewHolder, and binding fills that holder by index and gives it
 * expand, collapse and toggle listeners. Those listeners only change the visibility of the answer
 * and of the plus and minus buttons. A row's open or closed state therefore lives in its views,
 * not in the adapter.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaren.notes.R;

public class FaqAdapter extends RecyclerView.e<FaqAdapter.FaqViewHolder> {

    /**
     * Questions and answers are paired by index, so both arrays must keep the same length and
     * order. The row count comes from questions alone, so an unmatched extra question would throw
     * ArrayIndexOutOfBoundsException when its row binds.
     */
    public String[] questions = {
            "What do the My Daily Notes does?",
            "My Daily Notes is secure?",
            "Can automatic restore data after login?",
            "How to restore data to other mobile?",
            "How to change password if you forget your password?",
            "Can I trust My Daily Diary about my privacy?"
    };

    public String[] answers = {
            "My Daily Notes is an online service which is here to help you through your life daily happy, bad, emotional, sensitive information you can store. That provide backup and restore service. So you can any time restore your data.",
            "Yes! in this app the data is store locally on yor handset. So it is secure. In this app nobody able to login without email and password. So no other is able to view your data in application.",
            "No! because it is fully secure app so your data is not on server so not able to restore automatically after login. If you want to restore data then place your backup in 'My Daily Notes' folder in internal storage.",
            "In your internal storage you have one folder named with 'My Daily Notes' where 'My Daily Notes.backup'. This file you would transfer to other handset to restore your data and place this file in 'My Daily Notes' folder in internal storage.",
            "Just you start application and tap 'Forget Password?', where you just enter email which is registered with this app. After that you get email and you can set your new password.",
            "Yes! you can trust on that app. Because all your data is offline store in your local handset device. That is not access by other user so it is safe and you can trust on this application."
    };

    public FaqAdapter(Context context) {}

    @Override
    public FaqViewHolder e(ViewGroup parent, int viewType) {
        // Passing attachToRoot false applies the parent's layout params without adding the row to
        // the parent here.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_custom_faq, parent, false);
        FaqViewHolder viewHolder = new FaqViewHolder(view);

        return viewHolder;
    }

    @Override
    public void d(FaqViewHolder holder, int position) {
        // The position runs from 0 to the count minus one, 0 to 5 for six entries, and indexes
        // both arrays directly.
        holder.titleView.setText(questions[position]);
        holder.descriptionView.setText(answers[position]);
        // Each bind sets fresh listeners bound to this holder, replacing any left from the row's
        // earlier position.
        holder.plusButton.setOnClickListener(new FaqExpandListener(this, holder));
        holder.minusButton.setOnClickListener(new FaqCollapseListener(this, holder));
        holder.titleView.setOnClickListener(new FaqToggleListener(this, holder));
    }

    @Override
    public int a() {
        return questions.length;
    }

    /**
     * The views are looked up once per holder, so binding only sets text and listeners.
     */
    public static class FaqViewHolder extends RecyclerView.a0 {

        public TextView titleView;
        public TextView descriptionView;
        public ImageButton plusButton, minusButton;

        public FaqViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
            descriptionView = itemView.findViewById(R.id.txtDescription);
            plusButton = itemView.findViewById(R.id.plus);
            minusButton = itemView.findViewById(R.id.minus);
        }
    }
}
