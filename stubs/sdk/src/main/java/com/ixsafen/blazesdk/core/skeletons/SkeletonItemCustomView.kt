// Stand-in for the Blaze SDK's loading skeleton view (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.skeletons

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SkeletonItemCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
