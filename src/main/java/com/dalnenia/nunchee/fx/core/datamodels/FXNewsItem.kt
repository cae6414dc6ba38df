package com.dalnenia.nunchee.fx.core.datamodels

import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel

/**
 * A news item of a playlist is a news model.
 */
typealias FXNewsItem = NewsModel
