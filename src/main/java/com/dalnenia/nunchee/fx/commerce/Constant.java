package com.dalnenia.nunchee.fx.commerce;

/**
 * Argument keys shared by the commerce fragments.
 */
public final class Constant {

    /** Key of the SecondFXCommerceConfiguration parcelable in a fragment's arguments. */
    public static final String CONFIGURATION = "configuration";

    private Constant() {
    }
}
