package com.dalnenia.nunchee.fx.events.Interfaces;

/**
 * Called by the events adapter when the list is scrolled to its end.
 */
public interface LoadMore {

    void onLoadMore();
}
