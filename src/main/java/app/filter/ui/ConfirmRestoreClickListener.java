/*
 * Confirm handler for the restore dialog that ShowDialogClickListener builds. When the fragment
 * has a tab adapter, it restores the default validator and every primary and secondary filter item
 * that has a default value, then commits and saves them. It then reapplies styles, sets each tab's
 * selectedIndex to -1, selects tab 0 and redraws the fragment's tab adapter. The dialog is
 * dismissed and the 600 ms lockout starts whether or not any reset ran.
 */
package app.filter.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base3.LtrDialog;

import app.beauty.adapter.TabAdapter;

import app.beauty.model.BeautyTabModel;

import app.beauty.prefs.BeautyValueStore;

import app.beauty.prefs.StyleSelectorScreen;

import app.config13.Logger2;

import app.beauty.model.FilterItem;

import app.beauty.model.FilterValue;

import prefs.ValidatorPrefs;

import providers.BindingTagValidator;

import factories.AudioProfileHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConfirmRestoreClickListener implements View.OnClickListener {
    public final FilterFragment fragment;
    public final View target;
    public final LtrDialog dialog;

    public ConfirmRestoreClickListener(View view, FilterFragment beautyFragment, LtrDialog ltrDialog) {
        this.target = view;
        this.fragment = beautyFragment;
        this.dialog = ltrDialog;
    }

    // Restores default beauty values, clears the makeup selection and closes the dialog.
    @Override
    public final void onClick(View view) {
        View target = this.target;
        target.setClickable(false);
        FilterFragment beautyFragment = this.fragment;
        TabAdapter tabAdapter = beautyFragment.getToolAdapter();
        if (tabAdapter != null) {
            String logTag = Logger2.logTag;
            Logger2.logInfo("Fa".concat("ceBeautyFragment"), "dq".concat("-face restoreBeauty"));
            BeautyValueStore beautyValueStore = beautyFragment.getEffectManager();
            if (beautyValueStore != null) {
                BindingTagValidator bindingTagValidator = BeautyValueStore.currentValidator;
                BindingTagValidator bindingTagValidator2 = BeautyValueStore.defaultValidator;
                // The validator is pushed to the render kit only when it changes, so an unchanged
                // default causes no reapply.
                if (bindingTagValidator != bindingTagValidator2) {
                    BeautyValueStore.currentValidator = bindingTagValidator2;
                    // applyParam is called only after currentValidator has been updated, so both
                    // hold the same default validator.
                    AudioProfileHolder.PROVIDER.get().applyParam(BeautyValueStore.currentValidator);
                }
                ArrayList<FilterItem> primaryItems = BeautyValueStore.primaryItems();
                ArrayList<FilterItem> secondaryItems = BeautyValueStore.secondaryItems();
                HashMap<String, FilterValue> defaultValues = BeautyValueStore.defaultValues();
                // An item whose name has no entry in defaultValues keeps its current value; it is
                // skipped, not set to 0.
                for (FilterItem next : primaryItems) {
                    String name = next.name;
                    FilterValue filterValue = defaultValues.get(name);
                    if (filterValue != null) {
                        beautyValueStore.setValue(filterValue.value, name);
                    }
                }
                for (FilterItem next2 : secondaryItems) {
                    String name2 = next2.name;
                    FilterValue filterValue2 = defaultValues.get(name2);
                    if (filterValue2 != null) {
                        beautyValueStore.setValue(filterValue2.value, name2);
                    }
                }
                // commit is called once after both loops instead of once per item. The default
                // validator is then passed to ValidatorPrefs.save even when it was already
                // current.
                BeautyValueStore.commit();
                ValidatorPrefs.save(bindingTagValidator2);
            }
            String logTag2 = Logger2.logTag;
            Logger2.logInfo("Fa".concat("ceBeautyFragment"), "dq".concat("-face restoreMakeUp"));
            // Makeup is reapplied through applyStyles only when the fragment has a style
            // controller; the beauty values above are reset whether or not it has one.
            StyleSelectorScreen styleSelectorScreen = beautyFragment.getStyleController();
            if (styleSelectorScreen != null) {
                styleSelectorScreen.applyStyles();
            }
            Iterator<BeautyTabModel> iterator = tabAdapter.tabs.iterator();
            while (iterator.hasNext()) {
                // -1 marks a tab with no chosen item, the value that SeekBarProgressListener rules
                // out with its selectedIndex >= 0 check before applying slider changes.
                iterator.next().selectedIndex = -1;
            }
            beautyFragment.selectTab(0);
            RecyclerView.Adapter itemAdapter = beautyFragment.getTabAdapter();
            if (itemAdapter != null) {
                itemAdapter.notifyDataSetChanged();
            }
        }
        this.dialog.dismiss();
        target.postDelayed(new ConfirmClickReset(target), 600);
    }
}
