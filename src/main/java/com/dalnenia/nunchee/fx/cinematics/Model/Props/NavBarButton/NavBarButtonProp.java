package com.dalnenia.nunchee.fx.cinematics.Model.Props.NavBarButton;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * "NavBarButton" set prop: a toolbar button that asks the modules to refresh. icon is the name of
 * a drawable of the app, resolved by FXThemeManager.getThemeIcon.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NavBarButtonProp {

    private String type;
    private String icon;

    public NavBarButtonProp() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
