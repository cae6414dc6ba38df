/*
 * Jackson bean for the team selector's indications. Each private field has a getter and a setter,
 * and through them Jackson reads and writes the JSON key of the same name. Keys not declared here
 * are skipped because of ignoreUnknown. Keys left out keep the Java defaults: null for objects and
 * arrays, false for the booleans. Nothing is checked, parsed or copied on the way in or out, so
 * the code that reads a value sees exactly what the JSON held.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * Configuration of the team selector scene (its indications): the profile keys where the chosen,
 * excluded and highlighted teams are kept, the look of the screen and the selection rules.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectTeamConfiguration {
    /**
     * preferenceKey, excludeKey and highlightKey are plain strings, with no check for null or
     * empty here.
     */
    private String preferenceKey;
    private String excludeKey;
    private String highlightKey;
    /**
     * Localized text map. The map itself is stored and returned, so a caller's later changes show
     * here too.
     */
    private HashMap<String, String> titleText;
    /**
     * Jackson pairs the getter isUseBackgroundImage with the setter under the key
     * useBackgroundImage.
     */
    private boolean useBackgroundImage;
    private FXImageModel backgroundImage;
    /**
     * Colours stay as raw strings; nothing here parses them, so a malformed value shows up only
     * where it is converted.
     */
    private String backgroundColor;
    private String textColor;
    private String checkTintColor;
    /**
     * Icon models are null when their keys are absent.
     */
    private FXImageModel checkIcon;
    private FXImageModel itemSelectedIcon;
    /**
     * Nested bean that also ignores unknown keys; null when the key is missing.
     */
    private SelectTeamButtonConfiguration button;
    private HashMap<String, String> okButtonText;
    /**
     * Nested object bound by Jackson to SelectTeamListConfiguration; null when absent.
     */
    private SelectTeamListConfiguration tournamentList;
    private String tournamentTextColor;
    private String tournamentHeaderColor;
    private String preferredCardViewColor;
    /**
     * Null, not an empty array, when the key is missing; the setter keeps the caller's array
     * itself.
     */
    private String[] excludeTournaments;
    /**
     * These four flags are false when their keys are missing. An explicit JSON null also leaves
     * them false, because Jackson by default maps null to false for a primitive.
     */
    private boolean multipleSelection;
    private boolean allowEmptySelection;
    private boolean canSelectTournaments;
    private boolean autoCloseOnCutMode;

    public String getPreferenceKey() {
        return preferenceKey;
    }

    public void setPreferenceKey(String preferenceKey) {
        this.preferenceKey = preferenceKey;
    }

    public String getExcludeKey() {
        return excludeKey;
    }

    public void setExcludeKey(String excludeKey) {
        this.excludeKey = excludeKey;
    }

    public String getHighlightKey() {
        return highlightKey;
    }

    public void setHighlightKey(String highlightKey) {
        this.highlightKey = highlightKey;
    }

    public HashMap<String, String> getTitleText() {
        return titleText;
    }

    public void setTitleText(HashMap<String, String> titleText) {
        this.titleText = titleText;
    }

    public boolean isUseBackgroundImage() {
        return useBackgroundImage;
    }

    public void setUseBackgroundImage(boolean useBackgroundImage) {
        this.useBackgroundImage = useBackgroundImage;
    }

    public FXImageModel getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(FXImageModel backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getCheckTintColor() {
        return checkTintColor;
    }

    public void setCheckTintColor(String checkTintColor) {
        this.checkTintColor = checkTintColor;
    }

    public FXImageModel getCheckIcon() {
        return checkIcon;
    }

    public void setCheckIcon(FXImageModel checkIcon) {
        this.checkIcon = checkIcon;
    }

    public FXImageModel getItemSelectedIcon() {
        return itemSelectedIcon;
    }

    public void setItemSelectedIcon(FXImageModel itemSelectedIcon) {
        this.itemSelectedIcon = itemSelectedIcon;
    }

    public SelectTeamButtonConfiguration getButton() {
        return button;
    }

    public void setButton(SelectTeamButtonConfiguration button) {
        this.button = button;
    }

    public HashMap<String, String> getOkButtonText() {
        return okButtonText;
    }

    public void setOkButtonText(HashMap<String, String> okButtonText) {
        this.okButtonText = okButtonText;
    }

    public SelectTeamListConfiguration getTournamentList() {
        return tournamentList;
    }

    public void setTournamentList(SelectTeamListConfiguration tournamentList) {
        this.tournamentList = tournamentList;
    }

    public String getTournamentTextColor() {
        return tournamentTextColor;
    }

    public void setTournamentTextColor(String tournamentTextColor) {
        this.tournamentTextColor = tournamentTextColor;
    }

    public String getTournamentHeaderColor() {
        return tournamentHeaderColor;
    }

    public void setTournamentHeaderColor(String tournamentHeaderColor) {
        this.tournamentHeaderColor = tournamentHeaderColor;
    }

    public String getPreferredCardViewColor() {
        return preferredCardViewColor;
    }

    public void setPreferredCardViewColor(String preferredCardViewColor) {
        this.preferredCardViewColor = preferredCardViewColor;
    }

    public String[] getExcludeTournaments() {
        return excludeTournaments;
    }

    public void setExcludeTournaments(String[] excludeTournaments) {
        this.excludeTournaments = excludeTournaments;
    }

    public boolean isMultipleSelection() {
        return multipleSelection;
    }

    public void setMultipleSelection(boolean multipleSelection) {
        this.multipleSelection = multipleSelection;
    }

    public boolean isAllowEmptySelection() {
        return allowEmptySelection;
    }

    public void setAllowEmptySelection(boolean allowEmptySelection) {
        this.allowEmptySelection = allowEmptySelection;
    }

    /**
     * A get prefix on a boolean still works for Jackson, which binds this accessor to the key
     * canSelectTournaments.
     */
    public boolean getCanSelectTournaments() {
        return canSelectTournaments;
    }

    public void setCanSelectTournaments(boolean canSelectTournaments) {
        this.canSelectTournaments = canSelectTournaments;
    }

    /**
     * Likewise, this get-style accessor and its setter both map to the key autoCloseOnCutMode.
     */
    public boolean getAutoCloseOnCutMode() {
        return autoCloseOnCutMode;
    }

    public void setAutoCloseOnCutMode(boolean autoCloseOnCutMode) {
        this.autoCloseOnCutMode = autoCloseOnCutMode;
    }
}
