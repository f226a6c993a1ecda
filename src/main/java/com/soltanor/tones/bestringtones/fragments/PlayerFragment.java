/*
 * Runs a ringtone player screen. It builds a fixed list of 101 clips, shows them in a ListView
 * through ClipAdapter, and plays the chosen raw resource with one MediaPlayer while a SeekBar, a
 * play/pause button and a stop button follow its state. startPlayProgressUpdater polls playback
 * once a second on the main thread and resets the controls when playback has ended. A countdown
 * picked through onActivityResult runs in CounterClass and calls stop() when it finishes. The
 * adapter receives this fragment at construction and is called back for next/previous and for
 * clearing its playing marker, while banner and interstitial ads are loaded here and an
 * interstitial is shown every few plays.
 */
package com.soltanor.tones.bestringtones.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soltanor.tones.bestringtones.R;
import com.soltanor.tones.bestringtones.activities.MainActivity;
import com.soltanor.tones.bestringtones.adapters.ClipAdapter;
import com.soltanor.tones.bestringtones.models.Clip;
import com.soltanor.tones.bestringtones.models.PlayClip;
import com.soltanor.tones.bestringtones.utils.QuickAction;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class PlayerFragment extends Fragment {
    /**
     * Clip rows handed to the adapter, filled once in initListViewItems; index i is paired with
     * pc[i].
     */
    Clip clip_data[];
    /**
     * Created in initListViewItems; the next, previous, pause, stop and onPause paths all call
     * into it, so it must exist before any of those run.
     */
    public ClipAdapter adapter;
    /**
     * Starts as an empty MediaPlayer in onCreateView and is replaced by a new instance on each
     * play(sound) call.
     */
    private MediaPlayer m_player;
    public Button buttonPlayStop;
    public SeekBar seekBar;
    private View view;
    private GridView m_grid;
    /**
     * Raw resource id of the clip most recently passed to play().
     */
    int resourceId;
    public int currentFragment;
    public Button button_previous;
    public Button button_next;
    public Button button_repeat;
    public Button button_set_timer;
    ImageView music_playing;
    public static final int TIME_REQUEST = 1;
    public static final int ENTREE = 0;
    static final int ID_RINGTONE = 1;
    static final int ID_NOTIFICATION = 2;
    static final int ID_ALARM = 3;
    public static int MAX_ID;
    /**
     * Repeat mode 0 to 3, advanced by the repeat button and wrapped from 3 back to 0; it is public
     * so other code can read the current mode.
     */
    public int STATUS_REAPEAT_BUTTON;
    private Button cancel;
    private String time;
    private ListView gridView;
    private String[] mTimes;
    /**
     * Countdown length in milliseconds chosen in onActivityResult; 0 means no countdown and 1
     * marks the "--:--" choice that is never started.
     */
    private long millisInFuture;
    private CountDownTimer mCountDownTimer;
    private TextView TimeTextView;
    private Button m_contextMenuCaller;
    NumberPicker np;
    int resutl_timer;
    /**
     * Built when the fragment is constructed, while millisInFuture is still 0, so an early
     * cancel() in stop() or onActivityResult has a non-null timer; onActivityResult replaces it
     * with one of the chosen length.
     */
    CounterClass timer = new CounterClass(millisInFuture, 1000);
    // handler for the background updating
    private final Handler handler = new Handler();
    /**
     * Tells startPlayProgressUpdater what to do once the player is no longer playing: "stop"
     * rewinds to 0 and clears the adapter's marker, "pause" keeps the current position.
     */
    String is_pause_stop = "stop";
    public Button settings;
    private static int countAd;
    QuickAction quickAction;
    public Button stop;
    /**
     * Static, so one loaded interstitial is shared by every PlayerFragment instance; null while
     * none is ready to show.
     */
    public static InterstitialAd mInterstitialAd6;
    Timer updateAdsTimer;
    /**
     * Counts play() calls between interstitials; it starts at 0, so the first ad can show on the
     * 9th play and then on every 8th play after that.
     */
    int countad;
    /**
     * Per-clip play state objects, one per Clip, passed into the Clip constructors so that the
     * Clip and this array hold the same objects.
     */
    PlayClip pc[]; // Variable to indicate if the clip is being played or not

    /**
     * Loads an interstitial asynchronously and keeps it in mInterstitialAd6 only when loading
     * succeeds.
     */
    public void loadInterstitialAd(Context context) {


        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The static field becomes non-null here, which is the only condition play()
                // checks before showing.
                mInterstitialAd6 = interstitialAd;
                mInterstitialAd6.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("intertest", "onAdDismissedFullScreenContent: player fragment");
                        // Starts loading the next ad as soon as the current one is closed, so a
                        // fresh one is usually ready for the next turn in play().
                        loadInterstitialAd(getContext());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("intertest", "The ad failed to show. player fragmnet");

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once shown so the same ad object is not shown a second time; the
                        // next one arrives through the dismiss callback.
                        mInterstitialAd6 = null;
                        Log.d("intertest", "The ad was shown. player fragment");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("intertest", "error " + loadAdError.getCode());

                // After a failed load nothing is retried here; play() then skips the ad until
                // another load succeeds.
                mInterstitialAd6 = null;
            }
        });


    }

    //=============================================================

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Hides the status bar for the hosting activity's whole window, not just this fragment's
        // view. The steps after this depend on order: the PlayClip array is filled before the
        // clips that take its entries are built, the adapter and settings button are created
        // before listeners that use them, and the player exists before initViews reads its
        // duration.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.view = inflater.inflate(R.layout.fragment_player, container, false);
        // 504 slots are allocated, but initListViewItems only pairs the first 101 with clips.
        pc = new PlayClip[504];
        for (int i = 0; i < pc.length; i++) {
            pc[i] = new PlayClip();
        }
        // Must come after pc is filled (each Clip takes pc[i]) and before settings is given its
        // click listener, because this call is what assigns settings.
        initListViewItems();
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        // Requests the first interstitial right away; it arrives through the load callback some
        // time later.
        loadInterstitialAd(getContext());
        // A blank player so initViews can read a duration before any clip is chosen; play()
        // replaces it.
        m_player = new MediaPlayer();
        Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/digital_7.ttf");
        TimeTextView = (TextView) view.findViewById(R.id.TimeTextView);

        stop = (Button) view.findViewById(R.id.media_stop);

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
            }
        });
        // The clock shows zero until a countdown is chosen in onActivityResult.
        TimeTextView.setText("00:00");
        TimeTextView.setTypeface(myTypeface);
        millisInFuture = 0;
        button_set_timer = (Button) view.findViewById(R.id.button_set_timer);
        button_next = (Button) view.findViewById(R.id.buttonnext);
        button_previous = (Button) view.findViewById(R.id.buttonprevious);
        button_repeat = (Button) view.findViewById(R.id.buttonrepeat);
        music_playing = (ImageView) view.findViewById(R.id.is_playing);
        button_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The adapter decides which clip is next; +1 moves forward and -1 (below) moves
                // back.
                adapter.play_next(1);
            }
        });
        button_previous.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                adapter.play_next(-1);
            }
        });
