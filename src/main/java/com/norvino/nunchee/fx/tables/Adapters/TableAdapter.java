/*
 * Fills a RecyclerView with table rows, building each line of cells in code rather than from a
 * layout. It also supplies section headers to a StickyHeaderDecoration. Rows and headers share one
 * holder type and one binding method, bindCells; headers differ only in that image columns become
 * text and the type is bold. getHeaderId and onBindHeaderViewHolder both map a position to its
 * section through getSection. Taps are sent through TablesEventHandler with a model type taken
 * from the row's entities and the adapter's actorId.
 */
package com.norvino.nunchee.fx.tables.Adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderAdapter;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderDecoration;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableRow;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.norvino.nunchee.fx.tables.EventHandler.TablesEventHandler;
import com.norvino.nunchee.fx.tables.R;
import com.norvino.nunchee.fx.tables.TablesModuleConfiguration;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Shows a table's rows, one line of cells per row with each cell taking its weight of the width.
 * sections are header rows sorted by index; each heads the rows from its index on. Tapping a row
 * sends the row-click broadcast with the entity the row stands for.
 */
public class TableAdapter extends RecyclerView.Adapter<TableAdapter.RowHolder> implements StickyHeaderAdapter<TableAdapter.RowHolder> {

    private final Activity activity;
    private final ArrayList<TableRow> rows;
    private final ArrayList<TableRow> sections;
    private final String actorId;
    private final TablesModuleConfiguration configuration;

    public TableAdapter(Activity activity, ArrayList<TableRow> rows, ArrayList<TableRow> sections, String actorId, TablesModuleConfiguration configuration) {
        this.activity = activity;
        // Null lists become empty, so getItemCount gives 0 and getSection finds no section, which
        // means every position reports NO_HEADER_ID.
        this.rows = rows != null ? rows : new ArrayList<TableRow>();
        this.sections = sections != null ? sections : new ArrayList<TableRow>();
        this.actorId = actorId;
        this.configuration = configuration;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(createRowLayout(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        final TableRow row = rows.get(position);
        bindCells(holder.row, row, false);
        // The listener is replaced on every bind, so a recycled holder always reports the row it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TablesEventHandler.dispatchTableRowClick(v.getContext(), getModelType(row), actorId, row);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * The index of the last section starting at or before the position, or no header.
     */
    @Override
    public long getHeaderId(int position) {
        TableRow header = getSection(position);
        return header != null ? header.getIndex() : StickyHeaderDecoration.NO_HEADER_ID;
    }

    @Override
    public RowHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new RowHolder(createRowLayout(parent));
    }

    @Override
    public void onBindHeaderViewHolder(RowHolder viewholder, int position) {
        TableRow header = getSection(position);
        if (header != null) {
            bindCells(viewholder.row, header, true);
        }
    }

    /**
     * Scans every section on each call and keeps the one with the highest index not after the
     * position. For example, with sections at 0 and 5, position 7 gives 5 and position 3 gives 0.
     * If the first section starts at 2, positions 0 and 1 give null. Among equal indices the later
     * one in the list wins, because of >=.
     */
    private TableRow getSection(int position) {
        TableRow found = null;
        for (TableRow section : sections) {
            if (section.getIndex() <= position && (found == null || section.getIndex() >= found.getIndex())) {
                found = section;
            }
        }
        return found;
    }

    /**
     * "PlayerModel" for a player's row, "TeamModel" for a team's, else the first entity's model.
     */
    private static String getModelType(TableRow row) {
        Map<String, String> entities = row.getEntities();
        // Player is checked before Team, so a row with both entities counts as a player's.
        if (entities.containsKey("Player")) return "PlayerModel";
        if (entities.containsKey("Team")) return "TeamModel";
        // Returns on the first key, in whatever order the map's key set iterates; with no entities
        // the method returns null, and that null goes out as MODEL_TYPE.
        for (String key : entities.keySet()) {
            return key + "Model";
        }
        return null;
    }

    private LinearLayout createRowLayout(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Rows and headers both get this fixed 40 dp height.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Utilities.convertDpToPixel(40f)));
        layout.setBackgroundColor(Utilities.getColor(20005));
        return layout;
    }

    private void bindCells(LinearLayout layout, TableRow row, boolean header) {
        // Holders are recycled, so the cells of the previous row must be removed before the new
        // ones are added.
        layout.removeAllViews();
        int textColor = Utilities.getColor(20004);
        for (TableRow.Column column : row.getColumnsList()) {
            // Zero width plus weight splits the line by weight, and weights below 1 count as 1.
            // For example, weights 0, 2, 1 become 1, 2, 1, giving 25%, 50% and 25% of the width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, column.getWeight()));
            // In a header an image column falls through to the text branch, so its value is shown
            // as text.
            if ("image".equals(column.getType()) && !header) {
                ImageView image = new ImageView(layout.getContext());
                int padding = (int) Utilities.convertDpToPixel(6f);
                image.setPadding(padding, padding, padding, padding);
                image.setLayoutParams(params);
                // With a null value the image view is added empty, which keeps its share of the
                // width.
                if (column.getValue() != null) {
                    Utilities.loadImage(activity, image, column.getValue().toString(), R.drawable.square1x1);
                }
                layout.addView(image);
            } else {
                TextView text = new TextView(layout.getContext());
                text.setGravity(Gravity.CENTER);
                text.setLayoutParams(params);
                text.setTextColor(textColor);
                text.setText(cellText(column));
                if (header) {
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                }
                layout.addView(text);
            }
        }
    }

    /**
     * A localized map gives its text for the app language; a number is printed through the
     * column's localized format when it has one, whole numbers without decimals otherwise.
     */
    @SuppressWarnings("unchecked")
    private static String cellText(TableRow.Column column) {
        // With a format, the number is passed as a double, so the localized format must take a
        // floating-point conversion such as %.1f (3 gives "3.0"); an integer conversion such as %d
        // throws.
        Object value = column.getValue();
        if (value == null) {
            return "";
        }
        if (value instanceof Map) {
            return LocalizedString.getLocalizedString((Map<String, String>) value);
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (column.getFormat() != null) {
                return String.format(Locale.getDefault(), LocalizedString.getLocalizedString(column.getFormat()), number);
            }
            // Without a format, whole values lose the decimal: 12.0 gives "12", while 12.5 stays
            // "12.5".
            if (number == Math.rint(number)) {
                return String.valueOf((long) number);
            }
            return String.valueOf(number);
        }
        return value.toString();
    }

    /**
     * Keeps the item view typed as LinearLayout, so bindCells can fill it without a cast.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;

        RowHolder(LinearLayout itemView) {
            super(itemView);
            this.row = itemView;
        }
    }
}
