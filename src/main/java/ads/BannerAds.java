/*
 * Adds a new banner AdView to the container and starts loading an ad when enabled; otherwise it
 * hides the container so that it takes no space.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class BannerAds {

    public static void showBanner(Activity activity, boolean enabled, LinearLayout container) {
        if (enabled) {
            AdView adView = new AdView(activity);
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
