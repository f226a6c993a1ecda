/*
 * Search screen over the bird list. It loads an interstitial ad, shows an optional banner, wires
 * back, clear and text-change handlers, and fills a RecyclerView through a BirdAdapter. The
 * adapter takes the host activity, the web-view layout, the view model and the base class's
 * internet, ad and saved-value helpers, so those must be set before onCreate runs. The launching
 * intent decides which list is observed.
 */
package com.soltanor.tones.bestringtones.ringtones;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import databinding.SearchBinding;

import ui.BaseAdActivity;
import ui.BirdListObserver;
import ui.ObserverWrapper;
import ui.SearchClickListener;

import adapter.BirdAdapter;

import ads.AdController;
import ads.BannerAds;

import compat.CompatActivity;

import core.InternetController;
import core.SaveValues;

import java.util.ArrayList;

import watchers.SearchTextWatcher;

import layouts.WebViewLayoutBinding;

import util.AppUtils;

public final class SearchActivity extends BaseAdActivity {

	public static final int INITIAL_STATE = 0;
	public SearchBinding binding;
	public BirdAdapter adapter;
	public final ArrayList items = new ArrayList();

	public SearchActivity() {
		super(1);
	}

	/**
	 * Every use of the binding in onCreate goes through this accessor, so an unset binding fails
	 * at the first call with its field name.
	 */
	public final SearchBinding getBinding() {
		SearchBinding searchBinding = this.binding;
		if (searchBinding != null) {
			return searchBinding;
		}
		AppUtils.throwUninitialized("binding");
		throw null;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getInterstitialAds().load(getHostActivity(), AppUtils.searchAdId);
		setContentView(getBinding().root);

		boolean bannerEnabled = AppUtils.searchBannerEnabled;

		LinearLayout adContainerView = getBinding().adsLayout.adFrame;
		AppUtils.checkValue(adContainerView, "adsLayout.adFrame");
		BannerAds.showBanner(this, bannerEnabled, adContainerView);

		getBinding().backImage.setOnClickListener(new SearchClickListener(this, 0));
		getBinding().ivCross.setOnClickListener(new SearchClickListener(this, 1));

		TextView searchField = getBinding().etSearch;
		AppUtils.checkValue(searchField, "etSearch");
		searchField.addTextChangedListener(new SearchTextWatcher(this, 2));

		CompatActivity requireActivity = getHostActivity();
		WebViewLayoutBinding webViewLayout = getBinding().webViewLayout;
		AppUtils.checkValue(webViewLayout, "binding.webViewLayout");
		BirdViewModel birdViewModel = getBirdViewModel();

		// Read into a local and checked before the adapter is built, so the adapter never receives
		// a null controller or saved values.
		InternetController internetController = this.internetController;
		if (internetController == null) {
			AppUtils.throwUninitialized("internetController");
			throw null;
		}
		AdController adController = getAdController();

		SaveValues saveValues = this.saveValues;
		if (saveValues == null) {
			AppUtils.throwUninitialized("saveValues");
			throw null;
		}

		this.adapter = new BirdAdapter(requireActivity, webViewLayout, birdViewModel, internetController, adController, saveValues);
		getBinding().rvSearch.setLayoutManager(new LinearLayoutManager(getHostActivity()));
		getBinding().rvSearch.setAdapter(this.adapter);

		Intent intent = getIntent();
		Bundle extras;
		// With no intent or no extras, neither LiveData is observed and the list stays as the
		// adapter was created. isFav true picks favorites; false or absent picks all birds sorted
		// by name.
		if (!(intent == null || (extras = intent.getExtras()) == null)) {
			if (extras.getBoolean("isFav", false)) {
				getBirdViewModel().favoriteBirds.observe(this, new ObserverWrapper(0, new BirdListObserver(this, 0)));
			} else {
				getBirdViewModel().birds.observe(this, new ObserverWrapper(0, new BirdListObserver(this, 1)));
			}
		}
	}
}
