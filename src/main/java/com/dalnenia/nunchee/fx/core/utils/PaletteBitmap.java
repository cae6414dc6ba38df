package com.dalnenia.nunchee.fx.core.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;

/**
 * A loaded bitmap together with the palette generated from it.
 */
public class PaletteBitmap {

    public final Palette palette;
    public final Bitmap bitmap;

    public PaletteBitmap(@NonNull Bitmap bitmap, @NonNull Palette palette) {
        this.bitmap = bitmap;
        this.palette = palette;
    }
}
