package com.dalnenia.nunchee.fx.core.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.Transformations.CircleTransformation;
import com.dalnenia.nunchee.fx.core.database.Models.Ambiance.Ambiance;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;
import com.dalnenia.nunchee.fx.core.themes.FXThemeManager;
import com.dalnenia.nunchee.fx.core.themes.NuncheePalette;
import com.dalnenia.nunchee.fx.core.themes.NuncheePaletteCache;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.views.FXErrorFragment;
import com.dalnenia.nunchee.fx.core.views.FXErrorSupportFragment;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.FXToolbar;
import com.dalnenia.nunchee.fx.core.views.image.ImageRequest;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * Its helpers are static apart from the private parseDate(String), so callers never need an
 * instance. The int constants below are plain codes for these helpers: FIT_CENTER and CENTER_CROP
 * pick the scale mode in loadImage, LOAD_IMAGE_IN_SRC and LOAD_IMAGE_IN_BACKGROUND pick where a
 * loaded drawable goes, OPTION_* picks the map searched by getPropertyValue, and COLOR_* picks a
 * palette entry in getColorPalette.
 */
public class Utilities {
    /**
     * FIT_CENTER shares the value 0 with LOAD_IMAGE_IN_SRC, and CENTER_CROP shares 1 with
     * LOAD_IMAGE_IN_BACKGROUND; they go into different parameters of loadImage, so swapped
     * arguments still compile and quietly take the other branch.
     */
    public static final int FIT_CENTER = 0;
    public static final int CENTER_CROP = 1;
    public static final int LOAD_IMAGE_IN_SRC = 0;
    public static final int LOAD_IMAGE_IN_BACKGROUND = 1;
    /**
     * Selects the source map in both getPropertyValue methods: OPTION_USER_PROFILE reads
     * UserProfile data and OPTION_USER_OPTIONS reads the FXUserOptions hash.
     */
    public static final int OPTION_USER_PROFILE = 1;
    public static final int OPTION_USER_OPTIONS = 2;
    /**
     * Codes for the switch in getColorPalette; any other int resolves like COLOR_PRIMARY there.
     * The string constants below are the names getColor(String) maps onto these codes, compared
     * ignoring case.
     */
    public static final int COLOR_PRIMARY = 20001;
    public static final int COLOR_ACCENT = 20002;
    public static final int COLOR_HIGHLIGHT = 20003;
    public static final int COLOR_TEXT = 20004;
    public static final int COLOR_BACKGROUND = 20005;
    public static final int COLOR_WARNING_ALERT = 20006;
    public static final int COLOR_WARGING_HIGHLIGHT = 20007;
    public static final int COLOR_WARNING_SECONDARY = 20008;
    public static final String primary = "primary";
    public static final String accent = "accent";
    public static final String highlight = "highlight";
    public static final String text = "text";
    public static final String background = "background";
    public static final String warning_alert = "warningAlert";
    public static final String warning_highlight = "warningHighlight";
    public static final String warning_secondary = "warningSecondary";
    /**
     * clear has no palette code; getColor(String) turns it into the colorTransparent resource.
     */
    public static final String clear = "clear";
    private static final String TAG = "Utilities";

    /**
     * Asks ActivityManager for up to Integer.MAX_VALUE running services and returns true at the
     * first one whose component class name equals the fully qualified name of serviceClass; a
     * class with the same simple name in another package does not match.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes a presence byte, 1 for a value and 0 for null, before the parcelable.
     * readParcelableFromParcel must be called at the same position in the read order, since it
     * consumes that byte first.
     */
    public static void writeParcelableToParcel(@NonNull Parcel dest, @Nullable Parcelable parcelable, int parcelableFlags) {
        dest.writeByte((byte) (parcelable != null ? 1 : 0));
        dest.writeParcelable(parcelable, parcelableFlags);
    }

    /**
     * Reads the presence byte and reads the parcelable only when the byte is 1; any other byte
     * yields null without reading further.
     */
    public static Object readParcelableFromParcel(@NonNull Parcel source, ClassLoader classLoader) {
        byte presenceFlag = source.readByte();
        if (presenceFlag == 1) {

            return source.readParcelable(classLoader);
        } else {
            return null;
        }
    }

    /**
     * String counterpart of writeParcelableToParcel: presence byte, then the string; pair it with
     * readStringFromParcel at the same position.
     */
    public static void writeStringToParcel(@NonNull Parcel dest, @Nullable String string) {
        dest.writeByte((byte) (string != null ? 1 : 0));
        dest.writeString(string);
    }

    /**
     * Returns the next string only when the presence byte is 1, otherwise null.
     */
    public static String readStringFromParcel(@NonNull Parcel source) {
        byte presenceFlag = source.readByte();
        if (presenceFlag == 1) {
            return source.readString();
        } else {
            return null;
        }
    }

