/*
 * Filters ProfileEditActivity's tag list as the user types. afterTextChanged trims the EditText's
 * current text and hands setNewData either the adapter's full items, when the query is empty, or a
 * new list of the items that match it. It reads the EditText itself rather than the Editable
 * argument, and the other two TextWatcher callbacks do nothing.
 */
package app.ui3;

import app.anchor.income.ProfileEditActivity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import app.dordario.SelectableTagAdapter;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchTextWatcher implements TextWatcher {

    public final ProfileEditActivity activity;

    public SearchTextWatcher(ProfileEditActivity profileEditActivity) {
        this.activity = profileEditActivity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CharSequence trimmed;
        ProfileEditActivity profileEditActivity = this.activity;
        EditText editText = profileEditActivity.editText;
        // Nothing changes when editText, its text or the trimmed result is null.
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null && (trimmed = StringUtils.trim(text)) != null) {
                String itemText = trimmed.toString();
                if (itemText != null) {
                    SelectableTagAdapter tagAdapter = profileEditActivity.tagAdapter;
                    SelectableTagAdapter adapter = tagAdapter;
                    if (tagAdapter == null) {
                        adapter = null;
                    }
                    adapter.getClass();
                    boolean empty = TextUtils.isEmpty(itemText);
                    // items stays the source list: an empty query hands it back whole, and any
                    // other query copies matches out of it.
                    ArrayList arrayList = adapter.items;
                    if (empty) {
                        adapter.setNewData(arrayList);
                        return;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // Matches keep their order from items, so if the first and third of three
                        // items match, the new list is those two in that order.
                        if (StringUtils.contains(str, itemText, false)) {
                            arrayList2.add(str);
                        }
                    }
                    adapter.setNewData(arrayList2);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
