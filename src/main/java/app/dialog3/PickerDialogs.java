/*
 * Builds date/time bottom sheets and a wheel list picker. The time pickers fill a
 * DateTimeBottomSheet.DialogParams with a message, theme color, confirm label and listener, may
 * bound the selectable range, and relay the picked time to a TimeSelectCallback that may be null.
 * createTimePicker returns its sheet without showing it, while showTimePicker shows a new sheet
 * built around the configured params. showWheelPicker inflates its own layout, fills a WheelView
 * from the list and hands the choice to a ChoiceCallback.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.datepicker.DateTimeBottomSheet;
import app.earn.withdraw.WithdrawRecordFragment;
import app.files.SystemUtils;
import app.picker.WheelPickerConfirm;
import app.ui3.CommonClickListener;
import app.wheel.WheelAdapter;

import com.jalsazo.lib.images.InflaterHelper;

import java.util.Collection;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.thirdlib.pickerview.view.WheelView;

public final class PickerDialogs {

    /**
     * Configures a sheet for the fragment and leaves showing it to the caller. Each null bound
     * keeps the value the params already hold, so passing all three as null leaves the sheet's own
     * range.
     */
    public static final DateTimeBottomSheet createTimePicker(WithdrawRecordFragment fragment, TimeSelectCallback callback, Long maxMillis, Long defaultMillis, Long minMillis) {
        DateTimeBottomSheet dateTimeBottomSheet = new DateTimeBottomSheet(fragment);
        DateTimeBottomSheet.DialogParams dialogParams = dateTimeBottomSheet.params;
        // All configuration is skipped if the sheet has no params, and the sheet is still
        // returned.
        if (dialogParams != null) {
            dialogParams.messageText = fragment.getString(R.string.r6x);
            dialogParams.themeColor = fragment.getColor(R.color.cjh);
            TimeSelectListener listener = new TimeSelectListener(callback);
            String confirmText = dialogParams.context.getString(R.string.r65);
            dialogParams.listener = listener;
            dialogParams.confirmText = confirmText;
            if (maxMillis != null) {
                dialogParams.maxMillis = maxMillis.longValue();
            }
            if (defaultMillis != null) {
                dialogParams.defaultMillis = defaultMillis.longValue();
            }
            if (minMillis != null) {
                dialogParams.minMillis = minMillis.longValue();
            }
        }
        return dateTimeBottomSheet;
    }

    /**
     * Shortcut for showTimePicker with limitRange true and display types 0, 1 and 2.
     */
    public static void showDefaultTimePicker(Context context, TimeSelectCallback callback) {
        showTimePicker(
                context,
                callback,
                true,
                SystemUtils.toArrayList(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2)})
        );
    }

    /**
     * Configures and shows a time picker for any Context. When limitRange is false, the params
     * keep their existing bounds and default.
     */
    public static final void showTimePicker(Context context, final TimeSelectCallback callback, boolean limitRange, List<Integer> list) {
        DateTimeBottomSheet dateTimeBottomSheet = new DateTimeBottomSheet(context);
        DateTimeBottomSheet.DialogParams dialogParams = dateTimeBottomSheet.params;
        if (dialogParams != null) {
            dialogParams.messageText = context.getString(R.string.r6x);
            // The list becomes the int array that picks which wheels appear.
            dialogParams.displayTypes = kotlin.collections.CollectionsKt.toIntArray((Collection<Integer>) list);
            dialogParams.themeColor = context.getColor(R.color.cjh);
            // The listener reads callback at selection time and drops the result when callback is
            // null, so callers may pass null.
            DateTimeBottomSheet.DateSelectListener listener = new DateTimeBottomSheet.DateSelectListener() {
                @Override
                public final void onTimeSelected(long j) {
                    TimeSelectCallback timeSelectCallback = callback;
                    if (timeSelectCallback != null) {
                        timeSelectCallback.onTimeSelected(j);
                    }
                }
            };
            String confirmText = dialogParams.context.getString(R.string.r65);
            dialogParams.listener = listener;
            dialogParams.confirmText = confirmText;
            if (limitRange) {
                // Range between about 18 and 80 years before now
                long maxMillis = System.currentTimeMillis() - 568080000000L;
                long minMillis = System.currentTimeMillis() - 2524521600000L;
                dialogParams.maxMillis = maxMillis;
                dialogParams.defaultMillis = maxMillis;
                dialogParams.minMillis = minMillis;
            }

            // A second sheet is created on the params' context and given the filled params, and
            // that sheet is the one shown; the first sheet only served to obtain the params.
            DateTimeBottomSheet dateTimeBottomSheet2 = new DateTimeBottomSheet(dialogParams.context);
            dateTimeBottomSheet2.params = dialogParams;
            dateTimeBottomSheet2.show();
        }
    }

    /**
     * Shows a bottom wheel picker over list, starting at selectedIndex, and returns the dialog.
     * The confirm button receives the list, the wheel, the dialog and the listener through
     * WheelPickerConfirm.
     */
    public static final LtrDialog showWheelPicker(Context context, List list, int selectedIndex, ChoiceCallback listener, String comfirmText) {
        View inflate = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n76, null);
        final LtrDialog dialog = DialogHelper.showBottomDialog(context, inflate, false, 28);
        WheelView wheelView = inflate.findViewById(R.id.iun);
        final Button cancelBtn = inflate.findViewById(R.id.k5o);
        Button confirmBtn = inflate.findViewById(R.id.k5r);

        // A null or empty label leaves the layout's own confirm text.
        if (comfirmText != null && comfirmText.length() != 0) {
            confirmBtn.setText(comfirmText);
        }
        
        cancelBtn.setOnClickListener(new CommonClickListener(dialog, 7));
        confirmBtn.setOnClickListener(new WheelPickerConfirm(list, wheelView, dialog, listener, 1));
        
        wheelView.setTextSize(20.0f);
        // Max text width is set to the screen width in pixels, taken from the display metrics.
        wheelView.setMaxTextWidth(context.getResources().getDisplayMetrics().widthPixels);
        wheelView.setLineSpacingMultiplier(2.0f);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(selectedIndex);
        WheelAdapter adapter = new WheelAdapter();
        // The adapter holds the caller's list itself, so the list passed in is the one the wheel
        // displays.
        adapter.items = list;
        wheelView.setAdapter(adapter);
        
        // The view is set as the content again after configuration, and the dialog is made
        // cancelable by back press and outside touch before it shows.
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        return dialog;
    }
}
