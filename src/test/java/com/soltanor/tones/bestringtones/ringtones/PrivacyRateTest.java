/*
 * Robolectric tests for the privacy web screen and the rate screen. The first calls the web view's
 * chrome client by hand to check the progress bar, then checks that back closes the screen. The
 * second clicks rate and inspects the intent that was started.
 */
package com.soltanor.tones.bestringtones.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyRateTest {

    @Test
    public void privacyLoadsItsPageShowsProgressAndClosesOnBack() {
        PrivacyActivity activity = Robolectric.setupActivity(PrivacyActivity.class);
        WebView web = activity.binding.webView;
        // The screen must have loaded its fixed policy page during creation.
        assertEquals("https://policy.example/privacy", shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so progress callbacks are invoked directly. 40
        // leaves the bar visible at 40, and 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, activity.binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertFalse(activity.isFinishing());
        // Back must finish the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        RateActivity activity = Robolectric.setupActivity(RateActivity.class);
        activity.binding.rateButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link must carry the app's package id, and the click must also finish the
        // screen.
        assertEquals(Uri.parse("market://details?id=com.soltanor.tones.bestringtones"), intent.getData());
        assertTrue(activity.isFinishing());
    }
}
