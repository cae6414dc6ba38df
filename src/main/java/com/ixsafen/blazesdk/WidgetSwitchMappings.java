/*
 * Lookup tables that turn BlazeViewType and BlazeWidgetItemImagePosition constants into switch
 * case numbers, indexed by each constant's ordinal. Both arrays are sized from values(), so every
 * ordinal is in range, and any constant not listed keeps the default 0.
 */
package com.ixsafen.blazesdk;

import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImagePosition;

public abstract class WidgetSwitchMappings {
    /**
     * Maps ROW_VIEW to 1 and GRID_VIEW to 2; viewTypes[GRID_VIEW.ordinal()] reads 2, and any other
     * view type reads 0.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$widgets$models$blaze$BlazeViewType;
    /**
     * Maps the nine image positions to 1 through 9: the bottom row first, then Center, CenterStart
     * and CenterEnd, then the top row.
     */
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$widgets$models$blaze$BlazeWidgetItemImagePosition;

    static {
        int[] viewTypes = new int[BlazeViewType.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry only; that entry stays 0 and the rest are still filled.
        try {
            viewTypes[BlazeViewType.ROW_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypes[BlazeViewType.GRID_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$widgets$models$blaze$BlazeViewType = viewTypes;
        // Built the same way as the view type table, with ordinals read through ordinal() so
        // reordering the enum does not break the mapping.
        int[] imagePositions = new int[BlazeWidgetItemImagePosition.values().length];
        try {
            imagePositions[BlazeWidgetItemImagePosition.BottomStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.BottomCenter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.BottomEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.Center.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.CenterStart.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.CenterEnd.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.TopStart.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.TopCenter.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.TopEnd.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$widgets$models$blaze$BlazeWidgetItemImagePosition = imagePositions;
    }
}
