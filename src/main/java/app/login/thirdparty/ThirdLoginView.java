/*
 * View contract for third-party login: loading, errors, the country list, third-party profile info
 * per platform id, and the two outcomes.
 */
package app.login.thirdparty;

import com.jalsazo.ext.model.ThirdInfo;

import java.util.List;

import app.base2.DestroyableConsumer;
import jalsazo.camvideo.live.lib_commons.model.Country;

/**
 * 第三方登录View接口
 */
public interface ThirdLoginView extends DestroyableConsumer<ThirdLoginPresenter> {
    void showLoading();
    void hideLoading();
    void showError(String message);
    void showCountries(List<Country> countries);
    void showThirdInfo(int platform, ThirdInfo info);
    /**
     * ThirdLoginCoroutine calls this and onNeedRegister with area code, phone, token, user id and
     * nickname, in that order.
     */
    void onLoginSuccess(String phone, String platform, String token, String userId, String openId);
    void onNeedRegister(String phone, String platform, String token, String userId, String openId);
}
