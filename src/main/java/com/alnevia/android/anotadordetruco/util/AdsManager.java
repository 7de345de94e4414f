/*
 * Loads banner and interstitial ads through Google Mobile Ads and shows the interstitial at most
 * once every ten calls. initIntersticialAd must run before requestNewInterstitial or
 * showIntersticialAdIfNeeded, because both use the static ad it creates. A new ad is requested
 * after each close so one can be ready next time. The call count lives in SharedPreferences, so it
 * survives restarts.
 */
package com.alnevia.android.anotadordetruco.util;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.alnevia.android.anotadordetruco.R;

public class AdsManager {

    private static final int ANOTADOR_AD_COUNT_REQUIRED = 10;
    /**
     * Shared by all the static methods; it is null until initIntersticialAd runs.
     */
    private static InterstitialAd mInterstitialAd;

    public static void loadBanner(AdView mAdView) {

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public static void initIntersticialAd(Context ctx) {
        mInterstitialAd  = new InterstitialAd(ctx);
        mInterstitialAd.setAdUnitId(ctx.getString(R.string.intersticial_ad_id));
        // A shown interstitial must be loaded again before it can be shown again, so a new request
        // follows each close.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

    }

    public static void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public static void showIntersticialAdIfNeeded(Context ctx) {

        // The counter is incremented before the check, so starting from 0, the tenth call reads
        // 10, shows the ad and resets the count to 0. If no ad is loaded yet, the count keeps
        // rising past 10 and the next call with a loaded ad shows it.
        SharedPreferencesManager.setCurrentAdsAnotadorCount(ctx, SharedPreferencesManager.getCurrentAdsAnotadorCount(ctx) + 1);
        if (SharedPreferencesManager.getCurrentAdsAnotadorCount(ctx) >= ANOTADOR_AD_COUNT_REQUIRED && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            SharedPreferencesManager.setCurrentAdsAnotadorCount(ctx, 0);
        }

    }
}
