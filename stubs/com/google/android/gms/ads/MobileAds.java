/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It shows no ad and
 * contacts no ad service; it only keeps the calls the app makes.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Reports the (empty) initialization as complete at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once; the real SDK calls back after adapters start.
        listener.onInitializationComplete(new InitializationStatus());
    }

    /** There is no ad service to configure. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
