package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * The confirm button of the team selector: background and text color ("#RRGGBB") and its
 * localized text (language code to text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectTeamButtonConfiguration {
    private String backgroundColor;
    private HashMap<String, String> text;
    private String textColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public HashMap<String, String> getText() {
        return text;
    }

    public void setText(HashMap<String, String> text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
