/*
 * Checks three utilities against the platform and the JDK: SPUtil's key-value store, both
 * directions of AESUtil's AES in ECB mode, and Logger's file rotation. Each test builds its
 * expected data with standard classes, so the format is checked, not only a round trip.
 */
package com.ralmedex.stone

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.ralmedex.stone.utils.AESUtil
import com.ralmedex.stone.utils.Logger
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.putInSp
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Base64
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class L4PreferencesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun spUtilKeepsValuesAndTakesOverOldPreferences() {
        // commit() writes synchronously, so the old value is stored before SPUtil.init takes it
        // over and empties the plain preferences of the same name.
        app.getSharedPreferences("kf", Context.MODE_PRIVATE).edit().putString("web_api", "http://127.0.0.1:1/").commit()
        SPUtil.init("kf", app)
        assertEquals("http://127.0.0.1:1/", SPUtil.getString("web_api"))
        assertTrue(app.getSharedPreferences("kf", Context.MODE_PRIVATE).all.isEmpty())

        "#2BC689".putInSp("colorAccent")
        SPUtil.putInt("count", 3)
        SPUtil.putDouble("lat", 31.25)
        SPUtil.init("kf", app)
        assertEquals("#2BC689", "colorAccent".getStringInSp())
        assertEquals(3, SPUtil.getInt("count"))
        assertEquals(31.25, SPUtil.getDouble("lat", 0.0), 0.0)
        // removeString also removes the int stored under "count".
        SPUtil.removeString("count")
        assertFalse(SPUtil.contains("count"))
    }

    @Test
    fun aesDecryptsPkcs7AndEncryptsGzippedZeroPadded() {
        val key = "service-key"
        // The key bytes are padded to 32 by filling every byte after the text with the value 32,
        // which makes an AES-256 key.
        val keySpec = SecretKeySpec(key.toByteArray().copyOf(32).also { it.fill(32, key.length, 32) }, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, keySpec) }
        val secret = Base64.getEncoder().encodeToString(cipher.doFinal("{\"bucket\":\"b\"}".toByteArray()))
        // Java's PKCS5Padding for AES is the PKCS7 scheme, so this checks that decrypt reads
        // standard Base64 PKCS7 ciphertext.
        assertEquals("{\"bucket\":\"b\"}", AESUtil.decrypt(secret, key))

        val encrypted = AESUtil.encrypt(key, "hello")!!
        // NoPadding leaves any padding bytes in the plaintext; the gzip reader stops at its own
        // trailer, so only the compressed text reaches the assertion.
        val plain = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.DECRYPT_MODE, keySpec) }
            .doFinal(Base64.getDecoder().decode(encrypted))
        assertEquals("hello", GZIPInputStream(ByteArrayInputStream(plain)).readBytes().decodeToString())
    }

    @Test
    fun loggerRotatesFullLogFile() {
        Timber.uprootAll() // trees other tests planted in this sandbox would write the file too
        Logger.init(app)
        val dir = File(app.getExternalFilesDir(null), "kf_log")
        // 2 × 1024 × 1024 + 1 = 2,097,153 bytes, one past 2 MiB, so the next log line finds the
        // file full.
        File(dir, "log.txt").writeBytes(ByteArray(2 * 1024 * 1024 + 1))
        Timber.e("after rotation")
        val old = File(dir, "log_old.txt")
        val deadline = System.currentTimeMillis() + 5000
        while (!old.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The extra 100 ms lets the line written after rotation land in the new log.txt.
        Thread.sleep(100)
        assertTrue(old.length() >= 2L * 1024 * 1024 + 1) // app threads may log a line before the rotation
        assertTrue(File(dir, "log.txt").readText().contains("after rotation"))
    }
}
