package livedata;

import androidx.lifecycle.LiveData;

import flow.BlockFlow;

import runtime.DispatcherHolder;

/**
 * A LiveData that collects its flow on the io executor while it has an active observer, and posts
 * each value.
 */
public final class FlowLiveData extends LiveData<Object> {
    private final BlockFlow flow;
    private Runnable stop;

    public FlowLiveData(BlockFlow flow) {
        this.flow = flow;
    }

    @Override
    protected final void onActive() {
        // Each activation starts a new collection and replaces stop.
        DispatcherHolder.io.execute(() -> stop = flow.collect(this::postValue));
    }

    @Override
    protected final void onInactive() {
        // Stops the collection started by the latest onActive.
        DispatcherHolder.io.execute(() -> stop.run());
    }
}
