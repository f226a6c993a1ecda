/*
 * Inflates the rate layout without a parent and keeps its root and rate button; the private
 * constructor leaves inflate as the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.soltanor.tones.bestringtones.R;

public final class RateBinding {
    public final View root;
    public final Button rateButton;

    private RateBinding(View root) {
        this.root = root;
        this.rateButton = root.findViewById(R.id.rateButton);
    }

    public static RateBinding inflate(LayoutInflater inflater) {
        return new RateBinding(inflater.inflate(R.layout.activity_rate, null, false));
    }
}
