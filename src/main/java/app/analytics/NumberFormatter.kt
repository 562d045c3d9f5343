/*
 * Groups stateless helpers in a companion object for number and count formatting,
 * compose-to-android typeface mapping, view tag caching, matrix flag tests, reflective creation
 * with a fallback, and analytics events chosen by page name. The instance implements Codec. decode
 * Base64-decodes the text, AES-decrypts it with a key looked up by its last byte in CharMapper's
 * shared map, and trims the result at the first zero byte; encode defers to FontUtils.encrypt.
 * createDefault and createNamed both end in createTypeface, which relies on androidStyle.
 */
package app.analytics

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.unit.dp
import app.analytics4.EventLogger
import app.charmap.CharMapper
import app.font.FontUtils
import app.keys.Codec
import matching.StringMatcher
import org.acra.ACRA
import strings.StringDecoder
import app.analytics4.EventLogger as EventTracker
import app.util3.AppUtils
import java.math.RoundingMode
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import jalsazo.camvideo.live.R
import unnamed.concatStrings
import kotlin.text.Charsets

class NumberFormatter : Codec {

	companion object {

		/**
		 * Returns true for a non-null array with at least two entries; isValidPairArray makes the
		 * same check.
		 */
		@JvmStatic
		fun isValidPair(values: IntArray?): Boolean {
			return values != null && values.size >= 2
		}

		/**
		 * Creates c through its no-argument constructor. On InstantiationException or
		 * IllegalAccessException it logs under ACRA's tag and returns fallback's result; other
		 * exceptions from the constructor are not caught here.
		 */
		@JvmStatic
		fun newInstanceOrDefault(c: Class<*>, fallback: Function0<Any?>): Any? {
			var o: Any? = null
			try {
				o = c.newInstance()
			} catch (e: InstantiationException) {
				val tag = ACRA.LOG_TAG
				val s = "Failed to create instance of class " + c.name
				Log.e(tag, s, e)
				o = null
			} catch (e: IllegalAccessException) {
				val tag = ACRA.LOG_TAG
				val s = "Failed to create instance of class " + c.name
				Log.e(tag, s, e)
				o = null
			}
			return if (o == null) fallback.invoke() else o
		}

		/**
		 * Returns the object stored under R.id.hpn on view, creating and storing one the first
		 * time, so repeated calls for one view share it.
		 */
		@JvmStatic
		fun getOrCreateTag(view: View): a01.u {
			var tag = view.getTag(R.id.hpn) as a01.u?
			if (tag == null) {
				tag = a01.u()
				view.setTag(R.id.hpn, tag)
			}
			return tag
		}

		/**
		 * Bit value 2 is set when entries 0, 1, 2, 4, 5, 6, 8, 9 and 10 match the identity
		 * pattern. Bit value 1 is set when entries 12 to 14 are 0 and entry 15 is 1. Entries 3, 7
		 * and 11 are not checked, arrays under 16 entries give 0, and an identity matrix gives 3.
		 */
		@JvmStatic
		fun getTransformFlags(fs: FloatArray): Int {
			var i1 = 0
			if (fs.size >= 16) {
				i1 = (if (fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f &&
					fs[4] == 0.0f && fs[5] == 1.0f && fs[6] == 0.0f &&
					fs[8] == 0.0f && fs[9] == 0.0f && fs[10] == 1.0f) 1 else 0) shl 1
				if (fs[12] == 0.0f && fs[13] == 0.0f && fs[14] == 0.0f && fs[15] == 1.0f) {
					i1 = i1 or 1
				}
			}
			return i1
		}

		@JvmStatic
		fun isValidPairArray(values: IntArray?): Boolean {
			return values != null && values.size >= 2
		}

		/**
		 * The loop appends '#' twice, giving the pattern 0.##: at most two decimals, rounded
		 * half-up, with '.' as separator. For example, 0.125f gives 0.13, 2.0f gives 2, and null
		 * gives 0.
		 */
		@JvmStatic
		fun formatTwoDecimals(f: Float?): String {
			if (f != null) {
				val builder = SpannableStringBuilder()
				var i = 1
				while (true) {
					builder.append("#")
					if (i == 2) {
						break
					}
					i++
				}
				val format = DecimalFormat("" + "0." + builder)
				val symbols = DecimalFormatSymbols()
				symbols.setDecimalSeparator('.')
				format.setDecimalFormatSymbols(symbols)
				format.setRoundingMode(RoundingMode.HALF_UP)
				return format.format(f)
			}
			return "0"
		}

		/**
		 * A normal-weight, upright request with no name returns Typeface.DEFAULT directly.
		 * Otherwise a non-empty name is created in androidStyle's style, and a null or empty name
		 * gets the default family in that style; for example, null with W700 and Italic gives
		 * default bold italic.
		 */
		@JvmStatic
		fun createTypeface(s: String?, fontWeight: FontWeight, i: Int): Typeface {
			if (i == FontStyle.Normal.value && fontWeight == FontWeight.Normal && (s == null || s.length == 0)) {
				return Typeface.DEFAULT
			}
			val style = androidStyle(fontWeight, i)
			return if (s != null && s.length != 0) Typeface.create(s, style) else Typeface.defaultFromStyle(style)
		}

		/** The android typeface style of a compose weight and style: bold from W600 up, italic for Italic. */
		@JvmStatic
		fun androidStyle(fontWeight: FontWeight, i: Int): Int {
			val bold = fontWeight >= FontWeight.W600
			val italic = i == FontStyle.Italic.value
			return when {
				bold && italic -> Typeface.BOLD_ITALIC
				bold -> Typeface.BOLD
				italic -> Typeface.ITALIC
				else -> Typeface.NORMAL
			}
		}

		/**
		 * Works on the text of number: strings over four characters lose their last three
		 * characters and gain K. So 12345 gives 12K, 19999 gives 19K, 1234 stays 1234, and null
		 * gives 0.
		 */
		@JvmStatic
		fun formatAbbreviated(number: Number?): String {
			var s: String
			if (number == null) {
				s = "0"
			} else {
				s = number.toString()
				val length = s.length
				if (length > 4) {
					s = s.substring(0, length - 3) + "K"
				}
			}
			return s
		}

		/**
		 * The hash of page picks a branch, and each branch re-checks page by text before logging,
		 * so a mismatch or an unknown hash sends nothing. Each event carries source, long1 and
		 * long2 as strings, and AppUtils.rotateString(), then goes out through sendDefault.
		 */
		@JvmStatic
		fun trackPageEvent(long1: Long, page: String, event: String, long2: Long, source: String) {
			when (page.hashCode()) {
				-2095126472 -> {
					if (!StringMatcher.matches("om_moment_detailsfr", 17, 19, "om_moment_detailsfr".substring(0, 17), page)) return
					// event and source swap places here: event fills logMomentDetail's source
					// parameter and source its from parameter.
					logMomentDetail(long1, event, long2, source)
				}
				-1416176051 -> {
					if (page == StringDecoder.decodeText("om_user_infofr")) {
						val logger5 = EventLogger(StringDecoder.decodeText("ofile_pages_moment_flowpr"))
						EventTracker.putParams("ent_actionev", logger5, source, "ment_idmo", (long1).toString())
						EventTracker.putParams("ment_frommo", logger5, (long2).toString(), "lero", AppUtils.rotateString())
						EventLogger.sendDefault(logger5, false, 3)
					}
				}
				-1416069288 -> {
					if (!StringMatcher.matches("om_user_mainfr", 12, 14, "om_user_mainfr".substring(0, 12), page)) return
					val logger7 = EventLogger(StringDecoder.decodeText("ment_flowmo"))
					EventTracker.putParams("ent_actionev", logger7, source, "ment_idmo", (long1).toString())
					EventTracker.putParams("ment_frommo", logger7, (long2).toString(), "lero", AppUtils.rotateString())
					EventLogger.sendDefault(logger7, false, 3)
				}
				-542790674 -> {
					if (!StringMatcher.matches("om_anchor_mainfr", 14, 16, "om_anchor_mainfr".substring(0, 14), page)) return
					val logger9 = EventLogger(StringDecoder.decodeText("ment_flowmo"))
					EventTracker.putParams("ent_actionev", logger9, source, "ment_idmo", (long1).toString())
					EventTracker.putParams("ment_frommo", logger9, (long2).toString(), "lero", AppUtils.rotateString())
					EventLogger.sendDefault(logger9, false, 3)
				}
			}
		}

		/**
		 * The four constants go through changed so their slots line up on every composition; keep
		 * these calls in order. They never change, so the padding (start 6, top 12, end 8, bottom
		 * 8 dp) is built only when the remembered slot is Empty and is reused afterwards.
		 */
		@JvmStatic
		fun rememberPaddingValues(composer: androidx.compose.runtime.Composer): PaddingValues {
			val changed2 = composer.changed(6f)
			val changed3 = composer.changed(12f)
			val changed4 = composer.changed(8f)
			val changed5 = composer.changed(8f)
			var objectValue: Any? = composer.rememberedValue()
			if (changed2 || changed3 || changed4 || changed5 || objectValue == androidx.compose.runtime.Composer.Empty) {
				objectValue = PaddingValues(6f.dp, 12f.dp, 8f.dp, 8f.dp)
				composer.updateRememberedValue(objectValue)
			}
			return objectValue as PaddingValues
		}

		@JvmStatic
		fun logMomentDetail(long1: Long, source: String, long2: Long, from: String) {
			val logger9 = EventLogger(StringDecoder.decodeText("ment_detailmo"))
			EventTracker.putParams("ent_actionev", logger9, from, "ment_idmo", (long1).toString())
			EventTracker.putParams("ment_frommo", logger9, (long2).toString(), "omfr", source)
			logger9.putParam(StringDecoder.decodeText("lero"), AppUtils.rotateString())
			EventLogger.sendDefault(logger9, false, 3)
		}

		/**
		 * Picks a form by size, using floor rounding and the default locale's symbols. 1,234,567
		 * gives 1.23m, 456,789 gives 456k, 12,345 gives 12.3k, 20,000 gives 20k and 1,999 gives
		 * 1.99k; 999 and negatives print as they are. toLong truncates non-integers first, null
		 * gives 0, and an exception leaves the last text assigned.
		 */
		@JvmStatic
		fun formatCount(number: Number?): String {
			var s = "0"
			if (number == null) {
				return s
			}
			val l = number.toLong()
			try {
				if (l >= 1000000L) {
					val format = DecimalFormat("#." + "##")
					format.setRoundingMode(RoundingMode.FLOOR)
					s = format.format(l / 1E6)
					val length = s.length
					s = if (s.contains(".0" + "0", false) && length > 3) {
						s.substring(0, length - 3) + "m"
					} else {
						s + "m"
					}
				} else if (l >= 100000) {
					s = (l / 1000).toString() + "k"
				} else if (l >= 10000) {
					val format = DecimalFormat("#." + "#")
					format.setRoundingMode(RoundingMode.FLOOR)
					s = format.format(l / 1000.0)
					val length = s.length
					s = if (s.contains("" + ".0", false) && length > 2) {
						s.substring(0, length - 2) + "k"
					} else {
						s + "k"
					}
				} else if (l >= 1000) {
					val format = DecimalFormat("#." + "##")
					format.setRoundingMode(RoundingMode.FLOOR)
					s = format.format(l / 1000.0)
					val length = s.length
					s = if (s.endsWith("" + ".0", false) && length > 2) {
						s.substring(0, length - 2) + "k"
					} else {
						s + "k"
					}
				} else {
					s = l.toString()
				}
			} catch (e: Exception) {
			}
			return s
		}
	}

