/*
 * Picks the image of the requested type from a model list, builds its URL, and hands the loader an
 * ImageRequest that uses one placeholder for both loading and error.
 */
package com.dalnenia.nunchee.fx.ott.components.common.helpers

import android.widget.ImageView

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.ImageRequest
import com.dalnenia.nunchee.fx.ott.contentdetails.R

fun ImageLoader.load(
    imageView: ImageView,
    images: List<FXImageModel>,
    imageType: String = "square",
    defaultDrawable: Int = R.drawable.square1x1
) {
    val image = Utilities.findImage(images.toTypedArray(), imageType, false)
    val imageUrl: String = image?.let { Utilities.buildImageUrl(it._id, it.type, 100L) } ?: ""
    val placeHolder: Int = when {
        // An image with a mode gets a placeholder from Utilities.getDrawable for that image;
        // otherwise, including when no image matched, defaultDrawable is used.
        image?.mode != null -> Utilities.getDrawable(image)
        else -> defaultDrawable
    }

    val request = ImageRequest(
        resource = ImageRequest.Resource.Url(imageUrl),
        placeholderResId = placeHolder,
        errorResId = placeHolder
    )
    load(request, imageView)
}
