/*
 * Static helpers for a user card dialog and for event reporting. createUserDialog inflates the
 * card into a top dialog and fills avatar, name, age with gender styling, address and level icon.
 * It wires the two buttons to the caller's callbacks. When AppUtils.isAllowedInterviewee() allows
 * it, showSpeciePrice fills the price rows, reading a remote config flag and the static
 * cachedSpeciePerMin, which it also updates. trackEventWith lets a lambda fill a HeaderMap and
 * passes the result to trackEvent, which builds, logs and sends a ReportParams; applyStyle picks a
 * message bubble's text colour and background.
 */
package app.net;

import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.ReportParams;
import app.base3.LtrDialog;
import app.call.TextResHelper;
import app.charmap.SingleResourceFactory;
import app.config13.DensityUtils;
import app.config13.DialogHelper;
import app.config13.LevelConfigHelper;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.dialog6.CallbackDismissListener;
import app.dialog6.CallbackDismissListenerAlt;
import app.draw.AppUtils;
import app.image3.ImageLoader;
import app.mime.AppLogger;
import app.mime.HeaderMap;
import app.thumbnail.CommonUtils;
import com.jalsazo.lib.ralratia.ServiceLocator;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.ResourceImages;

import config.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import guards.Guard;

import lazy.LazyValue;

