package compat;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of every ringtones screen.
 */
public class CompatActivity extends FragmentActivity {
}
