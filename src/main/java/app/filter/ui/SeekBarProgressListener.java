/*
 * Slider listener that turns progress into a fraction by dividing by 100 and pushes it to the
 * fragment and to the style controller's selectedValue, but only while the adapter model has a
 * chosen item. onProgressChanged updates primaryValue, secondaryValue, the subtitle and styleValue
 * on every step. onStopTrackingTouch logs the final progress, makes the same updates, and then
 * reports the change through the fragment with the chosen item's label and the model's typeName.
 * Touch start does nothing.
 */
package app.filter.ui;

import android.widget.SeekBar;

import app.beauty.adapter.BeautyTabAdapter;

import app.beauty.model.BeautyTabModel;

import app.beauty.prefs.StyleSelectorScreen;

import app.config13.Logger2;

import logging.ComboLogger;

import app.ui.resource.ServiceLocator;

import cMP.u;

import strings.StringAssembler;

import ui.beauty.databinding.FragmentBeautyBinding;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentBeautyBinding b;
    public final BeautyTabAdapter adapter;
    public final FilterFragment fragment;

    public SeekBarProgressListener(FragmentBeautyBinding fragmentBeautyBinding, BeautyTabAdapter beautyTabAdapter, FilterFragment beautyFragment) {
        this.adapter = beautyTabAdapter;
        this.fragment = beautyFragment;
        this.b = fragmentBeautyBinding;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        String logTag = Logger2.logTag;
        String face = "-facedq".substring(0, 5);
        String tag = "-facedq".substring(5, 7).concat(face);
        StringBuilder builder = new StringBuilder();
        StringAssembler.appendParts("StopTrackingTouch progress=on", 27, 29, "StopTrackingTouch progress=on".substring(0, 27), builder);
        ComboLogger.appendAndLog(builder, progress, tag);
        BeautyTabModel model = this.adapter.getModel();
        String typeName = model.typeName;
        int selectedIndex = model.selectedIndex;
        // A negative selectedIndex, such as the -1 set by ConfirmRestoreClickListener, means no
        // item is chosen, so the release is only logged.
        if (selectedIndex >= 0) {
            // For example, progress 35 becomes 0.35 here, while the subtitle below shows the raw
            // 35.
            double progress2 = progress * 1.0 / 100;
            // secondaryValue is read from seekBar, while primaryValue comes from the bar that
            // raised the event; the two differ only if this listener is on another bar.
            double progress3 = this.b.seekBar.getProgress() * 1.0 / 100;
            this.fragment.secondaryValue = progress3;
            this.fragment.primaryValue = progress2;
            this.b.subtitleText.setText(String.valueOf(progress));
            StyleSelectorScreen styleSelectorScreen = this.fragment.getStyleController();
            if (styleSelectorScreen != null) {
                u renderer = styleSelectorScreen.selectedValue;
                // styleValue is written only when approxEquals finds the new fraction different
                // from the current one. A null selectedValue is compared as 0.0 and then skipped
                // by the null check.
                if (!ServiceLocator.approxEquals(progress2, renderer != null ? renderer.styleValue : 0.0)) {
                    u renderer2 = styleSelectorScreen.selectedValue;
                    if (renderer2 != null) {
                        renderer2.styleValue = progress2;
                    }
                }
            }
            // reportChange runs only here, once per release, and not on every progress step.
            this.fragment.reportChange(this.adapter.getModel().getFaceBeautyList().get(selectedIndex).labelRes, typeName);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        BeautyTabModel model = this.adapter.getModel();
        String typeName = model.typeName;
        if (model.selectedIndex >= 0) {
            double progress = i * 1.0 / 100;
            double progress2 = this.b.seekBar.getProgress() * 1.0 / 100;
            this.fragment.secondaryValue = progress2;
            this.fragment.primaryValue = progress;
            this.b.subtitleText.setText(String.valueOf(i));
            StyleSelectorScreen styleSelectorScreen = this.fragment.getStyleController();
            if (styleSelectorScreen != null) {
                u renderer = styleSelectorScreen.selectedValue;
                if (!ServiceLocator.approxEquals(progress, renderer != null ? renderer.styleValue : 0.0)) {
                    u renderer2 = styleSelectorScreen.selectedValue;
                    if (renderer2 != null) {
                        renderer2.styleValue = progress;
                    }
                }
            }
        }
    }
}
