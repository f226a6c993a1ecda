/*
 * Robolectric tests of the player screen hosted by MainActivity. setUp installs the media stubs
 * from Start, builds the activity, and finds the player fragment and its list. Helpers tap rows,
 * advance the main looper's clock, and read which raw sound is playing or which drawable a view
 * shows. The tests cover play, pause, seek and stop; next and previous wrapping; repeat modes; the
 * sleep timer; settings; interstitial timing; and the popup on pause.
 */
package com.soltanor.tones.bestringtones;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltanor.tones.bestringtones.activities.MainActivity;
import com.soltanor.tones.bestringtones.fragments.PlayerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private ActivityController<MainActivity> controller;
    private PlayerFragment fragment;
    private ListView list;

    @Before
    public void setUp() {
        // Must run before the activity is built, so that every MediaPlayer the app creates gets
        // the stubbed durations.
        Start.host();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work posted during setup before the fragment is looked up.
        idle(0);
        // The player fragment is expected to be the content fragment; the cast fails if another
        // fragment is shown there.
        fragment = (PlayerFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        list = fragment.getView().findViewById(R.id.grid);
    }

    private void idle(long millis) {
        // Moves the paused main looper's clock forward and runs everything due within that time.
        // idle(0) runs only what is due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap(int position) {
        list.getChildAt(position).performClick();
        idle(0);
    }

    private int playing() {
        // Returns the resource id of the playing raw sound, or 0 when nothing plays, so one value
        // checks both play state and track.
        return fragment.getM_player().isPlaying() ? shadowOf(fragment.getM_player()).getSourceResId() : 0;
    }

    private static int drawable(View view) {
        // Reads which drawable resource the view's background was created from, to check the play,
        // pause and mode icons.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void listPlaysPausesResumesAndStops() {
        assertEquals(101, list.getAdapter().getCount());
        assertEquals("Ringtone 1", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        tap(1);
        assertEquals(R.raw.rings2, playing());
        // The bar's maximum must equal the 60000 ms duration that Start.host gives every sound.
        assertEquals(Start.DURATION, fragment.seekBar.getMax());
        assertEquals(R.drawable.pause, drawable(fragment.buttonPlayStop));
        assertEquals(R.drawable.pause, shadowOf(((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.state)).getDrawable()).getCreatedFromResId());

        // After 3 s of play, pause freezes the position. A further 3 s of clock must leave the bar
        // near 3000, within 100, and resuming continues from there.
        idle(3000);
        fragment.buttonPlayStop.performClick();
        assertFalse(fragment.getM_player().isPlaying());
        assertEquals(R.drawable.play, drawable(fragment.buttonPlayStop));
        idle(3000);
        assertEquals(3000, fragment.seekBar.getProgress(), 100);
        fragment.buttonPlayStop.performClick();
        assertEquals(R.raw.rings2, playing());
        assertEquals(3000, fragment.getM_player().getCurrentPosition(), 100);

        // The bar is moved to 20000 and touched, and the player's position must then follow within
        // 100 ms.
        fragment.seekBar.setProgress(20000);
        fragment.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(0);
        assertEquals(20000, fragment.getM_player().getCurrentPosition(), 100);

        // Unlike pause, stop returns both the player position and the bar to 0.
        fragment.stop.performClick();
        idle(0);
        assertFalse(fragment.getM_player().isPlaying());
        assertEquals(0, fragment.getM_player().getCurrentPosition());
        assertEquals(0, fragment.seekBar.getProgress());
        // After stop, tapping row 1 starts it again. A second tap on the playing row halts it, so
        // playing() returns 0.
        tap(1);
        assertEquals(R.raw.rings2, playing());
        tap(1);
        assertEquals(0, playing());
    }

    @Test
    public void nextAndPreviousWrapRound() {
        // Starting at row 0, next moves to row 1 (rings2). Two previous steps then pass row 0 and
        // wrap to the last entry, whose sound is sring51.
        tap(0);
        fragment.button_next.performClick();
        assertEquals(R.raw.rings2, playing());
        fragment.button_previous.performClick();
        fragment.button_previous.performClick();
        assertEquals(R.raw.sring51, playing());
    }

    @Test
    public void repeatModesActAtTheEnd() {
        // Each click moves the repeat button one step through these icons in order.
        int[] drawables = {R.drawable.repeat_all, R.drawable.repeat_one, R.drawable.shuffle, R.drawable.no_repeat};
        for (int drawable : drawables) {
            fragment.button_repeat.performClick();
            assertEquals(drawable, drawable(fragment.button_repeat));
        }
        // A fifth click wraps the cycle back to repeat all, the first mode checked below.
        fragment.button_repeat.performClick();
        tap(0);
        // Under repeat all, letting row 0 run its full 60000 ms moves on to the next sound,
        // rings2.
        idle(Start.DURATION);
        assertEquals(R.raw.rings2, playing());
        fragment.button_repeat.performClick();
        // Under repeat one, rings2 plays again after its end.
        idle(Start.DURATION);
        assertEquals(R.raw.rings2, playing());
        fragment.button_repeat.performClick();
        // Shuffle may pick any sound, so the test only checks that something is playing.
        idle(Start.DURATION);
        assertTrue(playing() != 0);
        fragment.button_repeat.performClick();
        // Under no repeat, one second past the end ensures completion has been handled. Playback
        // stops, and the bar and the play icon reset.
        idle(Start.DURATION + 1000);
        assertEquals(0, playing());
        assertEquals(0, fragment.seekBar.getProgress());
        assertEquals(R.drawable.play, drawable(fragment.buttonPlayStop));
    }

    @Test
    public void timerCountsDownAndStopsPlayback() {
        // TIMER is set to 1 first, so the assertion shows that the timer button's click clears it
        // to 0.
        MainActivity.TIMER = 1;
        fragment.button_set_timer.performClick();
        assertEquals(0, MainActivity.TIMER);
        tap(0);
        // Feeds the timer screen's result in directly. Extra time 0 is expected to start a
        // 30-second countdown, shown as 00:30.
        fragment.onActivityResult(PlayerFragment.TIME_REQUEST, Activity.RESULT_OK, new Intent().putExtra("time", 0));
        TextView time = fragment.getView().findViewById(R.id.TimeTextView);
        assertEquals("00:30", time.getText().toString());
        assertEquals(R.drawable.timer_actif, drawable(fragment.button_set_timer));
        assertEquals(1, MainActivity.TIMER);
        // After 10 s the display must read 00:2x with playback going on. After another 21 s, past
        // the 30 s mark, it reads 00:00, playback has stopped and the timer icon is inactive.
        idle(10000);
        assertTrue(time.getText().toString().startsWith("00:2"));
        assertTrue(fragment.getM_player().isPlaying());
        idle(21000);
        assertEquals("00:00", time.getText().toString());
        assertFalse(fragment.getM_player().isPlaying());
        assertEquals(R.drawable.timer_inactif, drawable(fragment.button_set_timer));
    }

    @Test
    public void settingsShowsTheEntryScreen() {
        // Settings must put a new PlayerFragment in place: the same type as before, but not the
        // instance found in setUp.
        fragment.settings.performClick();
        idle(0);
        Object shown = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof PlayerFragment);
        assertNotSame(fragment, shown);
    }

    @Test
    public void interstitialShowsOnTheNinthPlayThenEveryEighth() {
        // The ad object exists before any play. Its becoming null is treated as the ad having been
        // shown.
        assertNotNull(PlayerFragment.mInterstitialAd6);
        for (int play = 1; play <= 17; play++) {
            // Alternating rows 1 and 0 makes every click a new play. The ad must be consumed on
            // play 9 and again on play 17, eight plays later, and on no other play.
            list.getChildAt(play % 2).performClick();
            assertEquals(play == 9 || play == 17, PlayerFragment.mInterstitialAd6 == null);
            idle(0);
        }
    }

    @Test
    public void pauseClosesThePopupAndFollowsTheScreens() {
        // Opening row 0's menu sets the popup's isOn to 1. Pausing must reset it to 0 and set the
        // shared AppUtils.isPaused flag, and resuming clears that flag.
        list.getChildAt(0).findViewById(R.id.menu).performClick();
        assertEquals(1, fragment.adapter.quickAction.isOn);
        controller.pause();
        assertEquals(0, fragment.adapter.quickAction.isOn);
        assertTrue(AppUtils.isPaused);
        controller.resume();
        assertFalse(AppUtils.isPaused);
    }
}