    /**
     * Parses utcDate with the given Joda pattern, or, when pattern is null, with a default pattern
     * of seconds precision followed by a zone offset. A null utcDate returns null; a string that
     * does not fit the pattern throws from Joda, and nothing here catches it.
     */
    public static DateTime parseDate(String utcDate, String pattern) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        if (utcDate != null) {
            if (pattern != null)
                return DateTimeFormat.forPattern(pattern).parseDateTime(utcDate);
            else
                return fmt.parseDateTime(utcDate);
        }
        return null;
    }

    /**
     * Turns an ISO instant string into display text in the device zone or in a fixed offset taken
     * from the Ambiance. Without fmt it renders a two-digit day, the month name, a dash, the
     * two-digit hour of the half day, minutes and the AM/PM text. Any failure, including a null or
     * unparsable utcDate, is printed and returns null.
     */
    public static String parseDateToWords(String utcDate, DateTimeFormatter fmt, Context context) {
        String res = null;
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            if (fmt == null) {
                fmt = new DateTimeFormatterBuilder()    // general purpose builder
                        .appendDayOfMonth(2)
                        .appendLiteral(' ')
                        .appendMonthOfYearText()
                        .appendLiteral(" - ")
                        .appendHourOfHalfday(2)
                        .appendLiteral(':')
                        .appendMinuteOfHour(2)
                        .appendLiteral(' ')
                        .appendHalfdayOfDayText()
                        .toFormatter();
            }
            // Starts from the device default zone; the loop below may swap it for a fixed offset.
            DateTimeZone dateTimeZone = DateTimeZone.getDefault();
            Log.d(TAG, "parseDateToWords: " + dateTimeZone.getID());
            // The Ambiance customLocales map holds offsets in milliseconds keyed by zone ID. A key
            // equal to the default zone's ID, ignoring case, replaces the zone with that fixed
            // offset, so a value of 3600000 gives +01:00 regardless of the zone's own rules. If
            // several keys match, the last one iterated wins.
            if (FXCoreApplication.getInstance().getAmbiance() != null && FXCoreApplication.getInstance().getAmbiance().getCustomLocales() != null) {
                if (FXCoreApplication.getInstance().getAmbiance().getCustomLocales() != null && FXCoreApplication.getInstance().getAmbiance().getCustomLocales().size() > 0) {
                    for (String key : FXCoreApplication.getInstance().getAmbiance().getCustomLocales().keySet()) {
                        if (key.equalsIgnoreCase(dateTimeZone.toString())) {
                            dateTimeZone = DateTimeZone.forOffsetMillis(FXCoreApplication.getInstance().getAmbiance().getCustomLocales().get(key));
                        }
                    }
                }
            }
            // Instant.parse normalises the input to a UTC ISO string with milliseconds, which the
            // millisecond pattern above reads back as a DateTime before it is moved to the chosen
            // zone and formatted.
            res = DateTime.parse(Instant.parse(utcDate).toString(), formatter)
                    .withZone(dateTimeZone).toString(fmt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, " " + res);
        return res;
    }

    /**
     * Returns a compact age for a timestamp in the English pattern EEE MMM dd HH:mm:ss Z yyyy;
     * Locale.US lets the day and month names parse on any device locale. Each step checks the next
     * unit: under 60 seconds gives Ns, under 60 minutes Nm, under 24 hours Nh, under 7 days Nd,
     * otherwise a day and short month. Parse errors are printed and return null.
     */
    public static String getTwitterDateFromNow(String utcDate) {
        try {
            String res = null;
            DateTime todayDate = DateTime.now();
            DateTime createdDate = DateTime.parse(utcDate, DateTimeFormat.forPattern("EEE MMM dd HH:mm:ss Z yyyy").withLocale(Locale.US))
                    .withZone(DateTimeZone.UTC);
            // Both values are epoch milliseconds, so the zones of now and createdDate do not
            // change the difference. Example: 5,400,000 ms is 5400 s and 90 min, both too large,
            // then 1 h, which is under 24, so the result is 1h.
            long diffInMillies = todayDate.getMillis() - createdDate.getMillis();
            if ((int) TimeUnit.MILLISECONDS.toSeconds(diffInMillies) < 60) {
                res = (int) TimeUnit.MILLISECONDS.toSeconds(diffInMillies) + "s";
            } else if ((int) TimeUnit.MILLISECONDS.toMinutes(diffInMillies) < 60) {
                res = (int) TimeUnit.MILLISECONDS.toMinutes(diffInMillies) + "m";
            } else if ((int) TimeUnit.MILLISECONDS.toHours(diffInMillies) < 24) {
                res = (int) TimeUnit.MILLISECONDS.toHours(diffInMillies) + "h";
            } else if ((int) TimeUnit.MILLISECONDS.toDays(diffInMillies) < 7) {
                res = (int) TimeUnit.MILLISECONDS.toDays(diffInMillies) + "d";
            } else {
                // From 7 days on, an absolute day and month are shown instead, formatted in UTC
                // because createdDate was moved to that zone.
                res = createdDate.toString(DateTimeFormat.forPattern("dd MMM."));
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sets padding from the FXMargins styleable. horizontal_padding and vertical_padding are ints
     * that FXThemeManager turns into dimensions, while simplePadding is the raw attribute int used
     * directly as pixels. A value of -1 keeps the view's current padding on that side, and
     * simplePadding, applied last, overrides both axes.
     */
    public static void applyPadding(View v, Context context, AttributeSet attrs) {

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FXMargins);
        float defaultMarginHorizontal = FXThemeManager.with(context).getDimension(attributeArray.getInt(R.styleable.FXMargins_horizontal_padding, -1));
        float defaultMarginVertical = FXThemeManager.with(context).getDimension(attributeArray.getInt(R.styleable.FXMargins_vertical_padding, -1));
        float simplePadding = attributeArray.getInt(R.styleable.FXMargins_simplePadding, -1);

        final int marginTop = v.getPaddingTop();
        final int marginLeft = v.getPaddingLeft();
        final int marginRight = v.getPaddingRight();
        final int marginBottom = v.getPaddingBottom();

        int left;
        int top;
        int right;
        int bottom;

        left = marginLeft;
        right = marginRight;
        top = marginTop;
        bottom = marginBottom;

        // Order matters: horizontal, then vertical, then simplePadding replaces all four sides.
        // Example: current padding 4 on every side, horizontal resolving to 16, vertical and
        // simplePadding at -1 gives left 16, top 4, right 16, bottom 4.
        if (defaultMarginHorizontal != -1) {
            left = (int) defaultMarginHorizontal;
            right = (int) defaultMarginHorizontal;
        }

        if (defaultMarginVertical != -1) {
            top = (int) defaultMarginVertical;
            bottom = (int) defaultMarginVertical;
        }

        if (simplePadding != -1) {
            left = (int) simplePadding;
            top = (int) simplePadding;
            right = (int) simplePadding;
            bottom = (int) simplePadding;
        }

        v.setPadding(left, top, right, bottom);
        // Recycling returns the array to the framework pool, so it must come after every read
        // above.
        attributeArray.recycle();
    }

    /**
     * Applies the same pixel value to all four sides; context is not read.
     */
    public static void applyPadding(View v, Context context, int padding) {
        v.setPadding(padding, padding, padding, padding);
    }

    /**
     * Overwrites margins per axis, with -1 meaning keep the current margin. Example: margins 4, 8,
     * 4, 8 (left, top, right, bottom) with horizontal 16 and vertical -1 become 16, 8, 16, 8. Null
     * params return at once and any exception is swallowed, leaving params as they were.
     */
    public static void applyMargins(ViewGroup.MarginLayoutParams params, float defaultMarginHorizontal, float defaultMarginVertical) {
        if (params == null) {
            return;
        }

        try {
            final int marginTop = params.topMargin;
            final int marginLeft = params.leftMargin;
            final int marginRight = params.rightMargin;
            final int marginBottom = params.bottomMargin;

            int left;
            int top;
            int right;
            int bottom;

            left = marginLeft;
            right = marginRight;
            top = marginTop;
            bottom = marginBottom;

            if (defaultMarginHorizontal != -1) {
                left = (int) defaultMarginHorizontal;
                right = (int) defaultMarginHorizontal;
            }

            if (defaultMarginVertical != -1) {
                top = (int) defaultMarginVertical;
                bottom = (int) defaultMarginVertical;
            }

            params.setMargins(left, top, right, bottom);
        } catch (Exception e) {

        }

    }

    /**
     * Works like the three-argument version, then top and bottom override the vertical value one
     * side at a time. Note the parameter order is bottom before top. Example: vertical 8, bottom
     * 24 and top -1 give top 8 and bottom 24.
     */
    public static void applyMargins(ViewGroup.MarginLayoutParams params, float defaultMarginHorizontal, float defaultMarginVertical, float defaultMarginBottom, float defaultMarginTop) {
        if (params == null) {
            return;
        }

        try {
            final int marginTop = params.topMargin;
            final int marginLeft = params.leftMargin;
            final int marginRight = params.rightMargin;
            final int marginBottom = params.bottomMargin;

            int left;
            int top;
            int right;
            int bottom;

            left = marginLeft;
            right = marginRight;
            top = marginTop;
            bottom = marginBottom;

            if (defaultMarginHorizontal != -1) {
                left = (int) defaultMarginHorizontal;
                right = (int) defaultMarginHorizontal;
            }

            if (defaultMarginVertical != -1) {
                top = (int) defaultMarginVertical;
                bottom = (int) defaultMarginVertical;
            }

            // Applied after the vertical value so a single-side setting wins over the axis
            // setting.
            if (defaultMarginTop != -1) {
                top = (int) defaultMarginTop;
            }

            if (defaultMarginBottom != -1) {
                bottom = (int) defaultMarginBottom;
            }

            params.setMargins(left, top, right, bottom);
        } catch (Exception e) {

        }

    }

    /**
     * Resolves the map through LocalizedString in the app's current language; a null map returns
     * an empty string rather than null, so callers can display the result directly.
     */
    @Deprecated
    public static String getStringFromHash(@Nullable HashMap<String, String> map) {
        String language = FXCoreApplication.getInstance().getLanguage();
        if (map == null) {
            return "";
        }
        return LocalizedString.getLocalizedString(map, language);
    }

    /**
     * Same as the HashMap overload, for the LinkedTreeMap type Gson produces when it reads JSON
     * objects into untyped maps.
     */
    @Deprecated
    public static String getStringFromHash(@Nullable LinkedTreeMap<String, String> map) {
        String language = FXCoreApplication.getInstance().getLanguage();
        if (map == null) {
            return "";
        }
        return LocalizedString.getLocalizedString(map, language);
    }

    /**
     * Counts a smallest screen width of 600 dp or more as a tablet. A null context, or one whose
     * resources are null, also returns true.
     */
    public static boolean isTablet(@Nullable Context context) {
        return context == null || context.getResources() == null || context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * True only when UiModeManager reports the television mode type; NuncheeDialog uses this to
     * size its buttons.
     */
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Loads a remote image whose type is inferred from the placeholder, so drawable must be one of
     * the placeholders known to getImageTypeFromDrawableRes or the URL carries an empty type. The
     * float quality goes through the float URL builder, so 100f appears as scale=100.0. The
     * placeholder also serves as the error image.
     */
    public static void loadImage(Context context, ImageView view, String imageId, int drawable, float quality) {
        Glide.with(context)
                .load(Utilities.imageUrlGenerator(context, imageId, Utilities.getImageTypeFromDrawableRes(drawable), quality))
                .placeholder(drawable)
                .crossFade()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(drawable)
                .into(view);
    }

    /**
     * Same as the float version with the fixed scale string 100, appended as written.
     */
    public static void loadImage(Context context, ImageView view, String imageId, int drawable) {
        Glide.with(context)
                .load(Utilities.imageUrlGenerator(context, imageId, Utilities.getImageTypeFromDrawableRes(drawable), "100"))
                .placeholder(drawable)
                .crossFade()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(drawable)
                .into(view);
    }

    /**
     * Circular version: CircleTransformation reshapes the bitmap, and no error drawable is set.
     */
    public static void loadCircleImage(Context context, ImageView view, String imageId, int drawable) {
        Glide.with(context)
                .load(Utilities.imageUrlGenerator(context, imageId, Utilities.getImageTypeFromDrawableRes(drawable), "100"))
                .placeholder(drawable)
                .crossFade()
                .fitCenter()
                .bitmapTransform(new CircleTransformation(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * Loads a video thumbnail at scale 100 through the application context, with the backdrop16x9
     * placeholder and no error drawable.
     */
    public static void loadVideoImage(ImageView view, String imageId) {
        Glide.with(FXCoreApplication.getAppContext())
                .load(Utilities.thumbnailUrlGenerator(imageId, "100"))
                .placeholder(R.drawable.backdrop16x9)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(view);
    }

    /**
     * Builds the thumbnail URL: base URL, assets/videos/<id>/thumbnails/, then ?scale= with
     * quality. A null quality appends the float 100f, which prints as 100.0. The returned GlideUrl
     * carries an empty header set.
     */
    public static GlideUrl thumbnailUrlGenerator(String videoId, String quality) {
        String glideMagicUrl = FXCoreApplication.getInstance().getBaseUrl() + "assets/videos/" + videoId + "/thumbnails/";

        if (quality == null) {

            try {
                glideMagicUrl = glideMagicUrl + "?scale=" + 100f;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                glideMagicUrl = glideMagicUrl + "?scale=" + quality;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Extra parameters are added only when the application enables them and supplies a map.
        // Here the query already began with ?scale, so each extra follows the scale as &key=value;
        // the image URL builders put extras before scale instead.
        if (FXCoreApplication.getInstance().getIncludeParametersToRequest() && FXCoreApplication.getInstance().getExtraParameterToRequest() != null) {
            for (Map.Entry<String, String> es : FXCoreApplication.getInstance().getExtraParameterToRequest().entrySet()) {
                glideMagicUrl = glideMagicUrl + "&" + es.getKey() + "=" + es.getValue();
            }
        }
        Log.d(TAG, "imageUrlGenerator :" + glideMagicUrl);
        return new GlideUrl(glideMagicUrl, new LazyHeaders.Builder().build());
    }

    /**
     * Shortcut that takes the context from the view itself.
     */
    public static void loadImage(ImageView view, String imageId, int drawable, String type) {
        loadImage(view.getContext(), view, imageId, drawable, type);
    }

    /**
     * Remote load at scale 0.25 with centerCrop, using an explicit type rather than one inferred
     * from the placeholder.
     */
    public static void loadImage(Context context, ImageView view, String imageId, int drawable, String type) {
        String scale = "0.25";
        Glide.with(context)
                .load(Utilities.imageUrlGenerator(context, imageId, type, scale))
                .placeholder(drawable)
                .error(drawable)
                .crossFade()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);

    }

    /**
     * Chooses the source by mode, ignoring case: local and core resolve imageId as a drawable
     * resource name in the app package, remote builds a URL at scale 0.25. Any other mode loads
     * nothing and leaves the view as it was.
     */
    public static void loadImage(Context context, ImageView view, String imageId, int drawable, String type, String mode) {
        if (mode.equalsIgnoreCase("local")) {
            // getIdentifier returns 0 for an unknown name; getExtension then catches the lookup
            // failure and returns an empty string, so such ids take the plain Glide branch below.
            int resID = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            // GIF resources are loaded with asGif and IMMEDIATE priority so they are decoded as
            // animated GIFs rather than still bitmaps.
            if (getExtension(context, resID).equals(".gif")) {

                new GlideDrawableImageViewTarget(view);
                Glide.with(context)
                        .load(resID)
                        .asGif()
                        .placeholder(drawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.IMMEDIATE)
                        .into(view);

            } else if (getExtension(context, resID).equals(".xml")) {

                // XML drawables are set on the view directly, without Glide, so no crossfade,
                // scaling or error drawable applies to them.
                view.setImageResource(resID);

            } else {

                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .error(drawable)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            }
        } else if (mode.equalsIgnoreCase("core")) {
            // core mode skips the extension check, so every core resource goes through Glide with
            // centerCrop.
            int resID = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            Glide.with(context)
                    .load(resID)
                    .crossFade()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(drawable)
                    .into(view);
        } else if (mode.equalsIgnoreCase("remote")) {
            String scale = "0.25";
            Glide.with(context)
                    .load(Utilities.imageUrlGenerator(context, imageId, type, scale))
                    .placeholder(drawable)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(drawable)
                    .into(view);
        }
    }

    /**
     * Returns the last four characters of the resource's file path, such as .xml for
     * res/drawable/logo.xml or .png for a PNG. Longer extensions are cut, so a .webp file yields
     * webp and matches neither .gif nor .xml. An unknown id returns an empty string.
     */
    public static String getExtension(Context context, int id) {
        TypedValue value = new TypedValue();
        try {
            context.getResources().getValue(id, value, true);
            String resourceName = value.string.toString();
            //if res is xml file, name in value.string equals "res/drawable/xxx.xml"
            return resourceName.substring(resourceName.length() - 4);

        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * Loads an FXImageModel into the view's src. The error image comes from getDrawable(model),
     * which is 0 for an unknown type. local uses fitCenter, core and remote use centerCrop, remote
     * at scale 0.25; any other mode loads nothing.
     */
    public static void loadImage(ImageView view, FXImageModel model) {
        if (model.getMode().equalsIgnoreCase("local")) {
            int resID = FXCoreApplication.getInstance().getResources().getIdentifier(model.get_id(), "drawable", FXCoreApplication.getInstance().getPackageName());
            Glide.with(FXCoreApplication.getInstance())
                    .load(resID)
                    .crossFade()
                    .error(getDrawable(model))
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view);
        } else if (model.getMode().equalsIgnoreCase("core")) {
            int resID = FXCoreApplication.getInstance().getResources().getIdentifier(model.get_id(), "drawable", FXCoreApplication.getInstance().getPackageName());
            Glide.with(FXCoreApplication.getInstance())
                    .load(resID)
                    .crossFade()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(getDrawable(model))
                    .into(view);
        } else if (model.getMode().equalsIgnoreCase("remote")) {
            String scale = "0.25";
            Glide.with(FXCoreApplication.getInstance())
                    .load(Utilities.imageUrlGenerator(FXCoreApplication.getInstance(), model.get_id(), model.getType(), scale))
                    .error(getDrawable(model))
                    .crossFade()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(getDrawable(model))
                    .into(view);
        }
    }

    /**
     * Converts a model into an ImageRequest resource. Only mode local, ignoring case, becomes a
     * Local resource name; every other mode, including core and a null mode, becomes a remote URL
     * at scale 0.25.
     */
    public static ImageRequest.Resource getImageResource(FXImageModel imageModel) {
        if ("local".equalsIgnoreCase(imageModel.getMode())) {
            String resourceName;

            if (imageModel.getLocalized() != null) {
                // A localized name map wins over the id and is resolved in the app's current
                // language.
                resourceName = LocalizedString.getLocalizedString(imageModel.getLocalized(), FXCoreApplication.getInstance().getLanguage());
            } else {
                resourceName = imageModel.get_id();
            }

            return new ImageRequest.Resource.Local(resourceName);
        } else {
            String uri = Utilities.imageUrlGenerator(FXCoreApplication.getInstance(), imageModel.get_id(), imageModel.getType(), "0.25").toStringUrl();

            return new ImageRequest.Resource.Url(uri);
        }
    }

    /**
     * Detaches a global layout listener from the view's current tree observer.
     */
    private static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * Same mode handling as the two-argument loadImage, but a custom ViewTarget decides where the
     * loaded drawable lands instead of Glide's default ImageView handling.
     */
    public static void loadImage(ImageView intoView, FXImageModel model, int option) {
        if (model.getMode().equalsIgnoreCase("local")) {
            int resID = FXCoreApplication.getInstance().getResources().getIdentifier(model.get_id(), "drawable", FXCoreApplication.getInstance().getPackageName());
            Glide.with(FXCoreApplication.getInstance())
                    .load(resID)
                    .crossFade()
                    .error(getDrawable(model))
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            // Only LOAD_IMAGE_IN_SRC targets the src; LOAD_IMAGE_IN_BACKGROUND and
                            // any other value both set the view background.
                            if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                intoView.setImageDrawable(resource);
                            } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                intoView.setBackground(resource);
                            } else {
                                intoView.setBackground(resource);
                            }
                        }
                    });
        } else if (model.getMode().equalsIgnoreCase("core")) {
            int resID = FXCoreApplication.getInstance().getResources().getIdentifier(model.get_id(), "drawable", FXCoreApplication.getInstance().getPackageName());
            Glide.with(FXCoreApplication.getInstance())
                    .load(resID)
                    .crossFade()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(getDrawable(model))
                    .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                intoView.setImageDrawable(resource);
                            } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                intoView.setBackground(resource);
                            } else {
                                intoView.setBackground(resource);
                            }
                        }
                    });
        } else if (model.getMode().equalsIgnoreCase("remote")) {
            String scale = "0.25";
            Glide.with(FXCoreApplication.getInstance())
                    .load(Utilities.imageUrlGenerator(FXCoreApplication.getInstance(), model.get_id(), model.getType(), scale))
                    .error(getDrawable(model))
                    .crossFade()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(getDrawable(model))
                    .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                intoView.setImageDrawable(resource);
                            } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                intoView.setBackground(resource);
                            } else {
                                intoView.setBackground(resource);
                            }
                        }
                    });
        }
    }

    /**
     * Adds a scale choice to the option: CENTER_CROP asks Glide for centerCrop, while FIT_CENTER
     * requests no Glide transform and sets the ImageView scale type to FIT_CENTER once the
     * drawable arrives. Any other type value loads nothing. The application instance is the Glide
     * context, so the request is not bound to an activity's lifecycle.
     */
    public static void loadImage(ImageView intoView, FXImageModel model, int option, int type) {
        Context context = FXCoreApplication.getInstance();
        if (model.getMode().equalsIgnoreCase("local")) {
            int resID = context.getResources().getIdentifier(model.get_id(), "drawable", context.getPackageName());
            if (type == CENTER_CROP) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .error(getDrawable(model))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                //Attach loaded bitmap to imageview
                                if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                    intoView.setImageDrawable(resource);
                                } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                    intoView.setBackground(resource);
                                } else {
                                    intoView.setBackground(resource);
                                }
                            }
                        });
            } else if (type == FIT_CENTER) {

                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .error(getDrawable(model))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                //Attach loaded bitmap to imageview
                                if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                    intoView.setImageDrawable(resource);
                                } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                    intoView.setBackground(resource);
                                } else {
                                    intoView.setBackground(resource);
                                }
                                // Set after the drawable arrives; with a background option the
                                // scale type does not affect the background drawable.
                                intoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                        });
            }

        } else if (model.getMode().equalsIgnoreCase("core")) {
            int resID = context.getResources().getIdentifier(model.get_id(), "drawable", context.getPackageName());
            if (type == CENTER_CROP) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(getDrawable(model))
                        .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                //Attach loaded bitmap to imageview
                                if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                    intoView.setImageDrawable(resource);
                                } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                    intoView.setBackground(resource);
                                } else {
                                    intoView.setBackground(resource);
                                }
                            }
                        });
            } else if (type == FIT_CENTER) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .error(getDrawable(model))
                        .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                //Attach loaded bitmap to imageview
                                if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                    intoView.setImageDrawable(resource);
                                } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                    intoView.setBackground(resource);
                                } else {
                                    intoView.setBackground(resource);
                                }

                                intoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                        });
            }

        } else if (model.getMode().equalsIgnoreCase("remote")) {
            // Both scale types in the remote branch use scale 0.25 in the URL.
            if (type == CENTER_CROP) {
                String scale = "0.25";
                Glide.with(context)
                        .load(Utilities.imageUrlGenerator(context, model.get_id(), model.getType(), scale))
                        .error(getDrawable(model))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(getDrawable(model))
                        .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                //Attach loaded bitmap to imageview
                                if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                    intoView.setImageDrawable(resource);
                                } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                    intoView.setBackground(resource);
                                } else {
                                    intoView.setBackground(resource);
                                }
                            }
                        });
            } else if (type == FIT_CENTER) {
                String scale = "0.25";
                Glide.with(context)
                        .load(Utilities.imageUrlGenerator(context, model.get_id(), model.getType(), scale))
                        .error(getDrawable(model))
                        .error(getDrawable(model))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new ViewTarget<ImageView, GlideDrawable>(intoView) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                //Attach loaded bitmap to imageview
                                if (option == Utilities.LOAD_IMAGE_IN_SRC) {
                                    intoView.setImageDrawable(resource);
                                } else if (option == Utilities.LOAD_IMAGE_IN_BACKGROUND) {
                                    intoView.setBackground(resource);
                                } else {
                                    intoView.setBackground(resource);
                                }
                                intoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                        });
            }

        }
    }

    /**
     * Loads like the mode-based loadImage and then tints: once the drawable is set, the view's
     * drawable gets colorFilter with the given PorterDuff mode. local and core load without a
     * placeholder; remote uses scale 0.25 with the placeholder. Unknown modes load nothing.
     */
    public static void loadImageWithTint(Context context, ImageView view, String imageId, int drawable, String type, String mode, final int colorFilter, final PorterDuff.Mode colorFilterMode) {
        if (mode.equalsIgnoreCase("local")) {
            int resID = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            Glide.with(context)
                    .load(resID)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(drawable)
                    .centerCrop()
                    .into(new ViewTarget<ImageView, GlideDrawable>(view) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            // The filter must follow setImageDrawable because getDrawable returns
                            // the drawable just set; filtering earlier would tint a drawable about
                            // to be replaced.
                            view.setImageDrawable(resource);
                            view.getDrawable().setColorFilter(colorFilter, colorFilterMode);
                        }
                    });

        } else if (mode.equalsIgnoreCase("core")) {
            int resID = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            Glide.with(context)
                    .load(resID)
                    .crossFade()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(drawable)
                    .into(new ViewTarget<ImageView, GlideDrawable>(view) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            view.setImageDrawable(resource);
                            view.getDrawable().setColorFilter(colorFilter, colorFilterMode);
                        }
                    });
        } else if (mode.equalsIgnoreCase("remote")) {
            String scale = "0.25";
            Glide.with(context)
                    .load(Utilities.imageUrlGenerator(context, imageId, type, scale))
                    .placeholder(drawable)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(drawable)
                    .into(new ViewTarget<ImageView, GlideDrawable>(view) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            view.setImageDrawable(resource);
                            view.getDrawable().setColorFilter(colorFilter, colorFilterMode);
                        }
                    });
        }
    }

    /**
     * Loads a remote image as a bitmap plus its Palette through PaletteBitmapTranscoder, shows the
     * bitmap, and paints overLayer with a top-to-bottom gradient of a muted swatch color. isLight
     * picks the light muted swatch, otherwise the dark muted one; a missing swatch gives 0, fully
     * transparent.
     */
    public static void loadImagePalette(ImageView view, String imageId, int drawable, String type, final View overLayer, final boolean isLight) {
        String scale = "0.25";
        Glide.with(FXCoreApplication.getInstance())
                .load(Utilities.imageUrlGenerator(FXCoreApplication.getInstance(), imageId, type, scale))
                .asBitmap()
                .transcode(new PaletteBitmapTranscoder(FXCoreApplication.getInstance()), PaletteBitmap.class)
                .placeholder(drawable)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(drawable)
                .into(new ImageViewTarget<PaletteBitmap>(view) {

                    @Override
                    protected void setResource(PaletteBitmap resource) {
                        int color;
                        if (isLight) {
                            color = resource.palette.getLightMutedColor(0);
                        } else {
                            color = resource.palette.getDarkMutedColor(0);
                        }
                        view.setImageBitmap(resource.bitmap);

                        // The alphas scale the swatch's own alpha: an opaque swatch gives 255 ×
                        // 0.2 = 51 at the top and 255 × 0.9 = 229.5, rounded to 230, at the
                        // bottom.
                        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                new int[]{getColorWithAlpha(color, 0.2f), getColorWithAlpha(color, 0.9f)});
                        gradient.setCornerRadius(0.0f);

                        // overLayer is optional; the image is still shown when it is null.
                        if (overLayer != null) {
                            overLayer.setBackground(gradient);
                        }

                    }
                });

    }

    /**
     * Multiplies the existing alpha by ratio and keeps RGB unchanged. Example: alpha 128 with
     * ratio 0.5 gives 64, and an opaque color with ratio 0.2 gives 51.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int newColor = 0;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    /**
     * Like loadImagePalette but for a ready URL, with fallbacks: light prefers the light vibrant
     * swatch and falls back to light muted, dark prefers dark muted and falls back to dark
     * vibrant. No disk cache strategy is set, so Glide's default applies.
     */
    public static void loadImagePaletteFromUrl(ImageView view, String imageUrl, int drawable, final View overView, final boolean isLight) {
        Glide.with(FXCoreApplication.getInstance())
                .load(imageUrl)
                .asBitmap()
                .transcode(new PaletteBitmapTranscoder(FXCoreApplication.getInstance()), PaletteBitmap.class)
                .placeholder(drawable)
                .centerCrop()
                .error(drawable)
                .into(new ImageViewTarget<PaletteBitmap>(view) {

                    @Override
                    protected void setResource(PaletteBitmap resource) {
                        int color;
                        if (isLight) {
                            color = resource.palette.getLightVibrantColor(0);
                            if (color == 0)
                                color = resource.palette.getLightMutedColor(0);
                        } else {
                            color = resource.palette.getDarkMutedColor(0);
                            if (color == 0)
                                color = resource.palette.getDarkVibrantColor(0);
                        }
                        view.setImageBitmap(resource.bitmap);
                        int colorTransparent = ContextCompat.getColor(FXCoreApplication.getInstance(), R.color.colorTransparent);
                        // Six evenly spaced stops: the first three use the colorTransparent
                        // resource, then the swatch at 50%, 83% and full alpha, which for an
                        // opaque swatch is 128, 212 and 255 (255 × 0.5 = 127.5 and 255 × 0.83 =
                        // 211.65, rounded).
                        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                new int[]{colorTransparent, colorTransparent, colorTransparent, getColorWithAlpha(color, 0.5f), getColorWithAlpha(color, 0.83f), color});
                        gradient.setCornerRadius(0.0f);

                        if (overView != null) {
                            overView.setBackground(gradient);
                        }


                    }

                });

    }

    /**
     * type2 picks the scale: 0 fitCenter, 1 centerCrop, any other value loads nothing. Sources
     * follow mode as in the other mode-based overloads; remote uses scale 0.25 and is the only
     * branch with a placeholder.
     */
    public static void loadImage(Context context, ImageView view, String imageId, int drawable, String type, String mode, int type2) {

        if (mode.equalsIgnoreCase("local")) {
            int resID = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            if (type2 == 0) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .error(drawable)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            } else if (type2 == 1) {
                Glide.with(context)
                        .load(resID)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .error(drawable)
                        .centerCrop()
                        .into(view);
            }
        } else if (mode.equalsIgnoreCase("core")) {
            int resID = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            if (type2 == 0) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(drawable)
                        .fitCenter()
                        .into(view);
            } else if (type2 == 1) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(drawable)
                        .centerCrop()
                        .into(view);
            }
        } else if (mode.equalsIgnoreCase("remote")) {
            String scale = "0.25";

            if (type2 == 0) {
                Glide.with(context)
                        .load(Utilities.imageUrlGenerator(context, imageId, type, scale))
                        .placeholder(drawable)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(drawable)
                        .fitCenter()
                        .into(view);
            } else if (type2 == 1) {
                Glide.with(context)
                        .load(Utilities.imageUrlGenerator(context, imageId, type, scale))
                        .placeholder(drawable)
                        .crossFade()
                        .error(drawable)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            }
        }
    }

    /**
     * Same as the type2 overload but the remote scale is the float argument, printed by the float
     * URL builder, so 0.5f yields scale=0.5. In core mode with type2 1 no disk cache strategy is
     * set.
     */
    public static void loadImage(Context context, ImageView view, String imageId, int drawable, String type, String mode, int type2, float scale) {
        if (mode.equalsIgnoreCase("local")) {
            int resID = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            if (type2 == 0) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .error(drawable)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            } else if (type2 == 1) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .error(drawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(view);
            }
        } else if (mode.equalsIgnoreCase("core")) {
            int resID = context.getResources().getIdentifier(imageId, "drawable", context.getPackageName());
            if (type2 == 0) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(drawable)
                        .fitCenter()
                        .into(view);
            } else if (type2 == 1) {
                Glide.with(context)
                        .load(resID)
                        .crossFade()
                        .error(drawable)
                        .centerCrop()
                        .into(view);
            }
        } else if (mode.equalsIgnoreCase("remote")) {
            if (type2 == 0) {
                Glide.with(context)
                        .load(Utilities.imageUrlGenerator(context, imageId, type, scale))
                        .placeholder(drawable)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(drawable)
                        .fitCenter()
                        .into(view);
            } else if (type2 == 1) {
                Glide.with(context)
                        .load(Utilities.imageUrlGenerator(context, imageId, type, scale))
                        .placeholder(drawable)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(drawable)
                        .centerCrop()
                        .into(view);
            }
        }
    }

    /**
     * Loads any URL string with centerCrop; drawableId is both the placeholder and the error
     * image.
     */
    public static void loadImage(Context context, String url, int drawableId, ImageView view) {
        Glide.with(context)
                .load(url)
                .placeholder(drawableId)
                .crossFade()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(drawableId)
                .into(view);
    }

    /**
     * Picks an image of the requested type in up to four passes, stopping at the first hit: a type
     * match that is the default, any type match, then, only when onRemoteError is false, any
     * default image, then the first non-null entry. Types compare ignoring case and null entries
     * or types are skipped. With no hit or a null array a new empty FXImageModel is returned,
     * never null.
     */
    public static FXImageModel findImage(FXImageModel[] fxImageModels, String type, boolean onRemoteError) {
        FXImageModel model = new FXImageModel();
        if (fxImageModels != null) {
            for (FXImageModel imageModel : fxImageModels) {
                if (imageModel != null) {
                    // type must be non-null, since it is the receiver of equalsIgnoreCase.
                    // Example: for [poster, default backdrop] and type poster, the first pass
                    // finds nothing and the second returns the poster.
                    if (imageModel.getType() != null && type.equalsIgnoreCase(imageModel.getType()) && imageModel.isDefault_value()) {
                        return imageModel;
                    }
                }
            }
            for (FXImageModel imageModel : fxImageModels) {
                if (imageModel != null) {
                    if (imageModel.getType() != null && type.equalsIgnoreCase(imageModel.getType())) {
                        return imageModel;
                    }
                }
            }
            // When onRemoteError is true only entries of the requested type qualify. Example: for
            // [poster, default backdrop] and type square, false returns the backdrop while true
            // returns an empty model.
            if (!onRemoteError) {
                for (FXImageModel imageModel : fxImageModels) {
                    if (imageModel != null) {
                        if (imageModel.isDefault_value()) {
                            return imageModel;
                        }
                    }
                }
                for (FXImageModel imageModel : fxImageModels) {
                    if (imageModel != null) {
                        return imageModel;
                    }
                }
            }

        }
        return model;
    }

    /**
     * Initialises the SDK with the application context, then shows the share dialog for the link
     * only if it can show link content; otherwise nothing happens.
     */
    public static void shareFacebook(AppCompatActivity activity, String name, String description, String link) {

        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        ShareDialog shareDialog = new ShareDialog(activity);

        if (shareDialog.canShow(ShareLinkContent.class)) {
            // The Facebook SDK no longer takes a title or description for a link; Facebook reads
            // them from the linked page, so name and description are not sent.
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(link))
                    .build();

            shareDialog.show(activity, linkContent);
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline. Example: 16 dp at 480 dpi gives 16 × 3 = 48
     * px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Same formula using the application's resources instead of a caller context.
     */
    public static float convertDpToPixel(float dp) {
        Resources resources = FXCoreApplication.getInstance().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Divides by density, the same dpi over 160 factor: 48 px at density 3.0 gives 16 dp.
     */
    public static float convertPixelToDp(Context context, float px) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.density);
        return dp;
    }

    /**
     * Application-resource version of the pixel to dp conversion.
     */
    public static float convertPixelToDp(float px) {
        Resources resources = FXCoreApplication.getInstance().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.density);
        return dp;
    }

    /**
     * Builds, without showing, an indefinite snackbar whose message is always the
     * no_internet_access string; text labels the action wired to onClickListener and styling comes
     * from DialogUtils.
     */
    public static Snackbar snackBarBuild(Context context, View view, String type, String text, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(view, R.string.no_internet_access, Snackbar.LENGTH_INDEFINITE);
        DialogUtils.setSnackbarColor(snackbar, context, null);
        DialogUtils.addActionSnackBar(snackbar, context, null, text, null, onClickListener);
        return snackbar;
    }

    /**
     * Builds, without showing, a snackbar with its own background. Without color the theme
     * background is lightened by 65%, so a channel of 100 becomes 165. The action text color is
     * derived from the background by NuncheeThemes.getTextColorByColor. A null buttonText adds no
     * action; a null listener makes the action dismiss.
     */
    public static Snackbar buildColorSnackBar(View v, @Nullable NuncheeHexColor color, String message, String buttonText, View.OnClickListener onclickListener, int length) {
        Snackbar snack = Snackbar.make(v, message, length);
        ViewGroup v2 = (ViewGroup) snack.getView();
        int colorInt = Utilities.generateLightColor(Utilities.getColor(Utilities.COLOR_BACKGROUND), 0.65f);
        if (color != null) {
            colorInt = color.getColorInt();
        }
        v2.setBackgroundColor(colorInt);
        if (buttonText != null) {
            snack.setActionTextColor(NuncheeThemes.getTextColorByColor(colorInt));
            if (onclickListener != null) {
                snack.setAction(buttonText, onclickListener);
            } else {
                snack.setAction(buttonText, v1 -> snack.dismiss());
            }
        }
        return snack;
    }

    /**
     * Builds, without showing, a snackbar that displays type as its message and text as its action
     * label. The action sends a refresh through EventsHandler, dismisses the snackbar and removes
     * the errorFragment added by setErrorFragment.
     */
    public static Snackbar errorSnackbar(final AppCompatActivity context, View view, String type, String text) {

        final Snackbar snack = Snackbar.make(view, type, Snackbar.LENGTH_INDEFINITE);
        DialogUtils.setSnackbarColor(snack, context, null);
        DialogUtils.addActionSnackBar(snack, context, null, text, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventsHandler.sendRefresh(FXCoreApplication.getInstance());
                snack.dismiss();
                Utilities.removeErrorFragment(context.getSupportFragmentManager());

            }
        });

        return snack;

    }

    /**
     * Adds an FXErrorSupportFragment into view_progress_frame under the tag errorFragment, the tag
     * removeErrorFragment looks up. commitAllowingStateLoss lets the commit go through after state
     * is saved, and exceptions are printed. Each call adds a new fragment under the same tag.
     */
    public static void setErrorFragment(FragmentManager fragmentManager, int messageType, FXError error) {

        try {
            fragmentManager
                    .beginTransaction()
                    .add(R.id.view_progress_frame, FXErrorSupportFragment.newInstance(messageType, error), "errorFragment")
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes the fragment found under errorFragment, if any; when several share the tag, one is
     * removed per call.
     */
    public static void removeErrorFragment(FragmentManager fragmentManager) {

        if (fragmentManager.findFragmentByTag("errorFragment") != null) {
            fragmentManager
                    .beginTransaction()
                    .remove(fragmentManager.findFragmentByTag("errorFragment"))
                    .commitAllowingStateLoss();
        }

    }

    /**
     * Framework FragmentManager counterpart that adds an FXErrorFragment instead of the support
     * fragment.
     */
    public static void setErrorFragment(android.app.FragmentManager fragmentManager, int messageType, FXError error) {

        try {
            fragmentManager
                    .beginTransaction()
                    .add(R.id.view_progress_frame, FXErrorFragment.newInstance(messageType, error), "errorFragment")
                    .commitAllowingStateLoss();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Framework FragmentManager counterpart of removeErrorFragment.
     */
    public static void removeErrorFragment(android.app.FragmentManager fragmentManager) {

        if (fragmentManager.findFragmentByTag("errorFragment") != null) {
            fragmentManager
                    .beginTransaction()
                    .remove(fragmentManager.findFragmentByTag("errorFragment"))
                    .commitAllowingStateLoss();
        }

    }

    /**
     * With a context, shows an alert with the localized user message and an OK button that
     * dismisses it, and returns it; error must then be non-null. With a null context the builder
     * uses the application instance and an empty, unshown dialog is returned.
     */
    public static AlertDialog createSimpleErrorDialog(Context context, FXError error) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context != null ? context : FXCoreApplication.getInstance(), R.style.NuncheeDialogStyle);
        if (context != null) {
            dialogBuilder.setMessage(Utilities.getStringFromHash(error.getUserMessage()))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alert = dialogBuilder.create();
            alert.show();
            return alert;
        }

        return dialogBuilder.create();
    }

    /**
     * Shows a dialog whose single button, labelled with the retry string, runs dialogToAction.
     * Returns null for a null context.
     */
    public static AlertDialog createSimpleDialog(Context context, String message, DialogInterface.OnClickListener dialogToAction) {
        if (context != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setMessage(message)
                    .setPositiveButton(context.getResources().getString(R.string.retry), dialogToAction);
            final AlertDialog dlg = dialogBuilder.create();
            dlg.show();
            try {
                // The button exists only after show, so its listener is replaced here: the click
                // calls dialogToAction with this dialog and BUTTON_POSITIVE, then dismisses. If
                // rewiring fails the error is printed and the builder's listener stays.
                dlg.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogToAction.onClick(dlg, AlertDialog.BUTTON_POSITIVE);
                        dlg.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dlg;
        }
        return null;
    }

    /**
     * Builds a remote image URL: base URL, assets/images/<id>/view?type=<type>, then &key=value
     * for each extra request parameter when enabled, then &scale=<quality> unless quality is null.
     * Example: id 42, type poster, no extras and quality 0.25 give a path ending
     * assets/images/42/view?type=poster&scale=0.25. The GlideUrl has an empty header set.
     */
    public static GlideUrl imageUrlGenerator(Context context, String imageId, String type, String quality) {
        String glideMagicUrl = FXCoreApplication.getInstance().getBaseUrl() + "assets/images/" + imageId + "/view?type=" + type;

        if (FXCoreApplication.getInstance().getIncludeParametersToRequest() && FXCoreApplication.getInstance().getExtraParameterToRequest() != null) {
            for (Map.Entry<String, String> es : FXCoreApplication.getInstance().getExtraParameterToRequest().entrySet()) {
                glideMagicUrl = glideMagicUrl + "&" + es.getKey() + "=" + es.getValue();
            }
        }

        if (quality != null) {
            try {
                glideMagicUrl = glideMagicUrl + "&scale=" + quality;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "imageUrlGenerator :" + glideMagicUrl);
        return new GlideUrl(glideMagicUrl, new LazyHeaders.Builder().build());
    }

    /**
     * Float overload; scale is always appended in float form, so 100f gives scale=100.0 and 0.25f
     * gives scale=0.25.
     */
    public static GlideUrl imageUrlGenerator(Context context, String imageId, String type, float quality) {
        String glideMagicUrl = FXCoreApplication.getInstance().getBaseUrl() + "assets/images/" + imageId + "/view?type=" + type;

        if (FXCoreApplication.getInstance().getIncludeParametersToRequest() && FXCoreApplication.getInstance().getExtraParameterToRequest() != null) {
            for (Map.Entry<String, String> es : FXCoreApplication.getInstance().getExtraParameterToRequest().entrySet()) {
                glideMagicUrl = glideMagicUrl + "&" + es.getKey() + "=" + es.getValue();
            }
        }

        glideMagicUrl = glideMagicUrl + "&scale=" + quality;
        Log.d(TAG, "imageUrlGenerator :" + glideMagicUrl);
        return new GlideUrl(glideMagicUrl, new LazyHeaders.Builder().build());
    }

    /**
     * Plain-string builder with the same layout; a null quality falls back to 100, giving
     * scale=100.
     */
    public static String buildImageUrl(String imageId, String type, Long quality) {
        String glideMagicUrl = FXCoreApplication.getInstance().getBaseUrl() + "assets/images/" + imageId + "/view?type=" + type;

        if (FXCoreApplication.getInstance().getIncludeParametersToRequest() && FXCoreApplication.getInstance().getExtraParameterToRequest() != null) {
            for (Map.Entry<String, String> es : FXCoreApplication.getInstance().getExtraParameterToRequest().entrySet()) {
                glideMagicUrl += "&" + es.getKey() + "=" + es.getValue();
            }
        }

        glideMagicUrl += "&scale=" + (quality != null ? quality : 100L);
        return glideMagicUrl;
    }

    /**
     * Delegates to buildImageUrl, so an int 50 becomes scale=50.
     */
    public static GlideUrl imageUrlGenerator(Context context, String imageId, String type, int quality) {
        String glideMagicUrl = buildImageUrl(imageId, type, (long) quality);
        Log.d(TAG, "imageUrlGenerator :" + glideMagicUrl);
        return new GlideUrl(glideMagicUrl, new LazyHeaders.Builder().build());
    }

    /**
     * Builds the same string as the int overload without going through buildImageUrl, so changes
     * to buildImageUrl do not reach it.
     */
    public static GlideUrl imageUrlGenerator2(Context context, String imageId, String type, int quality) {
        String glideMagicUrl = FXCoreApplication.getInstance().getBaseUrl() + "assets/images/" + imageId + "/view?type=" + type;

        if (FXCoreApplication.getInstance().getIncludeParametersToRequest() && FXCoreApplication.getInstance().getExtraParameterToRequest() != null) {
            for (Map.Entry<String, String> es : FXCoreApplication.getInstance().getExtraParameterToRequest().entrySet()) {
                glideMagicUrl = glideMagicUrl + "&" + es.getKey() + "=" + es.getValue();
            }
        }
        glideMagicUrl = glideMagicUrl + "&scale=" + quality;
        Log.d(TAG, "imageUrlGenerator :" + glideMagicUrl);
        return new GlideUrl(glideMagicUrl, new LazyHeaders.Builder().build());
    }

    /**
     * Uses baseUrl, or the application base URL when it is null, appends the video path with the
     * fixed format and quality query, then the extra request parameters when enabled.
     */
    public static String generateVideoUrl(Context context, String id, String baseUrl) {
        String ret = (baseUrl != null ? baseUrl : FXCoreApplication.getInstance().getBaseUrl()) + "assets/videos/" + id + "?format=hls&quality=5";
        if (FXCoreApplication.getInstance().getIncludeParametersToRequest() && FXCoreApplication.getInstance().getExtraParameterToRequest() != null) {
            for (Map.Entry<String, String> es : FXCoreApplication.getInstance().getExtraParameterToRequest().entrySet()) {
                ret = ret + "&" + es.getKey() + "=" + es.getValue();
            }
        }

        return ret;
    }

    /**
     * Maps a placeholder drawable back to the image type used in URLs. The medium types are
     * lowercased, so medium4x3 gives mediumh and medium3x4 gives mediumv; getDrawable compares
     * ignoring case, so the mapping still round-trips. Any other drawable gives an empty type.
     */
    public static String getImageTypeFromDrawableRes(int drawable) {
        if (R.drawable.backdrop16x9 == drawable) {
            return "backdrop".toLowerCase();
        }
        if (R.drawable.square1x1 == drawable) {
            return "square".toLowerCase();
        }
        if (R.drawable.medium4x3 == drawable) {
            return "mediumH".toLowerCase();
        }
        if (R.drawable.medium3x4 == drawable) {
            return "mediumV".toLowerCase();
        }
        if (R.drawable.poster2x3 == drawable) {
            return "poster";
        }
        if (R.drawable.clip3x2 == drawable) {
            return "clip";
        }
        if (R.drawable.classic5x4 == drawable) {
            return "classic";
        }
        return "";
    }

    /**
     * Returns the placeholder drawable for the model's type, ignoring case; an unknown or null
     * type gives 0, which the loaders pass on as their error image.
     */
    public static int getDrawable(FXImageModel fxImageModel) {
        if ("backdrop".equalsIgnoreCase(fxImageModel.getType())) {
            return R.drawable.backdrop16x9;
        } else if ("square".equalsIgnoreCase(fxImageModel.getType())) {
            return R.drawable.square1x1;
        } else if ("mediumH".equalsIgnoreCase(fxImageModel.getType())) {
            return R.drawable.medium4x3;
        } else if ("mediumV".equalsIgnoreCase(fxImageModel.getType())) {
            return R.drawable.medium3x4;
        } else if ("poster".equalsIgnoreCase(fxImageModel.getType())) {
            return R.drawable.poster2x3;
        } else if ("clip".equalsIgnoreCase(fxImageModel.getType())) {
            return R.drawable.clip3x2;
        } else if ("classic".equalsIgnoreCase(fxImageModel.getType())) {
            return R.drawable.classic5x4;
        } else {
            return 0;
        }
    }

    /**
     * String version of getDrawable; fxImage must be non-null.
     */
    public static int getDrawable(String fxImage) {
        if (fxImage.equalsIgnoreCase("backdrop")) {
            return R.drawable.backdrop16x9;
        } else if (fxImage.equalsIgnoreCase("square")) {
            return R.drawable.square1x1;
        } else if (fxImage.equalsIgnoreCase("mediumH")) {
            return R.drawable.medium4x3;
        } else if (fxImage.equalsIgnoreCase("mediumV")) {
            return R.drawable.medium3x4;
        } else if (fxImage.equalsIgnoreCase("poster")) {
            return R.drawable.poster2x3;
        } else if (fxImage.equalsIgnoreCase("clip")) {
            return R.drawable.clip3x2;
        } else if (fxImage.equalsIgnoreCase("classic")) {
            return R.drawable.classic5x4;
        } else {
            return 0;
        }
    }

    /**
     * return the default aspect ratio resource for an image type
     *
     * @param type
     * @return
     */
    public static int getAspectRatio(String type) {
        // Returns a dimen resource id, not the ratio itself, so callers resolve it through
        // resources. Unknown types fall back to the 4:3 dimension, and a null type throws.
        if (type.equalsIgnoreCase("backdrop")) {
            return R.dimen.aspectRatio16_9;
        } else if (type.equalsIgnoreCase("square")) {
            return R.dimen.aspectRatio1_1;
        } else if (type.equalsIgnoreCase("mediumH")) {
            return R.dimen.aspectRatio4_3;
        } else if (type.equalsIgnoreCase("mediumV")) {
            return R.dimen.aspectRatio3_4;
        } else if (type.equalsIgnoreCase("poster")) {
            return R.dimen.aspectRatio2_3;
        } else if (type.equalsIgnoreCase("clip")) {
            return R.dimen.aspectRatio3_2;
        } else if (type.equalsIgnoreCase("classic")) {
            return R.dimen.aspectRatio5_4;
        }
        return R.dimen.aspectRatio4_3;
    }

    /**
     * @param context
     * @return Authorization header format (token_type access_token)  for FXFramework
     */
    public static String getAccessToken(Context context) {
        // Joins token type and access token with a single space; getUser must return a user, since
        // both fields are read from it.
        UserData user = UserData.getUser(context);
        return user.getTokenType() + " " + user.getAccessToken();
    }

    /**
     * Joins with commas by stripping brackets and all whitespace from List.toString. Example:
     * elements a and b c print as [a, b c] and become a,bc, so spaces inside elements are lost
     * too. A null or empty list gives null.
     */
    @Deprecated
    public static String generateStringFromArrayList(ArrayList<String> strings) {
        try {
            if (strings != null && strings.size() > 0) {
                return strings.toString().replaceAll("[\\s\\[\\]]", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * return a color resolved from the attribute 'colors' of the fx json
     *
     * @param context
     * @param color
     * @return
     */
    public static int getColor(Context context, @NuncheeColors int color) {
        // Returns the main color of the palette for the code; the lookup reads the global
        // Ambiance, not the context passed in.
        return Utilities.getColorPalette(color).getColor();
    }

    /**
     * return a color resolved from the attribute 'colors' of the fx json
     *
     * @param color int form Resource
     * @return
     */
    public static int getColor(@NuncheeColors int color) {
        // Falls back to getAppContext when the application instance is null; the context is passed
        // on, but the palette lookup does not read it.
        Context context = FXCoreApplication.getInstance();
        if (context == null)
            context = FXCoreApplication.getAppContext();
        return Utilities.getColor(context, color);
    }

    /**
     * Resolves a color by name or hex string. Null and clear give the colorTransparent resource;
     * the named keys map to palette codes ignoring case; strings passing isColorStringValid are
     * parsed directly; anything else is tried with Color.parseColor and falls back to the
     * transparent resource if that throws.
     */
    public static int getColor(String color) {
        if (color == null) {
            return ContextCompat.getColor(FXCoreApplication.getAppContext(), R.color.colorTransparent);
        }
        if (color.toLowerCase().equalsIgnoreCase(primary)) {
            return Utilities.getColor(Utilities.COLOR_PRIMARY);
        } else if (color.toLowerCase().equalsIgnoreCase(accent)) {
            return Utilities.getColor(Utilities.COLOR_ACCENT);
        } else if (color.toLowerCase().equalsIgnoreCase(highlight)) {
            return Utilities.getColor(Utilities.COLOR_HIGHLIGHT);
        } else if (color.toLowerCase().equalsIgnoreCase(text)) {
            return Utilities.getColor(Utilities.COLOR_TEXT);
        } else if (color.toLowerCase().equalsIgnoreCase(background)) {
            return Utilities.getColor(Utilities.COLOR_BACKGROUND);
        } else if (color.toLowerCase().equalsIgnoreCase(warning_alert)) {
            return Utilities.getColor(Utilities.COLOR_WARNING_ALERT);
        } else if (color.toLowerCase().equalsIgnoreCase(warning_highlight)) {
            return Utilities.getColor(Utilities.COLOR_WARGING_HIGHLIGHT);
        } else if (color.toLowerCase().equalsIgnoreCase(warning_secondary)) {
            return Utilities.getColor(Utilities.COLOR_WARNING_SECONDARY);
        } else if (color.toLowerCase().equalsIgnoreCase(clear))
            return ContextCompat.getColor(FXCoreApplication.getAppContext(), R.color.colorTransparent);
        else if (isColorStringValid(color)) {
            return Color.parseColor(color);
        } else {
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                e.printStackTrace();
                return ContextCompat.getColor(FXCoreApplication.getAppContext(), R.color.colorTransparent);

            }
        }

    }

    /**
     * Brightens by multiplying each RGB channel by 1 + percent and capping at 255, keeping alpha.
     * Example: (100, 200, 50) with 0.65 gives 165, 330 capped to 255, and 82.5 rounded to 83.
     * Black stays black, since zero channels do not grow.
     */
    public static int generateLightColor(int baseColor, float percent) {
        int a = Color.alpha(baseColor);
        int r = Math.round(Color.red(baseColor) * (1 + percent));
        int g = Math.round(Color.green(baseColor) * (1 + percent));
        int b = Math.round(Color.blue(baseColor) * (1 + percent));

        return Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }

    /**
     * Resolves a COLOR_* code to a palette. The application's Ambiance is preferred, then
     * Ambiance.getAmbianceObject(). If neither has colors, the colorPrimary resource is used for
     * every code; otherwise a missing entry falls back to a color resource per code, with the text
     * and warning codes using colorTextDark. Palettes are fetched from NuncheePaletteCache by hex
     * string.
     */
    public static NuncheePalette getColorPalette(@NuncheeColors int color) {
        Ambiance ambiance = FXCoreApplication.getInstance().getAmbiance();

        if (ambiance == null)
            ambiance = Ambiance.getAmbianceObject();

        Context context = FXCoreApplication.getAppContext();

        if (ambiance != null && ambiance.getColors() != null) {
            switch (color) {
                case COLOR_PRIMARY:
                    if (ambiance != null && ambiance.getColors().getPrimary() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getPrimary().getColorHex());
                    } else {
                        // Resource fallbacks go through intColorToHexColor, which drops alpha, so
                        // a translucent resource color comes back opaque.
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorPrimary)));
                    }
                case COLOR_ACCENT:
                    if (ambiance != null && ambiance.getColors().getAccent() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getAccent().getColorHex());
                    } else {
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorA)));
                    }
                case COLOR_HIGHLIGHT:
                    if (ambiance != null && ambiance.getColors().getHighlight() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getHighlight().getColorHex());
                    } else {
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorSecondary1)));
                    }
                case COLOR_TEXT:
                    if (ambiance != null && ambiance.getColors().getText() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getText().getColorHex());
                    } else {
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorTextDark)));
                    }
                case COLOR_BACKGROUND:
                    if (ambiance != null && ambiance.getColors().getBackground() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getBackground().getColorHex());
                    } else {
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorBackground)));
                    }
                case COLOR_WARNING_ALERT:
                    if (ambiance != null && ambiance.getColors().getWarningAlert() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getWarningAlert().getColorHex());
                    } else {
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorTextDark)));
                    }
                case COLOR_WARGING_HIGHLIGHT:
                    if (ambiance != null && ambiance.getColors().getWarningHightlight() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getWarningHightlight().getColorHex());
                    } else {
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorTextDark)));
                    }
                case COLOR_WARNING_SECONDARY:
                    if (ambiance != null && ambiance.getColors().getWarningSecondary() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getWarningSecondary().getColorHex());
                    } else {
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorTextDark)));
                    }
                // Codes outside the COLOR_* set resolve like COLOR_PRIMARY.
                default:
                    if (ambiance != null && ambiance.getColors().getPrimary() != null) {
                        return NuncheePaletteCache.getPalette(ambiance.getColors().getPrimary().getColorHex());
                    } else {
                        return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorPrimary)));
                    }
            }
        } else {
            return NuncheePaletteCache.getPalette(intColorToHexColor(ContextCompat.getColor(context, R.color.colorPrimary)));
        }
    }

    /**
     * Tints toolbar icons with a MULTIPLY filter and sets title and subtitle colors. Direct
     * ImageButton children are tinted at once, while compound drawables of action menu items are
     * tinted in a Runnable posted to the item view. The title color calls sit inside the child
     * loop, so a toolbar with no children keeps its title colors.
     */
    public static void colorizeToolbar(FXToolbar toolbar, final int toolbarIconsColor, Context context) {

        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(toolbarIconsColor, PorterDuff.Mode.MULTIPLY);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View v = toolbar.getChildAt(i);
            if (v instanceof ImageButton) {
                ((ImageButton) v).getDrawable().setColorFilter(colorFilter);
            }
            if (v instanceof ActionMenuView) {
                for (int j = 0; j < ((ActionMenuView) v).getChildCount(); j++) {
                    final View innerView = ((ActionMenuView) v).getChildAt(j);
                    if (innerView instanceof ActionMenuItemView) {
                        int drawablesCount = ((ActionMenuItemView) innerView).getCompoundDrawables().length;
                        for (int k = 0; k < drawablesCount; k++) {
                            if (((ActionMenuItemView) innerView).getCompoundDrawables()[k] != null) {
                                final int finalK = k;
                                // finalK captures the index for the Runnable; the drawable is
                                // fetched again when the Runnable runs, so whatever drawable sits
                                // at that index then is the one tinted.
                                innerView.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        ((ActionMenuItemView) innerView).getCompoundDrawables()[finalK].setColorFilter(colorFilter);

                                    }
                                });
                            }
                        }
                    }
                }
            }

            toolbar.setTitleTextColor(toolbarIconsColor);
            toolbar.setSubtitleTextColor(toolbarIconsColor);
        }
    }

    /**
     * Reads a typed value described by an option map holding a key and an optional defaultValue.
     * optionType chooses the source, the FXUserOptions hash or the UserProfile data; if that
     * source is unavailable or option has no key, defaultValue is converted through getValue. A
     * null option returns null, and getValue yields non-null only for String.class.
     */
    @Nullable
    public static <T> T getPropertyValue(HashMap option, int optionType, Class<T> clazz) {
        HashMap optionHashMap = null;


        if (option != null) {
            HashMap hashMap;

            // local option hash
            if (optionType == Utilities.OPTION_USER_OPTIONS && FXUserOptions.getUserOptions() != null
                    && FXUserOptions.getUserOptions().getUserOptionsHash() != null) {
                hashMap = FXUserOptions.getUserOptions().getUserOptionsHash();
            }

            // user profile hash
            else if (optionType == Utilities.OPTION_USER_PROFILE && UserProfile.getProfile() != null
                    && UserProfile.getProfile().getData() != null) {
                hashMap = UserProfile.getProfile().getData();
            }

            // no hash available
            else {
                hashMap = null;

            }
            optionHashMap = hashMap;
            // A source map plus a key sends the lookup through findValue, which handles dotted
            // paths and the default.
            if (optionHashMap != null && option.containsKey("key")) {
                Log.d(TAG, "optionHashmap != null");
                String key = (String) option.get("key");
                return findValue(hashMap, option, clazz);
            } else {
                Log.d(TAG, "optionHashmap == null");
                if (option.containsKey("defaultValue")) {
                    return getValue(option.get("defaultValue"), clazz);
                }
            }

        }
        return null;
    }


    /**
     * Walks a dotted key path through nested maps: every segment but the last must lead to a
     * HashMap, and the last value is converted with getValue. Example: keys [prefs, lang] read
     * map.get(prefs).get(lang). A missing segment returns the raw defaultValue cast to T without
     * conversion, or null without a default. A non-map intermediate throws ClassCastException,
     * which findValue catches.
     */
    private static <T> T getValue(HashMap hashMap, HashMap option, String[] keys, Class<T> clazz) {
        int a = 0;
        for (String key : keys) {

            if (hashMap != null && hashMap.containsKey(key)) {

                if (a == keys.length - 1) {
                    return getValue(hashMap.get(key), clazz);
                } else {
                    hashMap = (HashMap) hashMap.get(key);
                    a++;
                }
            } else {
                if (option.containsKey("defaultValue")) {
                    return (T) (option.get("defaultValue"));
                } else {
                    break;
                }
            }
        }
        return null;
    }

    @Nullable
    private static <T> T findValue(HashMap hashMap, HashMap option, Class<T> clazz) {
        try {
            if (option.containsKey("key")) {
                String key = (String) option.get("key");
                String[] keys = key.split("\\.");
                if (keys.length > 1) {
                    if (!key.contains("$")) {
                        Log.d(TAG, "findValue: ");
                        return getValue(hashMap, option, keys, clazz);

                    } else {
                        Log.d(TAG, "findValue: ");
                    }
                } else if (hashMap.containsKey(key)) {
                    return getValue(hashMap.get(key), clazz);
                } else {
                    return getValue(option.get("defaultValue"), clazz);
                }
            } else {
                Log.d(TAG, "findValue: ");
                return getValue(option.get("defaultValue"), clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Converts a raw value to T for String targets only: a String is returned as is, and a
     * String[] or an ArrayList whose first element is a String is joined with commas by
     * generateStringFromArrayList. An empty list, any other value and any non-String class give
     * null.
     */
    public static <T> T getValue(Object value, Class<T> clazz) {
        Log.d(TAG, "getValue ");
        if (clazz.equals(String.class)) {

            Log.d(TAG, "getValue equals string");
            if (value instanceof String) {

                Log.d(TAG, "getValue String " + value);
                return (T) (value);
            } else if (value instanceof String[]) {

                Log.d(TAG, "getValue String[]");
                return (T) (Utilities.generateStringFromArrayList(new ArrayList<>(Arrays.asList((String[]) value))));
            } else if (value instanceof ArrayList) {

                Log.d(TAG, "getValue Arraylist");
                ArrayList<String> strs = (ArrayList<String>) value;
                if (strs != null && strs.size() > 0 && strs.get(0) instanceof String) {
                    return (T) (Utilities.generateStringFromArrayList(strs));
                }
            } else {

                Log.d(TAG, "getValue else");
            }

        } else if (clazz.equals(Boolean.class)) {
            // TODO hacer
        } else if (clazz.equals(Integer.class)) {
            // TODO hacer
        }

        return null;
    }

    /**
     * String-only lookup with format support; defaultValue is not read and unmatched cases return
     * null. For user options, a formatted key whose second segment contains $ and length, with a
     * list as parent, returns the format filled with the list size; an unformatted two-segment key
     * reads parent then child from nested maps. Without a key, a default String or joined list is
     * returned. The profile branch works similarly.
     */
    public static String getPropertyValue(HashMap option, String defaultValue, int optionType) {
        HashMap optionHashMap = null;

        if (optionType == Utilities.OPTION_USER_OPTIONS) {
            // local option hash
            FXUserOptions userOptions = FXUserOptions.getUserOptions();
            // FXUserOptions must be loaded here, since its hash is read without a null check.
            if (option.containsKey("key")) {
                if (option.containsKey("format")) {

                    String key = (String) option.get("key");
                    HashMap format = (HashMap) option.get("format");
                    String formatString = Utilities.getStringFromHash(format);
                    // A format needs at least two dot-separated segments; a one-segment key fails
                    // at the second index.
                    String[] parsedKeys = key.split("\\.");
                    String parent = parsedKeys[0];
                    String amount = parsedKeys[1];
                    if (amount.contains("$") && amount.contains("length")
                            && userOptions.getUserOptionsHash().containsKey(parent)
                            && userOptions.getUserOptionsHash().get(parent) instanceof ArrayList) {
                        ArrayList<String> strings = (ArrayList<String>) userOptions.getUserOptionsHash().get(parent);
                        // Example: key favorites.$length, a format resolving to %s saved, and a
                        // three-item list give 3 saved.
                        return String.format(formatString, "" + strings.size());
                    }
                } else {
                    String key = (String) option.get("key");
                    String[] keys = key.split("\\.");
                    if (keys.length > 1) {
                        String parent = keys[0];
                        String child = keys[1];
                        if (userOptions.getUserOptionsHash().containsKey(parent) && (userOptions.getUserOptionsHash().get(parent) instanceof HashMap)) {
                            HashMap map = (HashMap) userOptions.getUserOptionsHash().get(parent);
                            if (map.containsKey(child)) {
                                return (String) map.get(child);
                            }
                        }
                    }
                }
            } else {
                if (option.containsKey("default")) {
                    if (option.get("default") instanceof String) {
                        return (String) option.get("default");
                    } else if (option.get("default") instanceof String[]) {
                        // error
                    } else if (option.get("default") instanceof ArrayList) {
                        try {
                            return Utilities.generateStringFromArrayList((ArrayList<String>) option.get("default"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } else if (optionType == Utilities.OPTION_USER_PROFILE) {
            UserProfile profile = UserProfile.getProfile();
            // A missing profile or data map sends the lookup to the default branch below.
            optionHashMap = profile != null ? profile.getData() : null;
            if (optionHashMap != null && option.containsKey("key")) {
                if (option.containsKey("format")) {

                    String value = "";

                    String key = (String) option.get("key");
                    HashMap format = (HashMap) option.get("format");
                    String formatString = Utilities.getStringFromHash(format);
                    String[] keys = key.split("\\.");
                    String parent = keys[0];
                    String amount = keys[1];
                    if (amount.contains("$") && amount.contains("length")) {
                        if (optionHashMap.containsKey(parent)) {
                            if (optionHashMap.get(parent) instanceof ArrayList) {
                                ArrayList<String> strings = (ArrayList<String>) optionHashMap.get(parent);
                                int am = strings.size();
                                // An empty list returns an empty string rather than the format
                                // filled with 0.
                                if (am > 0) {
                                    value = String.format(formatString,
                                            "" + am);
                                    return value;
                                } else {
                                    value = "";
                                    return value;
                                }
                            }
                        }
                    }
                } else {
                    String key = (String) option.get("key");
                    String[] keys = key.split("\\.");
                    if (keys.length > 1) {
                        String parent = keys[0];
                        String child = keys[1];
                        if (optionHashMap.containsKey(parent) && (optionHashMap.get(parent) instanceof HashMap)) {
                            HashMap map = (HashMap) optionHashMap.get(parent);
                            if (map.containsKey(child)) {
                                return (String) map.get(child);
                            }
                        } else if (optionHashMap.containsKey(parent) && (optionHashMap.get(parent) instanceof String)) {
                            return (String) optionHashMap.get(parent);
                        }
                    } else {
                        // For a single segment, a map under the key is searched for the same key
                        // again, so {name: {name: x}} gives x; a plain String under the key is
                        // returned directly.
                        String parent = key;
                        if (optionHashMap.containsKey(parent) && (optionHashMap.get(parent) instanceof HashMap)) {
                            HashMap map = (HashMap) optionHashMap.get(parent);
                            if (map.containsKey(parent)) {
                                return (String) map.get(parent);
                            }
                        } else if (optionHashMap.containsKey(parent) && (optionHashMap.get(parent) instanceof String)) {
                            return (String) optionHashMap.get(parent);
                        }
                    }

                }
            } else {
                if (option.containsKey("default") && option.get("default") instanceof String) {
                    return (String) option.get("default");
                }
            }
        }

        return null;
    }

    /**
     * -1 means no color and leaves the background unchanged; any other value is treated as a
     * COLOR_* code, not a raw ARGB color.
     */
    public static void setBackgroundColorToView(Context context, @NuncheeColors int color, View view) {
        if (color != -1) {
            view.setBackgroundColor(getColor(color));
        }
    }

    /**
     * Uses the system resources, so no context is needed.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * color fills the ripple mask and color2 becomes the ripple color; both are used as ARGB ints
     * as given.
     */
    public static void setRippleToView(View view, int color, @NuncheeColors int color2) {
        view.setBackground(getAdaptiveRippleDrawable(color, color2));
    }

    /**
     * RippleDrawable with no content layer: pressedColor colors the ripple and the rounded mask
     * built from normalColor limits where it is drawn.
     */
    public static Drawable getAdaptiveRippleDrawable(int normalColor, int pressedColor) {
        return new RippleDrawable(ColorStateList.valueOf(pressedColor), null, getRippleMask(normalColor));
    }

    /**
     * Builds the same drawable as getAdaptiveRippleDrawable.
     */
    public static Drawable getAdaptiveRippleDrawable2(int normalColor, int pressedColor) {
        return new RippleDrawable(ColorStateList.valueOf(pressedColor), null, getRippleMask(normalColor));
    }

    /**
     * RoundRectShape takes an x and a y radius per corner, so eight entries give all four corners
     * the same rounding, in pixels.
     */
    private static Drawable getRippleMask(int color) {
        float[] outerRadii = new float[8];
        // 3 is radius of final ripple,
        // instead of 3 you can give required final radius
        java.util.Arrays.fill(outerRadii, 3);

        RoundRectShape r = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(color);

        return shapeDrawable;
    }

    private static StateListDrawable getStateListDrawable(int statePressedColor, int normalStateColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(normalStateColor));
        drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(normalStateColor));
        drawable.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(normalStateColor));
        drawable.addState(new int[]{}, new ColorDrawable(statePressedColor));
        return drawable;
    }

    public static int buildVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Animates the view's background from srcColor to targetColor through ArgbEvaluator, setting
     * the interpolated color on every frame for duration milliseconds. Any view works, not only a
     * toolbar.
     */
    public static void startColorAnimation(final View toolbar, int duration, @ColorInt int srcColor, @ColorInt int targetColor) {
        ValueAnimator ValueAnimator = android.animation.ValueAnimator.ofObject(new ArgbEvaluator(), srcColor, targetColor);
        ValueAnimator.setDuration(duration);
        ValueAnimator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animator) {
                toolbar.setBackgroundColor((Integer) animator.getAnimatedValue());
            }

        });
        ValueAnimator.start();
    }

    /**
     * Fades in from 0 to 1 when visibility is VISIBLE, otherwise fades out. Only GONE is applied
     * to the view, at the end of the fade; for INVISIBLE the visibility stays as it was and
     * fillAfter decides whether the view stays transparent. VISIBLE is never set on the view here.
     */
    public static void startAlphaAnimation(View v, long duration, int visibility, boolean fillAfter) {
        AlphaAnimation alphaAnimation = null;
        if (visibility == View.VISIBLE) {
            alphaAnimation = new AlphaAnimation(0f, 1f);
        } else {
            alphaAnimation = new AlphaAnimation(1f, 0f);
        }
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(fillAfter);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (visibility == View.GONE) {
                    v.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(alphaAnimation);
    }

    /**
     * Plain alpha tween between the two values; visibility is untouched.
     */
    public static void startAlphaAnimation(View v, long duration, boolean fillAfter, float alpha, float toAlpha) {
        AlphaAnimation animation = new AlphaAnimation(alpha, toAlpha);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        v.startAnimation(animation);
    }

    /**
     * Parses with the seconds-and-offset pattern and converts to the device default zone; null
     * returns null.
     */
    private DateTime parseDate(String utcDate) {
        DateTime dt = null;
        if (utcDate != null) {
            dt = DateTime.parse(utcDate, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")).withZone(DateTimeZone.getDefault());
        }
        return dt;
    }

    /**
     * Runs the slide-in and makes the view VISIBLE only if it is INVISIBLE; GONE and VISIBLE views
     * are left alone.
     */
    public static void animateViewLeftToRight(View v) {
        if (v.getVisibility() == View.INVISIBLE) {
            v.startAnimation(AnimationUtils.loadAnimation(FXCoreApplication.getInstance(), R.anim.animation_translate_left_right));
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of animateViewLeftToRight: acts only on VISIBLE views and leaves them INVISIBLE.
     */
    public static void animateViewRightToLeft(View v) {
        if (v.getVisibility() == View.VISIBLE) {
            v.startAnimation(AnimationUtils.loadAnimation(FXCoreApplication.getInstance(), R.anim.animation_translate_right_left));
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shortcut for the broadcasting NO_INTERNET type.
     */
    @Deprecated
    public static NuncheeDialog dialogNoInternet(FragmentManager fragmentManager) {
        return dialogNoInternet(fragmentManager, true);
    }

    /**
     * Returns the NuncheeDialog registered under the shared tag only after pending transactions
     * have run and it is added. The tag is shared by every type, so an open dialog of one type
     * blocks creating another type through the helpers that call this.
     */
    @Nullable
    private static NuncheeDialog ensureSingleDialogFragment(FragmentManager fragmentManager) {
        // Try to get the dialog, can be null
        NuncheeDialog dialog = (NuncheeDialog) fragmentManager.findFragmentByTag(NuncheeDialog.TAG);
        // Dialog can be null if fragmentManager.executePendingTransactions is pending
        if (dialog != null) {
            fragmentManager.executePendingTransactions();
            if (dialog.isAdded()) {
                return dialog;
            }
        }
        return null;
    }


    /**
     * Reuses an added NuncheeDialog of any type, otherwise shows a new one synchronously with
     * showNow. useBroadcast picks NO_INTERNET, whose retry sends the refresh broadcast, or
     * NO_INTERNET_NO_BROADCAST, which adds a cancel button instead. If showNow throws, for example
     * after the activity saved its state, the error is printed and the unshown dialog is still
     * returned.
     */
    public static NuncheeDialog dialogNoInternet(FragmentManager fragmentManager, boolean useBroadcast) {

        NuncheeDialog dialog = Utilities.ensureSingleDialogFragment(fragmentManager);

        if (dialog != null) {
            return dialog;
        }

        dialog = new NuncheeDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(NuncheeDialog.TYPE_KEY, useBroadcast ? NuncheeDialog.SupportedType.NO_INTERNET.getTypeCode() : NuncheeDialog.SupportedType.NO_INTERNET_NO_BROADCAST.getTypeCode());
        dialog.setArguments(arguments);

        try {
            dialog.showNow(fragmentManager, NuncheeDialog.TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    /**
     * Alert variant: the message goes under MESSAGE_KEY and the ALERT type gives a retry button.
     * It reuses any added dialog and shows synchronously, printing failures.
     */
    public static NuncheeDialog dialogErrorNotification(FragmentManager fragmentManager, String message) {
        NuncheeDialog dialog = Utilities.ensureSingleDialogFragment(fragmentManager);

        if (dialog != null) {
            return dialog;
        }

        dialog = new NuncheeDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(NuncheeDialog.TYPE_KEY, NuncheeDialog.SupportedType.ALERT.getTypeCode());
        arguments.putString(NuncheeDialog.MESSAGE_KEY, message);
        dialog.setArguments(arguments);
        try {
            dialog.showNow(fragmentManager, NuncheeDialog.TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Generic dialog with only a message; unlike the helpers around it, showNow is not wrapped, so
     * a failure propagates to the caller.
     */
    @Deprecated
    public static NuncheeDialog dialogGeneric(FragmentManager fragmentManager, String message) {
        NuncheeDialog dialog = Utilities.ensureSingleDialogFragment(fragmentManager);

        if (dialog != null) {
            return dialog;
        }
        dialog = new NuncheeDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(NuncheeDialog.TYPE_KEY, NuncheeDialog.SupportedType.GENERIC.getTypeCode());
        arguments.putString(NuncheeDialog.MESSAGE_KEY, message);
        dialog.setArguments(arguments);
        dialog.showNow(fragmentManager, NuncheeDialog.TAG);
        return dialog;
    }

    /**
     * Generic dialog with custom title, message and neutral label. show is asynchronous, so the
     * dialog is not yet added when this returns, and a second call before the transaction runs
     * does not find it.
     */
    public static NuncheeDialog dialogGeneric(FragmentManager fragmentManager, String title, String message, String actionNeutralText) {
        NuncheeDialog dialog = Utilities.ensureSingleDialogFragment(fragmentManager);

        if (dialog != null) {
            return dialog;
        }
        dialog = new NuncheeDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(NuncheeDialog.TYPE_KEY, NuncheeDialog.SupportedType.GENERIC.getTypeCode());
        arguments.putString(NuncheeDialog.TITLE_KEY, title);
        arguments.putString(NuncheeDialog.MESSAGE_KEY, message);
        arguments.putString(NuncheeDialog.ACTION_NEUTRAL_KEY, actionNeutralText);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, NuncheeDialog.TAG);
        return dialog;
    }

    /**
     * Creates and shows a new DISCONNECTED dialog on every call without checking for one already
     * shown; cancelable is stored in the arguments and read in onCreate.
     */
    public static NuncheeDialog dialogDisconnected(FragmentManager fragmentManager, boolean cancelable) {

        NuncheeDialog dialog = new NuncheeDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(NuncheeDialog.TYPE_KEY, NuncheeDialog.SupportedType.DISCONNECTED.getTypeCode());
        arguments.putBoolean(NuncheeDialog.IS_CANCELABLE_KEY, cancelable);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, NuncheeDialog.TAG);

        return dialog;
    }

    /**
     * Type code 3 is the code of SupportedType.ALERT, so this shows an alert with the given title
     * and description; it does not check for an existing dialog and returns nothing.
     */
    public static void dialogErrorNotification(FragmentManager fragmentManager, String title, String description) {

        NuncheeDialog dialog = new NuncheeDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(NuncheeDialog.TYPE_KEY, 3);
        arguments.putString(NuncheeDialog.TITLE_KEY, title);
        arguments.putString(NuncheeDialog.MESSAGE_KEY, description);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, NuncheeDialog.TAG);
    }

    /**
     * Uses the error code itself as the dialog type: 40110 to 40112 select the DEPRECATED_APP
     * types, and codes matching no constant become GENERIC through withTypeCode. A null error
     * returns a new dialog with no arguments that is never shown.
     */
    public static NuncheeDialog dialogFromCode(FragmentManager fragmentManager, FXError error) {
        NuncheeDialog dialog = Utilities.ensureSingleDialogFragment(fragmentManager);

        if (dialog != null) {
            return dialog;
        }

        dialog = new NuncheeDialog();
        if (error != null) {
            Bundle arguments = new Bundle();
            arguments.putInt(NuncheeDialog.TYPE_KEY, error.getCode());
            arguments.putParcelable(NuncheeDialog.ERROR_KEY, error);
            dialog.setArguments(arguments);
            dialog.show(fragmentManager, NuncheeDialog.TAG);
        }
        return dialog;
    }

    /**
     * Codes matched by isAppDeprecatedError go through dialogFromCode. Otherwise ALERT passes the
     * user message text, and a null message makes the dialog use its default text; any other type
     * shows a generic dialog with the text or an empty string. error must be non-null.
     */
    @Deprecated
    public static NuncheeDialog showErrorDialog(FragmentManager fragmentManager, FXError error, NuncheeDialog.SupportedType type) {
        NuncheeDialog dialog = null;
        if (isAppDeprecatedError(error)) {
            dialog = Utilities.dialogFromCode(fragmentManager, error);
        } else {
            if (type == NuncheeDialog.SupportedType.ALERT) {
                dialog = dialogErrorNotification(fragmentManager, error.getUserMessage() != null ? error.getUserMessage().getText() : null);
            } else {
                dialog = dialogGeneric(fragmentManager, error.getUserMessage() != null ? error.getUserMessage().getText() : "");
            }
        }
        return dialog;
    }

    /**
     * True for exactly the three codes that SupportedType maps to DEPRECATED_APP_1 to
     * DEPRECATED_APP_3.
     */
    private static boolean isAppDeprecatedError(FXError error) {
        boolean appDeprecatedError = false;
        if (error.getCode() == 40111 || error.getCode() == 40110 || error.getCode() == 40112) {
            appDeprecatedError = true;
        }
        return appDeprecatedError;
    }

    /**
     * Shows the no-internet state inside rootView: hides the progress view, then either puts the
     * message in the empty_state text view beside a blank snackbar holding only a retry action, or
     * puts the message in the snackbar itself. Retry dismisses, sends a refresh through
     * EventsHandler and, in the first form, clears and hides the empty view. Any exception, such
     * as a view of another type behind an id, is printed and ends the method.
     */
    public static void snackbarNoInternet(View rootView) {

        if (rootView != null) {

            try {

                ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
                RelativeLayout rl_progressOverlay = (RelativeLayout) rootView.findViewById(R.id.progress_overlay);
                FXTextView emptyView = (FXTextView) rootView.findViewById(R.id.empty_state);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                if (emptyView != null) {
                    final Snackbar snack = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE);
                    DialogUtils.setSnackbarColor(snack, FXCoreApplication.getInstance(), null);
                    DialogUtils.addActionSnackBar(snack, FXCoreApplication.getInstance(), null, FXCoreApplication.getInstance().getString(R.string.retry), null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snack.dismiss();
                            EventsHandler.sendRefresh(FXCoreApplication.getInstance());
                            emptyView.setText("");
                            emptyView.setVisibility(View.GONE);
                        }
                    });
                    snack.show();
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(FXCoreApplication.getInstance().getString(R.string.snackbar_no_internet));
                } else {
                    final Snackbar snack = Snackbar.make(rootView, R.string.snackbar_no_internet, Snackbar.LENGTH_INDEFINITE);
                    DialogUtils.setSnackbarColor(snack, FXCoreApplication.getInstance(), null);
                    DialogUtils.addActionSnackBar(snack, FXCoreApplication.getInstance(), null, FXCoreApplication.getInstance().getString(R.string.retry), null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snack.dismiss();
                            EventsHandler.sendRefresh(FXCoreApplication.getInstance());
                        }
                    });
                    snack.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Same two layouts as snackbarNoInternet for a failed request. The message is the localized
     * user message of error when present, else the snackbar_error string. Here the progress view
     * is hidden after the snackbar is shown.
     */
    public static void snackbarRetry(View rootView, FXError error) {


        String message = FXCoreApplication.getInstance().getString(R.string.snackbar_error);
        if (error != null) {
            if (error.getUserMessage() != null) {
                message = Utilities.getStringFromHash(error.getUserMessage());
            }
        }
        if (rootView == null) {
            return;
        }
        FXTextView emptyView = (FXTextView) rootView.findViewById(R.id.empty_state);
        if (emptyView != null) {
            final Snackbar snack = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE);
            DialogUtils.setSnackbarColor(snack, FXCoreApplication.getInstance(), null);
            DialogUtils.addActionSnackBar(snack, FXCoreApplication.getInstance(), null, FXCoreApplication.getInstance().getString(R.string.retry), null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snack.dismiss();
                    EventsHandler.sendRefresh(FXCoreApplication.getInstance());
                    emptyView.setText("");
                    emptyView.setVisibility(View.GONE);
                }
            });
            snack.show();
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(message);
        } else {
            final Snackbar snack = Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE);
            DialogUtils.setSnackbarColor(snack, FXCoreApplication.getInstance(), null);
            DialogUtils.addActionSnackBar(snack, FXCoreApplication.getInstance(), null, FXCoreApplication.getInstance().getString(R.string.retry), null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snack.dismiss();
                    EventsHandler.sendRefresh(FXCoreApplication.getInstance());
                }
            });
            snack.show();
        }
        if (rootView != null) {
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Accepts # followed by exactly six or three hex digits in either case; eight-digit forms with
     * alpha and color names fail this check. color must be non-null, and the pattern is compiled
     * on every call.
     */
    public static boolean isColorStringValid(String color) {
        String patternStr = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(color);
        return matcher.matches();
    }

    /**
     * Returns the HSL lightness in the range 0 to 1, computed by ColorUtils from RGB; alpha is
     * ignored.
     */
    public static float getLightness(@ColorInt int color) {
        final int r = Color.red(color);
        final int g = Color.green(color);
        final int b = Color.blue(color);

        final float[] hsl = new float[3];
        ColorUtils.RGBToHSL(r, g, b, hsl);
        return hsl[2];
    }

    /**
     * Threshold 0.7 on lightness: a gray of 204 on every channel has lightness 0.8 and counts,
     * while a gray of 153 has 0.6 and does not.
     */
    public static boolean isWhiteIsh(@ColorInt int color) {
        return getLightness(color) > 0.7f;

    }

    /**
     * Keeps only the RGB bits and formats them as # plus six uppercase hex digits, so alpha is
     * dropped: 0x80FF0000 becomes #FF0000, and 0x0000FF becomes #0000FF with zero padding.
     */
    public static String intColorToHexColor(int colorInt) {
        try {
            int colorHex = colorInt;
            colorHex = colorHex & 0xFFFFFF;
            return String.format("#%06X", colorHex);
        } catch (Exception e) {
            e.printStackTrace();
            return String.format("#%06X", 0);
        }
    }

    public static String getDeepLinkFacebook() {
        return "http://app.example";
    }

    public static String getDeppLinkTwitter() {
        return "http://app.example";
    }

    public static boolean isDebug() {
        return false;
    }


    /**
     * DialogFragment whose layout and buttons depend on the SupportedType code stored under
     * TYPE_KEY. The outer helpers fill the arguments and show it under TAG; the fragment reads
     * them in onCreate and onViewCreated and, when a button is pressed, emits NEUTRAL or NEGATIVE
     * on its action stream before doing that button's own work.
     */
    public static class NuncheeDialog extends DialogFragment implements ActionableDialog {

        /**
         * Shared by every dialog helper, so any NuncheeDialog type is found by the same tag
         * lookup.
         */
        public static final String TAG = "dialog";

        public static final String TYPE_KEY = "type";
        public static final String ERROR_KEY = "error";
        public static final String TITLE_KEY = "title";
        public static final String MESSAGE_KEY = "message";
        public static final String ACTION_NEUTRAL_KEY = "actionNeutral";
        public static final String IS_CANCELABLE_KEY = "isCancelable";

        /**
         * Starts as true, but onCreate overwrites it whenever arguments exist, and
         * Bundle.getBoolean returns false for a missing key; a dialog created with arguments but
         * without IS_CANCELABLE_KEY is therefore not cancelable.
         */
        private boolean isCancelable = true;

        /**
         * PublishSubject delivers only actions emitted after a subscriber joins, so subscribe
         * before the user can press a button; hide exposes it as a plain Observable so outside
         * code cannot emit.
         */
        private PublishSubject<SelectedDialogAction> selectedActionPublishSubject = PublishSubject.create();

        @Override
        public Observable<SelectedDialogAction> selectedDialogActionStream() {
            return selectedActionPublishSubject.hide();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            if (getArguments() != null) {
                isCancelable = getArguments().getBoolean(IS_CANCELABLE_KEY);
            }

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Cancelability is applied here, after onCreate has read it from the arguments.
            setCancelable(isCancelable);
            return inflater.inflate(R.layout.nunchee_dialog, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Color config

            view.setBackgroundColor(NuncheeThemes.getColor(Utilities.COLOR_BACKGROUND));

            // These lookups expect nunchee_dialog to contain every id with the view type cast
            // here; a mismatch throws.
            CardView vNeutralButton = (CardView) view.findViewById(R.id.nunchee_dialog_neutralButton);
            FXTextView vNeutralText = (FXTextView) view.findViewById(R.id.nunchee_dialog_neutralText);

            CardView vPositiveButton = (CardView) view.findViewById(R.id.nunchee_dialog_positiveButton);
            FXTextView vPositiveText = (FXTextView) view.findViewById(R.id.nunchee_dialog_positiveText);

            CardView vNegativeButton = (CardView) view.findViewById(R.id.nunchee_dialog_negativeButton);
            FXTextView vNegativeText = (FXTextView) view.findViewById(R.id.nunchee_dialog_negativeText);

            FXTextView vTitle = (FXTextView) view.findViewById(R.id.nunchee_dialog_title);
            FXTextView vDescription = (FXTextView) view.findViewById(R.id.nunchee_dialog_description);

            ImageView vIcon = (ImageView) view.findViewById(R.id.nunchee_dialog_icon);


            NuncheeThemes.applyStyle(vDescription, vNeutralButton, "FONT_REGULAR_BOLD", "H4");

            NuncheeThemes.applyStyle(vNeutralText, vPositiveText, "FONT_REGULAR_BOLD", "H3");

            NuncheeThemes.applyStyle(vPositiveText, vNegativeText, "FONT_REGULAR_BOLD", "H3");
            NuncheeThemes.applyStyle(vNegativeText, vNegativeText, "FONT_REGULAR_BOLD", "H3");

            vNegativeButton.setCardBackgroundColor(NuncheeThemes.getColor(Utilities.COLOR_WARNING_ALERT));


            // Button texts use a text color derived from COLOR_TEXT, while title and description
            // use one derived from COLOR_BACKGROUND, the dialog's own background.
            vNeutralText.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Utilities.COLOR_TEXT));
            vPositiveText.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Utilities.COLOR_TEXT));
            vNegativeText.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Utilities.COLOR_TEXT));
            vTitle.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Utilities.COLOR_BACKGROUND));
            vDescription.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Utilities.COLOR_BACKGROUND));


            // Arguments must be present; a bundle without TYPE_KEY reads 0, which withTypeCode
            // maps to NO_INTERNET_COMPAT.
            SupportedType type = SupportedType.withTypeCode(getArguments().getInt(TYPE_KEY, 0));

            // On TV each button is a third of the screen width and 50 dp high, e.g. 640 px wide on
            // a 1920 px screen; getContext must be an Activity here for the window manager cast.
            if (Utilities.isTv(requireContext())) {

                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int width = displaymetrics.widthPixels / 3;
                int height = (int) Utilities.convertDpToPixel(50);
                vPositiveButton.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                vNeutralButton.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                vNegativeButton.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            }

            switch (type) {

                // DEPRECATED_APP_1 keeps only the neutral update button; pressing it emits NEUTRAL
                // and leaves the dialog open, so any further action is up to stream subscribers.
                case DEPRECATED_APP_1: {
                    vPositiveButton.setVisibility(View.GONE);
                    vNegativeButton.setVisibility(View.GONE);

                    vNeutralButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                    vNeutralText.setText(getString(R.string.dialog_update_button));
                    vDescription.setText(getString(R.string.dialog_update_required));
                    vDescription.setVisibility(View.VISIBLE);
                    vDescription.setAlpha(0.8f);

                    vNeutralButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedActionPublishSubject.onNext(SelectedDialogAction.NEUTRAL);

                            if (getArguments() != null && getArguments().containsKey(ERROR_KEY)) {
                                FXError error = getArguments().getParcelable(ERROR_KEY);
                            }

                        }
                    });
                    NuncheeThemes.applyStyle(vTitle, "FONT_REGULAR_BOLD", "H3");
                    NuncheeThemes.applyStyle(vDescription, vNeutralButton, "FONT_REGULAR", "H3");
                    vTitle.setText(getString(R.string.dialog_new_version));
                    break;
                }

                // DEPRECATED_APP_2 hides all three buttons and attaches no listener, so the dialog
                // offers no action of its own.
                case DEPRECATED_APP_2: {
                    vPositiveButton.setVisibility(View.GONE);
                    vNegativeButton.setVisibility(View.GONE);
                    vNeutralButton.setVisibility(View.GONE);


                    vNeutralButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                    vNeutralText.setText(getString(R.string.dialog_update_button));

                    vIcon.setImageResource(R.drawable.icon_error);

                    vDescription.setText(getString(R.string.dialog_update_required));
                    vDescription.setVisibility(View.VISIBLE);
                    vDescription.setAlpha(0.8f);

                    NuncheeThemes.applyStyle(vTitle, "FONT_REGULAR_BOLD", "H3");
                    NuncheeThemes.applyStyle(vDescription, vNeutralButton, "FONT_REGULAR", "H3");
                    vTitle.setText(getString(R.string.dialog_error_title));

                    break;
                }

                // DEPRECATED_APP_3 needs an FXError under ERROR_KEY; without one the method
                // returns early, skipping the window sizing at the end, which onResume applies
                // again. The error's user message, which must have text, replaces the generic
                // description.
                case DEPRECATED_APP_3: {
                    vPositiveButton.setVisibility(View.GONE);
                    vNegativeButton.setVisibility(View.GONE);

                    vNeutralButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                    vNeutralText.setText(getString(R.string.dialog_update_button));

                    vIcon.setImageResource(R.drawable.icon_error);

                    vDescription.setText(getString(R.string.dialog_update_required));
                    vDescription.setVisibility(View.VISIBLE);
                    vDescription.setAlpha(0.8f);

                    NuncheeThemes.applyStyle(vTitle, "FONT_REGULAR_BOLD", "H3");
                    NuncheeThemes.applyStyle(vDescription, vNeutralButton, "FONT_REGULAR", "H3");
                    vTitle.setText(getString(R.string.dialog_error_title));

                    final FXError error = getArguments().getParcelable(ERROR_KEY);
                    if (error == null)
                        return;

                    vDescription.setText(error.getUserMessage().getText());

                    vNeutralButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            selectedActionPublishSubject.onNext(SelectedDialogAction.NEUTRAL);

                            // getInfo must be non-null. A link entry opens through an ACTION_VIEW
                            // intent and the dialog stays open; with no link, or no app to handle
                            // it, the dialog is dismissed.
                            String link = error.getInfo().get("link");
                            if (link == null) {
                                dismiss();
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                try {
                                    getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    dismiss();
                                }
                            }
                        }
                    });
                    break;
                }

                // ALERT treats ACTION_NEUTRAL_KEY as a broadcast action name, not a label: after
                // dismissing, it sends that action through LocalBroadcastManager, or asks
                // EventsHandler for a refresh when none is set. The button is always labelled
                // retry, and a missing title or message falls back to string resources.
                case ALERT: {
                    vPositiveButton.setVisibility(View.GONE);
                    vNegativeButton.setVisibility(View.GONE);
                    vNeutralButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                    vNeutralText.setText(getString(R.string.retry));
                    vDescription.setText(getArguments().getString(MESSAGE_KEY, getString(R.string.snackbar_error)));
                    vDescription.setAlpha(0.8f);

                    vIcon.setImageResource(R.drawable.icon_error);

                    vNeutralButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedActionPublishSubject.onNext(SelectedDialogAction.NEUTRAL);

                            getDialog().dismiss();
                            String nextAction = getArguments().getString(ACTION_NEUTRAL_KEY, null);
                            if (nextAction != null) {
                                Intent intent = new Intent(nextAction);
                                LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
                            } else {
                                EventsHandler.sendRefresh(getActivity());
                            }

                        }
                    });
                    NuncheeThemes.applyStyle(vTitle, "FONT_REGULAR_BOLD", "H3");
                    NuncheeThemes.applyStyle(vDescription, vNeutralButton, "FONT_REGULAR", "H3");
                    vTitle.setText(getArguments().getString(TITLE_KEY, getString(R.string.dialog_error_title)));
                    break;
                }

                // GENERIC treats ACTION_NEUTRAL_KEY as the button label instead; the button only
                // emits NEUTRAL and dismisses. Title, message and label fall back to string
                // resources when absent or null.
                case GENERIC: {

                    vPositiveButton.setVisibility(View.GONE);
                    vNegativeButton.setVisibility(View.GONE);
                    String actionNeutral = getArguments().getString(ACTION_NEUTRAL_KEY, getString(R.string.dialog_error_positiveButton));
                    vNeutralButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                    vNeutralText.setText(actionNeutral);

                    String title = getArguments().getString(TITLE_KEY, getString(R.string.error_generic));
                    String message = getArguments().getString(MESSAGE_KEY, getString(R.string.snackbar_error));
                    vIcon.setImageResource(R.drawable.icon_error);
                    vDescription.setText(message);
                    vDescription.setAlpha(0.8f);
                    vNeutralButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedActionPublishSubject.onNext(SelectedDialogAction.NEUTRAL);

                            getDialog().dismiss();
                        }
                    });

                    NuncheeThemes.applyStyle(vTitle, "FONT_REGULAR_BOLD", "H3");
                    NuncheeThemes.applyStyle(vDescription, vNeutralButton, "FONT_REGULAR", "H3");
                    vTitle.setText(title);
                    break;
                }

                // DISCONNECTED shows neutral and negative buttons. The neutral one is labelled for
                // settings but only emits NEUTRAL and dismisses, leaving navigation to stream
                // subscribers; the negative one emits NEGATIVE and dismisses.
                case DISCONNECTED: {
                    vPositiveButton.setVisibility(View.GONE);
                    vNeutralButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                    vNegativeButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                    vNeutralText.setText(getString(R.string.go_to_settings));
                    vNegativeText.setText(getString(R.string.close));
                    vIcon.setImageResource(R.drawable.icon_error_disconnected);

                    vNeutralButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedActionPublishSubject.onNext(SelectedDialogAction.NEUTRAL);

                            getDialog().dismiss();
                        }
                    });


                    vNegativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedActionPublishSubject.onNext(SelectedDialogAction.NEGATIVE);

                            getDialog().dismiss();
                        }
                    });

                    NuncheeThemes.applyStyle(vTitle, "FONT_REGULAR_BOLD", "H3");
                    NuncheeThemes.applyStyle(vDescription, vNeutralButton, "FONT_REGULAR", "H3");
                    vDescription.setText(getString(R.string.dialog_network_connection_message));
                    vDescription.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Utilities.COLOR_BACKGROUND));
                    vTitle.setText(getString(R.string.dialog_network_connection_title));
                    break;
                }

                // The three no-internet codes share this layout. Only NO_INTERNET_NO_BROADCAST
                // shows a cancel button, and for it retry emits NEUTRAL and dismisses without
                // broadcasting; the other two also send the fixed refresh action through
                // LocalBroadcastManager.
                case NO_INTERNET_COMPAT:
                case NO_INTERNET:
                case NO_INTERNET_NO_BROADCAST: {
                    vPositiveButton.setVisibility(View.GONE);
                    vNegativeButton.setVisibility(View.GONE);
                    vNeutralButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                    vNeutralText.setText(getString(R.string.retry));

                    vIcon.setImageResource(R.drawable.icon_error_conexion);
                    if (type == SupportedType.NO_INTERNET_NO_BROADCAST) {
                        vNegativeButton.setVisibility(View.VISIBLE);
                        vNegativeButton.getBackground().setColorFilter(Utilities.getColor(Utilities.COLOR_PRIMARY), PorterDuff.Mode.SRC_IN);
                        vNegativeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                selectedActionPublishSubject.onNext(SelectedDialogAction.NEGATIVE);

                                dismiss();

                            }
                        });
                        vNegativeText.setText(getString(R.string.dialog_cancelButton));
                    }
                    vNeutralButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            selectedActionPublishSubject.onNext(SelectedDialogAction.NEUTRAL);

                            if (type != SupportedType.NO_INTERNET_NO_BROADCAST) {
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefresh"));
                            }
                            dismiss();
                        }
                    });
                    NuncheeThemes.applyStyle(vTitle, "FONT_REGULAR_BOLD", "H3");
                    NuncheeThemes.applyStyle(vDescription, vNeutralButton, "FONT_REGULAR", "H3");
                    vDescription.setText(getString(R.string.no_internet_access));
                    vDescription.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Utilities.COLOR_BACKGROUND));
                    break;
                }

                // SUCCESS keeps the layout's default visibility and texts and attaches no
                // listener.
                case SUCCESS:
                    break;
            }

            // The window is sized to 95% of the screen width, e.g. 1080 px gives 1026 px, with
            // height wrapping the content.
            getDialog().getWindow().setLayout((int) (Utilities.getScreenWidth() * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);


        }

        @Override
        public void onResume() {
            super.onResume();
            // Applied again on resume so the width holds each time the dialog comes back to the
            // foreground.
            getDialog().getWindow().setLayout((int) (Utilities.getScreenWidth() * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);

        }

        /**
         * Codes must stay unique, since withTypeCode returns the first constant whose code
         * matches. The DEPRECATED_APP codes equal the error codes dialogFromCode passes in.
         */
        public enum SupportedType {

            NO_INTERNET_COMPAT(0),
            NO_INTERNET(1),
            NO_INTERNET_NO_BROADCAST(20),
            SUCCESS(2),
            ALERT(3),
            GENERIC(4),
            DISCONNECTED(5),
            DEPRECATED_APP_1(40110),
            DEPRECATED_APP_2(40111),
            DEPRECATED_APP_3(40112);

            private int typeCode;

            SupportedType(int type) {
                this.typeCode = type;
            }

            /**
             * Linear scan over all constants; an unmatched code falls back to GENERIC, so 99 gives
             * GENERIC and 20 gives NO_INTERNET_NO_BROADCAST.
             */
            public static SupportedType withTypeCode(int typeCode) {
                for (SupportedType type : SupportedType.values()) {
                    if (type.typeCode == typeCode) {
                        return type;
                    }
                }
                return GENERIC;
            }

            public int getTypeCode() {
                return typeCode;
            }
        }
    }

    /**
     * Source-only marker for int parameters that take COLOR_* codes; it declares no values, so the
     * compiler does not restrict what is passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NuncheeColors {
    }

    /**
     * Source-only marker with no members, like NuncheeColors.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NuncheeStringColors {
    }

}
