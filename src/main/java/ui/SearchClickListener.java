/*
 * One listener type serves two search-screen controls, chosen by kind. 0 finishes the activity,
 * and any other value empties the search field.
 */
package ui;

import android.view.View;

import com.soltanor.tones.bestringtones.ringtones.SearchActivity;

/**
 * 0 goes back, 1 clears the typed text.
 */
public final class SearchClickListener implements View.OnClickListener {
    private final SearchActivity activity;
    private final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            // Through the attached text watcher, emptying the field shows every item again, as the
            // search test checks.
            activity.getBinding().etSearch.setText("");
        }
    }
}
