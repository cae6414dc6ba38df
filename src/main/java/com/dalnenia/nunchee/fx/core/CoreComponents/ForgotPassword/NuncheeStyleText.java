/*
 * Describes one styled text or button from the configuration. Jackson fills it through the
 * no-argument constructor and the setters and skips unknown properties. It also implements
 * Parcelable: writeToParcel writes the seven fields in declaration order, and the Parcel
 * constructor reads them back in that same order. The texts and the font style travel as
 * Serializable and the colors as Parcelable, so those types must support those forms.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A styled text from the configuration: the localized text (or placeholder of a field), its text
 * color, the background color of a button, the font style, and the button's shape.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NuncheeStyleText implements Parcelable {
    private NuncheeText text;
    private NuncheeText placeholder;
    private NuncheeHexColor textColor;
    private NuncheeHexColor color;
    private NuncheeStyle textStyle;
    /**
     * Both flags stay false when the configuration omits them, since Jackson leaves missing
     * primitives at their default.
     */
    private boolean roundCorners;
    private boolean showStrokeOnly;

    public NuncheeStyleText() {
    }

    public NuncheeText getText() {
        return text;
    }

    public void setText(NuncheeText text) {
        this.text = text;
    }

    public NuncheeText getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(NuncheeText placeholder) {
        this.placeholder = placeholder;
    }

    public NuncheeHexColor getTextColor() {
        return textColor;
    }

    public void setTextColor(NuncheeHexColor textColor) {
        this.textColor = textColor;
    }

    public NuncheeHexColor getColor() {
        return color;
    }

    public void setColor(NuncheeHexColor color) {
        this.color = color;
    }

    public NuncheeStyle getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(NuncheeStyle textStyle) {
        this.textStyle = textStyle;
    }

    public boolean isRoundCorners() {
        return roundCorners;
    }

    public void setRoundCorners(boolean roundCorners) {
        this.roundCorners = roundCorners;
    }

    public boolean isShowStrokeOnly() {
        return showStrokeOnly;
    }

    public void setShowStrokeOnly(boolean showStrokeOnly) {
        this.showStrokeOnly = showStrokeOnly;
    }

    @Override
    public int describeContents() {
        // 0 says that no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null in any object field, in either a serializable slot or a parcelable slot, is
        // written as null and read back as null.
        dest.writeSerializable(text);
        dest.writeSerializable(placeholder);
        dest.writeParcelable(textColor, flags);
        dest.writeParcelable(color, flags);
        dest.writeSerializable(textStyle);
        // Each flag is stored as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        dest.writeByte(roundCorners ? (byte) 1 : (byte) 0);
        dest.writeByte(showStrokeOnly ? (byte) 1 : (byte) 0);
    }

    protected NuncheeStyleText(Parcel in) {
        // The casts rely on writeToParcel having put a NuncheeText, NuncheeText and NuncheeStyle
        // in these slots; a parcel written in another order fails with a ClassCastException.
        text = (NuncheeText) in.readSerializable();
        placeholder = (NuncheeText) in.readSerializable();
        // NuncheeHexColor's class loader lets the parcel find the color's CREATOR.
        textColor = in.readParcelable(NuncheeHexColor.class.getClassLoader());
        color = in.readParcelable(NuncheeHexColor.class.getClassLoader());
        textStyle = (NuncheeStyle) in.readSerializable();
        roundCorners = in.readByte() != 0;
        showStrokeOnly = in.readByte() != 0;
    }

    public static final Creator<NuncheeStyleText> CREATOR = new Creator<NuncheeStyleText>() {
        @Override
        public NuncheeStyleText createFromParcel(Parcel in) {
            return new NuncheeStyleText(in);
        }

        @Override
        public NuncheeStyleText[] newArray(int size) {
            return new NuncheeStyleText[size];
        }
    };
}
