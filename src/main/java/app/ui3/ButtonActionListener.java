/*
 * Performs one of four click actions, chosen by the kind code fixed at construction, and casts the
 * shared target to the type that action needs. Kind 0 finishes the account settings screen. Kind 1
 * collects the ids of the selected list items and asks for confirmation. Kind 2 leaves the preview
 * screen, or asks first while an upload runs. Any other kind records a form field's text in
 * RegionFlag.MMAP_KEYS. A target whose type does not match its kind fails with a
 * ClassCastException when clicked.
 */
package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.anchor.income.ContentListFragment;
import app.base3.BaseActivity;
import app.call.TextResHelper;
import app.config13.ToastUtil;
import app.debug.UiHelper;
import app.dialog3.ConfirmDialogs;
import app.locale.RegionFlag;
import app.live.user.PreviewActivity;
import app.ui.binding.FormBinding;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentData;

// Class: ButtonActionListener

public final class ButtonActionListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 goes to the form branch.
     */
    public final int kind;
    /**
     * Declared as Object so one class can serve several screens; its runtime type must match kind.
     */
    public final Object target;

    public ButtonActionListener(Object obj, int k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        Object obj = this.target;
        switch (k) {
            case 0:
                BaseActivity settingsActivity = (AccountSettingsFragment) obj;
                String str = AccountSettingsFragment.Companion.getLogTag();
                settingsActivity.finish();
                return;
            case 1:
                ContentListFragment contentList = (ContentListFragment) obj;
                int i = ContentListFragment.DEFAULT_INDEX;
                ArrayList<String> arrayList = new ArrayList<>();
                // Only items marked selected that have a non-null id are kept. For example, three
                // selected items, one of them with a null id, give a two-element list.
                Iterator<ContentData> iterator = contentList.getAdapter().data.iterator();
                while (iterator.hasNext()) {
                    ContentData data = iterator.next();
                    if (data.isSelect()) {
                        String itemId = data.getItemId();
                        if (itemId != null) {
                            arrayList.add(itemId);
                        }
                    }
                }
                // With no selected ids the click does nothing, and no dialog appears.
                if (!arrayList.isEmpty()) {
                    int color = contentList.getColor(R.color.fmr);
                    // SubmitListLambda is handed to the dialog together with the screen and the
                    // collected id list.
                    ConfirmDialogs.showConfirmDialog$default(contentList, TextResHelper.getStringById(R.string.r9k), null, new SubmitListLambda(contentList, arrayList), color, null, null, 992);
                    return;
                }
                return;
            case 2:
                PreviewActivity previewActivity = (PreviewActivity) obj;
                // isUpload decides whether leaving needs a confirmation step or finishes the
                // activity at once.
                if (previewActivity.isUpload) {
                    previewActivity.showExitConfirm();
                    return;
                } else {
                    previewActivity.finish();
                    return;
                }
            default:
                FormBinding form = (FormBinding) obj;
                Handler handler = UiHelper.mainHandler;
                // Any exception from reading the field, storing the text or showing the toast is
                // printed and swallowed, so it never escapes the click.
                try {
                    EditText editText = form.nameField;
                    Editable editable = editText != null ? editText.getText() : null;
                    String str2 = editable != null ? editable.toString() : null;
                    // A null field, a null Editable or empty text stores nothing and shows no
                    // toast.
                    if (str2 != null && str2.length() != 0) {
                        // The typed text becomes the key, and the value is a fixed string built by
                        // concatenation.
                        RegionFlag.MMAP_KEYS.put(str2, "en".concat("tertain_sns_cha"));
                        ToastUtil.showLong("ch".concat("a success:") + str2);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
