/*
 * Click handler that finishes the activity it was given, whichever view was clicked.
 */
package ui;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen; its one case is 6.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final Activity activity;

    public CloseClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
