/*
 * Loads the room owner's profile for the live end card and binds it to the holder. On the first
 * run it reads the owner id from the view model, requests user info with a field list and
 * suspends. On resume it continues with the reply. If the reply succeeds and has a non-null first
 * entry, that user's fields are copied into an AnchorInfo and passed to
 * LiveEndCardHolder.bindAnchor. Any exception from the request or the parsing is logged, and the
 * coroutine still completes with Unit.
 */
package app.live.anchorcover;

import java.util.ArrayList;

import app.api3.RecoApi;
import app.config13.Logger2;
import logging.LogHelper;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import text.StringHelper;
import lat.LiveRoomViewModel;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchAnchorInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request and 1 after it suspended; other values throw.
     */
    public int label;
    public final LiveEndCardHolder presenter;

    public FetchAnchorInfoCoroutine(LiveEndCardHolder liveEndCardHolder, Continuation<? super FetchAnchorInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = liveEndCardHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchAnchorInfoCoroutine(presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchAnchorInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LiveEndCardHolder holder = presenter;
        // Labeled blocks steer control: breaking out of failed jumps to the logging code with e
        // set, and breaking out of done skips it.
        done: {
            Exception e;
            failed: {
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        String part1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String errorMsg = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(part1);
                        throw new IllegalStateException(errorMsg);
                    }
                    try {
                        // A failed request result is rethrown here and caught, so it is logged
                        // rather than propagated.
                        ResultKt.throwOnFailure(result);
                        response = result;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                        LiveRoomViewModel liveRoomViewModel = holder.getViewModel();
                        // String.valueOf turns a null owner id into the text "null" instead of
                        // throwing.
                        String string = String.valueOf((liveRoomViewModel == null ? null : liveRoomViewModel).ownerId.getValue());
                        // The field list is assembled at runtime and sent as the second request
                        // argument.
                        String part1 = "e,country,gender,avatar_url,nickname,income_level,specie_levelag".substring(0, 62);
                        String param = "e,country,gender,avatar_url,nickname,income_level,specie_levelag".substring(62, 64)
                                .concat(part1);
                        // Set before the call so that the resume takes the label 1 branch.
                        this.label = 1;
                        response = recoApi.getUserInfoList(string, param, this);
                        if (response == suspended) {
                            return suspended;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) response;
                    // An unsuccessful reply, a null list or a null first entry ends quietly,
                    // without binding or logging.
                    if (apiResponse.isSuccess()) {
                        ArrayList userInfoList = (ArrayList) apiResponse.getData();
                        if (userInfoList != null) {
                            // Only the first user is used; an empty list throws
                            // IndexOutOfBoundsException, which is logged.
                            UserProperties userInfo = (UserInfo) userInfoList.get(0);
                            if (userInfo != null) {
                                String uid = userInfo.getUid();
                                String nickName = userInfo.getNickName();
                                String avatarUrl = userInfo.getAvatarUrl();
                                String country = userInfo.getCountry();
                                String gender = userInfo.getGender();
                                int age = userInfo.getAge();
                                String specieLevel = userInfo.getSpecieLevel();
                                // A missing level counts as 0; "12" gives 12, while a non-numeric
                                // value throws NumberFormatException and is logged instead of
                                // bound.
                                int specieLevelInt = Integer.parseInt(specieLevel == null ? "0" : specieLevel);
                                // Fields this request does not return are filled with fixed
                                // defaults: an empty string, false flags, 1, 0 and nulls.
                                LiveEndCardHolder.bindAnchor(holder,
                                        new AnchorInfo(uid, nickName, avatarUrl, country, "", gender, age, false,
                                        specieLevelInt, 1, false, null, null, null, 0));
                            }
                        }
                    }
                    break done;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Reached only by breaking out of failed, with e holding the caught exception.
            String tag = Logger2.logTag;
            String prefix = "s-logxh".substring(0, 5);
            String logTag = "s-logxh".substring(5, 7).concat(prefix);
            StringBuilder sb = new StringBuilder();
            // The message prefix is assembled from substrings and logged with the exception under
            // the computed tag.
            StringHelper.appendConcat("questPhotoWall error: re", 22, 24, "questPhotoWall error: re".substring(0, 22), sb);
            LogHelper.logError(sb, e, logTag);
        }
        return Unit.INSTANCE;
    }
}
