// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.cleanup

/** Named by the temp-file buffer when it deletes its file. */
object CacheCleanupHook
