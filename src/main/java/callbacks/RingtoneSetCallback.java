/*
 * Shows a short toast with the outcome; SetRingtoneTask calls invoke on the main thread, with true
 * when the sound became the default.
 */
package callbacks;

import android.widget.Toast;

import com.soltanor.tones.bestringtones.ringtones.SetRingtoneActivity;

/**
 * Tells the user whether the sound was set.
 */
public final class RingtoneSetCallback {
    private final SetRingtoneActivity activity;

    public RingtoneSetCallback(SetRingtoneActivity activity, int kind) {
        this.activity = activity;
    }

    public final void invoke(boolean set) {
        Toast.makeText(activity, set ? "Sound set" : "The sound could not be set", Toast.LENGTH_SHORT).show();
    }
}
