/*
 * Shows one row per Note from the caller's list, each inflated from my_custom_notes. Binding fills
 * the row with a random colour from the colors resource, the title, description and time, and a
 * date broken into day, short month and year. It then attaches open and delete listeners that
 * capture this adapter, a new NoteDatabase and the row's position. The delete listener edits the
 * same notes list this adapter counts and binds, so that list is shared state.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaren.notes.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import app.ui.Note;
import app.ui.NoteDatabase;

public class NoteAdapter extends RecyclerView.e<NoteAdapter.NoteViewHolder> {

    public Context context;
    /**
     * The constructor replaces this list with the caller's own list object, so changes made
     * through either reference show up in the count and binding.
     */
    public ArrayList<Note> notes = new ArrayList<>();

    public NoteAdapter(Context context, ArrayList<Note> data) {
        this.context = context;
        this.notes = data;
    }

    @Override
    public NoteViewHolder e(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_custom_notes, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void d(NoteViewHolder holder, int position) {
        NoteDatabase database = new NoteDatabase(context);
        String[] colors = context.getResources().getStringArray(R.array.colors);
        // A colour is drawn on every bind, so a row may change colour when scrolled back into
        // view. Each entry must be a string Color.parseColor accepts, such as "#RRGGBB".
        String color = colors[new Random().nextInt(colors.length)];
        holder.imageView.setBackgroundColor(Color.parseColor(color));
        holder.titleView.setText(notes.get(position).title);
        holder.descriptionView.setText(notes.get(position).description);
        holder.timeView.setText(notes.get(position).time);
        // date parts: year-month-day
        String[] date = notes.get(position).date.split("-");
        // The day part is shown as stored, so "07" keeps its leading zero. A date with fewer than
        // three dash-separated parts throws here.
        holder.dayView.setText(date[2]);
        holder.yearView.setText(date[0]);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat mon = new SimpleDateFormat("MMM");
        // first day of the month, so setting the month cannot roll over into the next one
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months count from zero, so a stored "03" becomes 2, which formats as Mar in an
        // English default locale. A non-numeric month throws NumberFormatException.
        calendar.set(Calendar.MONTH, Integer.parseInt(date[1]) - 1);
        String month = mon.format(calendar.getTime());
        holder.monthView.setText(month);
        holder.a.setOnClickListener(new NoteOpenListener(this, database, position));
        holder.deleteButton.setOnClickListener(new NoteDeleteListener(this, database, position));
    }

    @Override
    public int a() {
        return notes.size();
    }

    public static class NoteViewHolder extends RecyclerView.a0 {
        public TextView yearView, monthView, dayView, timeView, titleView, descriptionView;
        public ImageView imageView, deleteButton;

        public NoteViewHolder(View itemView) {
            super(itemView);
            yearView = itemView.findViewById(R.id.txtYear);
            monthView = itemView.findViewById(R.id.txtMonth);
            dayView = itemView.findViewById(R.id.txtDate);
            timeView = itemView.findViewById(R.id.txtTime);
            titleView = itemView.findViewById(R.id.txtTitle);
            descriptionView = itemView.findViewById(R.id.txtDescription);
            imageView = itemView.findViewById(R.id.imageView);
            deleteButton = itemView.findViewById(R.id.imageViewDelete);
        }
    }
}
