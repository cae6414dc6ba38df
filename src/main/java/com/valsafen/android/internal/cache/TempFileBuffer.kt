/*
 * Buffers bytes in a temporary file in the app cache directory. A write handle appends or writes
 * at the position set by seek, while a separate read handle reads at any position. Every method
 * locks the file object, and all but clear also lock the instance. After clear, writes and seeks
 * are ignored and reads and size return -1.
 */
package com.valsafen.android.internal.cache

import android.content.Context
import com.valsafen.android.internal.cleanup.CacheCleanupHook
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID

class TempFileBuffer(context: Context) {

    private val fileId = UUID.randomUUID().toString()
    private val file = File.createTempFile(fileId, ".mp3" , context.cacheDir)
    /**
     * Mode "rwd" makes each write reach the storage device before write returns.
     */
    private val fileHandleWriter = RandomAccessFile(file, "rwd")
    private val fileHandleReader = RandomAccessFile(file, "r")

    /**
     * Set only by clear and never reset, so a buffer cannot be reused after clear.
     */
    private var isClosed = false

    @Synchronized
    fun put(data: ByteArray) {
        synchronized(file) {
            if (!isClosed) {
                fileHandleWriter.write(data)
            }
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun readAt(position: Long, buffer: ByteArray, offset: Int, length: Int): Int {
        synchronized(file) {
            if (!isClosed) {
                // Reads seek their own handle, so the writer's position stays where it was.
                fileHandleReader.seek(position)
                return fileHandleReader.read(buffer, offset, length)
            } else {
                return -1
            }
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun seek(position: Long) {
        synchronized(file) {
            if (!isClosed) {
                fileHandleWriter.seek(position)
            }
        }
    }

    @Synchronized
    fun size(): Long {
        synchronized(file) {
            return if (!isClosed) {
                // Total file length, not the writer's position: after writing 300 bytes and
                // seeking to 0, this still returns 300.
                fileHandleWriter.length()
            } else {
                return -1
            }
        }
    }

    fun clear() {
        synchronized(file) {
            isClosed = true
            fileHandleWriter.close()
            fileHandleReader.close()
            file.delete()
            // Only references the object, which makes sure it is initialized
            CacheCleanupHook
        }
    }
}
