package com.dalnenia.nunchee.fx.core.adapters.NewStickyAdapter.exposed;

/**
 * Marks the adapter items that are section headers.
 */
public interface StickyHeader {
}
