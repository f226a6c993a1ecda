/*
 * Loads one interstitial and keeps it in a public field, which AdController reads, shows and then
 * clears.
 */
package ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import compat.CompatActivity;

/**
 * Loads an interstitial and keeps it until it is shown.
 */
public final class InterstitialAds {
    public InterstitialAd interstitialAd;

    public final void load(CompatActivity activity, String unitId) {
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Only a successful load sets the field; a failed one leaves it as it was.
                interstitialAd = ad;
            }
        });
    }
}
