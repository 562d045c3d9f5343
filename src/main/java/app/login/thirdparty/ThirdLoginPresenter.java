/*
 * Presenter contract for third-party login: country selection, phone input and validation, and
 * starting a third-party login.
 */
package app.login.thirdparty;

import app.base2.Destroyable;
import jalsazo.camvideo.live.lib_commons.model.Country;

public interface ThirdLoginPresenter extends Destroyable<ThirdLoginView> {
    void onCountrySelected(Country country);
    void onPhoneInput(String phone);
    boolean isValidPhone(String phone);
    void onThirdLogin(String message,String code, boolean one);
}
