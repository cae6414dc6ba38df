package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

/**
 * Contains the configuration of a new color of a certain attribute.
 *
 * <p>
 * This object receives and parses a color string, falling back to white when it cannot be parsed.
 * The configurations that will have a {@link NuncheeHexColor} are:
 *  <ul>
 *     <li>{@link PolicyDialogModel}</li>
 *  </ul>
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NuncheeHexColor implements Parcelable {

    /**
     * colorInt may be null only through the no-argument constructor or setColorInt. A failed parse
     * sets white instead.
     */
    Integer colorInt;
    String colorString;

    /**
     * On a parse failure, both fields become white: colorInt is Color.WHITE and colorString is
     * "#FFFFFF".
     */
    public NuncheeHexColor(String colorString) {
        try {
            this.colorString = colorString;
            this.colorInt = Utilities.getColor(colorString);
        } catch (Exception e) {
            e.printStackTrace();
            this.colorInt = Color.WHITE;
            this.colorString = intColorToHexColor(Color.WHITE);
        }

    }

    public NuncheeHexColor(Integer colorInt) {
        this.colorInt = colorInt;
        this.colorString = intColorToHexColor(colorInt);
    }

    public NuncheeHexColor() {

    }

    /**
     * Parse color integer without transparency to hex color (#RRGGBB)
     *
     * @param colorInt The integer rgb color
     * @return The hex color
     */
    public static String intColorToHexColor(int colorInt) {
        String color;
        try {
            // The alpha byte is masked off. For example, 0x80FF8800 gives "#FF8800", and Color.RED
            // gives "#FF0000".
            color = String.format("#%06X", 0xFFFFFF & colorInt);
        } catch (Exception e) {
            e.printStackTrace();
            color = String.format("#%06X", 0xFFFFFF);
        }
        return color;
    }

    public Integer getColorInt() {
        return colorInt;
    }

    public void setColorInt(Integer colorInt) {
        this.colorInt = colorInt;
        this.colorString = colorInt == null ? null : intColorToHexColor(colorInt);
    }

    /**
     * This is rebuilt from colorInt. It can differ from getColorString, which keeps the input text
     * as given, for example lowercase digits or an alpha part.
     */
    public String getColorHex() {
        return colorInt == null ? null : intColorToHexColor(colorInt);
    }


    public String getColorString() {
        return colorString;
    }

    public void setColorString(String colorString) {
        try {
            this.colorString = colorString;
            this.colorInt = Utilities.getColor(colorString);
        } catch (Exception e) {
            e.printStackTrace();
            this.colorInt = Color.WHITE;
            this.colorString = intColorToHexColor(Color.WHITE);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used so that a null colorInt survives the round trip as null.
        dest.writeValue(this.colorInt);
        dest.writeString(this.colorString);
    }

    protected NuncheeHexColor(Parcel in) {
        this.colorInt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.colorString = in.readString();
    }

    public static final Parcelable.Creator<NuncheeHexColor> CREATOR = new Parcelable.Creator<NuncheeHexColor>() {
        @Override
        public NuncheeHexColor createFromParcel(Parcel source) {
            return new NuncheeHexColor(source);
        }

        @Override
        public NuncheeHexColor[] newArray(int size) {
            return new NuncheeHexColor[size];
        }
    };
}
