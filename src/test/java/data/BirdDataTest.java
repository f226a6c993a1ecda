/*
 * Checks that a BirdViewModel built over the app database's BirdDao publishes the bird table as
 * LiveData lists. Observers record every emission, and settle drains the main looper and io
 * executor so queries finish before each check. The test expects the first full list to have five
 * birds in name order and the favorites list to start empty. It then sets one bird as a favorite
 * and unsets it, checking that favorites follows each change.
 */
package data;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.soltanor.tones.bestringtones.ringtones.BirdViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import runtime.DispatcherHolder;
import ui.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class BirdDataTest {

    /**
     * Lets the main looper, then the io executor (twice: its work may queue more), then the main
     * looper again finish their work.
     */
    public static void settle() throws Exception {
        shadowOf(getMainLooper()).idle();
        DispatcherHolder.io.submit(() -> null).get();
        DispatcherHolder.io.submit(() -> null).get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Casts each element to Bird, so a list holding anything else fails with ClassCastException.
     */
    static List<String> names(Object birds) {
        List<String> names = new ArrayList<>();
        for (Object bird : (List<?>) birds) {
            names.add(((Bird) bird).name);
        }
        return names;
    }

    @Test
    public void listsFollowTheBirdTable() throws Exception {
        BirdViewModel model = new BirdViewModel(new BirdDao(((BaseApplication) RuntimeEnvironment.getApplication()).getDatabase()));
        List<Object> all = new ArrayList<>();
        List<Object> favorites = new ArrayList<>();
        // observeForever needs no lifecycle owner and keeps every emission, so index 0 is the
        // first load.
        model.birds.observeForever(all::add);
        model.favoriteBirds.observeForever(favorites::add);
        settle();
        List<String> sorted = new ArrayList<>(names(all.get(0)));
        // A null comparator means natural String order, so the equality check proves the list
        // arrives sorted by name.
        sorted.sort(null);
        assertEquals(sorted, names(all.get(0)));
        assertEquals(5, sorted.size());
        assertTrue(names(favorites.get(0)).isEmpty());

        // Index 4 is the last of the five sorted birds.
        Bird wren = (Bird) ((List<?>) all.get(0)).get(4);
        model.birdDao.setFavorite(wren.id, true);
        settle();
        // Reads the newest emission, because earlier lists stay in favorites.
        assertEquals(List.of("Wren"), names(favorites.get(favorites.size() - 1)));
        model.birdDao.setFavorite(wren.id, false);
        settle();
        assertTrue(names(favorites.get(favorites.size() - 1)).isEmpty());
    }
}
