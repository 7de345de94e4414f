/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad service is rebuilt.
 * Only what the app calls. A request for an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
