package com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;

import java.util.HashMap;

/**
 * The indications of a match detail actor, read from the film with Jackson: the header style
 * (transparentNavBar, collapsingToolbarColor), the empty state, the localized Joda pattern of the
 * match date, and the automatic refresh of a live match (refreshInterval in milliseconds).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SportDetailsConfiguration {

    private boolean transparentNavBar;
    private NuncheeHexColor collapsingToolbarColor;
    private NuncheeText emptyText;
    private GenericImage emptyIcon;
    private HashMap<String, String> dateFormat;
    private boolean automaticRefresh;
    private int refreshInterval = 30000;

    public SportDetailsConfiguration() {
    }

    public boolean isTransparentNavBar() {
        return transparentNavBar;
    }

    public void setTransparentNavBar(boolean transparentNavBar) {
        this.transparentNavBar = transparentNavBar;
    }

    public NuncheeHexColor getCollapsingToolbarColor() {
        return collapsingToolbarColor;
    }

    public void setCollapsingToolbarColor(NuncheeHexColor collapsingToolbarColor) {
        this.collapsingToolbarColor = collapsingToolbarColor;
    }

    public NuncheeText getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(NuncheeText emptyText) {
        this.emptyText = emptyText;
    }

    public GenericImage getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(GenericImage emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    /**
     * Never null, so it can be handed to the localized string lookup as it is.
     */
    public HashMap<String, String> getDateFormat() {
        return dateFormat != null ? dateFormat : new HashMap<String, String>();
    }

    public void setDateFormat(HashMap<String, String> dateFormat) {
        this.dateFormat = dateFormat;
    }

    public boolean isAutomaticRefresh() {
        return automaticRefresh;
    }

    public void setAutomaticRefresh(boolean automaticRefresh) {
        this.automaticRefresh = automaticRefresh;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }
}
