/*
 * One row of the Bird table, fixed at construction; sound is a raw resource name.
 */
package data;

public final class Bird {
    public final int id;
    public final String name;
    public final String sound;
    public final boolean favorite;

    public Bird(int id, String name, String sound, boolean favorite) {
        this.id = id;
        this.name = name;
        this.sound = sound;
        this.favorite = favorite;
    }
}
