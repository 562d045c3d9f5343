package locale

import app.config13.Logger2
import app.game3.StringUtils
import app.offline.BindingTagValidator
import app.share.ShareUtils
import android.util.Log
import checks.Preconditions
import input.CallButtonHolder
import input.Sample
import message.ArrayUtils
import kotlin.collections.EmptyList
import velocity.SampleAccumulator
import java.io.File
import java.math.BigDecimal
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.math.sqrt

class LocaleResolverImpl : LocaleResolver {
    override fun parseLocale(toBeParsedString: String): Locale {
        val locale = Locale.forLanguageTag(toBeParsedString)
        if (locale.toLanguageTag() == "") { // if resolved locale is Undetermined
            Log.e(
                "Locale", "The language tag $toBeParsedString is not well-formed. "
                        + "Locale is resolved to Undetermined. Note that underscore '_' is not a valid "
                        + "subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    override fun defaultLocales(): LocaleList {
        return LocaleList(listOf(LocaleWrapper(Locale.getDefault())))
    }

    companion object {
        @JvmStatic
        fun dot(a: FloatArray, b: FloatArray): Float {
            val length = a.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += a[i] * b[i]
            }
            return sum
        }

        // Feeds the historical and current positions of a change into the per-axis trackers.
        @JvmStatic
        fun addChange(tracker: SampleAccumulator, change: CallButtonHolder) {
            if (ShareUtils.isDownChange(change)) {
                val xTracker = tracker.xTracker
                ArrayUtils.fill(xTracker.samples, null)
                xTracker.index = 0
                val yTracker = tracker.yTracker
                ArrayUtils.fill(yTracker.samples, null)
                yTracker.index = 0
                tracker.lastTime = 0L
            }
            val isUp = ShareUtils.isUpChange(change)
            val uptime = change.uptime
            if (!isUp) {
                val history = change.history ?: EmptyList
                val size = history.size
                for (i in 0 until size) {
                    val sample: Sample = history[i]
                    val sampleTime = sample.uptime
                    // Positions are packed: x in the high 32 bits, y in the low 32 bits.
                    val samplePosition = sample.position
                    val x = Float.fromBits((samplePosition shr 32).toInt())
                    tracker.xTracker.addDataPoint(x, sampleTime)
                    val y = Float.fromBits((samplePosition and 0xffffffffL).toInt())
                    tracker.yTracker.addDataPoint(y, sampleTime)
                }
                val position = change.position
                val x = Float.fromBits((position shr 32).toInt())
                tracker.xTracker.addDataPoint(x, uptime)
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                tracker.yTracker.addDataPoint(y, uptime)
            }
            if (ShareUtils.isUpChange(change) && uptime - tracker.lastTime > 40L) {
                val xTracker = tracker.xTracker
                ArrayUtils.fill(xTracker.samples, null)
                xTracker.index = 0
                val yTracker = tracker.yTracker
                ArrayUtils.fill(yTracker.samples, null)
                yTracker.index = 0
                tracker.lastTime = 0L
            }
            tracker.lastTime = uptime
        }

        @JvmStatic
        fun folderSize(file: File): Long {
            var size = 0L
            try {
                val files = file.listFiles()
                if (files == null || files.isEmpty()) {
                    return 0L
                }
                val length = files.size
                for (i in 0 until length) {
                    size += if (files[i].isDirectory) folderSize(files[i]) else files[i].length()
                }
            } catch (e: Exception) {
                val loggerTag = Logger2.tag
                val s = "pCacheUtilAp".substring(0, 10)
                val s1 = "pCacheUtilAp".substring(10, 12) + s
                val message = e.message
                Logger2.log(s1, message ?: "")
            }
            return size
        }

        // Returns the first primitive field of an object whose class is annotated, otherwise the object itself.
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun unwrapTaggedValue(value: Any?): Any? {
            if (value != null) {
                val annotations = value.javaClass.annotations
                var i = 0
                for (annotation in annotations) {
                    if (annotation is BindingTagValidator) {
                        val declaredFields = value.javaClass.declaredFields
                        val length = declaredFields.size
                        while (i < length) {
                            val field = declaredFields[i]
                            if (field.type.isPrimitive) {
                                val name = field.name
                                val declaredField = value.javaClass.getDeclaredField(name)
                                declaredField.isAccessible = true
                                return declaredField.get(value)
                            }
                            i++
                        }
                        throw NoSuchElementException("Array contains no element matching the predicate.")
                    }
                }
            }
            return value
        }

        @JvmStatic
        fun deleteFile(file: File?) {
            if (file != null && file.isDirectory) {
                val names = file.list()
                if (names != null) {
                    val length = names.size
                    for (i in 0 until length) {
                        deleteFile(File(file, names[i]))
                    }
                }
            }
            if (file != null) {
                file.delete()
            }
        }

        @JvmStatic
        fun formatSize(size: Double): String {
            val unit = 1024.0
            val kb = size / unit
            if (kb < 1.0) {
                val s = ""
                return "" + s
            }
            val mb = kb / unit
            if (mb < 1.0) {
                val decimal = BigDecimal(kb.toString())
                val builder = StringBuilder().append(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                return StringUtils.appendAndBuild("", 1, 3, "", builder)
            }
            val gb = mb / unit
            if (gb < 1.0) {
                val decimal = BigDecimal(mb.toString())
                val builder = StringBuilder().append(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                return StringUtils.appendAndBuild("", 1, 3, "", builder)
            }
            val tb = gb / unit
            if (tb < 1.0) {
                val decimal = BigDecimal(gb.toString())
                val builder = StringBuilder().append(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                return StringUtils.appendAndBuild("", 1, 3, "", builder)
            }
            val decimal = BigDecimal(tb)
            val builder = StringBuilder().append(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
            return StringUtils.appendAndBuild("", 1, 3, "", builder)
        }

        // Least-squares polynomial fit (degree at most 2) using a Gram-Schmidt QR decomposition.
        @JvmStatic
        fun polyFit(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            if (sampleCount == 0) {
                Preconditions.fail("At least one point must be provided")
            }
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val termCount = degree + 1
            val powers = Array(termCount) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                powers[0][h] = 1.0f
                for (i in 1 until termCount) {
                    val power = powers[i - 1][h] * x[h]
                    powers[i][h] = power
                }
            }
            val q = Array(termCount) { FloatArray(sampleCount) }
            val r = Array(termCount) { FloatArray(termCount) }
            for (j in 0 until termCount) {
                val qj = q[j]
                System.arraycopy(powers[j], 0, qj, 0, sampleCount)
                for (i in 0 until j) {
                    val qi = q[i]
                    val projection = dot(qj, qi)
                    for (h in 0 until sampleCount) {
                        qj[h] -= qi[h] * projection
                    }
                }
                var norm = sqrt(dot(qj, qj))
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverseNorm = 1.0f / norm
                for (h in 0 until sampleCount) {
                    qj[h] *= inverseNorm
                }
                val rj = r[j]
                for (i in 0 until termCount) {
                    rj[i] = if (i < j) 0.0f else dot(qj, powers[i])
                }
            }
            for (i in degree downTo 0) {
                var value = dot(q[i], y)
                val ri = r[i]
                val next = i + 1
                if (next <= degree) {
                    var k = degree
                    while (true) {
                        value -= ri[k] * coefficients[k]
                        if (k == next) {
                            break
                        }
                        k--
                    }
                }
                coefficients[i] = value / ri[i]
            }
        }
    }
}
