/*
 * Animation listener that closes a ToolTipView's popup window once a view Animation ends, ignoring
 * start and repeat and reading the tooltip's package-private popupWindow field directly.
 */
package com.dalnenia.nunchee.fx.cinematics.Utils;

import android.view.animation.Animation;

class DismissPopupAnimationListener implements Animation.AnimationListener {
    final ToolTipView toolTipView;

    DismissPopupAnimationListener(ToolTipView toolTipView) {
        this.toolTipView = toolTipView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        toolTipView.popupWindow.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