import java.util.List;
import java.util.Map;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import jalsazo.camvideo.live.lib_commons.model.Transfer;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public class ConnectivityHolder {
    public static ConnectivityManager connectivityManager = null;
    public static int roomType = -1;
    /** Push state of the live room: LiveRoomActivity sets 2 on the host side; AbstractLivePusher reads it. */
    public static int state = 0;
    /**
     * Last per-minute price that showSpeciePrice displayed, used when a later CallExtraInfo
     * carries none; stays null until a price is first shown.
     */
    public static Integer cachedSpeciePerMin = null;
    public static int pendingCount = 0;

    public void show() {
        throw null;
    }
    
    public void dismiss() {
        throw null;
    }

    /**
     * An empty eventName sends nothing, and a null one throws from length(). Otherwise a
     * ReportParams is built through the located SingleResourceFactory, given the map, logged at
     * debug level and sent.
     */
    public static void trackEvent(String eventName, Map map) {
        if (eventName.length() != 0) {
            ReportParams create = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
            create.withParams(map);
            AppLogger.Companion.getInstance().d("665c0", ("45203d" + eventName) + "784a404a" + map);
            create.send();
        }
    }

    /**
     * Both paths end with the fmr text colour: sent messages get the g1x background and others get
     * g1u, as the scans below resolve.
     */
    public static void applyStyle(TextView textView, boolean isSentMessage) {
        if (textView != null) {
            if (isSentMessage) {
                // 28 sits at index 8 of this array, so the scan breaks at i = 8 and control drops
                // to the fmr colour and g1x background. The clw/gmc branch runs only when 28 is
                // absent from both arrays.
                int[] iArr = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56};
                int i = 0;
                while (true) {
                    if (i >= 23) {
                        int[] iArr2 = {17, 16, 4, 31, 40, 54, 43};
                        int i2 = 0;
                        while (true) {
                            if (i2 >= 7) {
                                textView.setTextColor(TextResHelper.getColor(R.color.clw));
                                textView.setBackgroundResource(R.drawable.gmc);
                                return;
                            } else if (28 == iArr2[i2]) {
                                break;
                            } else {
                                i2++;
                            }
                        }
                        break;
                    } else if (28 == iArr[i]) {
                        break;
                    } else {
                        i++;
                    }
                }
                textView.setTextColor(TextResHelper.getColor(R.color.fmr));
                textView.setBackgroundResource(R.drawable.g1x);
                return;
            }
            // Same scan for received messages: 28 is found at index 8, which leads to fmr and g1u;
            // clw with gmd needs 28 absent from both arrays.
            int[] iArr3 = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56};
            int i3 = 0;
            while (true) {
                if (i3 >= 23) {
                    int[] iArr4 = {17, 16, 4, 31, 40, 54, 43};
                    int i4 = 0;
                    while (true) {
                        if (i4 >= 7) {
                            textView.setTextColor(TextResHelper.getColor(R.color.clw));
                            textView.setBackgroundResource(R.drawable.gmd);
                            return;
                        } else if (28 == iArr4[i4]) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                    break;
                } else if (28 == iArr3[i3]) {
                    break;
                } else {
                    i3++;
                }
            }
            textView.setTextColor(TextResHelper.getColor(R.color.fmr));
            textView.setBackgroundResource(R.drawable.g1u);
        }
    }

    /**
     * The lambda receives a fresh, empty HeaderMap and adds its parameters; the map's headers are
     * then reported. The lambda still runs when eventName is empty, though nothing is sent.
     */
    public static void trackEventWith(String eventName, Function1 function1) {
        HeaderMap headerMap = new HeaderMap();
        function1.invoke(headerMap);
        trackEvent(eventName, headerMap.headers);
    }


    /**
     * Hands the inflated card and 16 dp, converted to pixels, to DialogHelper.showTopDialog and
     * returns that dialog. A null userInfo sets null name, age and address text, applies no gender
     * styling, and passes a null avatar URL along with the lip placeholder.
     */
    public static final LtrDialog createUserDialog(FragmentActivity fragmentActivity, UserInfo userInfo, CallExtraInfo callExtraInfo, Function0 onAnswer, Function0 onHangUp) {
        View inflate = InflaterHelper.inflateWithAssets(fragmentActivity).inflate(R.layout.n_o, null);
        LtrDialog showTopDialog = DialogHelper.showTopDialog(fragmentActivity, inflate, DensityUtils.dpToPx(fragmentActivity, (float) 16));
        showTopDialog.setCanceledOnTouchOutside(false);
        ImageView avatarView = (ImageView) inflate.findViewById(R.id.jyp);
        kotlin.Lazy loaderLazy = ImageLoader.serviceLazy;
        ImageLoader.loadWithDefaultPlaceholder(fragmentActivity, avatarView, userInfo != null ? userInfo.getAvatarUrl() : null, (float) 0, R.mipmap.lip);
        TextView priceView = (TextView) inflate.findViewById(R.id.ian);
        TextView infoView = (TextView) inflate.findViewById(R.id.ias);
        // Price rows are filled only when this check passes; otherwise they keep the layout's own
        // visibility and text.
        if (AppUtils.isAllowedInterviewee()) {
            showSpeciePrice(callExtraInfo, priceView, infoView);
        }
        ((TextView) inflate.findViewById(R.id.hks)).setText(userInfo != null ? userInfo.getNickName() : null);
        TextView ageView = (TextView) inflate.findViewById(R.id.jv8);
        // Age is shown as its decimal string, so 25 becomes "25".
        ageView.setText(userInfo != null ? Integer.valueOf(userInfo.getAge()).toString() : null);
        // Male and female users each get their own background and leading icon; when neither
        // holds, the layout's default age styling remains. A missing drawable skips only the icon.
        if (userInfo != null && userInfo.isMale()) {
            ageView.setBackgroundResource(R.drawable.gt0);
            Drawable drawable = ResourceImages.getDrawable(fragmentActivity, R.mipmap.l1x);
            if (drawable != null) {
                ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        } else if (userInfo != null && userInfo.isFemale()) {
            ageView.setBackgroundResource(R.drawable.gty);
            Drawable drawable2 = ResourceImages.getDrawable(fragmentActivity, R.mipmap.l1u);
            if (drawable2 != null) {
                ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable2, null, null, null);
            }
        }
        ((TextView) inflate.findViewById(R.id.ha3)).setText(userInfo != null ? userInfo.getAddressNew() : null);
        ImageView levelView = (ImageView) inflate.findViewById(R.id.h85);
        // The level icon is loaded only when there is a user, and it gets both the level and
        // isAnchor.
        if (userInfo != null) {
            List<LevelConfig> primaryLevels = LevelConfigHelper.primaryLevels;
            LevelConfigHelper.loadLevelIcon(userInfo.getLevel(), levelView, userInfo.isAnchor());
        }
        ImageView answerButton = (ImageView) inflate.findViewById(R.id.k6h);
        // Each button's listener gets the button, the dialog and its own callback: onAnswer goes
        // to the first button and onHangUp to the second.
        answerButton.setOnClickListener(new CallbackDismissListenerAlt(answerButton, showTopDialog, onAnswer));
        ImageView hangUpButton = (ImageView) inflate.findViewById(R.id.kri);
        hangUpButton.setOnClickListener(new CallbackDismissListener(hangUpButton, showTopDialog, onHangUp));
        return showTopDialog;
    }

    /**
     * callExtraInfo must be non-null, since its getters are called unguarded. The remote flag
     * defaults to true when unset, so prices show unless config turns them off.
     */
    public static final void showSpeciePrice(final CallExtraInfo callExtraInfo, final TextView priceView, final TextView infoView) {
        String configSpace = CommonUtils.decodeText("p_uiap");
        String configGroup = CommonUtils.decodeText("n_incoming_callfu");
        AppConfig appConfig = ConfigManager.appInfo;
        Guard.checkNotNull("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), appConfig);
        boolean bool = ConfigManager.getConfig(configSpace, configGroup).getBoolean(CommonUtils.decodeText("y_incoming_show_priceke"), true);

        // Falls back to the last shown price: if an earlier call showed 30 and this one has none,
        // 30 is shown again.
        Integer speciePerMin = callExtraInfo.getSpeciePerMin();
        if (speciePerMin == null) {
            speciePerMin = cachedSpeciePerMin;
        }
        String logTag = Logger2.logTag;
        Logger2.logDebug(CommonUtils.decodeText("-calldq"), (CommonUtils.decodeText("owEnable=sh") + bool) + CommonUtils.decodeText("peciePerMin=,s") + speciePerMin);

        // INVISIBLE rather than GONE keeps the rows' space, so the card layout doesn't shift.
        if (!bool || speciePerMin == null) {
            // The cache is left alone here, so with the flag off an older price survives for later
            // calls.
            priceView.setVisibility(View.INVISIBLE);
            infoView.setVisibility(View.INVISIBLE);
            return;
        }

        priceView.setVisibility(View.VISIBLE);
        infoView.setVisibility(View.VISIBLE);
        // Only a price that is actually displayed gets cached.
        cachedSpeciePerMin = speciePerMin;
        priceView.setText(speciePerMin.toString());

        // Label precedence is random match first, then a transfer with an existing agent, else the
        // default; each label is formatted into R.string.sbi.
        if (callExtraInfo.getRandomMatch()) {
            String randomMatchLabel = CommonUtils.decodeText("P cardEX");
            infoView.setText(ResourceUtils.getFormattedString(R.string.sbi, randomMatchLabel));
        } else {
            if (callExtraInfo.getTransfer() != null) {
                Transfer transfer = callExtraInfo.getTransfer();
                // A transfer without an agent falls through to the default label.
                if (transfer != null && transfer.isAgentExist()) {
                    String agentLabel = CommonUtils.decodeText("p RecAp");
                    infoView.setText(ResourceUtils.getFormattedString(R.string.sbi, agentLabel));
                    return;
                }
            }
            String defaultLabel = CommonUtils.decodeText("ivate callPr");
            infoView.setText(ResourceUtils.getFormattedString(R.string.sbi, defaultLabel));
        }
    }
}
