package ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.soltanor.tones.bestringtones.ringtones.PrivacyActivity;

import util.AppUtils;

/**
 * Shows the page's load progress on the privacy screen's bar, and hides the bar once it has loaded.
 */
public final class ProgressChromeClient extends WebChromeClient {
    private final PrivacyActivity activity;

    public ProgressChromeClient(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // A progress event before the binding is set fails at once, the way a Kotlin lateinit
        // does.
        if (activity.binding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ProgressBar progressBar = activity.binding.progressBar;
        progressBar.setProgress(newProgress);
        // Only 100 counts as loaded. Anything below it, 0 included, keeps the bar visible: 40
        // shows the bar, 100 hides it.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
