// Stand-in for the Blaze SDK's stories widget theme (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.stories.theme

import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

class BlazeStoryTheme(val widgetLayout: BlazeWidgetLayout)
