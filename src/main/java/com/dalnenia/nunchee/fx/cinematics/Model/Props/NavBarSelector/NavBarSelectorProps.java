package com.dalnenia.nunchee.fx.cinematics.Model.Props.NavBarSelector;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * "NavBarSelector" set prop: a toolbar icon opening a list of options. The keys of the chosen
 * options are saved in the user options under preferenceKey. options maps each option key to its
 * localized title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NavBarSelectorProps {

    private String type;
    private GenericImage icon;
    private HashMap<String, String> title;
    private HashMap<String, String> actionButtonTitle;
    private LinkedHashMap<String, HashMap<String, String>> options;
    private boolean multipleSelection;
    private boolean selectionRequired;
    private String preferenceKey;

    public NavBarSelectorProps() {
    }

    public String getType() {
        return type;
    }

    public GenericImage getIcon() {
        return icon;
    }

    public HashMap<String, String> getTitle() {
        return title;
    }

    public HashMap<String, String> getActionButtonTitle() {
        return actionButtonTitle;
    }

    public LinkedHashMap<String, HashMap<String, String>> getOptions() {
        return options;
    }

    public boolean isMultipleSelection() {
        return multipleSelection;
    }

    public boolean isSelectionRequired() {
        return selectionRequired;
    }

    public String getPreferenceKey() {
        return preferenceKey;
    }
}
