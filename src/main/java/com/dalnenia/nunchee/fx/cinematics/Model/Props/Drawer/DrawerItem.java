/*
 * Describes one entry of a navigation drawer as bound from JSON by Jackson, with unknown keys
 * ignored. The entry can hold its own child entries in items, which gives a tree.
 * DrawerProps.getItemsList flattens that tree one level deep and sets isHeader on each entry as it
 * goes. The remaining fields are display settings (icon, localized text, colors), action data
 * (firingTrigger, deepLink) and two NuncheeFilter values. Instances are plain mutable beans with
 * no validation.
 */
package com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter;

import java.util.HashMap;

@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
public class DrawerItem {

    /**
     * Defaults to true. Neither constructor assigns it, so only the two setters change it;
     * DrawerProps.getItemsList sets it to true for top-level entries and false for their children.
     */
    boolean isHeader = true;

    FXImageModel icon;

    /**
     * A raw map, so its key and value types are not checked at compile time.
     */
    java.util.HashMap text;

    /**
     * Child entries of this one. Null and an empty array both mean no children to getItemsList.
     */
    DrawerItem[] items;

    String firingTrigger;

    boolean collapsible;

    boolean separator;

    boolean selectable;

    String colorIndicator;

    String iconColor;

    String deepLink;

    String textColor;

    String selectedBackgroundColor;

    boolean selected;

    NuncheeFilter removeOn;

    NuncheeFilter showOn;

    public DrawerItem() {
    }

    /**
     * The parameter order differs from the field order: selected comes right after selectable and
     * before colorIndicator. Check the order when adding arguments. isHeader is left at its
     * default of true.
     */
    public DrawerItem(FXImageModel icon, HashMap text, DrawerItem[] items, String firingTrigger, boolean collapsible, boolean separator, boolean selectable, boolean selected, String colorIndicator, String iconColor, String deepLink, String textColor, String selectedBackgroundColor, NuncheeFilter removeOn, NuncheeFilter showOn) {
        this.icon = icon;
        this.text = text;
        this.items = items;
        this.firingTrigger = firingTrigger;
        this.collapsible = collapsible;
        this.separator = separator;
        this.selectable = selectable;
        this.colorIndicator = colorIndicator;
        this.iconColor = iconColor;
        this.deepLink = deepLink;
        this.textColor = textColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selected = selected;
        this.removeOn = removeOn;
        this.showOn=showOn;
    }

    /**
     * Does the same as setIsHeader; both write the one isHeader field.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public FXImageModel getIcon() {
        return icon;
    }

    public void setIcon(FXImageModel icon) {
        this.icon = icon;
    }

    public HashMap getText() {
        return text;
    }

    public void setText(HashMap text) {
        this.text = text;
    }

    public DrawerItem[] getItems() {
        return items;
    }


    public void setItems(DrawerItem[] items) {
        this.items = items;
    }

    public String getFiringTrigger() {
        return firingTrigger;
    }

    public void setFiringTrigger(String firingTrigger) {
        this.firingTrigger = firingTrigger;
    }

    public boolean isCollapsible() {
        return collapsible;
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    public boolean isSeparator() {
        return separator;
    }

    public void setSeparator(boolean separator) {
        this.separator = separator;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public String getColorIndicator() {
        return colorIndicator;
    }

    public void setColorIndicator(String colorIndicator) {
        this.colorIndicator = colorIndicator;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getSelectedBackgroundColor() {
        return selectedBackgroundColor;
    }

    public void setSelectedBackgroundColor(String selectedBackgroundColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
    }


    public boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    public NuncheeFilter getRemoveOn() {
        return removeOn;
    }

    public void setRemoveOn(NuncheeFilter removeOn) {
        this.removeOn = removeOn;
    }

    public NuncheeFilter getShowOn() {
        return showOn;
    }

    public void setShowOn(NuncheeFilter showOn) {
        this.showOn = showOn;
    }
}
