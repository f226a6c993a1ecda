/*
 * Wraps a BlockFlow in a new FlowLiveData on each call.
 */
package livedata;

import flow.BlockFlow;

public final class FlowLiveDataConverter {
    public static FlowLiveData toLiveData(BlockFlow flow) {
        return new FlowLiveData(flow);
    }
}
