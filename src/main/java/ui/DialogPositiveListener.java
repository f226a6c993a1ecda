package ui;

import android.content.DialogInterface;

import com.soltanor.tones.bestringtones.ringtones.SetRingtoneActivity;

/**
 * 0, the ad dialog's OK: shows the interstitial, then asks for storage; 2, the rationale's OK:
 * launches the permission request.
 */
public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    private final SetRingtoneActivity activity;
    private final int kind;

    public DialogPositiveListener(SetRingtoneActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any kind other than 0 acts as 2.
        if (kind == 0) {
            // The interstitial is asked for before the permission check, so it comes first
            // whatever the permission state.
            activity.getAdController().showInterstitial();
            activity.requestStoragePermission();
        } else {
            // Passes the permission's name. The launcher's contract decides how it is requested.
            activity.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}
