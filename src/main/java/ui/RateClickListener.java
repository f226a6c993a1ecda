/*
 * On click, opens a market: link for this app's own package and then finishes the screen.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import databinding.RateBinding;

/**
 * The rate button: opens the app's store page and closes the screen.
 */
public final class RateClickListener implements View.OnClickListener {
    private final Activity activity;

    public RateClickListener(RateBinding binding, Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        activity.finish();
    }
}