//Set timer
        button_set_timer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only resets the shared flag; onActivityResult sets it back to 1 after it applies
                // the chosen time.
                MainActivity.TIMER = 0;

            }

        });
//end_set_timer


        settings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                MainActivity activity = (MainActivity) getActivity();
                // Asks the hosting MainActivity to go back to the screen identified by ENTREE (0).
                activity.backFragment(ENTREE);

            }

        });


// Restart the countdown timer if one exists
        countAd = 1;
        // Restarts the countdown from its full length when one has already been set on this
        // fragment.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.start();
        }

        // Wires the play/pause button and SeekBar; the click listener for play/pause is only
        // attached in play(), so that button does nothing until a clip has been played once.
        initViews();

        // Repeat button cycles through no repeat, repeat all, repeat one and shuffle
        STATUS_REAPEAT_BUTTON = 0;
        button_repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with mode 3 (shuffle image), a tap wraps to 0 and shows the no_repeat
                // image; from 1 it moves to 2 and shows repeat_one.
                if (STATUS_REAPEAT_BUTTON == 3) {
                    STATUS_REAPEAT_BUTTON = 0;
                } else {
                    STATUS_REAPEAT_BUTTON = STATUS_REAPEAT_BUTTON + 1;

                }
                if (STATUS_REAPEAT_BUTTON == 0) {
                    button_repeat.setBackgroundResource(R.drawable.no_repeat);
                }
                if (STATUS_REAPEAT_BUTTON == 1) {
                    button_repeat.setBackgroundResource(R.drawable.repeat_all);

                }
                if (STATUS_REAPEAT_BUTTON == 2) {
                    button_repeat.setBackgroundResource(R.drawable.repeat_one);

                }
                if (STATUS_REAPEAT_BUTTON == 3) {
                    button_repeat.setBackgroundResource(R.drawable.shuffle);

                }
                System.out.println("STATUS_REAPEAT_BUTTON : " + STATUS_REAPEAT_BUTTON);
            }
        });


        np = new NumberPicker(getActivity());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
