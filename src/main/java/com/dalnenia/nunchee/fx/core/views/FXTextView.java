/*
 * A text view that cuts off overflowing text with a trailing ellipsis and styles itself from
 * layout attributes and theme helpers. Each constructor that receives an AttributeSet first
 * resolves and stores margins, then applies padding, then reads the background color, the style
 * string, the disableUpdateTextColor flag and an optional color state list resource. It finally
 * picks a font style from the current typeface. The stored margins are applied again in
 * setLayoutParams whenever the new params carry margins. Once the flag is read as true,
 * setTextColor(int) stops changing the color.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.themes.FXThemeManager;
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

/**
 * Nunchee simple text view implementation which provides
 * basic transformations based on fx theme
 */
public class FXTextView extends AppCompatTextView{

    /* Attributes used to work with margins
     * allows position text with fixed margins
     */
    private float mHorizontalMargin;
    /**
     * Both margins hold values already resolved by FXThemeManager in storeMargins. They stay 0 for
     * the one-argument constructor, and they are pushed into the layout params on every
     * setLayoutParams call.
     */
    private float mVerticalMargin;

    /**
     * Set only from the disableUpdateTextColor attribute in readAttrs, and false until then. When
     * it is true, the int overload of setTextColor ignores every call.
     */
    private boolean disableUpdateTextColor;

    /**
     * No attributes are available here, so no margins, padding, background or style string are
     * read. Only the ellipsis and the typeface-based font style are set.
     */
    public FXTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
        isInEditMode();
        initFontStyle();
    }

    public FXTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        isInEditMode();
        initFontStyle();
    }

    /**
     * Compares the exact typeface style: BOLD gives FONT_REGULAR_BOLD and ITALIC gives
     * FONT_ITALIC. Anything else, including BOLD_ITALIC, gives FONT_REGULAR. A null typeface
     * leaves the font untouched. Constructors call this last, so it sees any typeface set by the
     * earlier style steps.
     */
    private void initFontStyle() {
        if (getTypeface() != null) {
            if (getTypeface().getStyle() == Typeface.BOLD) {
                NuncheeThemes.applyStyle(this, "FONT_REGULAR_BOLD");
            } else if (getTypeface().getStyle() == Typeface.ITALIC) {
                NuncheeThemes.applyStyle(this, "FONT_ITALIC");
            } else {
                NuncheeThemes.applyStyle(this, "FONT_REGULAR");
            }
        }
    }

    @Override
    public void setTextColor(int color) {
        if(!disableUpdateTextColor){
            super.setTextColor(color);
        }
    }

    public FXTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        isInEditMode();
        initFontStyle();
    }

    private void readAttrs(Context context, AttributeSet attrs) {

        isInEditMode();

        // First pass: the background color attribute defaults to -1, which
        // setBackgroundLayoutColor ignores. The array is recycled in finally even if applying the
        // color throws.
        TypedArray attrsArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FXAspectRatioLayout, 0,0
        );
        try {
            var backgroundColor = attrsArray.getInt(R.styleable.FXAspectRatioLayout_aspectRatioBackgroundColor,-1);
            setBackgroundLayoutColor(backgroundColor);
        } finally {
            attrsArray.recycle();
        }

        attrsArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FXTextView, 0,0
        );

        // Each attribute of the second pass has its own try, so one failing read does not stop the
        // others.
        try {
            var textStyle = attrsArray.getString(R.styleable.FXTextView_nuncheeStyle);
            setNuncheeStyle(textStyle);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            this.disableUpdateTextColor = attrsArray.getBoolean(R.styleable.FXTextView_disableUpdateTextColor,false);
        }catch (Exception e){
            this.disableUpdateTextColor = false;
            e.printStackTrace();
        }

        try {
            // A missing attribute yields -1, which skips the lookup. A parse failure is swallowed
            // and leaves the current color. The parser is closed in finally either way.
            var textColorRes = attrsArray.getResourceId(R.styleable.FXTextView_textColorList, -1);
            if (textColorRes != -1) {
                XmlResourceParser parser = getResources().getXml(textColorRes);
                try {
                    setTextColor(ColorStateList.createFromXml(getResources(), parser));
                }catch (Exception ignored){
                } finally {
                    parser.close();
                }
            }
        }
        finally {
            // Recycling the second array is guarded on its own, so an error there is only printed.
            try {
                attrsArray.recycle();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs the same setup steps as the three-argument constructor.
     */
    public FXTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        storeMargins(context,attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        initFontStyle();
        if (isInEditMode()) return;
    }

    /*
     * Re-applies the stored margins to the new layout params
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Margins are applied only when the parent's params are MarginLayoutParams.
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams parent = (ViewGroup.MarginLayoutParams) getLayoutParams();
            Utilities.applyMargins(parent, mHorizontalMargin, mVerticalMargin);
        }
    }

    /**
     * Only codes 20001 to 20011 are turned into a color through Utilities.getColor. For example,
     * 20004 sets a background, while -1 (the attribute default) or 42 leaves the background as it
     * is.
     */
    public void setBackgroundLayoutColor(int color) {
        if(color != -1 && (color >= 20001 && color <= 20011)){
            setBackgroundColor(Utilities.getColor(color));
        }
    }

    public void setTextStyle(Context context, TextView textView, int style) {
    }

    /**
     * A null or empty string is ignored. Otherwise the string is parsed into a NuncheeStyle, and
     * its font type and sizes are applied together.
     */
    public void setNuncheeStyle(String style) {
        if (!TextUtils.isEmpty(style)) {
            var nuncheeStyle = new NuncheeStyle(style);
            NuncheeThemes.applyStyle(this, nuncheeStyle.getFontType(), nuncheeStyle.getFontSizes());
        }

    }

    /*
    * Uses FXThemeManager to handle the margins calculation
    * and pass an already calculated value to the text view
    * */
    public void storeMargins(Context context, AttributeSet attrs) {
        TypedArray attrsArray = context.obtainStyledAttributes(
                attrs, R.styleable.FXMargins
        );
        // A missing margin attribute reads as -1 and is still passed to getDimension for
        // resolving.
        mHorizontalMargin = FXThemeManager.with(context).getDimension(attrsArray.getInt(R.styleable.FXMargins_horizontal_margin, -1));
        mVerticalMargin =  FXThemeManager.with(context).getDimension(attrsArray.getInt(R.styleable.FXMargins_vertical_margin, -1));
        attrsArray.recycle();
        // Applies the margins right away to whatever layout params the view holds at this point.
        // setLayoutParams applies them again later.
        ViewGroup.MarginLayoutParams parent = (ViewGroup.MarginLayoutParams) getLayoutParams();
        Utilities.applyMargins(parent, mHorizontalMargin, mVerticalMargin);
    }
}
