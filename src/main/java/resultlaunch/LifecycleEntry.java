/*
 * Holds one Lifecycle together with a mutable list of the LifecycleObservers recorded against it;
 * callers add to and remove from the list directly.
 */
package resultlaunch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;

public final class LifecycleEntry {
    public final Lifecycle lifecycle;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleEntry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
