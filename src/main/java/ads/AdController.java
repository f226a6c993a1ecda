package ads;

import android.app.Activity;

import util.AppUtils;

/**
 * Shows the kept interstitial, once, and only while the app is not paused.
 */
public final class AdController {
    private final Activity activity;
    private final InterstitialAds interstitialAds;

    public AdController(Activity activity, InterstitialAds interstitialAds) {
        this.activity = activity;
        this.interstitialAds = interstitialAds;
    }

    public final void showInterstitial() {
        // An ad is shown at most once: the reference is cleared, so later calls do nothing until
        // another ad loads.
        if (!AppUtils.isPaused && interstitialAds.interstitialAd != null) {
            interstitialAds.interstitialAd.show(activity);
            interstitialAds.interstitialAd = null;
        }
    }
}
