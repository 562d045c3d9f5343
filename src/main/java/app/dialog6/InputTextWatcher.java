/*
 * Keeps a private room's title in step with its input field. After every edit, the field text goes
 * through TextUtil.trim and the result is pushed into the host view model's titleState, when there
 * is a view model. The same result is also written into the binding's titleText view. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package app.dialog6;

import android.text.Editable;
import android.text.TextWatcher;

import app.livedata.CountLiveObservable;

import app.gameroom.viewmodel.PrivateRoomViewModel;
import app.text.TextUtil;
import app.ui.binding2.AbstractLiveRoomBinding;

public final class InputTextWatcher implements TextWatcher {
    public final PrivateRoomNameDialog host;

    public InputTextWatcher(PrivateRoomNameDialog host) {
        this.host = host;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        CountLiveObservable titleState;
        AbstractLiveRoomBinding binding = null;
        // The text is read fresh from the input field on each change, and this one trimmed value
        // feeds both titleState and titleText.
        String inputText = TextUtil.trim(host.binding.inputField.getText().toString()).toString();
        PrivateRoomViewModel privateRoomViewModel = host.viewModel;
        // A missing view model skips only the titleState update; the title view is still set
        // below.
        if (privateRoomViewModel != null) {
            titleState = privateRoomViewModel.titleState;
        } else {
            titleState = null;
        }
        if (titleState != null) {
            titleState.setValue(inputText);
        }
        AbstractLiveRoomBinding currentBinding = host.binding;
        if (currentBinding != null) {
            binding = currentBinding;
        }
        binding.titleText.setText(inputText);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