	// Compose's PlatformTypefaces (createDefault / createNamed) is internal to compose, so these
	// are plain members here, as in FontUtils.
	fun createDefault(fontWeight: FontWeight, i: Int): Typeface {
		return createTypeface(null, fontWeight, i)
	}

	/**
	 * Maps weight/100 to a suffix on the family name: 0–1 gives -thin, 2–3 -light, 5 -medium and
	 * 8–10 -black, and other weights keep the bare name. So sans-serif at W500 becomes
	 * sans-serif-medium.
	 */
	fun createNamed(fontFamily: GenericFontFamily, fontWeight: FontWeight, i: Int): Typeface {
		val name = fontFamily.name
		val weight = fontWeight.weight / 100
		val str = when (weight) {
			!in 0..1 -> {
				when (weight) {
					!in 2..3 -> {
						when (weight) {
							4 -> name
							5 -> concatStrings(name, "-medium")
							!in 6..7 -> {
								when (weight) {
									!in 8..10 -> name
									else -> concatStrings(name, "-black")
								}
							}

							else -> name
						}
					}

					else -> concatStrings(name, "-light")
				}
			}

			else -> concatStrings(name, "-thin")
		}
		if (str.length == 0) return createTypeface(fontFamily.name, fontWeight, i)
		val typeface = createTypeface(str, fontWeight, i)
		// When the suffixed lookup yields the same typeface as the default family in this style,
		// or as createTypeface with no name, the bare family name is used instead.
		return when {
			typeface == Typeface.create(Typeface.DEFAULT, androidStyle(fontWeight, i)) -> {
				createTypeface(fontFamily.name, fontWeight, i)
			}

			typeface == createTypeface(null, fontWeight, i) -> createTypeface(fontFamily.name, fontWeight, i)
			else -> typeface
		}
	}

