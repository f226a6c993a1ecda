/*
 * Shows a privacy policy page in a WebView with a transparent background and JavaScript on, plus a
 * progress bar driven by a chrome client that gets this activity. The layout is inflated by hand
 * and its two required children are looked up in order. The back action just closes the screen.
 */
package com.soltanor.tones.bestringtones.ringtones;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.soltanor.tones.bestringtones.R;

import ui.BaseActivity;
import ui.ProgressChromeClient;

import runtime.ViewLookup;

import widgets.PrivacyViews;

public final class PrivacyActivity extends BaseActivity {
    public PrivacyViews binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // missingId holds the view being looked up, so the error below names whichever child was
        // absent first: progressView if the bar is missing, web if only the WebView is.
        int missingId = R.id.progressView;
        ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(inflate, R.id.progressView);
        if (progressBar != null) {
            missingId = R.id.web;
            WebView webView = (WebView) ViewLookup.findChildViewById(inflate, R.id.web);
            if (webView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                this.binding = new PrivacyViews(relativeLayout, progressBar, webView);
                setContentView(relativeLayout);

                binding.webView.loadUrl("https://policy.example/privacy");
                binding.webView.setBackgroundColor(Color.TRANSPARENT);
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.setWebChromeClient(new ProgressChromeClient(this));
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackAction() {
        finish();
    }
}
