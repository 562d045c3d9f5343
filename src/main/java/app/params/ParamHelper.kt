package app.params

import app.analytics4.EventLogger
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo

/**
 * Puts an event's duration (or count) parameter. The next key comes back as it is given (it decodes
 * nothing), for the caller's following putParam.
 */
object ParamHelper {
    @JvmStatic
    fun putDuration(duration: Long, logger: EventLogger, key: String, nextKey: String): String {
        logger.putParam(key, duration.toString())
        return nextKey
    }

    @JvmStatic
    fun putInt(value: Int, logger: EventLogger, key: String, nextKey: String): String {
        logger.putParam(key, value.toString())
        return nextKey
    }

    /** Puts a text parameter under key and hands back the next key, as the other puts do. */
    @JvmStatic
    fun chainParam(value: String, logger: EventLogger, key: String, nextKey: String): String {
        logger.putParam(key, value)
        return nextKey
    }

    /** Puts value under key and nextValue under nextKey (an event's type, then the id it is about). */
    @JvmStatic
    fun putTypeAndValue(value: String, logger: EventLogger, key: String, nextKey: String, nextValue: String?) {
        logger.putParam(key, value)
        logger.putParam(nextKey, nextValue)
    }

    /** Puts the call's tag id under key (the call_tag_id parameter of the call events). */
    @JvmStatic
    fun putCallTag(info: CallExtraInfo, logger: EventLogger, key: String, nextKey: String): String {
        logger.putParam(key, info.callTagId)
        return nextKey
    }
}
