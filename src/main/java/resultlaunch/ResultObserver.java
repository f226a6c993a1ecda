/*
 * Connects one registry key to a lifecycle owner. It is registered as a LifecycleEventObserver and
 * turns the owner's events into calls on the shared registry, always using the same key, callback
 * and contract it was built with.
 */
package resultlaunch;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activityresult.ResultRegistry;

import contracts.ResultContract;

/**
 * Binds the key's callback on start, unbinds it on stop and drops the key on destroy.
 */
public final class ResultObserver implements LifecycleEventObserver {
    private final ResultRegistry registry;
    private final String key;
    private final ActivityResultCallback<Boolean> callback;
    private final ResultContract contract;

    public ResultObserver(ResultRegistry registry, String key, ActivityResultCallback<Boolean> callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Events other than start, stop and destroy, such as ON_CREATE, ON_RESUME and ON_PAUSE,
        // match no branch and do nothing.
        if (event == Lifecycle.Event.ON_START) {
            registry.bind(key, callback, contract);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.unbind(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // ON_STOP always comes before ON_DESTROY in the Android lifecycle, so by this point
            // the key has already been unbound.
            registry.unregister(key);
        }
    }
}
