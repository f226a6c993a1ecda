/*
 * Ties string keys to permission requests. registerKey gives a key a request code, launch asks
 * through the key's contract with that code, and CompatActivity passes every permissions answer to
 * dispatchResult, which finds the key by its code. A bound key gets the parsed answer at once; an
 * unbound key keeps the raw grant results until bind delivers them. unregister drops the key's
 * code, callback, pending answer and lifecycle observers together.
 */
package activityresult;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleObserver;

import contracts.ResultContract;

import java.util.HashMap;
import java.util.Map;

import resultlaunch.LifecycleEntry;

/**
 * Gives each key a request code, launches its request, and hands a result to the key's callback
 * while the screen is started; otherwise the result waits for it.
 */
public final class ResultRegistry {
    private final Activity activity;
    private final HashMap<String, Integer> requestCodes = new HashMap<>();
    private final HashMap<String, ActivityResultCallback<Boolean>> callbacks = new HashMap<>();
    private final HashMap<String, ResultContract> contracts = new HashMap<>();
    private final HashMap<String, int[]> pendingResults = new HashMap<>();
    public final HashMap<String, LifecycleEntry> lifecycleEntries = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final void registerKey(String key) {
        if (!requestCodes.containsKey(key)) {
            // Codes count up from the map size, so the first key gets 1 and the second 2;
            // registering a key again keeps its code.
            requestCodes.put(key, requestCodes.size() + 1);
        }
    }

    public final void launch(String key, ResultContract contract, Object input) {
        // The key must be registered first, since its code is unboxed into the request.
        contract.launch(activity, input, requestCodes.get(key));
    }

    public final void bind(String key, ActivityResultCallback<Boolean> callback, ResultContract contract) {
        callbacks.put(key, callback);
        contracts.put(key, contract);
        // Removing the pending entry means a stored answer reaches a callback at most once.
        int[] pending = pendingResults.remove(key);
        if (pending != null) {
            callback.onActivityResult(contract.parseResult(pending));
        }
    }

    public final void unbind(String key) {
        // The code and contract stay, so answers that arrive now are stored for the next bind.
        callbacks.remove(key);
    }

    public final void unregister(String key) {
        requestCodes.remove(key);
        callbacks.remove(key);
        pendingResults.remove(key);
        LifecycleEntry entry = lifecycleEntries.remove(key);
        if (entry != null) {
            for (LifecycleObserver observer : entry.observers) {
                entry.lifecycle.removeObserver(observer);
            }
        }
    }

    public final void dispatchResult(int requestCode, int[] grantResults) {
        for (Map.Entry<String, Integer> entry : requestCodes.entrySet()) {
            if (entry.getValue() == requestCode) {
                ActivityResultCallback<Boolean> callback = callbacks.get(entry.getKey());
                if (callback != null) {
                    callback.onActivityResult(contracts.get(entry.getKey()).parseResult(grantResults));
                } else {
                    // Only the latest answer per key is kept; an earlier unread one is replaced.
                    pendingResults.put(entry.getKey(), grantResults);
                }
            }
        }
    }
}
