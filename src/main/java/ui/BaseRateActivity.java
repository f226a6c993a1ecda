package ui;

import android.os.Bundle;

public class BaseRateActivity extends BaseActivity {
    private final int binding;

    public BaseRateActivity(int binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateBinding(binding);
    }
}
