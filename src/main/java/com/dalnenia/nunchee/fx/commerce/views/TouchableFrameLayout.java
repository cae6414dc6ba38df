/*
 * Surrounds the plan ViewPager and turns taps outside it into backward or forward clicks. A touch
 * counts as a tap only when it moves less than the touch slop on both axes between down and up,
 * and the side of the pager it lands on picks the direction. Every event is then passed on to the
 * pager, so a drag that starts beside it still swipes.
 */
package com.dalnenia.nunchee.fx.commerce.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.dalnenia.nunchee.fx.commerce.interfaces.OnClickItemViewPagerInterface;

/**
 * Hosts the plan ViewPager, whose neighbouring pages peek in at the sides. A tap beside the pager
 * is reported as a backward (left) or forward (right) click; the pager gets every other touch.
 */
public class TouchableFrameLayout extends FrameLayout {

    private OnClickItemViewPagerInterface listener;
    private final int touchSlop;
    private float downX;
    private float downY;

    public TouchableFrameLayout(Context context) {
        this(context, null);
    }

    public TouchableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnClickItemViewPagerListener(OnClickItemViewPagerInterface listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View pager = findPager();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // For example, with a 16-pixel slop, a touch that goes down at x 40 and lifts at x
                // 50 is a tap, while one that lifts at x 70 is not.
                boolean tap = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
                if (tap && listener != null && pager != null) {
                    // Only taps strictly left of the pager's left edge or right of its right edge
                    // count; a tap inside its span clicks nothing here.
                    if (event.getX() < pager.getLeft()) {
                        listener.onClick(true);
                    } else if (event.getX() > pager.getRight()) {
                        listener.onClick(false);
                    }
                }
                break;
            default:
                break;
        }
        // Touches outside the pager's bounds reach here; drags are handed to the pager.
        if (pager != null) {
            MotionEvent copy = MotionEvent.obtain(event);
            // The copy is shifted into the pager's coordinates before dispatch and then recycled;
            // the original event stays with the caller.
            copy.offsetLocation(-pager.getLeft(), -pager.getTop());
            pager.dispatchTouchEvent(copy);
            copy.recycle();
        }
        // Returning true keeps the rest of the gesture coming here, which the tap check on release
        // needs.
        return true;
    }

    private View findPager() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) return getChildAt(i);
        }
        return null;
    }
}
