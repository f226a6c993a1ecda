/*
 * Robolectric tests of the bird search screen. open starts it with the isFav extra. shown lays out
 * the RecyclerView at a fixed 480 by 2000 pixels and reads the name in each child row. The tests
 * cover the all and favourite lists, text filtering, the clear and back buttons, and banner
 * visibility.
 */
package com.soltanor.tones.bestringtones.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.soltanor.tones.bestringtones.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import data.BirdDataTest;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * isFav true asks for the favourites list, and false for all birds.
     */
    static SearchActivity open(boolean favorites) throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("isFav", favorites);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shown(activity);
        return activity;
    }

    static List<String> shown(SearchActivity activity) throws Exception {
        BirdDataTest.settle();
        RecyclerView list = activity.getBinding().rvSearch;
        // Rows exist as children only after measure and layout. Only rows that fit within the
        // 2000-pixel height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.birdName)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsAllBirdsByNameOrTheFavouritesAsSwitched() throws Exception {
        SearchActivity all = open(false);
        // The full list is expected in name order.
        assertEquals(List.of("Blackbird", "Nightingale", "Robin", "Skylark", "Wren"), shown(all));
        // Row 2, Robin, is marked as a favourite, so a fresh favourites screen lists only Robin.
        // Unmarking it there empties that list without reopening the screen.
        all.getBinding().rvSearch.getChildAt(2).findViewById(R.id.favorite).performClick();
        SearchActivity favorites = open(true);
        assertEquals(List.of("Robin"), shown(favorites));
        favorites.getBinding().rvSearch.getChildAt(0).findViewById(R.id.favorite).performClick();
        assertEquals(List.of(), shown(favorites));
    }

    @Test
    public void typingFiltersTheCrossClearsAndBackCloses() throws Exception {
        SearchActivity activity = open(false);
        // Matching ignores case: IN matches Nightingale and Robin. The cross must then bring back
        // all five, and the back image must finish the screen.
        activity.getBinding().etSearch.setText("IN");
        assertEquals(List.of("Nightingale", "Robin"), shown(activity));
        activity.getBinding().ivCross.performClick();
        assertEquals(5, shown(activity).size());
        activity.getBinding().backImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsWhenEnabledAndItsContainerHidesWhenNot() throws Exception {
        // The banner is expected as the first child of the ad frame.
        AdView banner = (AdView) open(false).getBinding().adsLayout.adFrame.getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
        // With the static flag off, the frame must be gone. The finally block restores it so later
        // tests see the default, true.
        AppUtils.searchBannerEnabled = false;
        try {
            assertEquals(View.GONE, open(false).getBinding().adsLayout.adFrame.getVisibility());
        } finally {
            AppUtils.searchBannerEnabled = true;
        }
    }
}
