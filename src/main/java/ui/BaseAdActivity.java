/*
 * Adds ad and data helpers to the base screen. onCreate makes the internet and saved-value helpers
 * each time the activity is created. The bird view model and the interstitial holder are built on
 * first request and then reused for the life of the activity.
 */
package ui;

import android.os.Bundle;

import com.soltanor.tones.bestringtones.ringtones.BirdViewModel;

import ads.AdController;
import ads.InterstitialAds;

import compat.CompatActivity;

import core.InternetController;
import core.SaveValues;

import data.BirdDao;

public class BaseAdActivity extends BaseActivity {
    public InternetController internetController;
    public SaveValues saveValues;
    private BirdViewModel birdViewModel;
    private InterstitialAds interstitialAds;

    public BaseAdActivity(int binding) {
        super(binding);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the binding is already inflated before these helpers
        // exist.
        super.onCreate(savedInstanceState);
        internetController = new InternetController();
        saveValues = new SaveValues();
    }

    public final CompatActivity getHostActivity() {
        return this;
    }

    public final BirdViewModel getBirdViewModel() {
        if (birdViewModel == null) {
            // Builds the model over a BirdDao on the application's shared database. The cast
            // requires the app's Application class to be BaseApplication.
            birdViewModel = new BirdViewModel(new BirdDao(((BaseApplication) getApplication()).getDatabase()));
        }
        return birdViewModel;
    }

    public final InterstitialAds getInterstitialAds() {
        if (interstitialAds == null) {
            interstitialAds = new InterstitialAds();
        }
        return interstitialAds;
    }

    public final AdController getAdController() {
        // Each call makes a new AdController, but every controller shares the one lazily built
        // InterstitialAds.
        return new AdController(this, getInterstitialAds());
    }
}
