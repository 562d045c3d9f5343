/*
 * Companion members resolve the application context, encrypt strings and build typefaces, and the
 * instance methods pass their work on to them or to the message view holder factory. The context
 * getter prefers AppContext and otherwise pulls an ApplicationHost from the RalraTia service
 * cache, filling that cache on a miss. Encryption picks a random entry from the CharMapper table
 * as the key. It zero-pads the input, encrypts it, appends that entry's id as one byte and returns
 * the result as Base64. Typeface creation gives back the platform default for a plain request and
 * otherwise derives a weighted and optionally italic face.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import android.util.Base64
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import app.charmap.ApplicationHost
import app.describe.ClassNameAppender
import app.flags.StringAppender
import app.charmap.CharMapper
import app.keys.Codec
import app.core4.AppContext
import app.strings.StringUtils
import com.jalsazo.lib.ralratia.RalraTia
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlin.text.Charsets
import java.util.HashMap
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class FontUtils : IMsgViewHolderFactory {

    companion object {
        @JvmField
        var cachedName = ""

        @JvmField
        var holder: Codec? = null

        @JvmField
        var initialized = false

        /**
         * Throws IllegalStateException when neither AppContext nor the service lookup yields a
         * host.
         */
        @JvmStatic
        val appContext: Context
            get() {
                AppContext.application?.let {
                    return it
                }
                // Falls back to the ApplicationHost service registered with RalraTia.
                val name = "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17)
                var host: ApplicationHost? = null
                try {
                    val ralraTia = RalraTia.RalraTiaHolder.instance
                    var service = ralraTia.serviceCache.get(ApplicationHost::class.java, name) as? ApplicationHost
                    if (service == null) {
                        // On a cache miss the registered route supplies a class, which is built
                        // through its no-argument constructor; a failed cast leaves service null
                        // and nothing is cached.
                        val serviceClass = ralraTia.serviceRoutes.get(ApplicationHost::class.java, name) as Class<*>?
                        service = serviceClass?.newInstance() as? ApplicationHost
                        if (service != null) {
                            ralraTia.serviceCache.put(ApplicationHost::class.java, name, service)
                        }
                    }
                    host = service
                } catch (th: Throwable) {
                    // Any failure in lookup or construction is printed and leaves host null, so it
                    // ends in the exception below.
                    th.printStackTrace()
                }
                if (host == null) {
                    val builder = StringBuilder()
                    StringAppender.appendSlices("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), builder)
                    // The message is built on one builder from literal slices with the host class
                    // name placed between them.
                    val message = StringUtils.appendSliceAndBuild("nterface i", 8, 10, ClassNameAppender.appendClassName(ApplicationHost::class.java, builder, "nterface i", 0, 8).toString(), builder)
                    throw IllegalStateException(message.toString())
                }
                return host.getApplication()
            }

        @JvmStatic
        fun isInitialized(): Boolean {
            return initialized
        }

        @JvmStatic
        fun encrypt(data: String?): String? {
            // Null input gives null, any exception during encryption gives null, and a missing key
            // returns the input unchanged.
            if (data == null) {
                return null
            }
            var result: String? = data
            val random = Random(System.currentTimeMillis())
            @Suppress("UNCHECKED_CAST")
            val keyTable = CharMapper.lazyInstance.value.charMap
            // Random.nextInt throws IllegalArgumentException on an empty table, and this call sits
            // outside the try.
            val index = random.nextInt(keyTable.size)
            val key = if (index < keyTable.size) {
                // The key string is found by the character at the chosen position in the keys
                // list.
                keyTable[CharMapper.lazyInstance.value.keys[index]]
            } else {
                null
            }
            if (key != null) {
                try {
                    val keyBytes = key.toByteArray(Charsets.UTF_8)
                    // The transformation name is assembled by rearranging two slices of a literal.
                    val cipher = Cipher.getInstance("S/CBC/NoPaddingAE".substring(15, 17) + "S/CBC/NoPaddingAE".substring(0, 15))
                    val blockSize = cipher.getBlockSize()
                    val dataBytes = data.toByteArray(Charsets.UTF_8)
                    // With a block size of 16, a 20-byte input gets a buffer of 20 + (16 - 4) = 32
                    // bytes, while a 32-byte input stays at 32.
                    val length = dataBytes.size
                    // Zero-pads the input up to a multiple of the block size.
                    val rawDataBuffer = ByteArray(if (length % blockSize != 0) length + (blockSize - length % blockSize) else length)
                    System.arraycopy(dataBytes, 0, rawDataBuffer, 0, dataBytes.size)
                    val secretKeySpec = SecretKeySpec(keyBytes, "SAE".substring(1, 3) + "SAE".substring(0, 1))
                    // Mode 1 is Cipher.ENCRYPT_MODE, and the key bytes serve as both key and IV,
                    // so their length must suit both or init throws.
                    cipher.init(1, secretKeySpec, IvParameterSpec(keyBytes))
                    val encrypted = cipher.doFinal(rawDataBuffer)
                    // The buffer is one byte longer than the ciphertext so that the key id fits at
                    // the end.
                    val dataBuffer = ByteArray(encrypted.size + 1)
                    System.arraycopy(encrypted, 0, dataBuffer, 0, encrypted.size)
                    // The last byte carries the id of the key that was used.
                    val keyIdByte = ByteArray(1)
                    val keyIds = CharMapper.lazyInstance.value.keys
                    if (index >= keyIds.size) {
                        throw IllegalArgumentException("Co" + "ntentPrivateKey: out of index")
                    }
                    // The char code is narrowed to a byte, so only its low 8 bits are kept.
                    keyIdByte[0] = keyIds[index].code.toByte()
                    System.arraycopy(keyIdByte, 0, dataBuffer, encrypted.size, 1)
                    // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a
                    // newline.
                    result = Base64.encodeToString(dataBuffer, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    result = null
                }
            }
            return result
        }

        @JvmStatic
        fun createTypeface(name: String?, family: FontWeight, style: Int): Typeface {
            // Only normal style with normal weight and a null or empty name gives DEFAULT; for
            // example, an empty name with bold weight still goes through Typeface.create("",
            // NORMAL).
            return if (style == FontStyle.Normal.value && family == FontWeight.Normal && (name == null || name!!.length == 0)) {
                Typeface.DEFAULT
            } else Typeface.create(if (name != null) Typeface.create(name, Typeface.NORMAL) else Typeface.DEFAULT, family.weight, style == FontStyle.Italic.value)
        }

        // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
        fun decodeText(text: String): String {
            return text
        }
    }

    // Compose's PlatformTypefaces (createDefault / createNamed) is internal to compose, so these
    // are plain members here.
    fun createDefault(family: FontWeight, style: FontStyle): Typeface {
        // A null name means a normal weight and style yield DEFAULT.
        return createTypeface(null, family, style.value)
    }

    fun createNamed(fontFamily: GenericFontFamily, family: FontWeight, style: FontStyle): Typeface {
        // The generic family's name is used as the font name handed to Typeface.create.
        return createTypeface(fontFamily.name, family, style.value)
    }

    override fun getViewHolderClass(message: IMMessage): Class<out com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase>? {
        // The view holder class is chosen from the message by MsgViewHolderFactory.
        return MsgViewHolderFactory.getViewHolderByType(message)
    }
}
