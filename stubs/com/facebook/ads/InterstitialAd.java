// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the members the app calls.
// With no network a load ends in the listener's onError, as the SDK's does offline.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        // Fails synchronously inside loadAd, while the SDK's callback comes later.
        config.listener.onError(this, new AdError());
    }

    public void show() {
    }

    public void destroy() {
    }

    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
