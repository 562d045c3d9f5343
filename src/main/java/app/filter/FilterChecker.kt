/*
 * Evaluates a tree of FilterCond nodes against one PubPara snapshot of the running app and device.
 * matches walks AND, OR and NOT nodes recursively and sends every other node to fieldMatches.
 * fieldMatches picks the PubPara property named by field_name and hands it, with the node's
 * operator and comparison values, to the generic compareValue. The snapshot is built by
 * initPubPara on the first matches call and reused by every later check on the same instance. Only
 * the outermost call can log its result, because recursive calls pass false.
 */
package app.filter

import app.core4.AppContext
import app.ui.UiUtils
import app.font.FontUtils
import app.text.StringDecoder
import com.jalsazo.lib.scommon.FilterCond
import com.jalsazo.lib.scommon.Op
import com.jalsazo.lib.scommon.PubPara

class FilterChecker {
    /**
     * Holds the snapshot that every field check reads. It stays null until initPubPara runs, then
     * stays in place until initPubPara is called again.
     */
    private var pubPara: PubPara? = null

    /**
     * A null node never matches. The clearCache flag only decides whether this call logs its
     * result; it does not reset pubPara.
     */
    fun matches(fc: FilterCond?, clearCache: Boolean): Boolean {
        if (fc == null) {
            AppLog.logDebug(
                "tifyCheckerNo".substring(11, 13) + "tifyCheckerNo".substring(0, 11),
                "tifyFilterCheck: exp nullno".substring(25, 27) + "tifyFilterCheck: exp nullno".substring(0, 25)
            )
            return false
        }
        // Building the snapshot lazily means the first check pays for it and all later checks
        // reuse it.
        if (pubPara == null) {
            initPubPara()
        }
        val matched = when (fc.op) {
            // all returns true on an empty list, so an AND node with no children matches.
            Op.OP_AND -> fc.sub_conds.all { matches(it, false) }
            // any returns false on an empty list, so an OR node with no children fails.
            Op.OP_OR -> fc.sub_conds.any { matches(it, false) }
            // Only the first child is read. For children [A, B] the result is !A, and a NOT node
            // with no children yields false.
            Op.OP_NOT -> fc.sub_conds.firstOrNull()?.let { !matches(it, false) } ?: false
            else -> fieldMatches(fc)
        }

        // Recursive calls pass false, so one top-level call writes at most one log line, covering
        // the whole tree.
        if (clearCache) {
            AppLog.logDebug(
                StringDecoder.decode("tifyCheckerNo"),
                StringDecoder.decode("tifyFilterCheck: exp=no") + fc.raw_expr + StringDecoder.decode("esult= r") + matched.toString()
            )
        }

        return matched
    }

    private fun fieldMatches(fc: FilterCond): Boolean {
        // If the snapshot is still null, every field condition fails, unlike unknown field names,
        // which pass.
        val pub = pubPara ?: return false

        return when (fc.field_name) {
            "" + "co" + "u" -> {
                // A String value is compared with str_val and str_vals. An Int is widened to Long
                // so it has the same type as int_val. Any other type, including null, counts as a
                // match. Most branches below repeat this pattern.
                when (val value: Any? = pub.cou) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            "" + "bi" + "z_ver" -> {
                when (val value: Any? = pub.biz_ver) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            /**
             * 语言比较
             * */
            "" + "la" + "n" -> {
                when (val value: Any? = pub.lan) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            "" + "ch" + "a" -> {
                when (val value: Any? = pub.cha) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            /**
             * 性别
             * */
            "" + "ge" + "nder" -> {
                // The gender value is unwrapped through .value. A Number is compared numerically
                // as a Long; anything else is compared as a String.
                val value = pub.gender.value
                if (value is Number) {
                    compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                } else {
                    compareValue(value as String, fc.str_val, fc.str_vals, fc.op)
                }
            }
            /**
             * 系统
             * */
            "" + "os" + "_type" -> {
                // Uses the same Number-or-String split as gender.
                val value = pub.os_type.value
                if (value is Number) compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                else compareValue(value as String, fc.str_val, fc.str_vals, fc.op)
            }
            /**
             * 系统版本
             * */
            "" + "os" + "_ver" -> {
                when (val value: Any? = pub.os_ver) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            /**
             * 包
             * */
            "" + "pk" + "g" -> {
                when (val value: Any? = pub.pkg) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }

            /**
             * 版本
             * */
            "" + "ve" + "r" -> {
                when (val value: Any? = pub.ver) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            "" + "ve" + "rc" -> {
                // This branch has no Long case and no match-by-default fallback. Any value that is
                // neither String nor Int is passed as pub.verc to the integer comparison.
                when (val value: Any? = pub.verc) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    else -> compareValue(pub.verc, fc.int_val, fc.int_vals, fc.op)
                }
            }
            /**
             * 唯一设备id
             * */
            "" + "di" + "d" -> {
                when (val value: Any? = pub.did) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }

            /**
             * 下级渠道
             * */
            "" + "su" + "b_cha" -> {
                when (val value: Any? = pub.sub_cha) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            "" + "os" + "_api_ver" -> {
                when (val value: Any? = pub.os_api_ver) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            "" + "re" + "l" -> {
                when (val value: Any? = pub.rel) {
                    is String -> compareValue(value, fc.str_val, fc.str_vals, fc.op)
                    is Int -> compareValue(value.toLong(), fc.int_val, fc.int_vals, fc.op)
                    is Long -> compareValue(value, fc.int_val, fc.int_vals, fc.op)
                    else -> true
                }
            }
            // 未知字段视为匹配
            else -> true
        }
    }

    /**
     * The single value cmp serves the six ordering and equality operators, and the list cmps
     * serves only IN and NOT_IN. For example, with value 5 and cmp 3, OP_GT gives true and OP_LTE
     * gives false.
     */
    private fun <T : Comparable<T>> compareValue(value: T, cmp: T, cmps: List<T>, op: Op): Boolean {
        return when (op) {
            Op.OP_EQUAL -> value == cmp
            Op.OP_NE -> value != cmp
            Op.OP_GT -> value > cmp
            Op.OP_GTE -> value >= cmp
            Op.OP_LT -> value < cmp
            Op.OP_LTE -> value <= cmp
            // With cmps [1, 2], the value 2 is IN and 3 is not. With an empty cmps, IN is always
            // false and NOT_IN always true.
            Op.OP_IN -> { cmps.any { it == value } }
            // Any other operator reaching this point, such as a logical one, makes the field check
            // fail.
            Op.OP_NOT_IN -> {   cmps.none { it == value } }
            else -> false
        }
    }

    /**
     * Rebuilds the snapshot from the application context each time it is called, so calling it
     * again refreshes the values later checks see.
     */
    fun initPubPara() {
        // Requires UiUtils.defaultHandler to be non-null; otherwise !! throws NullPointerException
        // before pubPara is assigned.
        pubPara = RequestBuilder.buildPubPara(RequestBuilder.createPubInput(AppContext.application, UiUtils.defaultHandler!!))
        val now = FontUtils.initialized
        // The snapshot is logged only when FontUtils.initialized is true; otherwise the rebuild
        // happens silently.
        if (now) {
            val ccpp = pubPara
            AppLog.logDebug(
                "tifyCheckerNo".substring(11, 13) + "tifyCheckerNo".substring(0, 11),
                "rrentPubParam=cu".substring(14, 16) + "rrentPubParam=cu".substring(0, 14) + ccpp
            )
        }
    }
}
