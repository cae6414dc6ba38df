// Stand-in for the Blaze SDK's moments widget theme (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.base_classes.models

import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

class BlazeMomentTheme(val widgetLayout: BlazeWidgetLayout)
