/*
 * Shows a list of Bird rows in a RecyclerView. setBirds swaps in a whole new list and redraws
 * every row, and each bind reads the bird at its position into the holder's two cached views. A
 * tap on the name asks AdController to show an interstitial and then starts SetRingtoneActivity. A
 * tap on the star writes the flipped flag through the view model's DAO on the io executor.
 */
package adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.tones.bestringtones.R;
import com.soltanor.tones.bestringtones.ringtones.BirdViewModel;
import com.soltanor.tones.bestringtones.ringtones.SetRingtoneActivity;

import ads.AdController;

import compat.CompatActivity;

import core.InternetController;
import core.SaveValues;

import data.Bird;

import java.util.ArrayList;
import java.util.List;

import layouts.WebViewLayoutBinding;

import runtime.DispatcherHolder;

/**
 * The bird rows: a row shows the bird's name, whose tap shows the interstitial and opens the
 * set-ringtone screen, and its favourite mark, which a tap switches.
 */
public final class BirdAdapter extends RecyclerView.Adapter<BirdAdapter.BirdHolder> {
    private final CompatActivity activity;
    private final BirdViewModel birdViewModel;
    private final AdController adController;
    private List<Bird> birds = new ArrayList<>();

    public BirdAdapter(CompatActivity activity, WebViewLayoutBinding webViewLayout, BirdViewModel birdViewModel, InternetController internetController, AdController adController, SaveValues saveValues) {
        this.activity = activity;
        this.birdViewModel = birdViewModel;
        this.adController = adController;
    }

    public final void setBirds(List<Bird> birds) {
        this.birds = birds;
        // The whole list may change, so every row is rebound rather than single items.
        notifyDataSetChanged();
    }

    @Override
    public final BirdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BirdHolder(LayoutInflater.from(activity).inflate(R.layout.row_bird, parent, false));
    }

    @Override
    public final void onBindViewHolder(BirdHolder holder, int position) {
        Bird bird = birds.get(position);
        holder.name.setText(bird.name);
        holder.name.setOnClickListener(view -> {
            adController.showInterstitial();
            // The bird's sound is looked up by name as a raw resource in this package, so a sound
            // of rings1 sends the id of R.raw.rings1; getIdentifier gives 0 when no such resource
            // exists.
            activity.startActivity(new Intent(activity, SetRingtoneActivity.class)
                    .putExtra("IdKey", activity.getResources().getIdentifier(bird.sound, "raw", activity.getPackageName()))
                    .putExtra("NameKey", bird.name));
        });
        holder.favorite.setImageResource(bird.favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        // The database write runs off the main thread. The star is not redrawn here, only when a
        // new list arrives through setBirds, and the flipped value is the one read at bind time.
        holder.favorite.setOnClickListener(view -> DispatcherHolder.io.execute(() -> birdViewModel.birdDao.setFavorite(bird.id, !bird.favorite)));
    }

    @Override
    public final int getItemCount() {
        return birds.size();
    }

    public static final class BirdHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView favorite;

        public BirdHolder(View view) {
            super(view);
            name = view.findViewById(R.id.birdName);
            favorite = view.findViewById(R.id.favorite);
        }
    }
}
