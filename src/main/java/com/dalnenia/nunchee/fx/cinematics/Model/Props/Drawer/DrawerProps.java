/*
 * Holds the configuration of the navigation drawer as bound from JSON by Jackson, with unknown
 * keys ignored. The branding map can override the background color, items and header for a user.
 * Those three getters ask BrandingManager for the current user's branding tags and return the
 * field of the first tag found in the map. Otherwise they fall back to this object's own value.
 * getItemsList builds on the branded getItems to produce the flat list that the drawer shows.
 */
package com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer;

import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)

public class DrawerProps {

	int drawerWidth;

	String side;

	DrawerItem[] items;

	boolean displayHeader;

	boolean displayFooter;

	boolean globalNavigation;

	String type;

	Integer selectedIndex;

	DrawerHeader header;

	boolean collapsible;

	DrawerFooter footer;

	NuncheeHexColor backgroundColor;

	/**
	 * Maps branding tags to alternate drawer settings. Only backgroundColor, items and header are
	 * read from an entry; each is read as its field directly, so an entry's own branding map is
	 * never consulted.
	 */
	HashMap<String, DrawerProps> branding;

	public DrawerProps() {
	}

	public DrawerProps(int drawerWidth, String side, DrawerItem[] items, boolean displayHeader, boolean displayFooter, boolean globalNavigation, String type, Integer selectedIndex, DrawerHeader header, boolean collapsible, DrawerFooter footer, NuncheeHexColor backgroundColor, HashMap<String, DrawerProps> branding) {
		this.drawerWidth = drawerWidth;
		this.side = side;
		this.items = items;
		this.displayHeader = displayHeader;
		this.displayFooter = displayFooter;
		this.globalNavigation = globalNavigation;
		this.type = type;
		this.selectedIndex = selectedIndex;
		this.header = header;
		this.collapsible = collapsible;
		this.footer = footer;
		this.backgroundColor = backgroundColor;
		this.branding = branding;
	}

	/**
	 * Tags are tried in the user's order, and the first tag present in the map wins even if its
	 * backgroundColor is null. With tags ["a","b"] and a map holding only "b", the result is the
	 * color of entry "b". When the map is null, the tag list is null or empty, or no tag matches,
	 * this object's own color is returned.
	 */
	public NuncheeHexColor getBackgroundColor() {
		if (branding == null)
			return this.backgroundColor;
		List<String> userBranding = BrandingManager.INSTANCE.getUserBranding();

		if (userBranding == null || userBranding.size() == 0)
			return this.backgroundColor;
		for (String brandingTag : userBranding) {
			if (branding.get(brandingTag) != null) {
				return branding.get(brandingTag).backgroundColor;
			}
		}

		return this.backgroundColor;
	}

	public void setBackgroundColor(NuncheeHexColor backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public int getDrawerWidth() {
		return drawerWidth;
	}

	public void setDrawerWidth(int drawerWidth) {
		this.drawerWidth = drawerWidth;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	/**
	 * Resolved by the same branding rule as getBackgroundColor: the items of the first matching
	 * branding entry are returned, even if they are null.
	 */
	public DrawerItem[] getItems() {
		if (branding == null)
			return this.items;
		List<String> userBranding = BrandingManager.INSTANCE.getUserBranding();

		if (userBranding == null || userBranding.size() == 0)
			return this.items;
		for (String brandingTag : userBranding) {
			if (branding.get(brandingTag) != null) {
				return branding.get(brandingTag).items;
			}
		}

		return this.items;
	}

	/**
	 * Produces a list one level deep from the branded items. For items [A with children a1 and a2,
	 * B], the result is [A, a1, a2, B], with A and B marked as headers and a1 and a2 not. Children
	 * of a1 or a2 are not added. The header flags are set on the item objects themselves, so the
	 * shared items are changed as a side effect.
	 */
	public List<Object> getItemsList() {
		List<Object> container = new ArrayList<>();

		// A null item array gives an empty list.
		DrawerItem[] itemArray = this.getItems();
		if (itemArray == null)
			return container;
		ArrayList<DrawerItem> items = getArrayListFromArry(itemArray);

		for (DrawerItem item : items) {
			item.setIsHeader(true);
			container.add(item);

			DrawerItem[] subitems = item.getItems();

			if (subitems != null && subitems.length > 0) {
				for (DrawerItem subitem : getArrayListFromArry(subitems)) {
					subitem.setIsHeader(false);
					container.add(subitem);
				}

			}
		}


		return container;
	}

	/**
	 * Arrays.asList throws on a null array, so callers check for null first, as getItemsList does.
	 */
	public ArrayList<DrawerItem> getArrayListFromArry(DrawerItem[] items) {

		return new ArrayList<DrawerItem>(Arrays.asList(items));
	}


	public void setItems(DrawerItem[] items) {
		this.items = items;
	}

	public boolean isDisplayHeader() {
		return displayHeader;
	}

	public void setDisplayHeader(boolean displayHeader) {
		this.displayHeader = displayHeader;
	}

	public boolean isDisplayFooter() {
		return displayFooter;
	}

	public void setDisplayFooter(boolean displayFooter) {
		this.displayFooter = displayFooter;
	}

	public boolean isGlobalNavigation() {
		return globalNavigation;
	}

	public void setGlobalNavigation(boolean globalNavigation) {
		this.globalNavigation = globalNavigation;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(Integer selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	/**
	 * Resolved by the same branding rule as getBackgroundColor, taking the header of the first
	 * matching entry.
	 */
	public com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerHeader getHeader() {
		if (branding == null)
			return this.header;
		List<String> userBranding = BrandingManager.INSTANCE.getUserBranding();

		if (userBranding == null || userBranding.size() == 0)
			return this.header;
		for (String brandingTag : userBranding) {
			if (branding.get(brandingTag) != null) {
				return branding.get(brandingTag).header;
			}
		}

		return this.header;
	}

	public void setHeader(com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerHeader header) {
		this.header = header;
	}

	public boolean isCollapsible() {
		return collapsible;
	}

	public void setCollapsible(boolean collapsible) {
		this.collapsible = collapsible;
	}

	/**
	 * Not resolved through branding, unlike the header; this object's own footer is always
	 * returned.
	 */
	public com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerFooter getFooter() {

		return footer;
	}

	public void setFooter(com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerFooter footer) {
		this.footer = footer;
	}

	public HashMap<String, DrawerProps> getBranding() {
		return branding;
	}

	public void setBranding(HashMap<String, DrawerProps> branding) {
		this.branding = branding;
	}
}
