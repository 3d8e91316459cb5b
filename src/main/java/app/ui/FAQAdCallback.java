/*
 * Receives a load result for FAQ: a(j) clears FAQ's interstitialAd field, and b keeps the loaded
 * object there and then calls its b with FAQ.
 */
package app.ui;

import c.c.b.a.a.j;
import c.c.b.a.a.x.a_2;
import c.c.b.a.a.x.b_2;

import com.dorlaren.notes.FAQ;

public class FAQAdCallback extends b_2 {
    public final FAQ faq;

    @Override
    public void a(j errorcode) {
        this.faq.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        faq.interstitialAd = (a_2) interstitialAd;
        ((a_2) interstitialAd).b(faq);
    }

    public FAQAdCallback(FAQ faq) {
        this.faq = faq;
    }
}
