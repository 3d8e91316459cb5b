/*
 * Main screen after sign-in, with a navigation drawer, a month calendar marked on days that have
 * notes, and a list of all notes sorted by title. Notes and date strings are loaded from
 * NoteDatabase in onCreate and again in every onResume, so changes made while another screen was
 * open show up on return. onResume also clears the calendar's markers and rebuilds them from the
 * date strings. The arrow and calendar listeners receive this activity, and updateMonthFields
 * writes the shown month's year, month number and day count back into its public fields.
 */
package com.dorlaren.notes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.c_2;
import b.b.k.j;
import b.b.m.a.d;

import c.c.b.a.a.e;
import c.c.b.b.f0.h;
import app.ui.NoteDatabase;
import app.ui.Note;
import app.ui.HomeAdCallback;
import app.ui.LeftArrowListener;
import app.ui.RightArrowListener;
import app.ui.CalendarListener;

import app.recycler.NoteListAdapter;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Home extends j implements NavigationView.a_2 {

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public TextView headerNameView,headerLetterView;
    public RecyclerView recyclerView;
    /**
     * email is read from the MyPref preferences, and firstDayOfMonth holds the shown month's first
     * day as yyyy/MM/dd and is set only by updateMonthFields.
     */
    public String email,firstDayOfMonth;
    public CompactCalendarView calendarView;
    public TextView monthView;
    public ImageView leftArrow,rightArrow;
    public SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy/MM/dd");
    public FloatingActionButton addNotesButton;
    /**
     * Date strings from NoteDatabase, which onResume parses with the pattern yyyy-MM-dd to place
     * one calendar marker per string.
     */
    public ArrayList<String> dateStrings = new ArrayList<>();
    public NoteDatabase dataStore = new NoteDatabase(this);
    public String selectedDate;
    public ArrayList<Note> notes = new ArrayList<>();
    /**
     * These are set by updateMonthFields from the calendar's shown month; for example, a February
     * in a leap year gives month 2 and daysInMonth 29.
     */
    public int year,month,daysInMonth;
    public SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM-yyyy", Locale.getDefault());
    public c.b.a.a.f.a_2 event;
    public c.c.b.a.a.x.a_2 interstitialAd;
    public AdView adView;
    /**
     * The first back press sets this flag and a posted Runnable clears it 300 ms later; while it
     * is true, the next back press finishes the activity.
     */
    public boolean exitArmed =false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        adView = findViewById(R.id.adView);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        calendarView = findViewById(R.id.compactcalendar_view_Event);
        monthView = findViewById(R.id.txtMonth);
        leftArrow = findViewById(R.id.imgLeft);
        rightArrow = findViewById(R.id.imgRight);
        addNotesButton =  findViewById(R.id.addNotes);
        recyclerView = findViewById(R.id.recyclerViewHome);
        // A missing key gives the empty-string default, and the drawer header later shows the
        // first character of this value.
        email = getSharedPreferences("MyPref",MODE_PRIVATE).getString("email","");
        h.g(this,adView);
        c_2 actionBarDrawerToggle = new
                c_2(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);

        // register the toggle as a drawer listener
        if (drawerLayout.v == null) {
            // The listener list is created on first use, so a null list means no drawer listener
            // has been added yet.
            drawerLayout.v = new ArrayList<>();
        }
        drawerLayout.v.add(actionBarDrawerToggle);
        // sync the toggle's icon with the current drawer state
        DrawerLayout toggleDrawer = actionBarDrawerToggle.b;
        View startDrawer = toggleDrawer.e(Gravity.START);
        // The argument is 1.0 when a start-gravity drawer exists and toggleDrawer.n returns true
        // for it, and 0.0 otherwise.
        actionBarDrawerToggle.e((startDrawer != null ? toggleDrawer.n(startDrawer) : false) ? 1.0F : 0.0F);
        if (actionBarDrawerToggle.e) {
            d arrowDrawable = actionBarDrawerToggle.c;
            DrawerLayout iconDrawer = actionBarDrawerToggle.b;
            View drawerView = iconDrawer.e(Gravity.START);
            // Picks g when that same start-drawer check is true and f otherwise, and the choice is
            // passed with the drawable to a.b below.
            int contentDescription = (drawerView != null ? iconDrawer.n(drawerView) : false) ? actionBarDrawerToggle.g : actionBarDrawerToggle.f;
            if (!actionBarDrawerToggle.i && !actionBarDrawerToggle.a.d()) {
                // The warning is logged at most once per toggle, because i is set to true right
                // after it.
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                actionBarDrawerToggle.i = true;
            }
            actionBarDrawerToggle.a.b(arrowDrawable, contentDescription);
        }
        navigationView = findViewById(R.id.nav_view);
        // A null tint list leaves the menu icons in their own colours instead of applying one tint
        // to all of them.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        View headerLayout = navigationView.c(R.layout.nav_header_main);
        headerNameView = headerLayout.findViewById(R.id.txtHeaderName);
        headerNameView.setText(email);
        headerLetterView = headerLayout.findViewById(R.id.my_letter);
        headerLetterView.setText(String.valueOf(email.charAt(0)));
        leftArrow.setOnClickListener(new LeftArrowListener(this));
        rightArrow.setOnClickListener(new RightArrowListener(this));
        calendarView.setListener(new CalendarListener(this));
        calendarView.setEventIndicatorStyle(CompactCalendarView.SMALL_INDICATOR);
        calendarView.setCurrentDayIndicatorStyle(CompactCalendarView.FILL_LARGE_INDICATOR);
        // The month label uses the pattern MMMM-yyyy in the device locale, i.e. the full month
        // name, a hyphen and the four-digit year.
        monthView.setText(monthFormat.format(calendarView.getFirstDayOfCurrentMonth()));
        addNotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this,AddNotes.class));
            }
        });
        // This first load is repeated by onResume, which runs right after onCreate and also adds
        // the calendar markers.
        dateStrings = dataStore.getDates();
        notes = dataStore.getNotes();
        refreshNotes();
        calendarView.d.G = true;
        calendarView.setCurrentSelectedDayIndicatorStyle(CompactCalendarView.FILL_LARGE_INDICATOR);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        e.a_2 adRequest = new e.a_2();
        // A new interstitial load starts each time the activity comes back from being stopped, and
        // HomeAdCallback gets the result with this activity.
        c.c.b.a.a.x.a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e(adRequest),new HomeAdCallback(this));
    }
    @Override
    public void onResume() {
        super.onResume();
        // This reloads on every resume, including the one straight after onCreate, so the list is
        // built twice at startup.
        dateStrings = dataStore.getDates();
        notes = dataStore.getNotes();
        refreshNotes();
        // clear all calendar events
        calendarView.d.T.a.clear();
        calendarView.invalidate();
        for(int i =0;i<dateStrings.size();i++){
            // Each stored string is read with the pattern yyyy-MM-dd, which gives midnight of that
            // day in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date mDate = null;
            try {
                mDate = sdf.parse(dateStrings.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long timeInMilliseconds = mDate.getTime();
            // Every marker uses the fixed colour #FF9501 and the parsed day's time in
            // milliseconds.
            event = new c.b.a.a.f.a_2(Color.parseColor("#FF9501"), timeInMilliseconds);
            // add the event to the calendar's month/day containers
            c.b.a.a.d eventsContainer = calendarView.d.T;
            eventsContainer.b.setTimeInMillis(event.b);
            // Markers are grouped under a month key built from the event time, and a missing month
            // list is created empty below.
            String monthKey = eventsContainer.b(eventsContainer.b);
            List<c.b.a.a.c_2> monthEvents = eventsContainer.a.get(monthKey);
            if (monthEvents == null) {
                monthEvents = new ArrayList<>();
            }
            c.b.a.a.c_2 dayEvents = eventsContainer.a(event.b);
            // When eventsContainer.a returns null for this time, a new day entry holding only this
            // event is added to the month list; otherwise the event joins that entry's list.
            if (dayEvents == null) {
                ArrayList<c.b.a.a.f.a_2> newDayEvents = new ArrayList<>();
                newDayEvents.add(event);
                monthEvents.add(new c.b.a.a.c_2(event.b, newDayEvents));
            } else {
                dayEvents.a.add(event);
            }
            // The put is needed when the month list was just created; for an existing list it
            // stores the same list again.
            eventsContainer.a.put(monthKey, monthEvents);
            calendarView.invalidate();
        }

    }

    public final void refreshNotes() {
        // Titles are compared with String.compareTo, which is case-sensitive, so "Zoo" sorts
        // before "apple".
        Collections.sort(notes, new Comparator<Note>() {
            public int compare(Note o1, Note o2) {
                String s1 = o1.title;
                String s2 = o2.title;

                return s1.compareTo(s2);
            }
        });
        // A new adapter and layout manager are created on each call instead of updating the old
        // adapter with the new list.
        NoteListAdapter adapter = new NoteListAdapter(this, this.notes);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.D1(true);
        linearLayoutManager.C1(true);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * Starts the screen of the tapped drawer item and closes the drawer.
     */
    @Override
    public boolean a(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_diary)
            startActivity(new Intent(Home.this, MyDiary.class));
        else if (id == R.id.nav_backup)
            startActivity(new Intent(Home.this, Backup.class));
        else if (id == R.id.nav_password)
            startActivity(new Intent(Home.this, ChangePassword.class));
        else if (id == R.id.nav_faq)
            startActivity(new Intent(Home.this, FAQ.class));
        else if (id == R.id.nav_about)
            startActivity(new Intent(Home.this, About.class));
        // The drawer closes and true is returned for every item, including ids that match none of
        // the branches and start nothing.
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed(){
        // With this double-press exit, the first press shows a toast and sets the flag, and a
        // second press within 300 ms finishes the activity.
        if (exitArmed) {
            finish();
        } else {
            Toast.makeText(this,"Press back again to Exit.", Toast.LENGTH_SHORT).show();
            exitArmed = true;

            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // reset runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitArmed = false;
                }
            }, 300);
        }

    }

    public static void updateMonthFields(Home home) {
        // The calendar's first shown day is formatted as yyyy/MM/dd, and both the parse and the
        // split below depend on that shape.
        home.firstDayOfMonth =home.dateFormat.format(home.calendarView.getFirstDayOfCurrentMonth());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        // The day part is parsed but YearMonth keeps only year and month, and lengthOfMonth of its
        // last day gives 28 to 31.
        YearMonth ym = YearMonth.parse(home.firstDayOfMonth,formatter);
        LocalDate lastDayOfMonth = ym.atEndOfMonth();
        // Splitting on '/' gives year at index 0 and month at index 1, e.g. "02" becomes 2 through
        // parseInt.
        String[] datearray = home.firstDayOfMonth.split("/");
        home.daysInMonth = lastDayOfMonth.lengthOfMonth();
        home.month =Integer.parseInt(datearray[1]);
        home.year =Integer.parseInt(datearray[0]);
    }
}
