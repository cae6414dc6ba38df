package com.norvino.nunchee.fx.tables.Adapters;

import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderDecoration;

/**
 * Draws a table's section header rows above the rows they head, pinned to the top while their
 * rows scroll when sticky is true.
 */
public class TablesDecoration extends StickyHeaderDecoration {

    public TablesDecoration(TableAdapter adapter, boolean sticky) {
        super(adapter, sticky);
    }
}
