/*
 * Binds StatsModel entries to rows showing a statistic's name, the home and away values, and two
 * progress bars. The values are printed through format. Each bar's progress is that team's rounded
 * percentage of home plus away, computed on every bind. A null stats list shows as empty.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.StatsModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ItemStatsBinding;

import java.util.ArrayList;

/**
 * One line per match statistic: its name, both teams' values, and two bars showing each team's
 * share of the total.
 */
public class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.StatsHolder> {

    private final Activity activity;
    private final ArrayList<StatsModel> stats;

    public StatsAdapter(Activity activity, ArrayList<StatsModel> stats) {
        this.activity = activity;
        this.stats = stats;
    }

    @NonNull
    @Override
    public StatsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatsHolder(ItemStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatsHolder holder, int position) {
        StatsModel stat = stats.get(position);
        int textColor = NuncheeThemes.getTextColorByColor(20005);
        // A null name shows empty text rather than the recycled row's old name.
        if (stat.getName() != null) {
            holder.binding.itemStatsTitle.setText(Utilities.getStringFromHash(stat.getName()));
        } else {
            holder.binding.itemStatsTitle.setText("");
        }
        holder.binding.itemStatsTitle.setTextColor(textColor);
        holder.binding.itemStatsNumberHome.setText(format(stat.getHome()));
        holder.binding.itemStatsNumberHome.setTextColor(textColor);
        holder.binding.itemStatsNumberAway.setText(format(stat.getAway()));
        holder.binding.itemStatsNumberAway.setTextColor(textColor);

        // Each bar shows the team's share of the total, e.g. 55 and 45 give 55% and 45%.
        double total = stat.getHome() + stat.getAway();
        // Both bars use a 0 to 100 scale, so their progress can be set to the percentage directly.
        holder.binding.itemStatsProgressHome.setMax(100);
        holder.binding.itemStatsProgressAway.setMax(100);
        // Each side is rounded on its own, so the two bars can sum to 101: for example, 1 and 7
        // give 12.5 and 87.5, which round to 13 and 88. A total of zero or less sets both bars to
        // 0 instead of dividing by it.
        holder.binding.itemStatsProgressHome.setProgress(total > 0 ? (int) Math.round(stat.getHome() * 100 / total) : 0);
        holder.binding.itemStatsProgressAway.setProgress(total > 0 ? (int) Math.round(stat.getAway() * 100 / total) : 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return stats == null ? 0 : stats.size();
    }

    /**
     * Whole values are printed without decimals, e.g. 55.0 gives "55".
     */
    static String format(double value) {
        // Math.rint returns the value unchanged only for whole numbers, so 12.5 keeps its decimal
        // and prints "12.5", and NaN also takes this second branch.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    static class StatsHolder extends RecyclerView.ViewHolder {
        final ItemStatsBinding binding;

        StatsHolder(ItemStatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
