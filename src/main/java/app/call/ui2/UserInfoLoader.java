/*
 * Loads the user named in CallStatusComponent's current CallState through
 * UserRepository.getUserOrFetch and fills the component's avatar, nickname and level icon. Step 0
 * starts the lookup, which may suspend; step 1 resumes with the result, and both paths meet at the
 * view updates. A null user leaves every view unchanged. The avatar, nickname and icon visibility
 * updates skip views that are null.
 */
package app.call.ui2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.widget.ImageView;
import android.widget.TextView;

import app.config13.LevelConfigHelper;
import app.follow5.UserRepository;
import app.image3.ImageLoader;
import app.kv.ViewUtils;
import app.finish.CallState;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final CallStatusComponent host;

    public UserInfoLoader(CallStatusComponent component, Continuation<? super UserInfoLoader> continuation) {
        super(2, (Continuation) continuation);
        this.host = component;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserInfoLoader(this.host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserInfoLoader) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        // z starts as true and is set to false only for a negative level, so level 0 still passes
        // true.
        boolean z = true;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            UserRepository userRepository = UserRepository.INSTANCE;
            CallState callState = this.host.getCallState();
            // A missing CallState sends a null id to getUserOrFetch.
            String id = callState != null ? callState.userId : null;
            // label is set before the call, so a resumption continues at step 1 with the fetched
            // user in obj.
            this.label = 1;
            obj = userRepository.getUserOrFetch(id, "", this);
            if (obj == cs) {
                return cs;
            }
        } else if (i == 1) {
            // Rethrows a failed fetch; otherwise obj is the fetched user and control falls
            // through.
            ResultKt.throwOnFailure(obj);
        } else {
            // Any other label throws IllegalStateException.
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
        }
        UserInfo userInfo = (UserInfo) obj;
        if (userInfo != null) {
            // The avatar load needs both the activity and the avatar view, because
            // loadWithDefaultPlaceholder is given both.
            if (this.host.activity != null) {
                if (this.host.avatarView2 != null) {
                    ImageLoader.loadWithDefaultPlaceholder(this.host.activity, this.host.avatarView2, userInfo.getAvatarUrl());
                }
            }
            TextView textView = this.host.hintText;
            if (textView != null) {
                textView.setText(userInfo.getNickName());
            }
            ImageView imageView = this.host.iconView;
            if (imageView != null) {
                // For example, level -1 passes false and level 3 passes true.
                if (userInfo.getLevel() < 0) {
                    z = false;
                }
                ViewUtils.setGoneIfHidden(imageView, z);
            }
            // Called for every loaded user, whatever the visibility branch above did, with the
            // level, the icon view and the isAnchor flag.
            LevelConfigHelper.loadLevelIcon(userInfo.getLevel(), this.host.iconView, userInfo.isAnchor());
        }
        return Unit.INSTANCE;
    }
}
