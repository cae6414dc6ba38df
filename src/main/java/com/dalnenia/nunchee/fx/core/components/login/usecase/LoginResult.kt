/*
 * The two outcomes that a successful external authenticate emits.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase

enum class LoginResult {
    Complete, NeedPolicyAcceptance
}
