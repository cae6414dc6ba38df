/*
 * Binds a list of statistics, choosing for each row between a regular layout (name, value, unit)
 * and a progress layout (name, value, bar). The choice depends on whether the statistic's max is
 * above zero. onCreateViewHolder inflates one of the two bindings into a StatHolder.
 * onBindViewHolder formats the value once, then casts the holder's binding to the layout it holds
 * and fills it.
 */
package com.dalnenia.nunchee.fx.sportsdetails.SubDetail.Football.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.DetailStatsModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ItemDetailStatsProgressBinding;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.ItemDetailStatsRegularBinding;

import java.util.ArrayList;

/**
 * The statistics of a player or a team: name and value with its unit, or name, value and a bar
 * when the statistic has a maximum.
 */
public class DetailStatsAdapter extends RecyclerView.Adapter<DetailStatsAdapter.StatHolder> {

    private static final int REGULAR = 0;
    private static final int PROGRESS = 1;

    private final ArrayList<DetailStatsModel> stats;

    public DetailStatsAdapter(ArrayList<DetailStatsModel> stats) {
        this.stats = stats;
    }

    @Override
    public int getItemViewType(int position) {
        // A max of zero or less means no bar; e.g. a max of 100 gives PROGRESS and a max of 0
        // gives REGULAR.
        return stats.get(position).getMax() > 0 ? PROGRESS : REGULAR;
    }

    @NonNull
    @Override
    public StatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == PROGRESS) {
            return new StatHolder(ItemDetailStatsProgressBinding.inflate(inflater, parent, false));
        }
        return new StatHolder(ItemDetailStatsRegularBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatHolder holder, int position) {
        DetailStatsModel stat = stats.get(position);
        String title = stat.getName() != null ? Utilities.getStringFromHash(stat.getName()) : "";
        // A whole number is written without decimals, e.g. 12.0 shows as 12 and 12.5 as 12.5. With
        // no number, the value's text is shown, or an empty string when there is no value, and the
        // bar counts it as 0.
        Double number = stat.getValue() != null ? stat.getValue().getNumber() : null;
        double value = number != null ? number : 0;
        String valueText = number == null ? (stat.getValue() != null ? stat.getValue().getText() : "")
                : value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        int textColor = NuncheeThemes.getTextColorByColor(20005);
        // The binding's type tells which layout the holder has, matching the view type chosen for
        // this position.
        if (holder.binding instanceof ItemDetailStatsProgressBinding) {
            ItemDetailStatsProgressBinding binding = (ItemDetailStatsProgressBinding) holder.binding;
            binding.playerStatsTitle.setText(title);
            binding.playerStatsTitle.setTextColor(textColor);
            binding.playerStatsValue.setText(valueText);
            binding.playerStatsValue.setTextColor(textColor);
            // The bar works in ints, so both ends are rounded: a max of 90.4 and a value of 45.6
            // give a bar of 46 out of 90.
            binding.playerStatsProgress.setMax((int) Math.round(stat.getMax()));
            binding.playerStatsProgress.setProgress((int) Math.round(value));
        } else {
            ItemDetailStatsRegularBinding binding = (ItemDetailStatsRegularBinding) holder.binding;
            binding.playerStatsTitle.setText(title);
            binding.playerStatsTitle.setTextColor(textColor);
            binding.playerStatsValue.setText(valueText);
            binding.playerStatsValue.setTextColor(textColor);
            // Only the regular layout has a unit; a null unit shows as empty text.
            binding.playerStatsUnity.setText(stat.getUnity() != null ? stat.getUnity() : "");
            binding.playerStatsUnity.setTextColor(textColor);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return stats == null ? 0 : stats.size();
    }

    /**
     * Keeps the binding as the common ViewBinding type so one holder class serves both layouts.
     */
    static class StatHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        StatHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
