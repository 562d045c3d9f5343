/*
 * Drives a Facebook login. The constructor reads an id and a token from remote config, passing
 * analytics-service values as second arguments, and stores both in a key-value store. When
 * sdkInitListener runs, it registers loginCallback, starts a profile tracker and opens the login
 * with one read permission. Both login success and a profile change call saveProfile. saveProfile
 * packs the current profile into a ThirdInfo and hands it to the shared ThirdLoginManager for
 * server login. Cancel and error only log and report.
 */
package app.googlelogin;

import app.kv.KvStore;

import app.common.util.Analytics;

import com.facebook.CallbackManager;

import activityresult.ProfileTracker;

import com.facebook.FacebookCallback;

import android.app.Activity;
import android.util.Log;

import com.facebook.internal.CallbackManagerImpl;

import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.jalsazo.ext.model.ThirdInfo;
import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import config.AppConfig;


import checks.InitChecker;

import app.login.ApiProvider;

import app.charmap.SingleResourceFactory;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.font.FontUtils;

import app.config13.Logger2;

import app.diag.Diagnostics;

import strings.StringDecoder;

import androidx.activity.ComponentActivity;

import app.game3.ChatUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookLoginHelper {

    /**
     * Static, so shared by every helper in the process. It is set true before the upload and never
     * reset here, so later logins in the same process upload nothing.
     */
    public static boolean profileSaved = false;
    public final String facebookToken;
    public final String facebookId;

    /**
     * Built in the constructor but registered with LoginManager only inside sdkInitListener, so it
     * receives nothing until that listener runs.
     */
    public final FacebookCallback<LoginResult> loginCallback;

    public final com.facebook.FacebookSdk.InitializeCallback sdkInitListener = new com.facebook.FacebookSdk.InitializeCallback() {
        @Override
        public void onInitialized() {
            try {
                // activity is set by the constructor. With a null activity nothing is registered
                // and no login screen opens.
                if (activity == null) {
                    return;
                }
                // A new callback manager is created on each init. Facebook delivers login results
                // through this manager's onActivityResult, so results must reach it for
                // loginCallback to run.
                callbackManager = new CallbackManagerImpl();
                LoginManager manager = LoginManager.getInstance();
                manager.registerCallback(callbackManager, loginCallback);
                // If the profile is still null when onSuccess runs, saveProfile does nothing. The
                // tracker calls it again once the profile arrives, and profileSaved stops a second
                // upload.
                profileTracker = new ProfileTracker() {
                    @Override
                    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                        FacebookLoginHelper.saveProfile(FacebookLoginHelper.this);
                    }
                };
                LoginManager manager2 = LoginManager.getInstance();
                // NATIVE_WITH_FALLBACK uses the installed Facebook app when it can and otherwise
                // falls back to a web login.
                manager2.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new StringBuilder().append("blic_profilepu".substring(12, 14)).append("blic_profilepu".substring(0, 12)).toString()));
            } catch (Throwable e) {
                app.config13.Logger.logException(e);
                ChatUtils.logFacebookLoginError(-1, e.getMessage(), new StringBuilder().append("_loginfb".substring(6, 8)).append("_loginfb".substring(0, 6)).toString(), "");
            }
        }
    };

    public ProfileTracker profileTracker;
    public CallbackManager callbackManager;
    public Activity activity;

    public FacebookLoginHelper(Activity activity) {
        this.loginCallback = new FacebookCallback<LoginResult>() {
            public void onSuccess(LoginResult loginResult) {
                // loginResult is not read; the upload data comes from the current Profile instead.
                FacebookLoginHelper.saveProfile(FacebookLoginHelper.this);
                SingleResourceFactory scheduler = ServiceLocator.get(SingleResourceFactory.class);
                String eventName = new StringBuilder().append("fa".concat("cebook_login_suc")).toString();
                // The success event is created through the SingleResourceFactory from
                // ServiceLocator and sent at once.
                scheduler.create(eventName).send();
            }

            public void onCancel() {
                Log.d(StringDecoder.decode("-fbdq"), StringDecoder.decode("ncelca"));
                // Cancel reports with code -1 like the other failures, but does not flush the
                // diagnostics log.
                ChatUtils.logFacebookLoginError(-1, StringDecoder.decode("ncelca"), StringDecoder.decode("_loginfb"), StringDecoder.decode(""));
            }

            public void onError(FacebookException error) {
                app.config13.Logger.logException(error);
                error.printStackTrace();
                ChatUtils.logFacebookLoginError(-1, error.getMessage(), new StringBuilder().append("_loginfb".substring(6, 8)).append("_loginfb".substring(0, 6)).toString(), "");
                // The log is flushed only on error; cancel leaves it as it is.
                Diagnostics.flush();
            }
        };
        this.activity = activity;
        if (activity instanceof ComponentActivity) {
            ComponentActivity activityRef = (ComponentActivity) activity;
            ApiProvider callback = ApiProvider.INSTANCE;
        }
        String section = StringDecoder.decode("seba");
        String key = StringDecoder.decode("gin_type_configlo");
        AppConfig core = ConfigManager.appInfo;
        // Fails unless the config manager was initialised
        InitChecker.check("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), core);
        this.facebookId = ConfigManager.getConfig(section, key).getString(StringDecoder.decode("cebook_idfa"), Analytics.obtainAvService().getUserId());
        String section2 = StringDecoder.decode("seba");
        String key2 = StringDecoder.decode("gin_type_configlo");
        AppConfig core2 = ConfigManager.appInfo;
        // The init check runs again before the second config read, so both reads fail the same way
        // if the config manager is not ready.
        InitChecker.check("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), core2);
        this.facebookToken = ConfigManager.getConfig(section2, key2).getString(StringDecoder.decode("cebook_tokenfa"), Analytics.obtainAvService().getStatus());
        // Stores the id and token just read, using the same key strings as the config lookups.
        KvStore.putValue(this.facebookId, StringDecoder.decode("cebook_idfa"));
        KvStore.putValue(this.facebookToken, StringDecoder.decode("cebook_tokenfa"));
    }

    public static void uploadThirdInfo(ThirdInfo thirdInfo) {
        // A null ThirdInfo is dropped before any manager state is touched.
        if (thirdInfo == null) {
            return;
        }
        // Holder.instance is one shared manager, so every upload goes through the same session and
        // its single handler job.
        ThirdLoginManager.Holder.instance.sendThirdLogin(thirdInfo, new StringBuilder().append("eck_restorech".substring(11, 13)).append("eck_restorech".substring(0, 11)).toString());
    }

    public static void saveProfile(FacebookLoginHelper helper) {
        Profile profile = com.facebook.ProfileManager.getInstance().getCurrentProfile();
        // Returns without work when there is no current profile or the upload already happened.
        // The flag is set before building, so a tracker call arriving during the upload cannot
        // upload again.
        if (profile != null && !profileSaved) {
            profileSaved = true;
            ThirdInfo thirdInfo = new ThirdInfo();
            String param = "";
            StringDecoder.decode("");
            // A 512 by 512 picture URI is used both as the avatar and inside the JSON extra.
            String avatarUri = profile.getProfilePictureUri(512, 512).toString();
            thirdInfo.setAvatar(avatarUri);
            thirdInfo.setNickname(profile.getName());
            thirdInfo.setThirdType(StringDecoder.decode("cebookfa"));
            thirdInfo.setOpenId(profile.getId());
            thirdInfo.setToken(StringDecoder.decode(""));
            // Profile id, first, middle and last name, full name and picture URI go into one JSON
            // object, which FontUtils.encrypt turns into the extra string.
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode("id"), profile.getId());
                json.put(StringDecoder.decode("rstNamefi"), profile.getFirstName());
                json.put(StringDecoder.decode("ddleNamemi"), profile.getMiddleName());
                json.put(StringDecoder.decode("stNamela"), profile.getLastName());
                json.put(StringDecoder.decode("mena"), profile.getName());
                json.put(StringDecoder.decode("ofilePictureUripr"), avatarUri);
                param = FontUtils.encrypt(json.toString());
            } catch (JSONException ignored) {
            }
            thirdInfo.setExtra(param);
            uploadThirdInfo(thirdInfo);
        }
    }
}
