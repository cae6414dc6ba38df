package com.dalnenia.nunchee.fx.commerce.interfaces;

import android.view.View;

/**
 * Clicks on the plan pager: a page at a position, or a tap beside the current page (backward when
 * it is on the left).
 */
public interface OnClickItemViewPagerInterface {

    void onClick(View view, int position);

    void onClick(boolean isBackward);
}
