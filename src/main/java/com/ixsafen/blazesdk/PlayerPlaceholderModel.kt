/*
 * Pairs a hide-until-loaded flag with a loading callback.
 */
package com.ixsafen.blazesdk

data class PlayerPlaceholderModel(
    val shouldHideUntilLoaded: Boolean,
    val loadingBlock: (Any?) -> Unit,
) {
    /**
     * Because it is declared in the body, this property is left out of equals, hashCode and copy.
     */
    var placeholderState: PlaceholderState? = PlaceholderStates.initial
}
