/*
 * Turns a profile component's configuration map into display strings and builds the text and
 * placeholder style for a profile text field. The methods keep no state, so they can be called in
 * any order. Content and title text are read from nested maps under "configValues". The field's
 * value is looked up through NuncheeFilter once the "profile." prefix is removed from the key.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.components.profile.model.FXProfileTextFieldModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

class ProfileTextFieldViewModel : ViewModel() {

    /**
     * Returns "" when configValues is missing or no lookup gives a value. The "text" key wins over
     * "localizableText": if both exist and the filter lookup gives null, the result is "" and
     * there is no fallback. The casts throw if a nested value is not a map, or if the looked-up
     * value is not a String.
     */
    fun getContentText(component: HashMap<String, Any>):String {
        if (component.containsKey("configValues")) {
            val aux = component["configValues"] as HashMap<String, Any>
            if (aux.containsKey("text")) {
                val entryText = aux["text"] as HashMap<String, String>
                if(entryText.isNotEmpty() && entryText.containsKey("key")) {
                    val nunceeFilter =  NuncheeFilter()
                    nunceeFilter.setKey(entryText["key"] as String)

                    // The check uses contains but the strip uses removePrefix, so "profile.email"
                    // becomes "email", while "user.profile.email" passes the check and stays
                    // unchanged.
                    if(nunceeFilter.getKey().contains("profile.")) {
                        nunceeFilter.setKey(nunceeFilter.getKey().removePrefix("profile."))
                    }
                    // A null value falls through to the final return of "".
                    val value = nunceeFilter.getValueFrom(1)
                    if(value!=null){
                        return value as String
                    }
                }
            } else if (aux.containsKey("localizableText")) {
                val entryText = aux["localizableText"] as HashMap<String, String>
                return NuncheeText(entryText).getText()
            }
        }
        return ""
    }

    /**
     * Resolves only a "titleText" map under configValues, through NuncheeText; anything else gives
     * "".
     */
    fun getTitleText(component: HashMap<String, Any>):String {
        if (component.containsKey("configValues")) {
            val aux = component["configValues"] as HashMap<String, Any>
            if (aux.containsKey("titleText")) {
                val entryTitleText = aux["titleText"] as HashMap<String, String>
                return NuncheeText(entryTitleText).getText()
            }
        }
        return ""
    }

    /**
     * Returns a style that is never null. Its text is set only when the fieldName lookup gives a
     * value, and the placeholder is passed on as the same object.
     */
    fun getNuncheeStyle(component:FXProfileTextFieldModel): NuncheeStyleText {
        val nuncheeStyleText =NuncheeStyleText()
        if(component.textField?.fieldName!=null) {
            val nunceeFilter=NuncheeFilter()
            nunceeFilter.setKey(component.textField?.fieldName)
            // Unlike getContentText, the prefix is stripped without a check; removePrefix leaves
            // keys that lack it unchanged.
            nunceeFilter.setKey(nunceeFilter.getKey().removePrefix("profile."))
            val value = nunceeFilter.getValueFrom(1)
            if(value!=null){
                nuncheeStyleText.setText(NuncheeText(value as String))
            }
        }
        if(component.textField?.placeholder!=null){
            val placeholder=component.textField?.placeholder
            if(placeholder!=null){
               placeholder.getText()
              nuncheeStyleText.setPlaceholder(placeholder)
            }
        }
        return nuncheeStyleText
    }

}
