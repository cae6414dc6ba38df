/*
 * Holds four colors for a list, read from JSON by Jackson: two for section headers and two for
 * item rows. Each color stays null when the JSON omits it, and unknown keys are ignored, so the
 * same JSON may carry other settings without failing.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Colors of the tournament list: section headers and team rows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectTeamListConfiguration {
    /**
     * Any of these four fields may be null after reading, so code that uses the getters must allow
     * for a missing color.
     */
    private NuncheeHexColor headerTextColor;
    private NuncheeHexColor headerBackgroundColor;
    private NuncheeHexColor itemTextColor;
    private NuncheeHexColor itemBackgroundColor;

    public NuncheeHexColor getHeaderTextColor() {
        return headerTextColor;
    }

    public void setHeaderTextColor(NuncheeHexColor headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public NuncheeHexColor getHeaderBackgroundColor() {
        return headerBackgroundColor;
    }

    public void setHeaderBackgroundColor(NuncheeHexColor headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }

    public NuncheeHexColor getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(NuncheeHexColor itemTextColor) {
        this.itemTextColor = itemTextColor;
    }

    public NuncheeHexColor getItemBackgroundColor() {
        return itemBackgroundColor;
    }

    public void setItemBackgroundColor(NuncheeHexColor itemBackgroundColor) {
        this.itemBackgroundColor = itemBackgroundColor;
    }
}
