/*
 * Base for the app's screens. A constructor number selects which view binding onCreate inflates
 * into the concrete activity's binding field. Back presses are routed through a hook that
 * subclasses can override.
 */
package ui;

import android.os.Bundle;

import com.soltanor.tones.bestringtones.ringtones.RateActivity;
import com.soltanor.tones.bestringtones.ringtones.SearchActivity;
import com.soltanor.tones.bestringtones.ringtones.SetRingtoneActivity;

import compat.CompatActivity;

import databinding.RateBinding;
import databinding.SearchBinding;
import databinding.SetRingtoneBinding;

public class BaseActivity extends CompatActivity {
    private final int binding;

    public BaseActivity() {
        // Passes -1, which matches no branch in onCreate, so no binding is inflated for screens
        // built this way.
        this(-1);
    }

    /**
     * binding names the screen's binding, which onCreate inflates and sets: 0 RateBinding,
     * 1 SearchBinding, 2 SetRingtoneBinding.
     */
    public BaseActivity(int binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each branch casts this to one screen class, so the number must match the subclass being
        // created. For example, 1 on any class other than SearchActivity throws ClassCastException
        // in onCreate.
        if (binding == 0) {
            ((RateActivity) this).binding = RateBinding.inflate(getLayoutInflater());
        } else if (binding == 1) {
            ((SearchActivity) this).binding = SearchBinding.inflate(getLayoutInflater());
        } else if (binding == 2) {
            ((SetRingtoneActivity) this).binding = SetRingtoneBinding.inflate(getLayoutInflater());
        }
    }

    @Override
    public final void onBackPressed() {
        // Back presses always go through onBackAction. Because this method is final, a screen
        // changes back behaviour by overriding that hook instead.
        onBackAction();
    }

    /**
     * What the system back press does; a screen may override it.
     */
    public void onBackAction() {
        super.onBackPressed();
    }
}
