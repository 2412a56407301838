// Stand-in for the Facebook Audience Network SDK, which can't be had here: not the real SDK.
// An empty view that holds the banner's place; it loads and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
