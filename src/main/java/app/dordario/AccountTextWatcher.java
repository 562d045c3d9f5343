/*
 * Formats a phone-style account field and copies it into the selected pay method: after each edit,
 * text that fails the prefix check is rebuilt as the prefix plus at most nine digits, and the
 * field's final text is stored on that method's preset account. The watcher only reads the
 * binding's search input and the adapter's list and selected index; both come from the
 * constructor. Any throwable from the callback is rethrown unchanged rather than wrapped.
 */
package app.dordario;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.ImageDiscardingListener;
import app.flags.StringAppender;
import app.ui.binding.SearchBarBindingBase;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod;
import jalsazo.camvideo.live.lib_commons.model.pay.PresetAccountModel;
import kotlin.collections.CollectionsKt;

public final class AccountTextWatcher implements TextWatcher {
    /**
     * Supplies the input whose text is rewritten and then copied into the account model.
     */
    public final SearchBarBindingBase binding;
    /**
     * Supplies the pay method list and the selected index used to find the account model to
     * update.
     */
    public final PayMethodAdapter2 adapter;

    public AccountTextWatcher(SearchBarBindingBase binding, PayMethodAdapter2 adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // An empty field is neither prefixed nor copied, so clearing the input leaves the
            // stored account unchanged.
            if (s == null || s.length() == 0) {
                return;
            }
            String text = s.toString();
            int prefixLen = 2;
            int startIdx = 2;
            int endIdx = 2;

            String prefix = "03".substring(0, prefixLen);

            boolean hasPrefix = ImageDiscardingListener.startsWithSubstring("03", startIdx, endIdx, prefix, text);

            SearchBarBindingBase binding = this.binding;
            // Rebuilds the input as the fixed prefix followed by at most nine digits.
            if (!hasPrefix) {
                TextView tv = binding.searchInput;
                StringBuilder sb = new StringBuilder();
                StringAppender.appendSubstring("03", startIdx, endIdx, prefix, sb);

                String rawText = s.toString();
                StringBuilder builder = new StringBuilder();
                // Keeps digits only, from the whole raw text, prefix characters included; for
                // example "a12b345678901" yields "12345678901", which take(9) below cuts to
                // "123456789".
                for (int i = 0; i < rawText.length(); i++) {
                    char c = rawText.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                String cleanedText = builder.toString();

                String formatted = kotlin.text.StringsKt.take(cleanedText, 9);
                sb.append(formatted);
                tv.setText(sb.toString());
                EditText searchInput = binding.searchInput;
                // Puts the cursor after the rebuilt text, so typing continues at the end instead
                // of where setText left it.
                searchInput.setSelection(searchInput.getText().length());
            }
            PayMethodAdapter2 adapter = this.adapter;
            List<PayMethod> list = adapter.payMethods;
            // getOrNull returns null for an index outside the list, such as -1 with no selection,
            // so no account is written then.
            PayMethod payMethod = CollectionsKt.getOrNull(list, adapter.selectedIndex);
            PresetAccountModel model = null;
            if (payMethod != null) {
                model = payMethod.getPresetAccountModel();
            }
            if (model != null) {
                // Reads the input again instead of using s, so the stored value is the rebuilt
                // text when a rewrite happened.
                model.setAccount(binding.searchInput.getText().toString());
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the same throwable, checked or not, so this catch changes the
            // declared type only and does not swallow anything.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
