/*
 * Application subclass that publishes itself through a static field and listens to the lifecycle
 * of every activity, keeping one shared pause flag in AppUtils. onCreate must run before instance
 * is read, and registering itself there is what makes the activity hooks fire at all. Each hook
 * only checks its arguments, except pause and resume, which toggle AppUtils.isPaused.
 */
package com.soltanor.tones.bestringtones.ringtones;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ui.BaseApplication;

import util.AppUtils;

public final class AppClass extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    public static AppClass instance;
    public boolean active;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AppUtils.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppUtils.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AppUtils.checkParameter(activity, "activity");
        // When one activity hands off to another, the outgoing pause runs before the incoming
        // resume, so the flag settles back to false.
        AppUtils.isPaused = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppUtils.checkParameter(activity, "activity");
        AppUtils.isPaused = false;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AppUtils.checkParameter(activity, "activity");
        AppUtils.checkParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppUtils.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppUtils.checkParameter(activity, "activity");
    }
}
