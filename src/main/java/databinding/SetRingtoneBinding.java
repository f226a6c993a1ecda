/*
 * Inflates the set-ringtone layout without a parent and keeps its root, its ad frame wrapped as
 * AdsLayoutBinding, and its three buttons, one for each sound type; only inflate can build one,
 * since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.soltanor.tones.bestringtones.R;

public final class SetRingtoneBinding {
    public final View root;
    public final AdsLayoutBinding adsLayout;
    public final Button ringtoneButton;
    public final Button notificationButton;
    public final Button alarmButton;

    private SetRingtoneBinding(View root) {
        this.root = root;
        this.adsLayout = new AdsLayoutBinding(root.findViewById(R.id.adFrame));
        this.ringtoneButton = root.findViewById(R.id.ringtoneButton);
        this.notificationButton = root.findViewById(R.id.notificationButton);
        this.alarmButton = root.findViewById(R.id.alarmButton);
    }

    public static SetRingtoneBinding inflate(LayoutInflater inflater) {
        return new SetRingtoneBinding(inflater.inflate(R.layout.activity_set_ringtone, null, false));
    }
}
