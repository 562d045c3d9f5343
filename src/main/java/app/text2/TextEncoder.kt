/*
 * Turns text into 128 unsigned byte values, and finds or creates a working directory under the
 * app's files directory. toByteValues gets its input from normalizeSpaces. Each method returns
 * null when CrashShieldHandler flags it or when a Throwable is caught. getMlDirectory uses the
 * class object as its key, and the other two methods use the object itself.
 */
package app.text2

import android.text.TextUtils
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.File
import java.nio.charset.Charset

object TextEncoder {
    @JvmStatic
    fun getMlDirectory(): File? {
        if (CrashShieldHandler.isObjectCrashing(TextEncoder::class.java)) return null
        try {
            val rootDir: File =
                File(FacebookSdk.getApplicationContext().getFilesDir(), "cebook_ml/fa".substring(12 - 2 % 12, 12) + "cebook_ml/fa".substring(0, 12 - 2 % 12))
            // An existing path is returned as it is, and a failed mkdirs gives null.
            if (!rootDir.exists()) {
                if (!rootDir.mkdirs()) {
                    return null
                }
            }
            return rootDir
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, TextEncoder::class.java)
            return null
        }
    }

    /**
     * Trims both ends, then splits on the Regex pattern and joins the pieces with single
     * spaces.
     */
    fun normalizeSpaces(text: String): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            // The scan has two phases: first start moves past characters with a code up to 32,
            // then end moves back in the same way. For example, "  a b \n" leaves start at 2 and
            // end at 4, which keeps "a b".
            var start: Int = 0
            var end: Int = text.length - 1
            var endReached: Boolean = false

            // Empty or all-blank input ends the loop with start past end, so the kept text is
            // empty.
            while (start <= end) {
                val value: Char = (if (endReached) text.get(end) else text.get(start))
                // Any code up to 32 counts as blank here, control characters included.
                val isWhitespace: Boolean = (value.code <= ' '.code)
                if (!endReached) {
                    if (!isWhitespace) {
                        endReached = true
                    } else {
                        start++
                    }
                } else {
                    if (!isWhitespace) {
                        break
                    } else {
                        end--
                    }
                }
            }
            return TextUtils.join(" ", Regex("+\\s".substring(1, 3) + "+\\s".substring(0, 1)).split(
                text.subSequence(start, end + 1).toString()
            ).toTypedArray<String>())
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            return null
        }
    }

    /**
     * Entries past the encoded length stay 0, and bytes beyond the first 128 are dropped. Masking
     * with 255 turns a signed byte such as -61 into 195.
     */
    fun toByteValues(text: String): IntArray? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            val byteValues: IntArray = IntArray(128)
            // A null from normalizeSpaces makes this cast throw, and the catch below turns that
            // into a null result.
            val bytes: ByteArray = (normalizeSpaces(
                text
            ) as String).toByteArray(Charset.forName("F-8UT".substring(3, 5) + "F-8UT".substring(0, 3)))
            for (i in 0..<128) {
                if (i < bytes.size) {
                    byteValues[i] = bytes.get(i).toInt() and 255
                } else {
                    byteValues[i] = 0
                }
            }
            return byteValues
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            return null
        }
    }
}
