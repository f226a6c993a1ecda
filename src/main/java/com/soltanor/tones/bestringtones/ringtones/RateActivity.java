/*
 * Rating screen whose binding is supplied by the base class; onCreate shows its root and attaches
 * click handlers to the rate button.
 */
package com.soltanor.tones.bestringtones.ringtones;

import android.os.Bundle;

import databinding.RateBinding;

import ui.BaseRateActivity;
import ui.CloseClickListener;
import ui.RateClickListener;

import util.AppUtils;

public final class RateActivity extends BaseRateActivity {

	public static final int INITIAL_VALUE = 0;
	public RateBinding binding;

	public RateActivity() {
		// 0 has ui.BaseActivity inflate the RateBinding.
		super(0);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RateBinding rateBinding = this.binding;
		// A null binding means the base class did not inflate it, and throw null ends the method
		// even if the helper returns.
		if (rateBinding == null) {
			AppUtils.throwUninitialized("binding");
			throw null;
		}
		setContentView(rateBinding.root);
		rateBinding.rateButton.setOnClickListener(new CloseClickListener(this, 6));
		rateBinding.rateButton.setOnClickListener(new RateClickListener(rateBinding, this, 1));
	}
}
