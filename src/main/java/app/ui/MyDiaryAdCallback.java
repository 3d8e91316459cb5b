/*
 * Receives a load result for MyDiary: a(j) nulls MyDiary's interstitialAd field, while b saves the
 * loaded object in that field and calls its b with MyDiary.
 */
package app.ui;

import c.c.b.a.a.j;
import c.c.b.a.a.x.a_2;
import c.c.b.a.a.x.b_2;

import com.dorlaren.notes.MyDiary;

public class MyDiaryAdCallback extends b_2 {
    public final MyDiary myDiary;

    @Override
    public void a(j errorcode) {
        this.myDiary.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        myDiary.interstitialAd = (a_2) interstitialAd;
        ((a_2) interstitialAd).b(myDiary);
    }

    public MyDiaryAdCallback(MyDiary myDiary) {
        this.myDiary = myDiary;
    }
}