// Closes the adapter's popup only when its isOn flag is 1; any exception here, such as a missing
// adapter or popup, is swallowed so that pausing the fragment cannot fail because of it.
if(adapter.quickAction.isOn==1){
                adapter.quickAction.dismiss();
}
        } catch (Exception e) {

        }

    }

    //===========================================================
    public MediaPlayer getM_player() {
        return m_player;
    }

    private void initViews() {

        buttonPlayStop = (Button) view.findViewById(R.id.ButtonPlayStop);
        buttonPlayStop.setBackgroundResource(R.drawable.button_selector_play);
        seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        // Sizes the SeekBar to the current player's duration in milliseconds; play() sets it again
        // for each new clip.
        seekBar.setMax(m_player.getDuration());

        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                seekChange(v);
                // Returning false leaves the SeekBar to handle the touch itself, so the thumb
                // still moves while seekChange moves the player.
                return false;
            }
        });
    }

    /**
     * Toggles between pause and resume based on the player's live state; is_pause_stop is set so
     * the progress loop knows whether a stopped player was paused by the user or reached its end.
     */
    private void buttonClick() {

        if (m_player.isPlaying()) {
            m_player.pause();
            buttonPlayStop.setBackgroundResource(R.drawable.play);
            is_pause_stop = "pause";
            // Pause and resume call different adapter methods (hide_last_clip3 and
            // hide_last_clip2), so the list row can show the matching state.
            adapter.hide_last_clip3();
        } else if (!m_player.isPlaying()) {
            m_player.start();
            // Resuming restarts the one-second polling loop, which ends by itself whenever the
            // player is not playing.
            startPlayProgressUpdater();
            buttonPlayStop.setBackgroundResource(R.drawable.pause);
            is_pause_stop = "stop";
            adapter.hide_last_clip2();

        }

    }

    private void seekChange(View v) {
        // Seeking is applied only while playing; touches on a paused or stopped player move the
        // thumb but not the playback position.
        if (m_player.isPlaying()) {
            SeekBar sb = (SeekBar) v;
            m_player.seekTo(sb.getProgress());
        }
    }

    /**
     * Copies the player's position in milliseconds to the SeekBar, then reposts itself 1000 ms
     * later only while the player is playing, so at most one new post is made per run. On the
     * first run after playback stops, the two checks below tidy the controls according to
     * is_pause_stop.
     */
    public void startPlayProgressUpdater() {
        seekBar.setProgress(m_player.getCurrentPosition());

        if (m_player.isPlaying()) {
            Runnable notification = new Runnable() {
                public void run() {
                    startPlayProgressUpdater();
                }
            };
            handler.postDelayed(notification, 1000);
        }

        if (!m_player.isPlaying()) {
            // A clip that ran to its end arrives here with is_pause_stop still "stop", so it is
            // rewound to 0, the button returns to the play image and the adapter clears its
            // playing marker.
            if (is_pause_stop == "stop") {
                m_player.pause();
                m_player.seekTo(0);
                buttonPlayStop.setBackgroundResource(R.drawable.play);
                seekBar.setProgress(0);
                adapter.hide_last_clip();
                System.out.println("TEST 1");
            }
        }
        if (!m_player.isPlaying()) {
            // After a user pause the position is kept and shown, so resuming continues from the
            // same point.
            if (is_pause_stop == "pause") {
                m_player.pause();
                buttonPlayStop.setBackgroundResource(R.drawable.play);
                seekBar.setProgress(m_player.getCurrentPosition());
                System.out.println("TEST 2");

            }
        }

    }


    //===========================================================

    // This method is called when the sending activity has finished, with the
