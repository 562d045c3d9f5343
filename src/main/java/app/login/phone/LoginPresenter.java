/*
 * Presenter contract for phone login: submitting credentials, requesting a code, forwarding
 * activity results and checking a phone number.
 */
package app.login.phone;

import android.content.Intent;

import app.base2.Destroyable;

public interface LoginPresenter extends Destroyable<LoginView> {
    void login(String phone, String areaCode, String code, String sign, String timestamp, boolean remember);
    void requestVerifyCode();
    void handleResult(int requestCode, int resultCode, Intent data);
    void checkPhone(String phone);
}
