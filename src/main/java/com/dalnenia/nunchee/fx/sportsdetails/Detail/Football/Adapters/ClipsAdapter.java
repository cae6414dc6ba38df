/*
 * Binds a list of ClipModel to card rows, one card per clip. Each bind sets every field, including
 * empty text and the hidden shield, and builds a fresh click listener, so a recycled card keeps
 * nothing from its previous clip. Images load with the activity passed to the constructor, and a
 * null clip list shows as an empty list.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.ClipModel;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.sportsdetails.R;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ItemClipCardBinding;

import java.util.ArrayList;

/**
 * A card per clip of a match: image, title, the minute as subtitle, description and team shield.
 * Tapping the card or its play button plays the clip's video.
 */
public class ClipsAdapter extends RecyclerView.Adapter<ClipsAdapter.ClipHolder> {

    private final Activity activity;
    private final ArrayList<ClipModel> clips;

    public ClipsAdapter(Activity activity, ArrayList<ClipModel> clips) {
        this.activity = activity;
        this.clips = clips;
    }

    @NonNull
    @Override
    public ClipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClipHolder(ItemClipCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClipHolder holder, int position) {
        final ClipModel clip = clips.get(position);
        // A missing title or description shows empty text instead of the recycled card's old text.
        holder.binding.title.setText(clip.getTitle() != null ? Utilities.getStringFromHash(clip.getTitle()) : "");
        // A time of 0 or less leaves the subtitle empty; for example, a time of 23 shows 23'.
        holder.binding.subtitle.setText(clip.getTime() > 0 ? clip.getTime() + "'" : "");
        holder.binding.description.setText(clip.getDescription() != null ? Utilities.getStringFromHash(clip.getDescription()) : "");
        Utilities.loadImage(activity, holder.binding.backgroundImage, clip.getImage(), R.drawable.clip3x2);
        // The shield is hidden when the clip has no team or the team has no image. Visibility is
        // set in both branches because holders are reused.
        if (clip.getTeam() != null && clip.getTeam().getImage() != null) {
            Utilities.loadImage(activity, holder.binding.teamShield, clip.getTeam().getImage(), R.drawable.square1x1);
            holder.binding.teamShield.setVisibility(View.VISIBLE);
        } else {
            holder.binding.teamShield.setVisibility(View.GONE);
        }
        View.OnClickListener play = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clips without a video ignore taps on both the card and the play button.
                if (clip.getVideo() != null) {
                    EventsHandler.dispatchVideoPlayRequest(v.getContext(), clip.getVideo());
                }
            }
        };
        holder.binding.card.setOnClickListener(play);
        holder.binding.playButton.setOnClickListener(play);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return clips == null ? 0 : clips.size();
    }

    static class ClipHolder extends RecyclerView.ViewHolder {
        final ItemClipCardBinding binding;

        ClipHolder(ItemClipCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
