/*
 * Coroutine body that stores a new level in the cached user profile and persists that profile. The
 * level goes through setSpecieLevel for anchors and setCashLevel for everyone else. The whole
 * profile is then serialised to JSON and written to the account store. It never suspends, so it
 * completes in a single invokeSuspend call.
 */
package app.chat4;

import kotlin.jvm.functions.Function2;

import text.StringUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.config13.Logger2;
import app.user3.UserManager;
import app.settings.UserSettings;
import json.gson.GsonUtils2;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class UserLevelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The level captured when the coroutine was created; create copies it into each new instance.
     */
    public final int $level;

    public UserLevelUpdater(int i, Continuation<? super UserLevelUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$level = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserLevelUpdater(this.$level, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance with the same level and runs it to completion straight away.
        return ((UserLevelUpdater) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // String.valueOf on an int yields its decimal digits, e.g. 12 gives "12", so the null and
        // blank check below passes for every value.
        String level = String.valueOf(this.$level);
        if (level != null && !StringUtils.isBlank(level)) {
            UserProperties userInfo2 = UserManager.getUserInfo2();
            // With no cached profile, nothing is written or logged.
            if (userInfo2 != null) {
                if (userInfo2.isAnchor()) {
                    userInfo2.setSpecieLevel(level);
                } else {
                    userInfo2.setCashLevel(level);
                }
                UserSettings userSettings = UserManager.prefs;
                // The whole profile is serialised, so the store is overwritten with the current
                // in-memory object, including any other changes it already holds.
                String json = GsonUtils2.toJson2(userInfo2);
                userSettings.getAccountStore().write(json);
                Logger2.logInfo("Ac".concat("countRepository"), "up".concat("dateUserLevel new level=") + level);
            }
        }
        return Unit.INSTANCE;
    }
}
