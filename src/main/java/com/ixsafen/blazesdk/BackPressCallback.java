package com.ixsafen.blazesdk;

import androidx.activity.OnBackPressedCallback;

/**
 * Enabled back press callback that consumes back presses without further action.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    @Override
    public void handleOnBackPressed() {
    }

    /**
     * Enabled from construction, so while registered it swallows every back press.
     */
    public BackPressCallback() {
        super(true);
    }
}
