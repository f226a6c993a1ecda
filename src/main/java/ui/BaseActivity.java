package ui;

import com.soltanor.tones.bestringtones.ringtones.RateActivity;

import compat.CompatActivity;

import databinding.RateBinding;

public class BaseActivity extends CompatActivity {

    @Override
    public final void onBackPressed() {
        onBackAction();
    }

    /**
     * What the system back press does; a screen may override it.
     */
    public void onBackAction() {
        super.onBackPressed();
    }

    /**
     * Inflates the screen's binding and sets it: 0 RateBinding.
     */
    protected final void inflateBinding(int binding) {
        if (binding == 0) {
            ((RateActivity) this).binding = RateBinding.inflate(getLayoutInflater());
        }
    }
}
