package com.dalnenia.nunchee.fx.cinematics.Model.Props.NavBarButton;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;

/**
 * "NavBarButton" set prop: a toolbar button that asks the modules to refresh. icon is the name of
 * a drawable of the app.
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

    /**
     * The drawable resource named by the prop, or 0 when the app has none of that name.
     */
    public int getIcon() {
        if (icon == null)
            return 0;
        return FXCoreApplication.getAppContext().getResources()
                .getIdentifier(icon, "drawable", FXCoreApplication.getAppContext().getPackageName());
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
