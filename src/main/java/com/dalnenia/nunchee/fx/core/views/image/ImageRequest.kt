/*
 * Describes one image load: a local drawable name or a URL, optional placeholder and error images
 * given by id or Drawable, and a flag to bypass caching.
 */
package com.dalnenia.nunchee.fx.core.views.image

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

data class ImageRequest(
    val resource: Resource,
    @DrawableRes val placeholderResId: Int? = null,
    val placeholderDrawable: Drawable? = null,
    @DrawableRes val errorResId: Int? = null,
    val errorDrawable: Drawable? = null,
    val skipCache: Boolean = false
) {
    sealed class Resource {
        data class Local(val name: String) : Resource()
        data class Url(val url: String) : Resource()
    }
}
