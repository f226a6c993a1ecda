package ui;

import androidx.lifecycle.Observer;

/**
 * The androidx Observer that hands each value to its function.
 */
public final class ObserverWrapper implements Observer<Object> {
    private final BirdListObserver function;

    public ObserverWrapper(int kind, BirdListObserver function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Each value is handed on unchanged, on the thread that delivered it.
        function.invoke(value);
    }
}
