/*
 * Converts a PolicyDialogModel into a PolicyDialogConfiguration by passing its title, description,
 * link, link text and button, in that order, to the constructor.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.mappers

import com.dalnenia.nunchee.fx.core.components.login.config.PolicyDialogConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.PolicyDialogModel

fun PolicyDialogModel.toPolicyDialogConfiguration()
        = PolicyDialogConfiguration(
          this.policyTitle,
          this.policyDescription,
          this.policyLink,
          this.policyLinkText,
          this.policyButton
)
