package max;

import app.follow5.UserInfoCallback;
import app.follow5.UserRepository;
import app.media.CrashReportUploader;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import kotlin.ResultKt;
import kotlin.Unit;

public final class UserOnlineUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public UserOnlineUpdater(String str, boolean z, Continuation<? super UserOnlineUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.uid = str;
        this.online = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserOnlineUpdater(this.uid, this.online, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserOnlineUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        UserInfo userInfo;
        saved: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // the message text is kept rotated and put back together here
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    userInfo = this.user;
                    ResultKt.throwOnFailure(obj);
                    break saved;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                UserRepository userRepository = UserRepository.INSTANCE;
                String str = this.uid;
                this.state = 1;
                obj = userRepository.getUser(str, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            userInfo = (UserInfo) obj;
            if (userInfo == null) {
                return Unit.INSTANCE;
            }
            userInfo.setOnline(this.online ? "1" : "0");
            UserRepository userRepository2 = UserRepository.INSTANCE;
            this.user = userInfo;
            this.state = 2;
            if (userRepository2.saveUserInfo(userInfo, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        UserRepository.INSTANCE.getClass();
        Iterator it = UserRepository.listeners.iterator();
        while (it.hasNext()) {
            try {
                ((UserInfoCallback) it.next()).onUser(userInfo);
            } catch (Exception e) {
                String s3 = "xh".concat("s-log");
                CrashReportUploader.appendAndLogException("dq", "-securityForEach error ", new StringBuilder(), e, s3);
                continue;
            }
        }
        return Unit.INSTANCE;
    }

    public int state;
    public UserInfo user;
    public final String uid;
    public final boolean online;
}
