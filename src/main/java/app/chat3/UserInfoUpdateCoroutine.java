/*
 * Coroutine action run with each new UserInfo for the chat screen of a ChatFragment2. It logs the
 * user's status. For a blocked user it shows a toast, records the uid in ReportHelper.reportedIds,
 * posts a BlockedUser event with the screen type and returns. Otherwise it fills the chat title
 * view, using a full header for ordinary users and a reduced one for customer seat, official,
 * campaign, interactive or game accounts. Then, unless the target is special or blocked, it loads
 * the top copywriter and launches ChatStateLoader.
 */
package app.chat3;

import android.view.View;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import jalsazo.camvideo.live.lib_commons.model.UserConfigData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleDefaultView;
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleView;

import app.phoneverify.PaymentActivity;
import app.ui.binding.GiftPanelBaseBinding;
import app.dialog4.ReportHelper;
import app.config13.ConfigHolder;
import app.config13.LevelConfigHelper;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.draw.AppUtils;
import app.call5.CallUserViews;
import app.attachment.ChatScreenEvent;
import app.chat5.ChatScreenViewModel;
import app.chat5.ChatStateLoader;
import app.bus.EventBus;
import app.flags.StringAppender;
import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UserInfoUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A fresh instance per emitted value carries the received UserInfo, and invoke runs it at
        // once with Unit.
        UserInfoUpdateCoroutine userInfoUpdateCoroutine = new UserInfoUpdateCoroutine(viewModel, (Continuation) completion);
        userInfoUpdateCoroutine.userInfo = obj;
        return (Continuation<Unit>) (Continuation) userInfoUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserInfoUpdateCoroutine) (Object) create((UserInfo) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) this.userInfo;

        String logTag = Logger2.logTag;
        int visible = 0;
        String prefix = "atScreenFragmentCh".substring(0, 16);
        // The log tag is the literal with its last two characters moved to the front. The message
        // prefix comes from StringAppender splitting its own literal at 10 and 12.
        String logStatus1 = "atScreenFragmentCh".substring(16, 18).concat(prefix);

        StringBuilder builder = new StringBuilder();
        StringAppender.appendSegment("erStatus1 us", 10, 12, "erStatus1 us".substring(0, 10), builder);

        Logger2.logDebug(logStatus1, builder.append(userInfo.getUserStatus()).toString());
        boolean blocked = userInfo.isBlocked();
        if (blocked) {
            ToastUtil.showLong(viewModel.getString(R.string.sb3));

            // reportedIds is a static collection on ReportHelper, so the recorded uid stays there
            // after this coroutine ends.
            ReportHelper.reportedIds.add(userInfo.getUid());

            EventBus bus = EventBus.INSTANCE;
            int event = ChatFragment2.$stable;
            ChatScreenType chatScreenType = viewModel.getViewModel().getChatScreenType();
            EventBus.post(new ChatScreenEvent.BlockedUser(chatScreenType));
            return Unit.INSTANCE;
        }

        ChatTitleView titleView = viewModel.titleView;
        // With no title view the header is left as it is, but the loaders at the end still run.
        if (titleView != null) {
            ChatTitleDefaultView defaultView = titleView.defaultView;
            defaultView.getClass();

            MutableStateFlow<UserConfigData> userConfigFlow = ConfigHolder.userConfigFlow;
            boolean isCustomerSeat = ConfigHolder.isCustomerSeat(userInfo.getUid());

            GiftPanelBaseBinding binding = defaultView.binding;

            // A single special flag or a customer seat is enough to send the user to the reduced
            // layout.
            if (!isCustomerSeat && !userInfo.isOfficialUser() && !userInfo.isCampaignUser()
                    && !userInfo.isInteractiveUser() && !userInfo.isGameUser()) {
                // The level badge is shown only when AppUtils allows it. Otherwise coverImage
                // keeps whatever visibility it had.
                if (AppUtils.isAllowedInterviewee()) {
                    binding.coverImage.setVisibility(View.VISIBLE);
                    List<LevelConfig> levels = LevelConfigHelper.primaryLevels;
                    int level = userInfo.getLevel();
                    boolean notUser = !userInfo.isUser();
                    // The last argument is true when the user is not a regular user, so
                    // loadLevelIcon can tell the two kinds apart.
                    LevelConfigHelper.loadLevelIcon(level, binding.coverImage, notUser);
                }
                binding.titleText.setText(userInfo.getDisplayName());
                defaultView.setOnlineStatus(userInfo.getUserOnlineStatus());
                CallUserViews.loadDefaultAvatar(binding.avatarImage, userInfo);
                // 8 is View.GONE and visible holds 0, which is View.VISIBLE. The close button
                // shows only for a trader while autoPayEnabled is on. For example, a trader with
                // auto-pay off gets 8.
                int visibility = !userInfo.isTrader() || !PaymentActivity.autoPayEnabled ? 8 : visible;
                binding.closeButton.setVisibility(visibility);
            } else {
                // INVISIBLE keeps layout space; footerDivider uses GONE and takes none.
                binding.bannerIcon.setVisibility(View.INVISIBLE);
                binding.footerDivider.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.INVISIBLE);
                binding.avatarImage.setVisibility(View.INVISIBLE);
                binding.giftIcon.setVisibility(View.INVISIBLE);
                // Customer seats show a fixed string resource instead of their display name. The
                // text goes to priceText, because titleText is hidden in this layout.
                String displayName = isCustomerSeat ? ResourceUtils.getString3(R.string.s74) : userInfo.getDisplayName();
                binding.priceText.setText(displayName);
            }
        }
        if (!viewModel.getViewModel().isSpecialTarget() && !viewModel.getViewModel().isBlockedTarget()) {
            viewModel.getViewModel().loadTopCopywriter();

            ChatScreenViewModel chatScreenViewModel = viewModel.getViewModel();
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(chatScreenViewModel);
            // The loader runs in the view model's scope with default start, so it continues after
            // this step returns and is cancelled when the view model is cleared.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatStateLoader(chatScreenViewModel, null));
        }
        return Unit.INSTANCE;
    }

    public Object userInfo;

    public final ChatFragment2 viewModel;

    public UserInfoUpdateCoroutine(ChatFragment2 viewModel, Continuation<? super UserInfoUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }
}
