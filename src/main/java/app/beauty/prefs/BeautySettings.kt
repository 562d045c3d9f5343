/*
 * Holds the beauty panel's state: three controllers built at construction, plus flags restored
 * from the last selected effect type saved in KvStore. The init block reads that type, falling
 * back to BeautyTabModel.filterType, logs it, and sets flags per type. BeautyChangeListener is
 * handed to BeautyValueStore and only writes log lines.
 */
package app.beauty.prefs

import common.BoolLogAppender
import app.media.GammaConverter
import app.media.SwitchFactory
import app.config13.Logger2 as Logger
import logutil.IntLogAppender
import app.kv.KvStore
import app.beauty.model.BeautyTabModel
import textutil.SliceAppender
import textutil.TagFormatter

class BeautySettings {

    companion object {
        /**
         * Because % binds tighter than -, split evaluates to 3 - 2 = 1.
         */
        @JvmField
        val LOG_TAG: String = StringBuilder().let { builder ->
            val split = 3 - 2 % 3
            SliceAppender.appendSlices("-dq", split, 3, "-dq".substring(0, split), builder)
            TagFormatter.format(BeautySettings::class.java, builder)
        }
    }

    val stateHolder = StyleSelectorScreen(SwitchFactory(5))

    val filterController = BeautyValueStore(BeautyChangeListener())

    val faceBeautyController = ItemSelectorScreen(GammaConverter(8))

    /**
     * Default used only until init replaces it with the stored type.
     */
    var selectedEffect: String = BeautyTabModel.filterType

    var isFilterOff: Boolean = false

    var enabled = true

    var isEnhanced = false

    init {
        val key = "cu" + "rrentDataType"
        val sp = KvStore.getString(key)
        selectedEffect = sp ?: BeautyTabModel.filterType
        Logger.logInfo(LOG_TAG, "onEffectSelected=$selectedEffect,position=0")
        val type = selectedEffect
        // The makeup type and any unmatched type leave every flag at its default.
        when (type) {
            BeautyTabModel.faceType -> {
                isFilterOff = false
            }
            BeautyTabModel.makeUpType -> {
            }

            BeautyTabModel.filterType -> {
                enabled = true
            }

            BeautyTabModel.lutType -> {
                enabled = true
            }

            BeautyTabModel.propType -> {
                isEnhanced = true
            }
        }
    }


    class BeautyChangeListener : BeautyValueStore.Listener {
        /**
         * Only enabling is logged; a disable event produces no output.
         */
        override fun onFaceBeautyChanged(enable: Boolean) {
            if (enable) {
                val builder = StringBuilder()
                SliceAppender.appendSlices(
                    "FaceBeautyEnable=on", 17, 19, "FaceBeautyEnable=on".substring(0, 17), builder
                )
                BoolLogAppender.appendAndLog(builder, enable, LOG_TAG)
            }
        }

        /**
         * Every filter change is logged with its type number.
         */
        override fun onFilterChanged(type: Int) {
            val builder = StringBuilder()
            SliceAppender.appendSlices(
                "FilterSelected,res=on", 19, 21, "FilterSelected,res=on".substring(0, 19), builder
            )
            IntLogAppender.appendAndLog(builder, type, LOG_TAG)
        }

    }
}
