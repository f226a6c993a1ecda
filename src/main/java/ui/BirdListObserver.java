package ui;

import com.soltanor.tones.bestringtones.ringtones.SearchActivity;

import java.util.List;

import watchers.SearchTextWatcher;

/**
 * Puts a new bird list (0 favourites, 1 all: both the same way) into the screen's items and shows
 * it filtered by the current text.
 */
public final class BirdListObserver {
    private final SearchActivity activity;

    public BirdListObserver(SearchActivity activity, int kind) {
        this.activity = activity;
    }

    public final void invoke(Object birds) {
        // Replaces rather than appends, so a repeated delivery leaves one copy of each bird.
        activity.items.clear();
        activity.items.addAll((List<?>) birds);
        // Refilters at once, so the shown list follows the text already typed.
        SearchTextWatcher.show(activity);
    }
}
