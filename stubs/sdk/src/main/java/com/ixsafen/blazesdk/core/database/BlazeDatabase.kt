// Stand-in for the Blaze SDK's Room database (renamed outside SDK, not served). The SDK is never
// initialised here, so there is no database instance.
package com.ixsafen.blazesdk.core.database

import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.InteractionStatusDao

abstract class BlazeDatabase : RoomDatabase() {
    abstract fun getInteractionStatusDao(): InteractionStatusDao?

    companion object {
        @Volatile
        private var database: BlazeDatabase? = null

        fun instance(): BlazeDatabase? = database
    }
}
