/*
 * Lists notes in rows inflated from my_custom_notes, reading each Note from the list the caller
 * passes in. For each row it picks a random colour from the colors resource and shows title,
 * description and time. The stored year-month-day date is shown as a separate day, short month
 * name and year. It then attaches NoteListOpenListener and NoteListDeleteListener, which receive
 * this adapter, a fresh NoteDatabase and the row position, so they act on the same notes list this
 * adapter counts and binds.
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

public class NoteListAdapter extends RecyclerView.e<NoteListAdapter.NoteListViewHolder> {

    public Context context;
    /**
     * This starts empty but the constructor replaces it with the caller's list object, so later
     * edits through either reference change what is shown.
     */
    public ArrayList<Note> notes = new ArrayList<>();

    public NoteListAdapter(Context context, ArrayList<Note> data) {
        this.context = context;
        this.notes = data;
    }

    public static class NoteListViewHolder extends RecyclerView.a0 {
        public TextView yearView, monthView, dayView, timeView, titleView, descriptionView;
        public ImageView imageView, deleteButton;

        public NoteListViewHolder(View itemView) {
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

    @Override
    public NoteListViewHolder e(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_custom_notes, parent, false);
        return new NoteListViewHolder(view);
    }

    @Override
    public void d(NoteListViewHolder holder, int position) {
        NoteDatabase database = new NoteDatabase(context);

        String[] colors = context.getResources().getStringArray(R.array.colors);
        // The colour is drawn anew on each bind, so it is not stable per note. Every resource
        // entry must parse with Color.parseColor, for example "#RRGGBB".
        String color = colors[new Random().nextInt(colors.length)];
        holder.imageView.setBackgroundColor(Color.parseColor(color));
        holder.titleView.setText(notes.get(position).title);
        holder.descriptionView.setText(notes.get(position).description);
        holder.timeView.setText(notes.get(position).time);
        // date parts: year-month-day
        String[] date = notes.get(position).date.split("-");
        // With year, month and day at indexes 0, 1 and 2, a date missing its day part throws
        // ArrayIndexOutOfBoundsException.
        holder.dayView.setText(date[2]);
        holder.yearView.setText(date[0]);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat mon = new SimpleDateFormat("MMM");
        // first day of the month, so setting the month cannot roll over into the next one
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Subtracting one maps a stored month such as "12" to Calendar's zero-based 11, formatted
        // as Dec in an English default locale.
        calendar.set(Calendar.MONTH, Integer.parseInt(date[1]) - 1);
        String month = mon.format(calendar.getTime());
        holder.monthView.setText(month);
        holder.a.setOnClickListener(new NoteListOpenListener(this, database, position));
        holder.deleteButton.setOnClickListener(new NoteListDeleteListener(this, database, position));
    }

    @Override
    public int a() {
        return notes.size();
    }
}
