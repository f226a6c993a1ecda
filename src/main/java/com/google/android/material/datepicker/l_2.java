package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/**
 * This app's click listener; its one case (6) closes the screen.
 */
public final class l_2 implements View.OnClickListener {
    private final Activity activity;

    public l_2(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
