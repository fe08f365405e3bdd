package b.i.b.c.a.t;

import b.i.b.c.a.m_2;

/** Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback. */
public abstract class d {

    /** onAdFailedToLoad. */
    public void a(m_2 loadAdError) {
    }

    /** onAdLoaded, given the AdManagerInterstitialAd (t.c). */
    public void b(Object ad) {
    }
}
