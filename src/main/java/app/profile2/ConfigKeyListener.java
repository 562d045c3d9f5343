/*
 * Wraps another ChoiceCallback so that a selection is cached and forwarded only when the view
 * model knows the chosen key.
 */
package app.profile2;

import app.dialog3.ChoiceCallback;
import java.util.HashMap;

public final class ConfigKeyListener implements ChoiceCallback {
    public final UserProfileViewModel viewModel;
    public final ChoiceCallback next;

    public ConfigKeyListener(UserProfileViewModel viewModel, ChoiceCallback callback) {
        this.viewModel = viewModel;
        this.next = callback;
    }

    @Override
    public final void onSelected(String key) {
        UserProfileViewModel viewModel = this.viewModel;
        String value = viewModel.settingValues.get(key);
        // A key absent from settingValues, or mapped to null, is dropped: nothing is cached and
        // next is never called.
        if (value != null) {
            HashMap<String, String> cachedValues = viewModel.cachedValues;
            String head = "ucationed".substring(0, 7);
            // The value is stored under one fixed key, so each accepted selection overwrites the
            // previous cached entry.
            cachedValues.put("ucationed".substring(7, 9).concat(head), value);
            this.next.onSelected(key);
        }
    }
}
