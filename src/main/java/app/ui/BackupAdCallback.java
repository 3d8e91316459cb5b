/*
 * Receives a load result for Backup: a(j) nulls Backup's interstitialAd field, while b saves the
 * loaded object in that field and calls its b with Backup.
 */
package app.ui;

import c.c.b.a.a.j;
import c.c.b.a.a.x.a_2;
import c.c.b.a.a.x.b_2;

import com.dorlaren.notes.Backup;

public class BackupAdCallback extends b_2 {
    public final Backup backup;

    @Override
    public void a(j errorcode) {
        this.backup.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        backup.interstitialAd = (a_2) interstitialAd;
        ((a_2) interstitialAd).b(backup);
    }

    public BackupAdCallback(Backup backup) {
        this.backup = backup;
    }
}