// result it supplied.
// requestCode  The original request code as given to startActivity().
// resultCode   From sending activity as per setResult().
// data From sending activity as per setResult().

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only results for TIME_REQUEST and only RESULT_OK. The "time" extra picks a
        // preset (0 = 30 s, 1 = 60 s, 2 = 5 min, 3 = 10 min, 4 = 15 min, 5 = 30 min, 6 = 60 min, 7
        // = "--:--", 8 and anything else = none), with 0 used when the extra is absent. Each case
        // cancels the running countdown before a new one is built below.
        if (requestCode == PlayerFragment.TIME_REQUEST) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    int time = data.getIntExtra("time", 0);
                    resutl_timer = time;

                    switch (time) {
                        case 0:
                            timer.cancel();

                            TimeTextView.setText("00:30");
                            millisInFuture = 30000;
                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);

                            break;

                        case 1:

                            timer.cancel();
                            // 60000 ms is shown as "00:60" here; once the countdown starts, onTick
                            // rewrites it in minutes and seconds, e.g. "00:59".
                            TimeTextView.setText("00:60");

                            millisInFuture = 60000;

                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);

                            break;

                        case 2:

                            timer.cancel();
                            TimeTextView.setText("05:00");

                            millisInFuture = 300000;
                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);

                            break;
                        case 3:

                            timer.cancel();
                            TimeTextView.setText("10:00");

                            millisInFuture = 600000;
                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);

                            break;
                        case 4:
                            timer.cancel();

                            TimeTextView.setText("15:00");
                            millisInFuture = 900000;
                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);

                            break;
                        case 5:
                            timer.cancel();

                            TimeTextView.setText("30:00");
                            millisInFuture = 1800000;
                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);

                            break;
                        case 6:
                            timer.cancel();

                            TimeTextView.setText("60:00");
                            millisInFuture = 3600000;

                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);


                            break;
                        case 7:
                            timer.cancel();

                            TimeTextView.setText("--:--");
                            // The value 1 marks this choice; the code below sees it, cancels the
                            // countdown and leaves "--:--" on screen instead of starting a 1 ms
                            // timer.
                            millisInFuture = 1;
                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);
                            break;

                        case 8:
                            timer.cancel();

                            TimeTextView.setText("00:00");
                            millisInFuture = 0;
                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);

                            break;
                        default:
                            timer.cancel();

                            TimeTextView.setText("00:00");
                            millisInFuture = 0;
                            button_set_timer.setBackgroundResource(R.drawable.timer_actif);

                            break;
                    }
                    if (m_player != null) {
                        // A new CounterClass is needed because a CountDownTimer's length is fixed
                        // when it is constructed; ticks come every 1000 ms.
                        timer = new CounterClass(millisInFuture, 1000);
                        if (millisInFuture == 0) {
                            // With no countdown chosen the player stops looping.
                            m_player.setLooping(false);
                        } else if (millisInFuture == 1) {
                            timer.cancel();
                            TimeTextView.setText("--:--");

                        } else {

                            // Only lengths other than 0 and 1 start a countdown; when it finishes,
                            // onFinish calls stop().
                            timer.start();

                        }


                    } else if (m_player == null) {
                        Toast.makeText(getActivity(), "No mediaplayer", Toast.LENGTH_SHORT).show();
                    }


                    // Marks the timer choice as handled for MainActivity; the set-timer button
                    // sets this flag back to 0.
                    MainActivity.TIMER = 1;

                    break;


            }

        }

    }

    //===========================================================
    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Stops playback without releasing the player: it rewinds to 0, cancels the countdown, resets
     * the clock text and SeekBar, turns looping off and clears the adapter's playing marker. Both
     * the stop button and CounterClass.onFinish use it.
     */
    public void stop() {
        m_player.pause();
        m_player.seekTo(0);
        timer.cancel();
        TimeTextView.setText("00:00");
        seekBar.setProgress(0);
        m_player.setLooping(false);

        buttonPlayStop.setBackgroundResource(R.drawable.play);
        adapter.hide_last_clip();

    }

    /**
     * Switches playback to the given raw resource and restarts the progress loop and controls for
     * it.
     */
    public void play(int sound) {

        resourceId = sound;
        // The old player is stopped and released only when it is playing; in every case a new
        // player is then created and stored.
        if (m_player.isPlaying()) {
            m_player.stop();
            m_player.release();
        }

        // A fresh player is created for each clip, so SeekBar max and the touch listener are set
        // again below to follow the new instance.
        m_player = MediaPlayer.create(getActivity(), sound);
        m_player.start();
        seekBar.setMax(m_player.getDuration());
        startPlayProgressUpdater();
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                seekChange(v);
                return false;
            }
        });
        buttonPlayStop.setBackgroundResource(R.drawable.pause);
        // This is the only place the play/pause click listener is attached, so that button starts
        // working after the first play.
        buttonPlayStop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buttonClick();
            }
        });
        // Example: countad goes from 0 up to 8 over the first eight plays; the ninth play sees 8 >
        // 7, shows a ready ad and sets countad to 1, after which seven more plays bring it back to
        // 8.
        if (countad > 7) {
            if (mInterstitialAd6 != null) {
                mInterstitialAd6.show(getActivity());
            }
            // The counter resets even when no ad was ready, so a missed ad waits another full
            // cycle.
            countad = 1;
        } else {
            countad = countad + 1;
        }

    }


    //===============================================================

    //=============================================================  On create listview items
    private void initListViewItems() {
        gridView = (ListView) view.findViewById(R.id.grid);
        // Each Clip takes an id, a name string, a raw audio resource, an image and the PlayClip at
        // the same index; the first argument repeats in runs (0 to 19, then 10 to 19) and does not
        // equal the array position.
        clip_data = new Clip[]{

                new Clip(0, R.string.ringtone_1, R.raw.rings1, R.drawable.s1, pc[0]),
                new Clip(1, R.string.ringtone_2, R.raw.rings2, R.drawable.s1, pc[1]),
                new Clip(2, R.string.ringtone_3, R.raw.rings3, R.drawable.s1, pc[2]),
                new Clip(3, R.string.ringtone_4, R.raw.rings4, R.drawable.s1, pc[3]),
                new Clip(4, R.string.ringtone_5, R.raw.rings5, R.drawable.s1, pc[4]),
                new Clip(5, R.string.ringtone_6, R.raw.rings6, R.drawable.s1, pc[5]),
                new Clip(6, R.string.ringtone_7, R.raw.rings7, R.drawable.s1, pc[6]),
                new Clip(7, R.string.ringtone_8, R.raw.rings8, R.drawable.s1, pc[7]),
                new Clip(8, R.string.ringtone_9, R.raw.rings9, R.drawable.s1, pc[8]),
                new Clip(9, R.string.ringtone_10, R.raw.rings10, R.drawable.s1, pc[9]),

                new Clip(10, R.string.ringtone_11, R.raw.rings11, R.drawable.s1, pc[10]),
                new Clip(11, R.string.ringtone_12, R.raw.rings12, R.drawable.s1, pc[11]),
                new Clip(12, R.string.ringtone_13, R.raw.rings13, R.drawable.s1, pc[12]),
                new Clip(13, R.string.ringtone_14, R.raw.rings14, R.drawable.s1, pc[13]),
                new Clip(14, R.string.ringtone_15, R.raw.rings15, R.drawable.s1, pc[14]),
                new Clip(15, R.string.ringtone_16, R.raw.rings16, R.drawable.s1, pc[15]),
                new Clip(16, R.string.ringtone_17, R.raw.rings17, R.drawable.s1, pc[16]),
                new Clip(17, R.string.ringtone_18, R.raw.rings18, R.drawable.s1, pc[17]),
                new Clip(18, R.string.ringtone_19, R.raw.rings19, R.drawable.s1, pc[18]),
                new Clip(19, R.string.ringtone_20, R.raw.rings20, R.drawable.s1, pc[19]),

                new Clip(0, R.string.ringtone_21, R.raw.rings21, R.drawable.s1, pc[20]),
                new Clip(1, R.string.ringtone_22, R.raw.rings22, R.drawable.s1, pc[21]),
                new Clip(2, R.string.ringtone_23, R.raw.rings23, R.drawable.s1, pc[22]),
                new Clip(3, R.string.ringtone_24, R.raw.rings24, R.drawable.s1, pc[23]),
                new Clip(4, R.string.ringtone_25, R.raw.rings25, R.drawable.s1, pc[24]),
                new Clip(5, R.string.ringtone_26, R.raw.rings26, R.drawable.s1, pc[25]),
                new Clip(6, R.string.ringtone_27, R.raw.rings27, R.drawable.s1, pc[26]),
                new Clip(7, R.string.ringtone_28, R.raw.rings28, R.drawable.s1, pc[27]),
                new Clip(8, R.string.ringtone_29, R.raw.rings29, R.drawable.s1, pc[28]),
                new Clip(9, R.string.ringtone_30, R.raw.rings30, R.drawable.s1, pc[29]),

                new Clip(10, R.string.ringtone_31, R.raw.rings31, R.drawable.s1, pc[30]),
                new Clip(11, R.string.ringtone_32, R.raw.rings32, R.drawable.s1, pc[31]),
                new Clip(12, R.string.ringtone_33, R.raw.rings33, R.drawable.s1, pc[32]),
                new Clip(13, R.string.ringtone_34, R.raw.rings34, R.drawable.s1, pc[33]),
                new Clip(14, R.string.ringtone_35, R.raw.rings35, R.drawable.s1, pc[34]),
                new Clip(15, R.string.ringtone_36, R.raw.rings36, R.drawable.s1, pc[35]),
                new Clip(16, R.string.ringtone_37, R.raw.rings37, R.drawable.s1, pc[36]),
                new Clip(17, R.string.ringtone_38, R.raw.rings38, R.drawable.s1, pc[37]),
                new Clip(18, R.string.ringtone_39, R.raw.rings39, R.drawable.s1, pc[38]),
                new Clip(19, R.string.ringtone_40, R.raw.rings40, R.drawable.s1, pc[39]),


                new Clip(0, R.string.ringtone_41, R.raw.rings41, R.drawable.s1, pc[40]),
                new Clip(1, R.string.ringtone_42, R.raw.rings42, R.drawable.s1, pc[41]),
                new Clip(2, R.string.ringtone_43, R.raw.rings43, R.drawable.s1, pc[42]),
                new Clip(3, R.string.ringtone_44, R.raw.rings44, R.drawable.s1, pc[43]),
                new Clip(4, R.string.ringtone_45, R.raw.rings45, R.drawable.s1, pc[44]),
                new Clip(5, R.string.ringtone_46, R.raw.rings46, R.drawable.s1, pc[45]),
                new Clip(6, R.string.ringtone_47, R.raw.rings47, R.drawable.s1, pc[46]),
                new Clip(7, R.string.ringtone_48, R.raw.rings48, R.drawable.s1, pc[47]),
                new Clip(8, R.string.ringtone_49, R.raw.rings49, R.drawable.s1, pc[48]),
                new Clip(9, R.string.ringtone_50, R.raw.rings50, R.drawable.s1, pc[49]),

                new Clip(10, R.string.ringtone_51, R.raw.sring1, R.drawable.s1, pc[50]),
                new Clip(11, R.string.ringtone_52, R.raw.sring2, R.drawable.s1, pc[51]),
                new Clip(12, R.string.ringtone_53, R.raw.sring3, R.drawable.s1, pc[52]),
                new Clip(13, R.string.ringtone_54, R.raw.sring4, R.drawable.s1, pc[53]),
                new Clip(14, R.string.ringtone_55, R.raw.sring5, R.drawable.s1, pc[54]),
                new Clip(15, R.string.ringtone_56, R.raw.sring6, R.drawable.s1, pc[55]),
                new Clip(16, R.string.ringtone_57, R.raw.sring7, R.drawable.s1, pc[56]),
                new Clip(17, R.string.ringtone_58, R.raw.sring8, R.drawable.s1, pc[57]),
                new Clip(18, R.string.ringtone_59, R.raw.sring9, R.drawable.s1, pc[58]),
                new Clip(19, R.string.ringtone_60, R.raw.sring10, R.drawable.s1, pc[59]),

                new Clip(10, R.string.ringtone_61, R.raw.sring11, R.drawable.s1, pc[60]),
                new Clip(11, R.string.ringtone_62, R.raw.sring12, R.drawable.s1, pc[61]),
                new Clip(12, R.string.ringtone_63, R.raw.sring13, R.drawable.s1, pc[62]),
                new Clip(13, R.string.ringtone_64, R.raw.sring14, R.drawable.s1, pc[63]),
                new Clip(14, R.string.ringtone_65, R.raw.sring15, R.drawable.s1, pc[64]),
                new Clip(15, R.string.ringtone_66, R.raw.sring16, R.drawable.s1, pc[65]),
                new Clip(16, R.string.ringtone_67, R.raw.sring17, R.drawable.s1, pc[66]),
                new Clip(17, R.string.ringtone_68, R.raw.sring18, R.drawable.s1, pc[67]),
                new Clip(18, R.string.ringtone_69, R.raw.sring19, R.drawable.s1, pc[68]),
                new Clip(19, R.string.ringtone_70, R.raw.sring20, R.drawable.s1, pc[69]),

                new Clip(10, R.string.ringtone_71, R.raw.sring21, R.drawable.s1, pc[70]),
                new Clip(11, R.string.ringtone_72, R.raw.sring22, R.drawable.s1, pc[71]),
                new Clip(12, R.string.ringtone_73, R.raw.sring23, R.drawable.s1, pc[72]),
                new Clip(13, R.string.ringtone_74, R.raw.sring24, R.drawable.s1, pc[73]),
                new Clip(14, R.string.ringtone_75, R.raw.sring25, R.drawable.s1, pc[74]),
                new Clip(15, R.string.ringtone_76, R.raw.sring26, R.drawable.s1, pc[75]),
                new Clip(16, R.string.ringtone_77, R.raw.sring27, R.drawable.s1, pc[76]),
                new Clip(17, R.string.ringtone_78, R.raw.sring28, R.drawable.s1, pc[77]),
                new Clip(18, R.string.ringtone_79, R.raw.sring29, R.drawable.s1, pc[78]),
                new Clip(19, R.string.ringtone_80, R.raw.sring30, R.drawable.s1, pc[79]),

                new Clip(10, R.string.ringtone_81, R.raw.sring31, R.drawable.s1, pc[80]),
                new Clip(11, R.string.ringtone_82, R.raw.sring32, R.drawable.s1, pc[81]),
                new Clip(12, R.string.ringtone_83, R.raw.sring33, R.drawable.s1, pc[82]),
                new Clip(13, R.string.ringtone_84, R.raw.sring34, R.drawable.s1, pc[83]),
                new Clip(14, R.string.ringtone_85, R.raw.sring35, R.drawable.s1, pc[84]),
                new Clip(15, R.string.ringtone_86, R.raw.sring36, R.drawable.s1, pc[85]),
                new Clip(16, R.string.ringtone_87, R.raw.sring37, R.drawable.s1, pc[86]),
                new Clip(17, R.string.ringtone_88, R.raw.sring38, R.drawable.s1, pc[87]),
                new Clip(18, R.string.ringtone_89, R.raw.sring39, R.drawable.s1, pc[88]),
                new Clip(19, R.string.ringtone_90, R.raw.sring40, R.drawable.s1, pc[89]),

                new Clip(10, R.string.ringtone_91, R.raw.sring41, R.drawable.s1, pc[90]),
                new Clip(11, R.string.ringtone_92, R.raw.sring42, R.drawable.s1, pc[91]),
                new Clip(12, R.string.ringtone_93, R.raw.sring43, R.drawable.s1, pc[92]),
                new Clip(13, R.string.ringtone_94, R.raw.sring44, R.drawable.s1, pc[93]),
                new Clip(14, R.string.ringtone_95, R.raw.sring45, R.drawable.s1, pc[94]),
                new Clip(15, R.string.ringtone_96, R.raw.sring46, R.drawable.s1, pc[95]),
                new Clip(16, R.string.ringtone_97, R.raw.sring47, R.drawable.s1, pc[96]),
                new Clip(17, R.string.ringtone_98, R.raw.sring48, R.drawable.s1, pc[97]),
                new Clip(18, R.string.ringtone_99, R.raw.sring49, R.drawable.s1, pc[98]),
                new Clip(19, R.string.ringtone_100, R.raw.sring50, R.drawable.s1, pc[99]),

                new Clip(10, R.string.ringtone_101, R.raw.sring51, R.drawable.s1, pc[100]),       };


        // Set to 500 here, independent of the 101 clips built above and of the 504 PlayClip slots.
        MAX_ID = 500;

        // The adapter gets this fragment and the MainActivity so it can call back into both.
        adapter = new ClipAdapter(getActivity(), R.layout.row, clip_data, this, (MainActivity) getActivity());
        settings = (Button) view.findViewById(R.id.settings);


        gridView = (ListView) view.findViewById(R.id.grid);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Screen width in density-independent pixels, e.g. 1080 px at density 3.0 gives 360 dp; it
        // is only printed.
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;

        System.out.print("EEEEEE" + dpWidth);

        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

// Method of Banner Ads

        AdView mAdView = view.findViewById(R.id.adView);
        // A banner request for the adView in this layout, separate from the interstitial flow.
        AdRequest adRequestt = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestt);

    }

    // ===============================================================

    //================================================================CounterClass

    public class CounterClass extends CountDownTimer {

        /**
         * A countdown that updates TimeTextView every interval and calls the fragment's stop()
         * when time runs out, so the fragment's views must still exist while it runs.
         */
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Prints minutes within the hour and seconds within the minute. Example: 125000 ms
            // gives toMinutes 2 minus 0 and toSeconds 125 minus 120, so "02:05"; a full hour,
            // 3600000 ms, gives 60 minus 60, so "00:00".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            TimeTextView.setText(hms);//set text

        }

        @Override
        public void onFinish() {
            TimeTextView.setText("00:00");
            // Stopping here also cancels this timer and clears the adapter's playing marker
            // through stop().
            stop();
            // Switches the timer button back to its inactive image, while onActivityResult sets
            // the active one for every choice.
            button_set_timer.setBackgroundResource(R.drawable.timer_inactif);

        }
    }


}
