/*
 * Describes the register screen: its texts, colours, background image and list of form fields,
 * plus flags for an overlay, subscription data, a fields background and a policy dialog. The
 * Jackson annotation makes input properties that the class doesn't declare be ignored instead of
 * failing.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model.Field
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.PolicyDialogModel

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class RegisterComponentConfiguration {
    /**
     * Reading any lateinit property before it is set throws, for example when the input lacked it.
     */
    lateinit var type: String
    lateinit var title: NuncheeText
    lateinit var titleColor: NuncheeHexColor
    lateinit var backgroundColor: NuncheeHexColor
    lateinit var backgroundImage: FXImageModel
    var useOverlay: Boolean = false
    var useSubscriptionData: Boolean = false
    lateinit var fields: ArrayList<Field>
    var showFieldsBackground: Boolean = false
    lateinit var fieldsBackgroundColor: NuncheeHexColor
    lateinit var textFieldsFontStyle: String
    /**
     * The nullable properties stay null when absent.
     */
    var textRegisterButton: NuncheeText? = null
    var okButton: NuncheeStyleText? = null
    var hasToShowPolicyDialog: Boolean = false
    var policyDialog: PolicyDialogModel? = null
}
