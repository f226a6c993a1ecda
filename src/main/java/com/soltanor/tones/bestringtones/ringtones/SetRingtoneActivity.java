/*
 * Screen that applies a chosen sound as ringtone, notification or alarm. The constructor registers
 * a permission request with the activity result registry. onCreate reads the sound id and name
 * from the intent, loads the ads and attaches three click listeners. Saving passes through
 * requestStoragePermission, which asks for write access only where needed, and then saveRingtone,
 * which launches a SetRingtoneTask on the IO dispatcher.
 */
package com.soltanor.tones.bestringtones.ringtones;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.soltanor.tones.bestringtones.R;

import databinding.SetRingtoneBinding;

import activityresult.ResultRegistry;

import callbacks.PermissionResultCallback;
import callbacks.RingtoneSetCallback;

import ui.BaseAdActivity;
import ui.DialogNegativeListener;
import ui.DialogPositiveListener;
import ui.RingtoneClickListener;

import resultlaunch.LifecycleEntry;
import resultlaunch.ResultLauncher;
import resultlaunch.ResultObserver;

import contracts.ResultContract;

import compat.CompatActivity;
import compat.CompatDialog;
import compat.DialogBuilder;

import core.SetRingtoneTask;

import ads.BannerAds;

import java.util.HashMap;

import runtime.DispatcherHolder;

import scope.ScopeFactory;

import util.AppUtils;

public final class SetRingtoneActivity extends BaseAdActivity {

    public static final int INITIAL_VALUE = 0;
    public SetRingtoneBinding binding;
    /**
     * Sound id from the IdKey extra, or 0 when the intent has no extras.
     */
    public int ringtoneId;
    /**
     * onCreate never assigns this, so it holds 0 until something writes it before saving.
     */
    public int ringtoneType;
    /**
     * Starts empty so saveRingtone's check passes even when no NameKey extra arrives.
     */
    public String soundName = "";
    /**
     * Final because it has to be created in the constructor, before the activity can reach
     * STARTED.
     */
    public final ResultLauncher permissionLauncher;

    public SetRingtoneActivity() {
        super(2);
        // Registers the storage permission request; registration must happen before the activity is started
        ResultContract contract = new ResultContract(0);
        PermissionResultCallback callback = new PermissionResultCallback(this, 3);
        ResultRegistry registry = this.resultRegistry;
        // Each instance takes the next counter value, so keys differ between instances; for
        // example, a counter at 4 yields activity_rq#4 and leaves 5 for the next.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        HashMap lifecycleEntries = registry.lifecycleEntries;
        // An existing entry for this key is reused so its earlier observers stay attached;
        // otherwise a new entry is bound to this activity's lifecycle.
        LifecycleEntry entry = (LifecycleEntry) lifecycleEntries.get(key);
        if (entry == null) {
            entry = new LifecycleEntry(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        entry.lifecycle.addObserver(observer);
        entry.observers.add(observer);
        lifecycleEntries.put(key, entry);
        // The launcher carries the same key and contract, which ties launch calls to the callback
        // registered above.
        this.permissionLauncher = new ResultLauncher(registry, key, contract, 0);
    }

    public final void requestStoragePermission() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Runtime write permission is checked only on API 23 to 28 (M up to, but not including,
        // Q); on other releases the save runs straight away.
        if (sdkVersion >= Build.VERSION_CODES.M && sdkVersion < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                saveRingtone();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                DialogBuilder builder = new DialogBuilder(this);
                builder.params.title = "Storage permission";
                builder.params.message = "Storage permission need for access files";
                builder.params.negativeText = "Cancel";
                builder.params.negativeListener = new DialogNegativeListener(2);
                builder.params.positiveText = "OK";
                builder.params.positiveListener = new DialogPositiveListener(this, 2);
                builder.create().show();
            } else {
                this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else {
            saveRingtone();
        }
    }

    public final void showAdDialog() {
        DialogBuilder builder = new DialogBuilder(this);
        // Message and cancel text come from resources through the builder's context. The title is
        // set on the built dialog, and cancelable false forces a button choice.
        builder.params.message = builder.params.context.getText(R.string.ad_us_message);
        builder.params.cancelable = false;
        builder.params.positiveText = "ok";
        builder.params.positiveListener = new DialogPositiveListener(this, 0);
        builder.params.negativeText = builder.params.context.getText(R.string.cancel);
        builder.params.negativeListener = new DialogNegativeListener(0);
        CompatDialog dialog = builder.create();
        dialog.setTitle(R.string.show_ad);
        dialog.show();
    }

    public final void saveRingtone() {
        CompatActivity activity = getHostActivity();
        RingtoneSetCallback callback = new RingtoneSetCallback(this, 2);
        // getString with a default never returns null here, so soundName is always non-null by
        // this point.
        AppUtils.checkParameter(soundName, "soundName");

        // The id, name and type are passed as values, so changes to these fields after this call
        // don't reach a task already running.
        AppUtils.launch(ScopeFactory.create(DispatcherHolder.io), null, new SetRingtoneTask(activity, soundName, ringtoneId, ringtoneType, callback, null), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetRingtoneBinding ringtoneBinding = this.binding;

        if (ringtoneBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        setContentView(ringtoneBinding.root);

        getInterstitialAds().load(getHostActivity(), AppUtils.ringtoneAdId);

        boolean bannerEnabled = AppUtils.ringtoneBannerEnabled;
        LinearLayout adContainerView = ringtoneBinding.adsLayout.adFrame;
        AppUtils.checkValue(adContainerView, "adsLayout.adFrame");
        BannerAds.showBanner(this, bannerEnabled, adContainerView);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.ringtoneId = extras.getInt("IdKey");
            String string = extras.getString("NameKey", "");
            AppUtils.checkValue(string, "it.getString(\"NameKey\", \"\")");
            this.soundName = string;
        }
        ringtoneBinding.ringtoneButton.setOnClickListener(new RingtoneClickListener(this, 0));
        ringtoneBinding.notificationButton.setOnClickListener(new RingtoneClickListener(this, 1));
        ringtoneBinding.alarmButton.setOnClickListener(new RingtoneClickListener(this, 2));
    }
}
