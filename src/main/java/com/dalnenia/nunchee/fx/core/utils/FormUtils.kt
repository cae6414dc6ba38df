/*
 * Validates an EditText's whole text against regex, or against Android's email pattern when regex
 * is null, and reports the result on the TextInputLayout. A match clears the error; a miss sets an
 * error whose text tells an empty field from a wrong one, with separate strings for the email and
 * regex cases. It returns true only on a match.
 */
package com.dalnenia.nunchee.fx.core.utils

import android.util.Patterns
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.dalnenia.nunchee.fx.core.R

fun checkUserField(regex: String?, edit: EditText, userTIL: TextInputLayout): Boolean {
    var isValid = false
    if (regex == null) {
        if (edit.text.toString().matches(Patterns.EMAIL_ADDRESS.toRegex())) {
            userTIL.isErrorEnabled = false
            isValid = true
        } else {
            if (edit.text.toString().isEmpty()) {
                userTIL.error = edit.context.getString(R.string.fragment_login_user_empty)
            } else {
                userTIL.error = edit.context.getString(R.string.fragment_login_mail_error)
            }
        }
    } else {
        if (edit.text.toString().matches(regex.toRegex())) {
            userTIL.isErrorEnabled = false
            isValid = true
        } else {
            if (edit.text.toString().isEmpty()) {
                userTIL.error = edit.context.getString(R.string.fragment_login_field_empty)
            } else {
                userTIL.error = edit.context.getString(R.string.fragment_login_field_invalid)
            }
        }
    }

    return isValid
}
