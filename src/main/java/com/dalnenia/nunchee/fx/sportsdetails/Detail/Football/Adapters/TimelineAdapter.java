/*
 * Turns a list of match incidents into timeline rows, each laid out as a home or an away row by
 * the incident's isHome flag. getItemViewType picks the layout. onCreateViewHolder inflates the
 * matching item and its description view and packs the same six views into a TimelineHolder.
 * onBindViewHolder fills those views from the incident at that position. Taps leave the adapter as
 * local broadcasts: a player tap goes through SportsDetailActions with actorID as the sender, and
 * a clip tap goes through EventsHandler as a video play request.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.PlayersModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TimelineModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.sportsdetails.EventsHandler.SportsDetailActions;
import com.dalnenia.nunchee.fx.sportsdetails.R;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ItemTimelineAwayBinding;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ItemTimelineHomeBinding;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ViewTimelineDescriptionAwayBinding;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ViewTimelineDescriptionHomeBinding;

import java.util.ArrayList;

/**
 * The incidents of a match, home ones on one side and away ones on the other: the minute, the
 * incident's icon and title, the player and the team shield. An incident with a clip shows a
 * play button that plays it; tapping the player opens the player.
 */
public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineHolder> {

    /**
     * View types returned by getItemViewType and tested in onCreateViewHolder; any value other
     * than HOME builds an away row.
     */
    private static final int HOME = 0;
    private static final int AWAY = 1;

    private final Activity activity;
    /**
     * Read by position on every bind; the adapter holds the caller's list itself, so later changes
     * to that list are what the rows show.
     */
    private final ArrayList<TimelineModel> timeline;
    /**
     * Sent with each player tap as the actorSender extra of the broadcast.
     */
    private final String actorID;

    public TimelineAdapter(Activity activity, ArrayList<TimelineModel> timeline, String actorID) {
        this.activity = activity;
        this.timeline = timeline;
        this.actorID = actorID;
    }

    @Override
    public int getItemViewType(int position) {
        return timeline.get(position).isHome() ? HOME : AWAY;
    }

    @NonNull
    @Override
    public TimelineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Home and away use different layouts with the same view ids, so both branches hand the
        // holder the same set of views and binding never needs to know the side.
        if (viewType == HOME) {
            ItemTimelineHomeBinding item = ItemTimelineHomeBinding.inflate(inflater, parent, false);
            // attachToRoot is true: the description view is added inside the item root, so only
            // the item root becomes the holder's itemView.
            ViewTimelineDescriptionHomeBinding description = ViewTimelineDescriptionHomeBinding.inflate(inflater, item.getRoot(), true);
            return new TimelineHolder(item.getRoot(), item.time, item.timelineIcon, item.timelinePlayButton,
                    description.title, description.playerName, description.teamShield);
        }
        ItemTimelineAwayBinding item = ItemTimelineAwayBinding.inflate(inflater, parent, false);
        ViewTimelineDescriptionAwayBinding description = ViewTimelineDescriptionAwayBinding.inflate(inflater, item.getRoot(), true);
        return new TimelineHolder(item.getRoot(), item.time, item.timelineIcon, item.timelinePlayButton,
                description.title, description.playerName, description.teamShield);
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineHolder holder, int position) {
        final TimelineModel incident = timeline.get(position);
        int textColor = NuncheeThemes.getTextColorByColor(20005);

        // The minute is followed by an apostrophe, e.g. a time of 45 shows as 45'.
        holder.time.setText(incident.getTime() + "'");
        holder.time.setTextColor(textColor);
        holder.title.setText(incident.getTitle() != null ? Utilities.getStringFromHash(incident.getTitle()) : "");
        holder.title.setTextColor(textColor);

        // Only incidents typed goal, in any letter case, show the icon; other incidents use
        // INVISIBLE, which keeps the icon's space in the layout, unlike GONE.
        if ("goal".equalsIgnoreCase(incident.getType())) {
            holder.icon.setImageResource(R.drawable.penalty);
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.INVISIBLE);
        }

        // The player is the first entry of the incident's belong players; a missing belong, a null
        // array or an empty one all give null, which leaves the name blank.
        final PlayersModel player = incident.get__belong() != null && incident.get__belong().getPlayer() != null
                && incident.get__belong().getPlayer().length > 0 ? incident.get__belong().getPlayer()[0] : null;
        // The full name is used when present, the short name otherwise.
        holder.playerName.setText(player != null ? (player.getName() != null ? player.getName() : player.getShortName()) : "");
        holder.playerName.setTextColor(textColor);
        // The listener is set or cleared on every bind because holders are recycled; without
        // clearing, a row with no player would still fire the tap of the incident shown there
        // before.
        holder.playerName.setOnClickListener(player == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SportsDetailActions.dispatchPlayerClickFromDetail(v.getContext(), player.get_id(), actorID);
            }
        });

        // The team follows the same first-entry rule as the player; the shield shows only when
        // that team has a flag image, and is otherwise hidden with its space kept.
        TeamExtendedModel team = incident.get__belong() != null && incident.get__belong().getTeam() != null
                && incident.get__belong().getTeam().length > 0 ? incident.get__belong().getTeam()[0] : null;
        if (team != null && team.getFlag() != null) {
            Utilities.loadImage(activity, holder.teamShield, team.getFlag(), R.drawable.square1x1);
            holder.teamShield.setVisibility(View.VISIBLE);
        } else {
            holder.teamShield.setVisibility(View.INVISIBLE);
        }

        // Rows without a clip hide the button with GONE and drop its listener, for the same
        // recycling reason as the player tap.
        if (incident.getVideo() != null) {
            holder.playButton.setVisibility(View.VISIBLE);
            holder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventsHandler.dispatchVideoPlayRequest(v.getContext(), incident.getVideo());
                }
            });
        } else {
            holder.playButton.setVisibility(View.GONE);
            holder.playButton.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return timeline == null ? 0 : timeline.size();
    }

    /**
     * Holds the six views that binding fills, taken from whichever layout onCreateViewHolder
     * inflated.
     */
    static class TimelineHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final ImageView icon;
        final ImageView playButton;
        final TextView title;
        final TextView playerName;
        final ImageView teamShield;

        TimelineHolder(View itemView, TextView time, ImageView icon, ImageView playButton,
                       TextView title, TextView playerName, ImageView teamShield) {
            super(itemView);
            this.time = time;
            this.icon = icon;
            this.playButton = playButton;
            this.title = title;
            this.playerName = playerName;
            this.teamShield = teamShield;
        }
    }
}
