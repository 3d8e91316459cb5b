package c.c.b.a.a.x;

import c.c.b.a.a.j;

/** Stand-in for the interstitial load callback: a(error) on failure, b(ad) on success. */
public abstract class b_2 {
    public abstract void a(j error);

    public abstract void b(Object interstitialAd);
}
