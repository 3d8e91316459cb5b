/*
 * Receives the result of a load started elsewhere: a(j) clears About's interstitialAd field, while
 * b stores the loaded object there and calls its b with About.
 */
package app.ui;

import c.c.b.a.a.j;
import c.c.b.a.a.x.a_2;
import c.c.b.a.a.x.b_2;

import com.dorlaren.notes.About;

public class AboutAdCallback extends b_2 {
    public final About about;

    @Override
    public void a(j errorcode) {
        this.about.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        about.interstitialAd = (a_2) interstitialAd;
        ((a_2) interstitialAd).b(about);
    }

    public AboutAdCallback(About about) {
        this.about = about;
    }
}
