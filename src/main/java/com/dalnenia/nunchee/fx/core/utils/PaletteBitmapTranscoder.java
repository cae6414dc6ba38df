/*
 * Turns each Bitmap that Glide decodes into a PaletteBitmap by pairing it with a Palette computed
 * inside transcode. The app's BitmapPool is taken from Glide once, at construction, and handed to
 * every PaletteBitmapResource created here. When Glide recycles such a resource, its bitmap can
 * then go back to that same pool.
 */
package com.dalnenia.nunchee.fx.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Util;

/**
 * Glide transcoder that generates the palette of each loaded bitmap on Glide's worker thread.
 */
public class PaletteBitmapTranscoder implements ResourceTranscoder<Bitmap, PaletteBitmap> {

    private final BitmapPool bitmapPool;

    public PaletteBitmapTranscoder(@NonNull Context context) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
    }

    @Override
    public Resource<PaletteBitmap> transcode(Resource<Bitmap> toTranscode) {
        Bitmap bitmap = toTranscode.get();
        // generate() blocks until the palette is ready, so its whole cost is paid within the
        // transcode call.
        Palette palette = Palette.from(bitmap).generate();
        return new PaletteBitmapResource(new PaletteBitmap(bitmap, palette), bitmapPool);
    }

    @Override
    public String getId() {
        return PaletteBitmapTranscoder.class.getName();
    }

    /**
     * Gives the bitmap back to the pool when Glide releases the resource.
     */
    static class PaletteBitmapResource implements Resource<PaletteBitmap> {
        private final PaletteBitmap paletteBitmap;
        private final BitmapPool bitmapPool;

        PaletteBitmapResource(@NonNull PaletteBitmap paletteBitmap, @NonNull BitmapPool bitmapPool) {
            this.paletteBitmap = paletteBitmap;
            this.bitmapPool = bitmapPool;
        }

        @Override
        public PaletteBitmap get() {
            return paletteBitmap;
        }

        @Override
        public int getSize() {
            // The size reported to Glide counts only the bitmap's bytes and nothing for the
            // palette.
            return Util.getBitmapByteSize(paletteBitmap.bitmap);
        }

        @Override
        public void recycle() {
            // put returns false when the pool refuses the bitmap, and only in that case is the
            // bitmap recycled directly.
            if (!bitmapPool.put(paletteBitmap.bitmap)) {
                paletteBitmap.bitmap.recycle();
            }
        }
    }
}
