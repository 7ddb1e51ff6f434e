/*
 * Splits a multipart MJPEG stream into Bitmaps, one part per readFrame call. Each call marks the
 * buffered stream and scans forward to the JPEG start marker (FF D8) to measure the text header in
 * front of it. It then rewinds and reads that header as Properties to get Content-Length. If that
 * value is absent or not a number, it scans on to the end marker (FF D9) to measure the image
 * instead. Finally it rewinds again, skips the header and reads exactly the image bytes for
 * decoding. The scans, the mark limit and the buffer size are all bounded by MaxFrameSize.
 */
package com.telveza.vrhouse.capture.theta

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.Properties

class MjpegInputStream(dis: InputStream) : DataInputStream(BufferedInputStream(dis, MaxFrameSize)) {
    private val startMarker = byteArrayOf(0xFF.toByte(), 0xD8.toByte())
    private val endMarker = byteArrayOf(0xFF.toByte(), 0xD9.toByte())
    private var frameLength = -1

    /**
     * Returns how many bytes were consumed up to and including the full marker; e.g. "ab" followed
     * by FF D8 gives 4. Returns -1 after MaxFrameSize bytes without a match. The bytes are
     * consumed, so callers must rewind with reset, and end of stream throws EOFException.
     */
    fun findMarker(stream: DataInputStream, marker: ByteArray): Int {
        var matchCount = 0
        for (i in 0 until MaxFrameSize) {
            val b = stream.readUnsignedByte()
            if (b.toByte() == marker[matchCount]) {
                if (++matchCount == marker.size) {
                    return i + 1
                }
            } else {
                matchCount = 0
            }
        }
        return -1
    }

    @Throws(IOException::class)
    fun readFrame(): Bitmap {
        mark(MaxFrameSize)
        var headerLen = findMarker(this, startMarker)
        // Subtracting the marker size leaves only the header length, e.g. 4 - 2 = 2.
        headerLen = if (headerLen < 0) throw IOException("Invalid frame: no start marker") else headerLen - startMarker.size
        reset()
        val header = ByteArray(headerLen)
        readFully(header)
        try {
            val headerProps = Properties().apply { load(ByteArrayInputStream(header)) }
            // In the fallback the stream sits just after the header, so the end-marker scan counts
            // the whole image from FF D8 through FF D9.
            frameLength = headerProps.getProperty("Content-Length")?.toInt() ?: findMarker(this, endMarker)
        } catch (e: NumberFormatException) {
            frameLength = findMarker(this, endMarker)
        }

        if (frameLength < 0) {
            throw IOException("Invalid frame length: $frameLength")
        }

        // The rewind succeeds only while no more than MaxFrameSize bytes have been read since
        // mark, the limit passed to it.
        reset()
        skipBytes(headerLen)
        val frameData = readFrameData(frameLength)
        return BitmapFactory.decodeStream(ByteArrayInputStream(frameData))
    }

    @Throws(IOException::class)
    private fun readFrameData(length: Int): ByteArray {
        // Reads in chunks until length bytes are collected; a stream that ends early throws
        // EOFException rather than returning a short frame.
        val out = ByteArrayOutputStream(minOf(length, MaxFrameSize))
        val buffer = ByteArray(MaxFrameSize)
        var remaining = length
        while (remaining > 0) {
            val n = read(buffer, 0, minOf(buffer.size, remaining))
            if (n < 0) {
                throw EOFException()
            }
            out.write(buffer, 0, n)
            remaining -= n
        }
        return out.toByteArray()
    }

    companion object {
        private const val MaxFrameSize = 40100
    }
}
