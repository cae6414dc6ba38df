package com.dalnenia.nunchee.fx.core.views.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Loads images described by [ImageRequest] into views or callbacks. See [GlideImageLoader].
 */
interface ImageLoader {

    fun load(imageRequest: ImageRequest, imageView: ImageView)

    fun load(imageRequest: ImageRequest, onSuccess: (Bitmap) -> Unit, onFailure: (Drawable?) -> Unit)

    /** Detaches the callbacks of pending bitmap loads. */
    fun cancel()

    /** The id of the app drawable with that name, 0 when there is none. */
    fun getDrawableIdIfExists(drawableName: String): Int?
}