	/**
	 * An empty charMap returns s unchanged. Any failure is printed and yields null, for example
	 * bad Base64, an empty decoded array, or a length that NoPadding cannot take.
	 */
	override fun decode(s: String): String? {
		val map: Map<Char, String> = CharMapper.lazyInstance.value.charMap
		if (map.size == 0) return s
		return try {
			var bArr = Base64.decode(s, 0)
			val last = bArr.size - 1
			// The last byte selects the key; it is dropped when a key exists for it
			var str = map[bArr[last].toInt().toChar()] ?: ""
			if (!str.isBlank()) {
				val copyOf = bArr.copyOf(last)
				bArr = copyOf
			}
			val instance = Cipher.getInstance("AE" + "S/CBC/NoPadding")
			val charset: Charset = Charsets.UTF_8
			// Mode 2 is Cipher.DECRYPT_MODE; the looked-up text, as UTF-8 bytes, serves as both
			// key and IV.
			instance.init(2, SecretKeySpec(str.toByteArray(charset), "AE" + "S"), IvParameterSpec(str.toByteArray(charset)))
			val decrypted = instance.doFinal(bArr)
			// The plain text ends at the first zero byte of the padded block
			var length = 0
			while (length < decrypted.size && decrypted[length].toInt() != 0) {
				length++
			}
			String(decrypted, 0, length, Charsets.UTF_8)
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	override fun encode(value: String): String? {
		return FontUtils.encrypt(value)
	}
}
