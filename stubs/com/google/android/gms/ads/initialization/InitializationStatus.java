/*
 * Stand-in for the Google Mobile Ads SDK (see MobileAds): an initialization with no adapters.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
