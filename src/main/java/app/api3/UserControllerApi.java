/*
 * Declares four suspending POST calls of the UserController service, each answering with an
 * ApiResponse. Two of them page through fans lists using the same page and page_size ints and
 * share the UserFansTask result. The other two return FinishStatus, one keyed by a month string
 * and one driven by a caller-built FormBody.
 */
package app.api3;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.withdraw.FinishStatus;
import jalsazo.camvideo.live.lib_commons.model.withdraw.UserFansTask;

import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

import okhttp3.FormBody;

@ServiceBinding(service = ServiceName.UserController)
public interface UserControllerApi {
    /**
     * page and page_size are primitive ints, so both are always sent; no range check is made on
     * this side.
     */
    @FormUrlEncoded
    @POST("user_controller/today_fans_list")
    Object getTodayFansList(
            @Field("page") int page,
            @Field("page_size") int pageSize,
            Continuation<? super ApiResponse<UserFansTask>> continuation
    );

    @FormUrlEncoded
    @POST("user_controller/today_fans_online_reach")
    Object getTodayFansOnlineReach(
            @Field("page") int page,
            @Field("page_size") int pageSize,
            Continuation<? super ApiResponse<UserFansTask>> continuation
    );

    @FormUrlEncoded
    @POST("user_controller/user_task_status")
    Object getUserTaskStatus(
            @Field("month") String month,
            Continuation<? super ApiResponse<FinishStatus>> continuation
    );

    /**
     * Unlike the other three calls, this one takes a ready FormBody, so the caller chooses all of
     * its keys.
     */
    @POST("user_controller/user_online_day")
    Object getUserOnlineDay(
            @Body FormBody body,
            Continuation<? super ApiResponse<FinishStatus>> continuation
    );
}
