/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad service is rebuilt.
 * Only what the app calls. Tells the app that an ad was closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
