/*
 * Lists clips and drives their playback through the player fragment. m_last holds the index of the
 * clip last started, or -1 before any, and each clip's PlayClip flag is what its row shows as play
 * or pause. A row tap stops the playing clip or starts another. play_clip clears the old flag,
 * sets the new one, starts the sound and sets a completion listener that picks what follows from
 * the fragment's repeat status. Every flag change ends with notifyDataSetChanged so that the rows
 * redraw.
 */
package com.soltanor.tones.bestringtones.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltanor.tones.bestringtones.R;
import com.soltanor.tones.bestringtones.activities.MainActivity;
import com.soltanor.tones.bestringtones.fragments.PlayerFragment;
import com.soltanor.tones.bestringtones.models.Clip;
import com.soltanor.tones.bestringtones.utils.QuickAction;

import java.util.Random;

public class ClipAdapter extends ArrayAdapter<Clip> {
    private Context m_context;
    private int m_layout;
    private Clip[] m_clips;
    private PlayerFragment m_fragment;
    private MainActivity m_activity;
    private int m_last = -1;
    private Random m_random = new Random();
    public QuickAction quickAction;

    public ClipAdapter(Context context, int layoutResourceId, Clip[] clips, PlayerFragment fragment, MainActivity activity) {
        super(context, layoutResourceId, clips);
        m_context = context;
        m_layout = layoutResourceId;
        m_clips = clips;
        m_fragment = fragment;
        m_activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(m_context).inflate(m_layout, parent, false);
        }
        final Clip clip = m_clips[position];
        ((TextView) convertView.findViewById(R.id.name)).setText(clip.name);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(clip.image);
        ((ImageView) convertView.findViewById(R.id.state)).setImageResource(clip.playClip.isPlaying ? R.drawable.pause : R.drawable.play);
        // Rows are recycled, so both click listeners are set again on each call to act on this
        // position's clip.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tap on the clip that is playing now stops it; any other tap, including one on
                // a stopped last clip, plays the tapped clip.
                if (position == m_last && clip.playClip.isPlaying) {
                    m_fragment.stop();
                } else {
                    play_clip(position);
                }
            }
        });
        convertView.findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new popup is made for each tap, and the field holds only the latest one.
                quickAction = new QuickAction(m_activity, clip);
                quickAction.show(v);
            }
        });
        return convertView;
    }

    // Plays the clip at position, wrapping round the list; at its end the repeat mode picks what
    // plays next: 1 the next clip, 2 the same, 3 a random one, 0 nothing.
    public void play_clip(int position) {
        // The old flag must be cleared before m_last changes, or the previous row would keep
        // showing pause.
        hide_last_clip();
        // Wraps any int into range, negatives too: with 5 clips, -1 gives 4 and 5 gives 0, so
        // play_next past either end goes round.
        m_last = (position % m_clips.length + m_clips.length) % m_clips.length;
        m_clips[m_last].playClip.isPlaying = true;
        m_fragment.play(m_clips[m_last].sound);
        // The listener is set after play, so it goes on the player the fragment holds once play
        // returns.
        m_fragment.getM_player().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                if (m_fragment.STATUS_REAPEAT_BUTTON == 1) {
                    play_next(1);
                } else if (m_fragment.STATUS_REAPEAT_BUTTON == 2) {
                    play_next(0);
                } else if (m_fragment.STATUS_REAPEAT_BUTTON == 3) {
                    play_clip(m_random.nextInt(m_clips.length));
                }
            }
        });
        notifyDataSetChanged();
    }

    // Plays the clip step places after the last one
    public void play_next(int step) {
        play_clip(m_last + step);
    }

    private void set_last_clip(boolean isPlaying) {
        // m_last is -1 until a clip plays, so then no flag changes, though the rows still redraw.
        if (m_last >= 0) {
            m_clips[m_last].playClip.isPlaying = isPlaying;
        }
        notifyDataSetChanged();
    }

    // The last clip ended or was stopped
    public void hide_last_clip() {
        set_last_clip(false);
    }

    // The last clip resumed
    public void hide_last_clip2() {
        set_last_clip(true);
    }

    // The last clip paused
    public void hide_last_clip3() {
        set_last_clip(false);
    }
}
