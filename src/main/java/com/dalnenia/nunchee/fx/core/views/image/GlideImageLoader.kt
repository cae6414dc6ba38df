/*
 * Loads images into views or into bitmap callbacks through Glide, building each Glide request from
 * an ImageRequest whose resource is either a drawable name or a URL. View loads go through
 * handleRequest, which may skip Glide for local drawables. Callback loads wrap the callbacks in a
 * GlideTarget, which stays in the shared targets set until it succeeds, fails or is cancelled, and
 * cancel() walks that set.
 */
package com.dalnenia.nunchee.fx.core.views.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import java.lang.ref.WeakReference
import javax.inject.Inject

class GlideImageLoader @Inject constructor(
    private val context: Context,
    private val logger: Logger
): ImageLoader {

    private val glide = Glide.with(context)
    /**
     * Pending callback targets; each GlideTarget removes itself on success, failure or cancel, so
     * the count logged by cancel() covers only unfinished loads.
     */
    private val targets = mutableSetOf<GlideTarget<*>>()

    override fun load(imageRequest: ImageRequest, imageView: ImageView) {
        handleRequest(imageRequest, imageView) { glideRequest ->
            glideRequest.into(imageView)
        }
    }

    private fun handleRequest(
        imageRequest: ImageRequest,
        imageView: ImageView,
        glideRequestFn: (DrawableTypeRequest<*>) -> Unit
    ) {
        // A local resource whose id Utilities.getExtension reports as ".xml" is set directly with
        // ContextCompat instead of going through Glide; every other resource, including every URL,
        // goes to glideRequestFn with the built request.
        when (val resource = imageRequest.resource) {
            is ImageRequest.Resource.Local -> {
                val drawableId = getDrawableIdIfExists(resource.name)
                if (drawableId != null && Utilities.getExtension(context, drawableId) == ".xml") {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
                } else {
                    glideRequestFn(request(imageRequest))
                }
            }
            else -> glideRequestFn(request(imageRequest))
        }
    }

    override fun load(
        imageRequest: ImageRequest,
        onSuccess: (Bitmap) -> Unit,
        onFailure: (Drawable?) -> Unit
    ) {
        val target = GlideTarget(
            WeakReference(onSuccess),
            WeakReference(onFailure),
            targets,
            logger
        )
        // Registered before the request starts, so a cancel() issued while the bitmap is still
        // loading can reach it.
        targets.add(target)
        request(imageRequest)
            .asBitmap()
            .into(target)
    }

    override fun cancel() {
        logger.log("GlideImageLoader", "Cancelling ${targets.size} targets ")
        // Iterates a copy because each target's cancel removes it from targets mid-loop; the Glide
        // loads are not cleared, so a later result finds cleared callbacks and only logs.
        targets.toList().forEach {
            it.cancel()
        }
    }

    override fun getDrawableIdIfExists(drawableName: String): Int? {
        return getDrawableFromResources(drawableName) // it can return 0 if the resource is not found
    }

    private fun request(imageRequest: ImageRequest): DrawableTypeRequest<*> {
        return when (val resource = imageRequest.resource) {
            is ImageRequest.Resource.Local -> {
                glide.load(getDrawableFromResources(resource.name))
            }
            is ImageRequest.Resource.Url -> {
                glide.load(resource.url)
            }
        }.apply {
            // Each option is applied only when set; skipCache turns off both the disk cache and
            // the memory cache for this request.
            if (imageRequest.placeholderResId != null) {
                placeholder(imageRequest.placeholderResId)
            }
            if (imageRequest.placeholderDrawable != null) {
                placeholder(imageRequest.placeholderDrawable)
            }
            if (imageRequest.errorResId != null) {
                error(imageRequest.errorResId)
            }
            if (imageRequest.errorDrawable != null) {
                error(imageRequest.errorDrawable)
            }
            if (imageRequest.skipCache) {
                diskCacheStrategy(DiskCacheStrategy.NONE)
                skipMemoryCache(true)
            }
        }
    }

    /**
     * Searches the drawable resources of the app's own package; getIdentifier returns 0 when
     * nothing matches.
     */
    private fun getDrawableFromResources(name: String): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    /**
     * Holds the callbacks only weakly, so a lambda with no other reference can be collected and
     * its result silently dropped.
     */
    class GlideTarget<T>(
        private val onSuccess: WeakReference<(T) -> Unit>,
        private val onFailure: WeakReference<(Drawable?) -> Unit>,
        private val targets: MutableSet<GlideTarget<*>>,
        private val logger: Logger
    ) : SimpleTarget<T>() {

        fun cancel() {
            onSuccess.clear()
            onFailure.clear()
            targets.remove(this)
            logger.log("GlideTarget", "Cancelled target")
        }

        override fun onResourceReady(resource: T, glideAnimation: GlideAnimation<in T>?) {
            logger.log("GlideTarget", "onResourceReady called")
            // Null means cancel() cleared the reference or the lambda was collected; the invoke
            // below then does nothing.
            if (onSuccess.get() == null) {
                logger.log("GlideTarget", "onSuccess callback is already null")
            }
            onSuccess.get()?.invoke(resource)
            targets.remove(this)
        }

        override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
            logger.log("GlideTarget", "onLoadFailed called")
            if (onFailure.get() == null) {
                logger.log("GlideTarget", "onFailure callback is already null")
            }
            onFailure.get()?.invoke(errorDrawable)
            targets.remove(this)
        }
    }
}
