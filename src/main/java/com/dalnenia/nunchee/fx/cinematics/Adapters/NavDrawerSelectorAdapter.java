/*
 * Lists a selector's options as rows and tracks the checked ones in an insertion-ordered map,
 * which callers read back through getSelectedOptions. The constructor fixes the row order from the
 * options map's keys. It then seeds the checked map from the saved user options, keeping only keys
 * that are still offered. Each bind shows the check mark from that map; a tap edits the map and
 * rebinds every row.
 */
package com.dalnenia.nunchee.fx.cinematics.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.cinematics.Model.Props.NavBarSelector.NavBarSelectorProps;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Options of a NavBarSelector prop with a check mark on the chosen ones. The keys already saved
 * under the prop's preference key start checked. With single selection a tap replaces the choice;
 * with selectionRequired the last checked option cannot be unchecked.
 */
public class NavDrawerSelectorAdapter extends RecyclerView.Adapter<NavDrawerSelectorAdapter.OptionHolder> {

    private final Context context;
    /**
     * Row order: position i shows the i-th key of the options map as it stood at construction.
     */
    private final ArrayList<String> keys = new ArrayList<>();
    /**
     * Never null. A null map from the caller becomes an empty one, giving zero rows.
     */
    private final Map<String, HashMap<String, String>> options;
    private final boolean multipleSelection;
    private final boolean selectionRequired;
    /**
     * Keeps insertion order: saved keys come first, in their saved order, followed by keys checked
     * later by tapping.
     */
    private final LinkedHashMap<String, HashMap<String, String>> selectedOptions = new LinkedHashMap<>();

    public NavDrawerSelectorAdapter(Context context, Map<String, HashMap<String, String>> options, boolean multipleSelection,
                                    boolean selectionRequired, NavBarSelectorProps props) {
        this.context = context;
        this.options = options != null ? options : new LinkedHashMap<String, HashMap<String, String>>();
        this.multipleSelection = multipleSelection;
        this.selectionRequired = selectionRequired;
        // The keys are copied once, so entries added to the options map afterwards get no row.
        keys.addAll(this.options.keySet());

        FXUserOptions saved = FXUserOptions.getUserOptions();
        // The saved value counts only when it is a String[]. Another type, a missing key, null
        // user options or null props leave nothing checked.
        if (saved != null && saved.getUserOptionsHash() != null && props != null
                && saved.getUserOptionsHash().get(props.getPreferenceKey()) instanceof String[]) {
            for (String key : (String[]) saved.getUserOptionsHash().get(props.getPreferenceKey())) {
                // Saved keys that are no longer offered are dropped. For example, saved ["a","x"]
                // with options a and b checks only a. Single selection does not trim this, so
                // several saved keys can start checked.
                if (this.options.containsKey(key))
                    selectedOptions.put(key, this.options.get(key));
            }
        }
    }

    /**
     * The checked options, keyed by option key, in the order they were checked.
     */
    public Map<String, HashMap<String, String>> getSelectedOptions() {
        // Returns the field itself, so it reflects every later tap.
        return selectedOptions;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nav_selector_item, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        final String key = keys.get(position);
        holder.text.setText(Utilities.getStringFromHash(options.get(key)));
        holder.text.setTextColor(Utilities.getColor(20004));
        // INVISIBLE rather than GONE keeps the check's space in the layout whether or not it is
        // shown.
        holder.check.setVisibility(selectedOptions.containsKey(key) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With selectionRequired set and only this key checked, the tap changes nothing,
                // because size 1 is not > 1. With two keys checked, it removes this one.
                if (selectedOptions.containsKey(key)) {
                    if (!selectionRequired || selectedOptions.size() > 1)
                        selectedOptions.remove(key);
                } else {
                    // Single selection clears the map first, so tapping b while a is checked
                    // leaves only b.
                    if (!multipleSelection)
                        selectedOptions.clear();
                    selectedOptions.put(key, options.get(key));
                }
                // Rebinds every row, because one tap can uncheck other rows as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final ImageView check;
        final ImageView icon;
        final TextView text;

        OptionHolder(View view) {
            super(view);
            check = view.findViewById(R.id.item_check);
            icon = view.findViewById(R.id.item_icon);
            text = view.findViewById(R.id.item_text);
        }
    }
}
