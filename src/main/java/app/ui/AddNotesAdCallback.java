/*
 * Receives a load result for AddNotes: a(j) nulls AddNotes's interstitialAd field, and b keeps the
 * loaded object in that field and then calls its b with AddNotes.
 */
package app.ui;

import c.c.b.a.a.j;
import c.c.b.a.a.x.a_2;
import c.c.b.a.a.x.b_2;

import com.dorlaren.notes.AddNotes;

public class AddNotesAdCallback extends b_2 {
    public final AddNotes addNotes;

    @Override
    public void a(j errorcode) {
        this.addNotes.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        addNotes.interstitialAd = (a_2) interstitialAd;
        ((a_2) interstitialAd).b(addNotes);
    }

    public AddNotesAdCallback(AddNotes addNotes) {
        this.addNotes = addNotes;
    }
}
