/*
 * Stand-in for the Google Mobile Ads SDK (see MobileAds): a request with no targeting.
 */
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
