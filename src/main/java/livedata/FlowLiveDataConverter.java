package livedata;

import androidx.lifecycle.m_2;

import flow.BlockFlow;

public final class FlowLiveDataConverter {
    public static m_2 toLiveData(BlockFlow flow) {
        return new m_2(flow);
    }
}
