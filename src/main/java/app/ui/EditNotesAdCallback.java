/*
 * Receives a load result for EditNotes: a(j) sets EditNotes's interstitialAd to null, while b
 * stores the loaded object in that field and calls its b with EditNotes.
 */
package app.ui;

import c.c.b.a.a.j;
import c.c.b.a.a.x.a_2;
import c.c.b.a.a.x.b_2;

import com.dorlaren.notes.EditNotes;

public class EditNotesAdCallback extends b_2 {


    public final EditNotes editNotes;

    @Override
    public void a(j errorcode) {
        this.editNotes.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        editNotes.interstitialAd = (a_2) interstitialAd;
        ((a_2) interstitialAd).b(editNotes);
    }

    public EditNotesAdCallback(EditNotes editNotes) {
        this.editNotes = editNotes;
    }
}
