package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.button.ButtonAppearance;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

/**
 * Button Material-like (rounded edges)
 */
public class NuncheeButton extends FrameLayout {

    /**
     * Converted to pixels once, when the class loads; both values are pixel sizes.
     */
    public static final float DEFAULT_CORNER_RADIUS = Utilities.convertDpToPixel(6);
    public static final float DEFAULT_STROKE_WIDTH = Utilities.convertDpToPixel(1);

    /**
     * Read only by makeRoundCorners(true) and createStrokeDrawable, so changing it does not
     * reshape a card that is already drawn.
     */
    private float cornerRadius = DEFAULT_CORNER_RADIUS;

    private TextView text;
    private CardView card;
    private ConstraintLayout container;
    private ImageView iconIV;

    private String color;

    public NuncheeButton(Context context) {
        super(context);
        addCardViewButton();
    }

    public NuncheeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCardViewButton();
    }

    public NuncheeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addCardViewButton();
    }

    /**
     * Inflates the card view and applies the default style
     */
    private void addCardViewButton() {
        // Inflating with this as root attaches the layout, so the findViewById calls below can
        // find its children.
        inflate(getContext(), R.layout.view_nuchee_button, this);
        card = findViewById(R.id.view_nunchee_button_card);
        text = card.findViewById(R.id.view_nunchee_button_text);
        iconIV = card.findViewById(R.id.view_nunchee_button_icon);
        container = card.findViewById(R.id.button_container);

        card.setCardBackgroundColor(NuncheeThemes.getColor(20002));
        NuncheeThemes.applyStyle(text, card, "FONT_REGULAR_SEMIBOLD", "H3");
        // Text color comes from the dark shade of the same palette id used for the background.
        text.setTextColor(NuncheeThemes.getTextColorByColor(
                NuncheeThemes.getColorPalette(20002).getColorDark()));
    }

    public void asPrimary(boolean enabled) {

        setAppearance(
                new ButtonAppearance(
                        enabled,
                        NuncheeThemes.getTextColorByNuncheeColor(20001),
                        "primary",
                        false,
                        null
                )

        );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is always 50dp, whatever the parent allows; generateParams forces the same height
        // on the layout params.
        int newHeight = (int) Utilities.convertDpToPixel(50);
        setMeasuredDimension(getMeasuredWidth(), newHeight);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Any params set on this view have their height replaced with 50dp.
        super.setLayoutParams(generateParams(params));
    }

    public void setCornerRadius(float cornerRadius) {
        // Only stores the value; call makeRoundCorners(true) or setAppearance afterwards for it to
        // show.
        this.cornerRadius = cornerRadius;
    }

    public ViewGroup.LayoutParams generateParams(ViewGroup.LayoutParams params) {
        // Changes the caller's params object in place and returns that same object.
        params.height = (int) Utilities.convertDpToPixel(50);

        return params;
    }

    /**
     * Sets the background Color of the {@link NuncheeButton}.
     *
     * @param Color Color to be put in the background
     */
    public NuncheeButton setButtonColor(int Color) {
        // SRC_IN keeps the background's shape and alpha but replaces its color. Unlike the hex
        // overload, this does not update the color field.
        card.getBackground().setColorFilter(Color, PorterDuff.Mode.SRC_IN);
        text.setTextColor(NuncheeThemes.getTextColorByColor(Color));
        return this;
    }

    /**
     * Sets the background Color of the {@link NuncheeButton} using
     * the color palette of a theme color id
     *
     * @param nuncheeColor color defined on the theme package
     */
    public NuncheeButton setButtonNuncheeColor(int nuncheeColor) {
        // Background takes the palette's base color; the text contrasts with the palette's dark
        // shade.
        card.getBackground().setColorFilter(Utilities.getColorPalette(nuncheeColor).getColor(), PorterDuff.Mode.SRC_IN);
        text.setTextColor(NuncheeThemes.getTextColorByColor(Utilities.getColorPalette(nuncheeColor).getColorDark()));
        return this;
    }

    /**
     * Sets the background Color of the {@link NuncheeButton} using a HEX String
     *
     * @param hex color HEX String
     */
    public NuncheeButton setButtonColor(String hex) {
        card.getBackground().setColorFilter(Utilities.getColor(hex), PorterDuff.Mode.SRC_IN);
        text.setTextColor(NuncheeThemes.getTextColorByColor(Utilities.getColor(hex)));
        this.color = hex;
        return this;
    }

    /**
     * Sets the text Color of the {@link NuncheeButton}.
     *
     * @param Color Color to be put in the text
     */
    public NuncheeButton setTextColor(int Color) {
        text.setTextColor(Color);
        return this;
    }

    /**
     * The button's text. With setText(CharSequence) it forms the text property that Kotlin callers
     * read and assign.
     */
    public CharSequence getText() {
        return text.getText();
    }

    public void setText(CharSequence description) {
        text.setText(description);
    }

    /**
     * Sets the text of the {@link NuncheeButton}.
     *
     * @param description text of the button
     */
    public NuncheeButton setText(String description) {
        text.setText(description);
        return this;
    }

    /**
     * sets Background color with a Hex color string
     *
     * @param buttonColorHex hex String of the button color
     */
    public NuncheeButton setButtonWithHexColor(String buttonColorHex) {
        // Strings that fail the check are ignored, so Color.parseColor never sees them. This
        // colors the container, not the card.
        if (Utilities.isColorStringValid(buttonColorHex)) {
            container.setBackgroundColor(Color.parseColor(buttonColorHex));
        }
        return this;
    }

    /**
     * sets Text color with a Hex color string
     *
     * @param buttonColorHex hex String of the text color
     */
    public NuncheeButton setTextColorWithHexColor(String buttonColorHex) {
        if (Utilities.isColorStringValid(buttonColorHex)) {
            text.setTextColor(Color.parseColor(buttonColorHex));
        }
        return this;
    }

    /**
     * Make the edges of the button a square or a rounded type
     *
     * @param makeRoundCorners makes the edges rounded
     * @return the original {@link NuncheeButton} object
     */
    public NuncheeButton makeRoundCorners(boolean makeRoundCorners) {
        if (makeRoundCorners) {
            card.setRadius(cornerRadius);
        } else {
            card.setRadius(0);
        }

        return this;
    }

    /**
     * Set the radius of the edges
     */
    public NuncheeButton setRoundCorners(Float roundValue) {
        // The value must not be null, because it is unboxed. The stored cornerRadius is not
        // changed.
        card.setRadius(roundValue);
        return this;
    }

    /**
     * Sets the left Icon
     *
     * @param icon the drawable resource id
     * @return the object itself
     */
    public NuncheeButton setLeftIcon(int icon) {
        // Tints with the current text color, so set the text color first. If the drawable can't be
        // loaded, the current icon stays.
        Drawable drawable = tintIcon(text.getCurrentTextColor(), icon);

        if (drawable != null) {
            iconIV.setImageDrawable(drawable);
        }

        return this;
    }

    public NuncheeButton setLeftIcon(int icon, boolean dontTintIcon) {
        int tintColor = text.getCurrentTextColor();
        // A tint of 0 means no tint. A text color of 0 (fully transparent) therefore also leaves
        // the icon untinted.
        Drawable drawable = tintIcon(dontTintIcon ? 0 : tintColor, icon);

        if (drawable != null) {
            iconIV.setImageDrawable(drawable);
        }

        return this;
    }

    private Drawable tintIcon(int tintColor, int icon) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), icon);

        if (drawable == null) {
            return null;
        } else {
            // A tint color of 0 leaves the drawable untinted
            if (tintColor == 0) {
                return drawable;
            }
            // The wrapped drawable can be tinted by DrawableCompat on all API levels.
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, tintColor);
        }

        return drawable;
    }

    /**
     * Button without background and only stroke
     *
     * @return the original {@link NuncheeButton} object
     */
    public NuncheeButton showStrokeOnly(boolean showStrokeOnly) {
        if (showStrokeOnly) {
            // The resource must be a shape drawable, or the GradientDrawable cast fails. Passing
            // false leaves the current background as it is.
            card.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_corners));
            GradientDrawable drawable = ((GradientDrawable) card.getBackground().mutate());
            // The stroke width is 6 raw pixels, not dp, unlike DEFAULT_STROKE_WIDTH.
            drawable.setStroke(6, new NuncheeHexColor("primary").getColorInt());
            card.setBackground(drawable);
        }

        return this;
    }

    public TextView getTextView() {
        return this.text;
    }

    /**
     * Applies a button configuration to the button
     *
     * @param buttonConfiguration configuration to the button appearance
     * @return the original {@link NuncheeButton} object
     */
    public NuncheeButton applyButtonConfiguration(ButtonConfiguration buttonConfiguration, ImageLoader drawableGetter) {
        setTextColor(buttonConfiguration.getTextColor().getColorInt());

        // An id that resolves to 0 means no drawable, and no icon is set. The icon goes on the
        // text's start side, not into iconIV.
        if (buttonConfiguration.getIcon() != null && buttonConfiguration.getIcon().get_id() != null) {
            int iconId = drawableGetter.getDrawableIdIfExists(buttonConfiguration.getIcon().get_id());
            if (iconId != 0) {
                text.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.core_spacing_tiny));
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);
            }
        }

        if (buttonConfiguration.getShowStrokeOnly()) {
            // In stroke mode the shape comes from the drawable resource, and a missing color falls
            // back to "primary". Round corners apply only in the else branch.
            card.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.nunchee_button_background));
            GradientDrawable drawable = ((GradientDrawable) card.getBackground().mutate());
            drawable.setStroke(6, new NuncheeHexColor(buttonConfiguration.getColor() != null ? buttonConfiguration.getColor() : "primary").getColorInt());
            card.setBackground(drawable);
        } else {
            makeRoundCorners(buttonConfiguration.getRoundCorners());
            setButtonColor(Utilities.getColor(buttonConfiguration.getColor()));
        }

        return this;
    }

    /**
     * Applies a appearance to the button. The appearance contains the styling and each color composition
     *
     * @param nuncheeButton the appearance to apply to the button
     * @return the original {@link NuncheeButton} object
     */
    public NuncheeButton setAppearance(ButtonAppearance nuncheeButton) {
        // Must run first: the stroke drawable and the left icon tint both read the current text
        // color.
        setTextColor(nuncheeButton.getTextColorId());

        if (nuncheeButton.getStroke()) {
            setDrawableWithStroke(nuncheeButton.getRoundCorners());
        } else {
            // setButtonColor also replaces the text color with one that contrasts with the
            // background. In this branch the appearance's text color is therefore overwritten
            // before the left icon is tinted.
            setButtonColor(nuncheeButton.getBackgroundColorId());
            makeRoundCorners(nuncheeButton.getRoundCorners());
        }

        if (nuncheeButton.getLeftIconDrawableId() != null) {
            setLeftIcon(nuncheeButton.getLeftIconDrawableId());
        }

        if (nuncheeButton.getCenterIconDrawableId() != null) {
            text.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.core_spacing_tiny));
            // Places the icon on the absolute left, while applyButtonConfiguration uses the start
            // side.
            text.setCompoundDrawablesWithIntrinsicBounds(nuncheeButton.getCenterIconDrawableId(), 0, 0, 0);
        }

        return this;
    }

    private void setDrawableWithStroke(boolean shouldHaveRoundCorners) {
        card.setBackground(createStrokeDrawable(shouldHaveRoundCorners));
    }

    /**
     * Transparent fill with a 1dp outline in the current text color. Corners stay square unless
     * rounding is requested.
     */
    private GradientDrawable createStrokeDrawable(boolean shouldHaveRoundCorners) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke((int) DEFAULT_STROKE_WIDTH, text.getCurrentTextColor());
        gradientDrawable.setColor(Color.TRANSPARENT);

        if (shouldHaveRoundCorners) {
            gradientDrawable.setCornerRadius(cornerRadius);
        }

        return gradientDrawable;
    }
}
