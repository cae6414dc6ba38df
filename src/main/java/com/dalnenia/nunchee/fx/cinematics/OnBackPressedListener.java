/*
 * One-method callback interface; implementers put their back action in doBack.
 */
package com.dalnenia.nunchee.fx.cinematics;

public interface OnBackPressedListener {
    void doBack();
}
