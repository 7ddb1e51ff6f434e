/*
 * Wraps an input stream and keeps a running total of the bytes returned by its read and skip
 * overrides. Each increase is announced through changeSupport as a "totalNumBytesRead" property
 * change carrying the old and new totals.
 */
package com.telveza.vrhouse.capture.theta

import java.beans.PropertyChangeSupport
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

// Simple counting stream that tabulates how many bytes have been read from the
// underlying stream. This class doesn't attempt to be thread-safe.
class ByteCountingInputStream(inputStream: InputStream) : FilterInputStream(inputStream) {
    /**
     * Listeners registered here receive the events fired by recordBytesRead, with this stream as
     * the source.
     */
    val changeSupport: PropertyChangeSupport = PropertyChangeSupport(this)

    @Volatile
    var bytesRead = 0L

    /**
     * Returns its argument unchanged so read and skip can pass their results straight through; -1
     * (end of stream) and 0 add nothing and fire no event.
     */
    fun recordBytesRead(numBytesRead: Long): Long {
        if (numBytesRead > 0) {
            val oldValue = bytesRead
            bytesRead += numBytesRead
            changeSupport.firePropertyChange("totalNumBytesRead", oldValue, bytesRead)
        }
        return numBytesRead
    }

    override fun markSupported(): Boolean = false

    /**
     * Rewound bytes would be counted a second time when read again, so mark and reset are refused.
     */
    override fun mark(readlimit: Int) {
        throw UnsupportedOperationException()
    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

    @Throws(IOException::class)
    override fun read(): Int {
        val result = super.read()
        if (result != -1) recordBytesRead(1)
        return result
    }

    /**
     * Left uncounted because FilterInputStream.read(byte[]) calls read(bytes, 0, bytes.size), the
     * override below, which does the counting; counting here as well would double the total.
     */
    @Throws(IOException::class)
    override fun read(bytes: ByteArray) = super.read(bytes)


    @Throws(IOException::class)
    override fun read(bytes: ByteArray, off: Int, len: Int) = recordBytesRead(super.read(bytes, off, len).toLong()).toInt()

    /**
     * Counts only the bytes actually skipped, which may be fewer than requested.
     */
    @Throws(IOException::class)
    override fun skip(numBytesToSkip: Long) = recordBytesRead(super.skip(numBytesToSkip))

}
