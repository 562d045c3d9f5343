/*
 * View contract for phone login: loading state, toasts, phone errors, clearing input, a seconds
 * countdown and auto-filling a code.
 */
package app.login.phone;

import app.base2.DestroyableConsumer;

public interface LoginView extends DestroyableConsumer<LoginPresenter> {
    void showLoading();
    void dismissLoading();
    void showToast(String msg);
    void showPhoneError(String err);
    void clearInput();
    void showCountdown(int seconds);
    void fillCode(String code);
}
