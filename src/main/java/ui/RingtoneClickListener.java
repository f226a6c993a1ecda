/*
 * Turns a button's kind into a RingtoneManager type, stores that type on the screen, and then
 * opens the ad dialog.
 */
package ui;

import android.media.RingtoneManager;
import android.view.View;

import com.soltanor.tones.bestringtones.ringtones.SetRingtoneActivity;

/**
 * 0 ringtone, 1 notification, 2 alarm: picks the type, then asks through the ad dialog.
 */
public final class RingtoneClickListener implements View.OnClickListener {
    private static final int[] TYPES = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
    private final SetRingtoneActivity activity;
    private final int kind;

    public RingtoneClickListener(SetRingtoneActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind indexes TYPES directly, so it must be 0, 1 or 2. For example, kind 2 gives
        // TYPE_ALARM, and any other value throws ArrayIndexOutOfBoundsException.
        activity.ringtoneType = TYPES[kind];
        activity.showAdDialog();
    }
}
