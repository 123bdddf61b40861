/*
 * Stand-in for the Google Mobile Ads SDK (see MobileAds): an empty banner view that loads,
 * pauses, resumes and is destroyed with its screen, and never shows an ad.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdManagerAdView extends View {

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing, unlike the real view.
     */
    public void loadAd(AdManagerAdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
