/*
 * Keeps a set of toolbar menu entries and turns them into options menu items. appendMenuItem
 * stores an entry and invalidates the activity's options menu, so the platform calls
 * onCreateOptionsMenu again. That call rebuilds every stored entry with a tinted theme icon and
 * its click action.
 */
package com.dalnenia.nunchee.fx.cinematics.view

import android.app.Activity
import android.graphics.PorterDuff
import android.view.Menu

import androidx.annotation.DrawableRes

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.themes.FXThemeManager
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes

class ToolbarHandler {
    data class MenuItem(val title: String, @DrawableRes val icon: Int, val onClickFn: () -> Unit)

    /**
     * This is a LinkedHashSet, so entries appear in insertion order. Adding an entry equal to a
     * stored one (same title, icon and lambda instance) changes nothing.
     */
    private val menuItems = mutableSetOf<MenuItem>()

    fun appendMenuItem(activity: Activity, menuItem: MenuItem) {
        menuItems.add(menuItem)
        activity.invalidateOptionsMenu()
    }

    fun onCreateOptionsMenu(menu: Menu): Boolean {
        return when {
            // Returning false when there are no entries keeps the options menu from being shown.
            menuItems.isEmpty() -> false
            else -> {
                menuItems.forEach { menuItem ->
                    val drawable =
                        FXThemeManager.with(FXCoreApplication.getInstance())
                            .getThemeIcon(menuItem.icon)

                    // SRC_IN replaces the icon's colour with the theme text colour while keeping
                    // its shape.
                    drawable.setColorFilter(
                        NuncheeThemes.getTextColorByNuncheeColor(20001),
                        PorterDuff.Mode.SRC_IN
                    )

                    menu.add(menuItem.title)
                        .setIcon(drawable)
                        .setOnMenuItemClickListener {
                            menuItem.onClickFn.invoke()
                            // Returning true marks the click as handled.
                            true
                        }
                        .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                true
            }
        }
    }
}
