package com.dalnenia.nunchee.fx.core.adapters.NewStickyAdapter.exposed;

import java.util.List;

/**
 * An adapter that exposes its items, so the header items among them can be found.
 */
public interface StickyHeaderHandler {

    List<?> getAdapterData();
}
