package com.ixsafen.blazesdk;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks whether a swipe is in progress, along with the starting coordinates.
 */
public abstract class SwipeGestureState {
    /**
     * These hold the gesture's starting coordinates, which subclasses compare against later
     * events.
     */
    public float downX;
    public float downY;
    public boolean isSwiping;

    public abstract boolean onInterceptTouch(RecyclerView recyclerView, MotionEvent motionEvent);
}
