/*
 * Receives a load result for Home: a(j) clears Home's interstitialAd field, and b stores the
 * loaded object there and calls its b with Home.
 */
package app.ui;

import c.c.b.a.a.j;
import c.c.b.a.a.x.a_2;
import c.c.b.a.a.x.b_2;

import com.dorlaren.notes.Home;

public class HomeAdCallback extends b_2 {
    public final Home home;

    @Override
    public void a(j errorcode) {
        this.home.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        home.interstitialAd = (a_2) interstitialAd;
        ((a_2) interstitialAd).b(home);
    }

    public HomeAdCallback(Home home) {
        this.home = home;
    }

}
