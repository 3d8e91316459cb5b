/*
 * Diary screen that lists every note from NoteDatabase through a NoteAdapter. onCreate passes the
 * banner view to h.g, loads an interstitial with MyDiaryAdCallback, sets the title and builds the
 * list. onRestart starts another interstitial load, and onResume reloads the notes and rebuilds
 * the list.
 */
package com.dorlaren.notes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.j;

import c.c.b.a.a.e;
import c.c.b.b.f0.h;
import app.ui.NoteDatabase;
import app.ui.Note;
import app.ui.MyDiaryAdCallback;

import app.recycler.NoteAdapter;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MyDiary extends j {
    public ArrayList<Note> entries = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * This is created during field initialisation with this activity as its argument.
     */
    public NoteDatabase dataStore = new NoteDatabase(this);
    public TextView titleView;
    public ImageView backButton;
    public AdView adView;
    public c.c.b.a.a.x.a_2 interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_diary);
        adView = findViewById(R.id.adView);
        titleView = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);
        recyclerView = findViewById(R.id.recyclerviewDiary);
        h.g(this,adView);
        e.a_2 adRequest = new e.a_2();
        // The loaded interstitial goes to MyDiaryAdCallback with this activity, and the same call
        // is repeated in onRestart.
        c.c.b.a.a.x.a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e(adRequest),new MyDiaryAdCallback(this));
        titleView.setText("My Diary");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // onResume runs right after this and reloads and rebuilds again, so the first display is
        // built twice.
        entries = dataStore.getNotes();
        setupRecycler();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        e.a_2 adRequest = new e.a_2();
        c.c.b.a.a.x.a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e(adRequest),new MyDiaryAdCallback(this));
    }

    /**
     * A fresh adapter and layout manager are built from the current entries on each call, so
     * callers must assign entries first.
     */
    public final void setupRecycler() {
        NoteAdapter adapter = new NoteAdapter(this, entries);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLinearLayoutManager.D1(true);
        mLinearLayoutManager.C1(true);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        entries = dataStore.getNotes();
        setupRecycler();
    }
}
