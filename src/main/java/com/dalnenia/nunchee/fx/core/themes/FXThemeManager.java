package com.dalnenia.nunchee.fx.core.themes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Resolves theme values for views: margin sizes given in layouts and navigation icons.
 */
public class FXThemeManager {

    private final Context context;

    private FXThemeManager(Context context) {
        this.context = context;
    }

    public static FXThemeManager with(Context context) {
        return new FXThemeManager(context);
    }

    /**
     * A margin given in dp, in pixels. -1 (attribute not set) stays -1, so the view keeps its own
     * margin.
     */
    public float getDimension(int dimension) {
        if (dimension == -1) {
            return -1;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, context.getResources().getDisplayMetrics());
    }

    /**
     * A fresh copy of the drawable, so tinting it leaves other users unchanged. A theme icon number
     * (such as 19, share) is no resource id and gives an empty drawable.
     */
    public Drawable getThemeIcon(@DrawableRes int icon) {
        Drawable drawable = icon >>> 24 == 0 ? null : ContextCompat.getDrawable(context, icon);
        return drawable != null ? drawable.mutate() : new ColorDrawable();
    }

    /**
     * The app drawable with that name; an unknown name gives an empty drawable.
     */
    public Drawable getThemeIcon(String iconName) {
        int id = iconName == null ? 0 : context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        if (id == 0) {
            return new ColorDrawable();
        }
        return getThemeIcon(id);
    }
}
