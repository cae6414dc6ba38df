package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments;

import android.view.View;

/**
 * Tells which positions are headers. ViewSetup lets the header view be prepared and reset while it
 * is shown as the sticky one.
 */
public interface StickyHeaders {
    /**
     * Returns true if item at this position is a header
     */
    boolean isStickyHeader(int position);

    /**
     * Callbacks for setting up and tearing down sticky header views
     */
    interface ViewSetup {
        /**
         * Set up your header view here.
         */
        void setupStickyHeaderView(View stickyHeader);

        /**
         * Tear down your header view here.
         */
        void teardownStickyHeaderView(View stickyHeader);
    }
}
