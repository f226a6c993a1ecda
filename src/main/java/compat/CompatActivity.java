/*
 * Base screen that passes its permission answers, after the framework's own handling, to its
 * ResultRegistry, which matches each request code to a registered key.
 */
package compat;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import activityresult.ResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base of every ringtones screen; its result registry gets the permission results.
 */
public class CompatActivity extends FragmentActivity {
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    /**
     * Holds getLifecycle() cast to LifecycleRegistry, read when the field is set during
     * construction.
     */
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        resultRegistry.dispatchResult(requestCode, grantResults);
    }
}
