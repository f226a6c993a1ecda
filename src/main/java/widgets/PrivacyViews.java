/*
 * Holds the privacy screen's root layout, progress bar and web view as final references, set once
 * in the constructor.
 */
package widgets;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class PrivacyViews {
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;

    public PrivacyViews(RelativeLayout root, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
