/*
 * Adds ImageLoader extensions that turn an image list or an image id into a URL request, using one
 * drawable as both the placeholder and the error image.
 */
@file:JvmName("ImageLoaderKt")

package com.dalnenia.nunchee.fx.core.views.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.utils.Utilities

fun ImageLoader.load(
    imageView: ImageView,
    images: List<FXImageModel>,
    imageType: String = "square",
    @DrawableRes defaultDrawable: Int = R.drawable.square1x1,
    onlySameType: Boolean = false,
) {
    // Picks an image of imageType, with onlySameType passed to Utilities.findImage, and builds its
    // URL at scale 100; with no match the URL is empty.
    val drawable = Utilities.findImage(images.toTypedArray(), imageType, onlySameType)
    val url = drawable?.let { Utilities.buildImageUrl(it._id, it.type, 100L) } ?: ""
    // an image with a mode overrides the fallback drawable
    var fallbackDrawable = defaultDrawable
    // For example, a matched image with a non-null mode replaces R.drawable.square1x1 with
    // Utilities.getDrawable(image) for both the placeholder and the error image.
    if (drawable != null && drawable.mode != null) {
        fallbackDrawable = Utilities.getDrawable(drawable)
    }
    load(
        imageView = imageView,
        imageRequest = ImageRequest(
            resource = ImageRequest.Resource.Url(url),
            placeholderResId = fallbackDrawable,
            errorResId = fallbackDrawable
        )
    )
}

fun ImageLoader.load(
    imageView: ImageView,
    imageId: String,
    @DrawableRes defaultDrawable: Int = R.drawable.square1x1,
    scale: Float = 100f
) {
    // The image type in the URL comes from defaultDrawable, so that one drawable picks the URL
    // variant and also shows while loading or on error.
    val url = Utilities.imageUrlGenerator(
        imageView.context,
        imageId,
        Utilities.getImageTypeFromDrawableRes(defaultDrawable),
        scale,
    ).toStringUrl()
    load(
        imageView = imageView,
        imageRequest = ImageRequest(
            resource = ImageRequest.Resource.Url(url),
            placeholderResId = defaultDrawable,
            errorResId = defaultDrawable
        )
    )
}
