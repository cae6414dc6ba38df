/*
 * One theme palette of eight named colors plus an optional map from branding name to a complete
 * alternative palette. Ambiance reads the map directly through the package-private fields to pick
 * a branded palette for the current user. The nested palettes have the same type, but
 * Ambiance.getColors returns the one it finds without looking into its own branding map, so only
 * one level is used. Jackson fills it through the no-argument constructor and the setters.
 */
package com.dalnenia.nunchee.fx.core.database.Models.Ambiance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;

import java.util.HashMap;

/**
 * Unknown JSON keys are ignored, so palettes with extra color names still load.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AmbianceColors {

    /**
     * Package-private so Ambiance, in the same package, can read branding without the getter.
     */
    NuncheeHexColor primary;
    NuncheeHexColor accent;
    NuncheeHexColor text;
    NuncheeHexColor highlight;
    NuncheeHexColor background;
    NuncheeHexColor warningAlert;
    /**
     * Jackson takes the JSON key from the accessor names, so stored JSON must use exactly the
     * spelling warningHightlight for this value to load.
     */
    NuncheeHexColor warningHightlight;
    NuncheeHexColor warningSecondary;

    /**
     * Maps a branding name to the full palette that replaces this one; null or a missing key means
     * the defaults above apply.
     */
    HashMap<String, AmbianceColors> branding;

    public AmbianceColors(NuncheeHexColor primary, NuncheeHexColor accent, NuncheeHexColor text, NuncheeHexColor highlight, NuncheeHexColor background, NuncheeHexColor warningAlert, NuncheeHexColor warningHightlight, NuncheeHexColor warningSecondary, HashMap<String, AmbianceColors> branding) {
        this.primary = primary;
        this.accent = accent;
        this.text = text;
        this.highlight = highlight;
        this.background = background;
        this.warningAlert = warningAlert;
        this.warningHightlight = warningHightlight;
        this.warningSecondary = warningSecondary;
        this.branding = branding;
    }

    /**
     * Required by Jackson to create the object before setting fields.
     */
    public AmbianceColors() {

    }

    public NuncheeHexColor getPrimary() {
        return primary;
    }

    public void setPrimary(NuncheeHexColor primary) {
        this.primary = primary;
    }

    public NuncheeHexColor getAccent() {
        return accent;
    }

    public void setAccent(NuncheeHexColor accent) {
        this.accent = accent;
    }

    public NuncheeHexColor getHighlight() {
        return highlight;
    }

    public void setHighlight(NuncheeHexColor highlight) {
        this.highlight = highlight;
    }

    public NuncheeHexColor getBackground() {
        return background;
    }

    public void setBackground(NuncheeHexColor background) {
        this.background = background;
    }

    public NuncheeHexColor getWarningAlert() {
        return warningAlert;
    }

    public void setWarningAlert(NuncheeHexColor warningAlert) {
        this.warningAlert = warningAlert;
    }

    public NuncheeHexColor getWarningHightlight() {
        return warningHightlight;
    }

    public void setWarningHightlight(NuncheeHexColor warningHightlight) {
        this.warningHightlight = warningHightlight;
    }

    public NuncheeHexColor getWarningSecondary() {
        return warningSecondary;
    }

    public void setWarningSecondary(NuncheeHexColor warningSecondary) {
        this.warningSecondary = warningSecondary;
    }

    public NuncheeHexColor getText() {
        return text;
    }

    public void setText(NuncheeHexColor text) {
        this.text = text;
    }

    /**
     * Returns the field itself, so changes to this map change what Ambiance.getColors resolves.
     */
    public HashMap<String, AmbianceColors> getBranding() {
        return branding;
    }

    public void setBranding(HashMap<String, AmbianceColors> branding) {
        this.branding = branding;
    }
}
