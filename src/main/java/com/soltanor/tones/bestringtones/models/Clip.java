/*
 * One clip: name and image are resource ids, sound is a raw resource id, and playClip is its row's
 * play flag.
 */
package com.soltanor.tones.bestringtones.models;

public class Clip {
    public int id;
    public int name;
    public int sound;
    public int image;
    public PlayClip playClip;

    public Clip(int id, int name, int sound, int image, PlayClip playClip) {
        this.id = id;
        this.name = name;
        this.sound = sound;
        this.image = image;
        this.playClip = playClip;
    }
}
