// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.n2

import com.valsafen.android.internal.t1.LifecycleManager
import com.valsafen.mediacodec.bridge.MediaController

class MediaControllerImpl(val lifecycleManager: LifecycleManager) : MediaController
