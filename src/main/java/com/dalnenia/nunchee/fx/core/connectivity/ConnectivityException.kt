package com.dalnenia.nunchee.fx.core.connectivity

import java.io.IOException

/**
 * The device has no network connection; shown as the disconnected dialog.
 */
class ConnectivityException(message: String? = "No network connection") : IOException(message)
