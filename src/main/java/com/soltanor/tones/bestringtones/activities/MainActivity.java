/*
 * Entry screen that, on creation, puts a new PlayerFragment over the whole content area;
 * backFragment acts only on the player's index and ignores any other.
 */
package com.soltanor.tones.bestringtones.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.soltanor.tones.bestringtones.fragments.PlayerFragment;

public class MainActivity extends FragmentActivity {
    public static int TIMER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backFragment(PlayerFragment.ENTREE);
    }

    // Shows the screen number index; the player (ENTREE) is the only one.
    public void backFragment(int index) {
        if (index == PlayerFragment.ENTREE) {
            // replace removes any fragment already in the content area before adding the new one.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PlayerFragment()).commit();
        }
    }
}
