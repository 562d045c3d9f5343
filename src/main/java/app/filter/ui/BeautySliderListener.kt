/*
 * Turns seek bar movement on the beauty panel into values on a FilterFragment, choosing a branch
 * by the adapter model's tab type. Progress is scaled to a fraction and written to the face style
 * controller, a make-up item, or a filter or LUT item, and the fragment's primaryValue and
 * secondaryValue are set to match. onProgressChanged applies values while the user drags.
 * onStopTrackingTouch logs the final progress, applies the same updates again and then reports the
 * change with the selected item's label resource and the type.
 */
package app.filter.ui

import android.widget.SeekBar
import app.beauty.adapter.BeautyTabAdapter
import app.beauty.model.BeautyTabModel
import logging.ComboLogger
import app.ui.resource.ServiceLocator
import text.TextParts
import ui.beauty.databinding.FragmentBeautyBinding

class BeautySliderListener(
    val binding: FragmentBeautyBinding,
    val adapter: BeautyTabAdapter,
    val sourceKey: FilterFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val type = adapter.model.typeName
        val position = adapter.model.selectedIndex
        var scene = 0

        // A negative selectedIndex skips every update, including the value text.
        if (position >= 0) {
            binding.valueText.text = progress.toString()
            // Progress is scaled to a fraction; for example, a progress of 75 gives 0.75.
            val value = progress * 1.0 / 100
            if (type == BeautyTabModel.faceType) {
                sourceKey.styleController?.let {
                    // The parameter is only written when it differs beyond the tolerance of
                    // approxEquals, which avoids redundant updates on repeated callbacks. A null
                    // style value is compared as 0.0.
                    if (!ServiceLocator.approxEquals(value, it.selectedValue?.filterValue ?: 0.0)) {
                        it.selectedValue?.filterValue = value
                    }
                }
                scene = adapter.model.faceBeautyList[position].labelRes
                sourceKey.secondaryValue = value
                // In this branch secondaryValue comes from the callback's progress, while
                // primaryValue is read from seekBarView's own progress.
                sourceKey.primaryValue =
                    binding.seekBarView.progress * 1.0 / 100
            } else if (type == BeautyTabModel.makeUpType) {
                FilterFragment.storeItemValue(sourceKey, adapter.model, value)
                scene = adapter.model.makeUpList[position].labelRes
                // Only face-beauty keeps a nonzero secondaryValue; the other tabs reset it to 0.0.
                sourceKey.secondaryValue = 0.0
                sourceKey.primaryValue = value
            } else if (type == BeautyTabModel.filterType || type == BeautyTabModel.lutType) {
                FilterFragment.applyProgressToItem(sourceKey, adapter.model, value)
                scene = adapter.model.filterList[position].labelRes
                sourceKey.secondaryValue = 0.0
                sourceKey.primaryValue = value
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val progress = seekBar.progress
        val tagPrefix = "-facedq".substring(0, 5)
        val tag = "-facedq".substring(5, 7) + tagPrefix
        val builder = StringBuilder()
        TextParts.appendSplit(
            "StopTrackingTouch progress=on", 27, 29,
            "StopTrackingTouch progress=on".substring(0, 27), builder
        )
        // The final progress is logged before any value is applied.
        ComboLogger.logWithInt(builder, progress, tag)

        val type = adapter.model.typeName
        val position = adapter.model.selectedIndex
        // Stays 0 if the type matches no branch, and that 0 is then passed to reportChange.
        var scene = 0

        if (position >= 0) {
            binding.valueText.text = progress.toString()

            val value = progress * 1.0 / 100

            if (type == BeautyTabModel.faceType) {
                sourceKey.styleController?.let {

                    // This is the same tolerance check as in onProgressChanged, so releasing the
                    // bar at the value the last drag callback already set does not write it again.
                    if (!ServiceLocator.approxEquals(value, it.selectedValue?.filterValue ?: 0.0)) {

                        it.selectedValue?.filterValue = value
                    }

                }
                scene = adapter.model.faceBeautyList[position].labelRes
                sourceKey.secondaryValue = value
                sourceKey.primaryValue =
                    binding.seekBarView.progress * 1.0 / 100
            } else if (type == BeautyTabModel.makeUpType) {
                FilterFragment.storeItemValue(sourceKey, adapter.model, value)
                scene = adapter.model.makeUpList[position].labelRes
                sourceKey.secondaryValue = 0.0
                sourceKey.primaryValue = value
            } else if (type == BeautyTabModel.filterType || type == BeautyTabModel.lutType) {
                FilterFragment.applyProgressToItem(sourceKey, adapter.model, value)
                scene = adapter.model.filterList[position].labelRes
                sourceKey.secondaryValue = 0.0
                sourceKey.primaryValue = value
            }
            // A report is sent only on release and only when selectedIndex is non-negative, so
            // dragging alone never reports.
            sourceKey.reportChange(scene, type)
        }
    }
}
