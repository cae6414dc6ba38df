// Stand-in for the Blaze SDK's widget data sources and labels (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.widgets.labels

interface IBlazeWidgetLabelExpression {
    fun toLabelString(): String
}

class BlazeWidgetLabel private constructor(val value: String) : IBlazeWidgetLabelExpression {
    override fun toLabelString() = value

    companion object {
        fun singleLabel(label: String) = BlazeWidgetLabel(label)
    }
}

sealed class BlazeDataSourceType {
    /** The content carrying the given labels. */
    class Labels(val labels: IBlazeWidgetLabelExpression) : BlazeDataSourceType()
}
