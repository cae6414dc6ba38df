/*
 * Parses a comma-separated style string into a font type and a size label, keeping the raw string
 * in style. Tokens are matched whole against the split list, so "semibold" never counts as "bold".
 * fontType is always set, while fontSizes stays null when no size token matches.
 */
package com.dalnenia.nunchee.fx.core.themes

import java.io.Serializable

class NuncheeStyle (colorString: String): Serializable {
    var style: String? =colorString
    var fontType: String? = null
    var fontSizes: String? = null
    init {

        // Lowercasing lets weight and italic tokens match in any case; tokens are not trimmed, so
        // " bold" is a different token from "bold".
        val fontStylesArr = colorString.toLowerCase().split(",")
        fontStylesArr?.let { fontStyles ->
            val regularFont = fontStylesArr?.takeIf { !fontStyles.contains("italic") }
            if(regularFont != null){
                //If Style is regular
                if(fontStyles.contains("light") or fontStyles.contains("bold") or fontStyles.contains("semibold")){
                    if(fontStyles.contains("light")){
                        fontType = "FONT_REGULAR_LIGHT"
                    }else if (fontStyles.contains("bold")) {
                        fontType = "FONT_REGULAR_BOLD"
                    }else if(fontStyles.contains("semibold")){
                        fontType = "FONT_REGULAR_SEMIBOLD"
                    }
                }else{
                    fontType = "FONT_REGULAR"
                }
            }
            val italicFont = fontStylesArr?.takeIf { fontStyles.contains("italic") }
            if(italicFont != null){
                //If Style is italic
                if(fontStyles.contains("light") or fontStyles.contains("bold") or fontStyles.contains("semibold")){
                    if(fontStyles.contains("light")){
                        fontType = "FONT_ITALIC_LIGHT"
                    }else if (fontStyles.contains("bold")) {
                        fontType = "FONT_ITALIC_BOLD"
                    }else if(fontStyles.contains("semibold")){
                        fontType = "FONT_ITALIC_SEMIBOLD"
                    }
                }else{
                    fontType = "FONT_ITALIC"
                }
            }
        }


        //Font sizes
        val fontFamilies = colorString.capitalize().split(",")
        // Sizes are matched against the string with only its first letter uppercased, so "Bold,H2"
        // splits to Bold and H2 and sets H2. The first match in the order XH1, XH2, then H1 to H7
        // wins.
        fontFamilies?.let {
            if (fontFamilies.contains("XH1")) {
                fontSizes = "XH1"
            } else if (fontFamilies.contains("XH2")) {
                fontSizes = "XH2"
            } else if (fontFamilies.contains("H1")) {
                fontSizes = "H1"
            } else if (fontFamilies.contains("H2")) {
                fontSizes = "H2"
            } else if (fontFamilies.contains("H3")) {
                fontSizes = "H3"
            } else if (fontFamilies.contains("H4")) {
                fontSizes = "H4"
            } else if (fontFamilies.contains("H5")) {
                fontSizes = "H5"
            } else if (fontFamilies.contains("H6")) {
                fontSizes = "H6"
            } else if (fontFamilies.contains("H7")) {
                fontSizes = "H7"
            }
        }


    }

}
