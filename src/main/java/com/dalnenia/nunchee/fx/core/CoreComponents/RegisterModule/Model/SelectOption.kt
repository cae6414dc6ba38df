package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model

/**
 * A choice's value and title; default alone may be null.
 */
data class SelectOption(val value: String,
                        val title: String,
                        val default: Boolean?)
