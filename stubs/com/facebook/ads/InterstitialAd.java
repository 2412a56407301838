// Stand-in for the Facebook Audience Network SDK, which can't be had here: not the real SDK.
// It fetches nothing: loading reports the ad loaded, showing reports it displayed; destroying
// drops the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    public void show() {
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        adListener = null;
    }
}
