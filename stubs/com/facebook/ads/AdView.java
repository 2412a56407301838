// Stand-in for the Facebook Audience Network SDK, which can't be had here: not the real SDK.
// A grey view that holds the banner's place, as high as its AdSize; it loads and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.getHeight() * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
