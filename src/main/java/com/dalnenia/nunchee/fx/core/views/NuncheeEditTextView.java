/*
 * Wraps a Material TextInputLayout and its TextInputEditText in a FrameLayout so that screens get
 * an input field already styled with theme color 20004 and the H4 semibold font. Every constructor
 * inflates the wrapper and styles it before adding it as the only child. The setters then adjust
 * the shared wrapper and text fields, and the two getters expose them for anything this class does
 * not cover.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.UtilitiesLogin;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

public class NuncheeEditTextView extends FrameLayout {

    /**
     * The input field inside the wrapper, found by id after inflation.
     */
    private TextInputEditText text;
    /**
     * Root of the inflated layout. Each setter that changes hint, error or line color works on
     * this view.
     */
    private TextInputLayout wrapper;

    public NuncheeEditTextView(Context context) {
        super(context);
        addCardViewButton(this);
    }

    public NuncheeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCardViewButton(this);
    }

    public NuncheeEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addCardViewButton(this);
    }

    /**
     * Inflates the text input layout and adds it to the given view
     * @param view the view that receives the text input layout
     */
    private void addCardViewButton(NuncheeEditTextView view) {
        // Inflating with a null root returns the layout's own root view, which must be a
        // TextInputLayout or this cast throws. With no parent, the root's XML layout params are
        // not applied, and addView later gives it this FrameLayout's default params.
        wrapper = (TextInputLayout) inflate(getContext(), R.layout.view_nuchee_edittext, null);
        text = wrapper.findViewById(R.id.view_nunchee_edittext_input);
        // Styling runs before the wrapper is attached, so it is already themed when it is first
        // laid out.
        applyStyleToView();

        view.addView(wrapper);
    }

    private void applyStyleToView() {
        // The same theme color is passed to the layout helper, the typed text and the default hint
        // so that all three match.
        UtilitiesLogin.setInputTextLayoutColor(wrapper, text, NuncheeThemes.getColor(20004));
        text.setTextColor(NuncheeThemes.getColor(20004));
        wrapper.setDefaultHintTextColor(ColorStateList.valueOf(NuncheeThemes.getColor(20004)));

        NuncheeThemes.applyStyle(wrapper.getEditText(), "FONT_REGULAR_SEMIBOLD", "H4");
        NuncheeThemes.applyStyle(text, "FONT_REGULAR_SEMIBOLD", "H4");
    }

    public void setInputType(int inputType) {
        this.text.setInputType(inputType);
    }

    /**
     * Sets the text colour
     */
    public void setTextColor(int textColor) {
        // Recolors the layout as well as the text, so they keep matching as they do after
        // construction.
        UtilitiesLogin.setInputTextLayoutColor(wrapper, text, textColor);
        text.setTextColor(textColor);
    }

    public void setHintTextColorResource(int textColorHintResId) {
        // The resource id is resolved to a color with the context's Resources and no theme, then
        // goes through the single-color path.
        setHintTextColor(getContext().getResources().getColor(textColorHintResId));
    }

    public void setHintTextColor(int color, float alpha) {
        // The alpha-adjusted color from Utilities goes through the same single-color path as a
        // plain color.
        setHintTextColor(Utilities.getColorWithAlpha(color, alpha));
    }

    public void setHintTextColor(int color) {
        // Builds a ColorStateList whose only listed state is enabled, paired with the given color.
        final int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}};
        final int[] colors = new int[]{color};
        final ColorStateList hintColor = new ColorStateList(states, colors);
        setHintTextColors(hintColor);
    }

    /**
     * Sets the hint text colour
     */
    public void setHintTextColors(ColorStateList textColorHint) {
        // Sets the hint color on the TextInputLayout, since that view draws the hint, not the
        // EditText.
        wrapper.setDefaultHintTextColor(textColorHint);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    /**
     * Sets the hint in the edit text view
     * @param hintText The text that will appear on the edit text view
     * @return Returns an instance of NuncheeEditTextView
     */
    public NuncheeEditTextView setHintText(String hintText) {
        // The hint is set on the layout so it can float above the field.
        wrapper.setHint(hintText);
        return this;
    }

    public NuncheeEditTextView setError(String message) {
        // The message is set on both the layout and the EditText; passing null clears it on both.
        wrapper.setError(message);
        text.setError(message);
        return this;
    }

    public TextInputLayout getTextInputView() {
        return wrapper;
    }

    public TextInputEditText getTextView() {
        return this.text;
    }
}
