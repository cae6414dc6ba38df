/*
 * Fills a RecyclerView with one row per FormationPlayerModel and, through StickyHeaderAdapter, a
 * sticky header per section; StickySectionAdapter maps each position to its section. Player rows
 * and headers take their text colour from NuncheeThemes for the same code. Headers use Utilities'
 * colour for that code unless their section has a colour string that parses. A click builds a
 * one-entry TableRow and hands it to TablesEventHandler together with the actor id given to the
 * constructor.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderAdapter;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickySectionAdapter;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FormationPlayerModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableRow;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.sportsdetails.R;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ItemPlayerBinding;
import com.norvino.nunchee.fx.tables.EventHandler.TablesEventHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A formation's players (image, name, shirt number and position) under sticky section headers
 * (starters, bench). Tapping a player sends a table row click of a "PlayerModel" row naming the
 * player, tagged with the match detail's actor id, which opens the player.
 */
public class PlayersAdapter extends RecyclerView.Adapter<PlayersAdapter.PlayerHolder> implements StickyHeaderAdapter<PlayersAdapter.HeaderHolder> {

    private final Activity activity;
    private final ArrayList<FormationPlayerModel> players;
    private final ArrayList<SectionModel> sections;
    private final String actorID;

    public PlayersAdapter(Activity activity, ArrayList<FormationPlayerModel> players, ArrayList<SectionModel> sections, String actorID) {
        this.activity = activity;
        this.players = players;
        this.sections = sections;
        this.actorID = actorID;
    }

    @NonNull
    @Override
    public PlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerHolder(ItemPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerHolder holder, int position) {
        final FormationPlayerModel player = players.get(position);
        int textColor = NuncheeThemes.getTextColorByColor(20005);
        // Falls back to the short name when the full name is null; when both are null, setText
        // shows empty text.
        holder.binding.itemPlayerName.setText(player.getName() != null ? player.getName() : player.getShortName());
        holder.binding.itemPlayerName.setTextColor(textColor);
        holder.binding.itemPlayerNumber.setText(String.valueOf(player.getNumber()));
        holder.binding.itemPlayerNumber.setTextColor(textColor);
        holder.binding.itemPlayerPosition.setText(player.getPosition() != null ? player.getPosition() : "");
        holder.binding.itemPlayerPosition.setTextColor(textColor);
        Utilities.loadImage(activity, holder.binding.itemPlayerImage, player.getImage(), R.drawable.square1x1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableRow row = new TableRow();
                HashMap<String, String> entities = new HashMap<>();
                // The row's entities carry only the player's id, under the "Player" key.
                entities.put("Player", player.get_id());
                row.setEntities(entities);
                TablesEventHandler.dispatchTableRowClick(v.getContext(), "PlayerModel", actorID, row);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return players == null ? 0 : players.size();
    }

    @Override
    public long getHeaderId(int position) {
        return StickySectionAdapter.getSectionInterval(position, sections);
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        // 8dp converted to pixels for the screen's density; the left and right sides get twice
        // that, 16dp.
        int padding = (int) Utilities.convertDpToPixel(8f);
        title.setPadding(padding * 2, padding, padding * 2, padding);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Full width, with the height fitting the text.
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeaderHolder(title);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        SectionModel section = StickySectionAdapter.getSection(position, sections);
        // A position that StickySectionAdapter maps to no section leaves the header with whatever
        // it was bound to last.
        if (section == null) {
            return;
        }
        viewholder.title.setText(section.getTitle() != null ? Utilities.getStringFromHash(section.getTitle()) : "");
        viewholder.title.setTextColor(NuncheeThemes.getTextColorByColor(20005));
        // The default background, replaced when the section has its own colour that
        // Color.parseColor accepts, such as "#FF0000".
        int background = Utilities.getColor(20005);
        try {
            if (section.getBackgroundColor() != null) {
                background = Color.parseColor(section.getBackgroundColor());
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        viewholder.title.setBackgroundColor(background);
    }

    static class PlayerHolder extends RecyclerView.ViewHolder {
        final ItemPlayerBinding binding;

        PlayerHolder(ItemPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
