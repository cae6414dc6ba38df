/*
 * Plain bean that Jackson fills through its no-argument constructor and setters; the class
 * annotation makes it skip JSON keys that have no matching property instead of failing. Fields the
 * JSON leaves out keep their Java defaults: null for arrays, maps and objects, and false for
 * booleans, except autoloadNextPages. Getters hand out the stored arrays and maps themselves, not
 * copies, so a caller that edits one changes it for every later reader. Nothing is checked or
 * normalized here, so readers must handle null and malformed values.
 */
package com.dalnenia.nunchee.fx.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter;

import java.util.HashMap;

/**
 * The indications of an events list actor, read from the film with Jackson.
 * Request: statusCategoryFilter (status categories to list), extraFilters (query key to filter),
 * sortFields with sortDesc, teamFilter (the teams whose events are listed).
 * Paging: useHeaders asks the backend for sections and shows them as sticky headers,
 * autoloadNextPages loads the next page on reaching the end instead of offering a button.
 * Display: cellDateFormat (localized Joda pattern), card ("A" or "TOURNAMENT" card styles),
 * colors as "#RRGGBB" strings, and the localized texts of the empty state and of the buttons.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventModuleConfiguration {

    /**
     * Null when the key is absent, which is kept distinct from an empty array in the JSON.
     */
    private String[] statusCategoryFilter;
    /**
     * Holds the filters only; each NuncheeFilter is turned into a value later, as mapQueryParams
     * does with getValueFrom.
     */
    private HashMap<String, NuncheeFilter> extraFilters;
    private String[] sortFields;
    /**
     * One direction for all of sortFields together; there is no per-field direction.
     */
    private boolean sortDesc;
    private NuncheeFilter teamFilter;
    private boolean useHeaders;
    /**
     * Set by the field initializer, so Jackson's no-argument construction leaves it true, and only
     * an explicit false in the JSON turns it off.
     */
    private boolean autoloadNextPages = true;
    private boolean useFullscreenLoader;
    private String refreshIntentName;
    private HashMap<String, String> cellDateFormat;
    private HashMap<String, String> emptyText;
    private FXImageModel emptyIcon;
    /**
     * Stored as given with no check, so a value other than the documented styles reaches the
     * reader unchanged.
     */
    private String card;
    /**
     * Colour strings are kept unparsed, so a malformed value fails only where a reader parses it.
     */
    private String preferredCardViewColor;
    private String textColor;
    /**
     * watchVODText, rememberEventText and forgetEventText are separate maps with the same shape as
     * emptyText, and any of them can be null on its own.
     */
    private HashMap<String, String> watchVODText;
    private HashMap<String, String> rememberEventText;
    private HashMap<String, String> forgetEventText;

    /**
     * Jackson needs this constructor to create the instance before it calls the setters.
     */
    public EventModuleConfiguration() {
    }

    public String[] getStatusCategoryFilter() {
        return statusCategoryFilter;
    }

    public void setStatusCategoryFilter(String[] statusCategoryFilter) {
        this.statusCategoryFilter = statusCategoryFilter;
    }

    public HashMap<String, NuncheeFilter> getExtraFilters() {
        return extraFilters;
    }

    public void setExtraFilters(HashMap<String, NuncheeFilter> extraFilters) {
        this.extraFilters = extraFilters;
    }

    public String[] getSortFields() {
        return sortFields;
    }

    public void setSortFields(String[] sortFields) {
        this.sortFields = sortFields;
    }

    public boolean isSortDesc() {
        return sortDesc;
    }

    public void setSortDesc(boolean sortDesc) {
        this.sortDesc = sortDesc;
    }

    public NuncheeFilter getTeamFilter() {
        return teamFilter;
    }

    public void setTeamFilter(NuncheeFilter teamFilter) {
        this.teamFilter = teamFilter;
    }

    public boolean isUseHeaders() {
        return useHeaders;
    }

    public void setUseHeaders(boolean useHeaders) {
        this.useHeaders = useHeaders;
    }

    public boolean isAutoloadNextPages() {
        return autoloadNextPages;
    }

    public void setAutoloadNextPages(boolean autoloadNextPages) {
        this.autoloadNextPages = autoloadNextPages;
    }

    public boolean isUseFullscreenLoader() {
        return useFullscreenLoader;
    }

    public void setUseFullscreenLoader(boolean useFullscreenLoader) {
        this.useFullscreenLoader = useFullscreenLoader;
    }

    public String getRefreshIntentName() {
        return refreshIntentName;
    }

    public void setRefreshIntentName(String refreshIntentName) {
        this.refreshIntentName = refreshIntentName;
    }

    public HashMap<String, String> getCellDateFormat() {
        return cellDateFormat;
    }

    public void setCellDateFormat(HashMap<String, String> cellDateFormat) {
        this.cellDateFormat = cellDateFormat;
    }

    public HashMap<String, String> getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(HashMap<String, String> emptyText) {
        this.emptyText = emptyText;
    }

    public FXImageModel getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(FXImageModel emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getPreferredCardViewColor() {
        return preferredCardViewColor;
    }

    public void setPreferredCardViewColor(String preferredCardViewColor) {
        this.preferredCardViewColor = preferredCardViewColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public HashMap<String, String> getWatchVODText() {
        return watchVODText;
    }

    public void setWatchVODText(HashMap<String, String> watchVODText) {
        this.watchVODText = watchVODText;
    }

    public HashMap<String, String> getRememberEventText() {
        return rememberEventText;
    }

    public void setRememberEventText(HashMap<String, String> rememberEventText) {
        this.rememberEventText = rememberEventText;
    }

    public HashMap<String, String> getForgetEventText() {
        return forgetEventText;
    }

    public void setForgetEventText(HashMap<String, String> forgetEventText) {
        this.forgetEventText = forgetEventText;
    }
}
