package com.soltanor.tones.bestringtones.models;

// One clip's play state, which its row shows
public class PlayClip {
    /**
     * ClipAdapter sets this as clips start and stop; the row shows pause when true.
     */
    public boolean isPlaying;
}
