/*
 * Acts on the storage permission answer that ResultRegistry delivers: when it is granted, the
 * activity saves the ringtone; otherwise a short toast says the permission was denied.
 */
package callbacks;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.soltanor.tones.bestringtones.ringtones.SetRingtoneActivity;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    private final SetRingtoneActivity activity;

    public PermissionResultCallback(SetRingtoneActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (granted) {
            activity.saveRingtone();
        } else {
            Toast.makeText(activity, "Storage permission denied", Toast.LENGTH_SHORT).show();
        }
    }
}
