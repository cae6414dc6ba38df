/*
 * Holds the list of required product identifiers, which may be null.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce

data class PurchaseProductsExtras(
        val requiredProducts:List<String>?
)
