/*
 * Builds the avatar image model from a component's configValues.image.key. The key loses a leading
 * "profile." part and is resolved through a NuncheeFilter, and the result becomes the image id.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.utils.MapContainer

class ProfileAvatarViewModel : ViewModel() {

    fun setData(component: MapContainer): FXImageModel {
        // If configValues, image or key is absent, this default model is returned with none of its
        // fields set here.
        val fxImage = FXImageModel()
        if (component.containsKey("configValues")) {
            val configValues: HashMap<String, *> = component["configValues"] as HashMap<String, *>
            if (configValues.containsKey("image")) {
                val image: HashMap<String, *> = configValues["image"] as HashMap<String, *>
                if (image.containsKey("key")) {
                    val key = image["key"] as String
                    // removePrefix strips only a leading match. So "profile.avatar" becomes
                    // "avatar", but "user.profile.avatar" passes the contains check and stays
                    // whole.
                    val value = if (key.contains("profile.")) {
                        key.removePrefix("profile.")
                    } else {
                        key
                    }
                    val filter = NuncheeFilter().apply {
                        this.key = value
                    }
                    // A null lookup gives an empty id. A non-null value that is not a String
                    // throws ClassCastException.
                    fxImage._id = (filter.getValueFrom(1) ?: "") as String
                    fxImage.mode = "remote"
                    fxImage.type = "square"
                }
            }
        }
        return fxImage
    }
}
