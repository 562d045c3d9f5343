/*
 * A Material bottom-sheet dialog that shows a DateTimePicker and passes the chosen time to a
 * listener. The constructor fills DialogParams with defaults. Callers can change params until the
 * dialog is first shown, because onCreate reads params only then. onStart expands the sheet fully.
 * The picker's change listener keeps selectedMillis current. A click on the confirm view hands
 * that value to params.listener, while a click on the title only closes the dialog.
 */
package app.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker;

public final class DateTimeBottomSheet extends BottomSheetDialog implements View.OnClickListener {

    public TextView title;
    public TextView confirmButton;
    public DateTimePicker picker;
    public TextView messageView;
    public LinearLayout container;
    public DialogParams params;
    /**
     * Starts at 0 and is set only by the picker's change listener.
     */
    public long selectedMillis;
    /**
     * Stays null until onCreate, so onStart checks it before use.
     */
    public BottomSheetBehavior<FrameLayout> sheetBehavior;

    /**
     * 构造传入的默认参数
     */
    public DateTimeBottomSheet(@NonNull Context context) {
        super(context);
        // params has no initializer, so a new instance gets its default title and confirm text
        // from string resources here.
        if (params == null) {
            DialogParams params = new DialogParams();
            params.context = context;
            params.title = context.getString(R.string.r5y);
            params.confirmText = context.getString(R.string.r65);
            params.yearLabel = StringDecoder.decode("");
            params.monthLabel = StringDecoder.decode("");
            params.dayLabel = StringDecoder.decode("");
            this.params = params;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.n8k);
        super.onCreate(savedInstanceState);

        // The design_bottom_sheet FrameLayout is Material's sheet container. Making it transparent
        // lets the container's own drawable show. BottomSheetBehavior.from throws if this view has
        // no BottomSheetBehavior in its layout params.
        FrameLayout sheetView = (FrameLayout) getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        sheetView.setBackgroundColor(Color.TRANSPARENT);
        title = findViewById(R.id.kbg);
        confirmButton = findViewById(R.id.kbk);
        picker = findViewById(R.id.kam);
        messageView = findViewById(R.id.isz);
        container = findViewById(R.id.h8g);
        sheetBehavior = BottomSheetBehavior.from(sheetView);

        // 设置上下左右边距
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(container.getLayoutParams());
        l.setMargins(0, 0, 0, 0);
        container.setLayoutParams(l);
        // 底部布局设置背景
        container.setBackgroundResource(R.drawable.gyt);

        DialogParams params = this.params;
        // The message is set only when it is non-empty; otherwise the text from the layout stays.
        if (!TextUtils.isEmpty(params.messageText)) {
            messageView.setText(params.messageText);
        }
        if (title != null) {
            title.setText(params.title);
        }
        if (confirmButton != null) {
            confirmButton.setText(params.confirmText);
        }
        // 处理 picker
        picker.showLabels = true;
        picker.updateLabels();
        picker.yearLabel = params.yearLabel;
        picker.monthLabel = params.monthLabel;
        picker.dayLabel = params.dayLabel;
        // Called a second time so that the labels assigned just above are applied.
        picker.updateLabels();
        // The default is written back into params, so a dialog rebuilt from the same params keeps
        // it.
        if (params.displayTypes == null) {
            params.displayTypes = new int[]{0, 1, 2};
        }
        picker.setDisplayType(params.displayTypes);
        // These limits and the default are long fields that are 0 unless the caller sets them.
        picker.setMinMillisecond(params.minMillis);
        picker.setMaxMillisecond(params.maxMillis);
        picker.setDefaultMillisecond(params.defaultMillis);
        picker.setTextSize(15);
        // 0 means no theme color, so the picker and button keep their own colors. This also means
        // a fully transparent color cannot be chosen.
        if (params.themeColor != 0) {
            picker.setThemeColor(params.themeColor);
            confirmButton.setTextColor(params.themeColor);
        }

        // 事件处理
        title.setOnClickListener(this);
        // The title and the confirm view share this listener; onClick tells them apart by view id.
        confirmButton.setOnClickListener(this);
        // The picker reports its shown date as soon as the listener is set, and again on every
        // change, so selectedMillis always holds the shown time.
        picker.setOnDateTimeChangedListener((timeMillis) -> selectedMillis = timeMillis);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanded state shows the whole sheet rather than its collapsed peek height.
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Only the confirm view calls the listener, and only when one is set. Any other click just
        // closes the dialog.
        if (v.getId() == R.id.kbk && params != null && params.listener != null) {
            params.listener.onTimeSelected(selectedMillis);
        }
        dismiss();
    }

    /**
     * 参数
     */
    public static final class DialogParams {

        /**
         * When null, onCreate uses {0, 1, 2}.
         */
        public int[] displayTypes;
        public long defaultMillis;
        public long minMillis;
        public long maxMillis;
        /**
         * 0 means unset; see onCreate.
         */
        public @ColorInt int themeColor;
        public String messageText;
        public String title;
        public String confirmText;
        public String yearLabel;
        public String monthLabel;
        public String dayLabel;

        /**
         * When null, confirm only closes the dialog.
         */
        public DateSelectListener listener;
        public Context context;
    }

    /**
     * 点击 OK 之后的监听器
     */
    @FunctionalInterface
    public interface DateSelectListener {
        /**
         * 选中事件的回调
         * @param timeMillis 时间戳
         */
        void onTimeSelected(long timeMillis);
    }
}
