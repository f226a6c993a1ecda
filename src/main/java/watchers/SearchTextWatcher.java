/*
 * Filters the search screen's items by the typed text. After each edit, show lowercases the query
 * and each bird name and hands the matching birds to the adapter. The activity's items list is
 * only read; a new list is built on every call.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.soltanor.tones.bestringtones.ringtones.SearchActivity;

import data.Bird;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchTextWatcher implements TextWatcher {
    private final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity, int kind) {
        this.activity = activity;
    }

    /**
     * Shows the screen's items whose name holds the typed text, whatever the case.
     */
    public static void show(SearchActivity activity) {
        // Locale.ROOT keeps the lowercasing independent of the device language; for example, the
        // query IN becomes in.
        String text = activity.getBinding().etSearch.getText().toString().toLowerCase(Locale.ROOT);
        List<Bird> shown = new ArrayList<>();
        // Clearing the field makes every item match, so the full list is shown again.
        for (Object item : activity.items) {
            // Every item must be a Bird; any other type throws ClassCastException here.
            if (((Bird) item).name.toLowerCase(Locale.ROOT).contains(text)) {
                shown.add((Bird) item);
            }
        }
        activity.adapter.setBirds(shown);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        show(activity);
    }
}
