package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player

/**
 * A statistic's value, which the API sends either as a number or as text ("12", "1:30").
 * number is null when the value is not numeric.
 */
data class StatsValue(val text: String, val number: Double?)
