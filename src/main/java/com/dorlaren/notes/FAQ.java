/*
 * Builds the FAQ screen: it inflates the layout, passes the banner view to h.g, starts an
 * interstitial load whose result goes to FAQAdCallback with this activity, sets the title, and
 * fills a vertical list from FaqAdapter.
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
import app.ui.FAQAdCallback;

import app.recycler.FaqAdapter;

import com.google.android.gms.ads.AdView;

public class FAQ extends j {
    public ImageView backButton;
    public TextView titleView;
    public AdView adView;
    public RecyclerView recyclerView;
    public c.c.b.a.a.x.a_2 interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_a_q);
        titleView = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);
        recyclerView = findViewById(R.id.recyclerViewFaq);
        adView = findViewById(R.id.adView);
        h.g(this,adView);
        e.a_2 adRequest = new e.a_2();

        // The request is built fresh for this load. The loaded ad goes to FAQAdCallback together
        // with this activity.
        c.c.b.a.a.x.a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e(adRequest),new FAQAdCallback(this));
        titleView.setText("FAQs");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon calls onBackPressed, and this class does not override it, so a tap
                // acts the same as the system back key.
                onBackPressed();
            }
        });
        // Only the activity is passed in, so the rows come from FaqAdapter itself rather than from
        // data loaded here.
        FaqAdapter faqAdapter = new FaqAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(faqAdapter);
    }
}
