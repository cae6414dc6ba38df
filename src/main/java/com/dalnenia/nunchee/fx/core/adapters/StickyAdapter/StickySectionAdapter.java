package com.dalnenia.nunchee.fx.core.adapters.StickyAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;

import java.util.List;

/**
 * Header view holder of a section (name and icon), plus the lookups that map a row to its section.
 * A section starts at the row given by its index and lasts until the next section's index.
 */
public class StickySectionAdapter extends RecyclerView.ViewHolder {

    public TextView sectionName;
    public ImageView sectionIcon;
    private final List<SectionModel> sections;

    public StickySectionAdapter(View itemView, List<SectionModel> sections) {
        super(itemView);
        this.sections = sections;
        this.sectionName = itemView.findViewById(R.id.section_text);
        this.sectionIcon = itemView.findViewById(R.id.section_icon);
    }

    public List<SectionModel> getSections() {
        return sections;
    }

    /**
     * The index of the section that holds the row, used as header id, or -1 when no section starts
     * at or before it.
     */
    public static long getSectionInterval(int position, List<SectionModel> sections) {
        SectionModel section = getSection(position, sections);
        return section != null ? section.getIndex() : StickyHeaderDecoration.NO_HEADER_ID;
    }

    /**
     * The section with the greatest index not above the row, or null.
     */
    public static SectionModel getSection(int position, List<SectionModel> sections) {
        if (sections == null) {
            return null;
        }
        SectionModel found = null;
        for (SectionModel section : sections) {
            if (section != null && section.getIndex() <= position && (found == null || section.getIndex() >= found.getIndex())) {
                found = section;
            }
        }
        return found;
    }
}
