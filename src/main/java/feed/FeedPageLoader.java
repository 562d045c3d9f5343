package feed;

import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.Logger2;
import app.draw.AppUtils;
import app.events3.AppComponents;
import app.files.SystemUtils;
import app.flags.StringAppender;
import app.livedata.SafeLiveData;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Failure;
import app.paging.Page2;
import app.paging.Result2;
import app.paging.Success;
import app.photowall.PhotoWallVideoPictureItem;
import app.photowall.PhotoWallVideoPictureRsp;
import app.photowall.PhotoWallVideoPictureReq;
import app.request3.RequestFirstSuspend;
import app.request3.RequestHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import message.CollectionUtils;
import reward.RewardInfo;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;

import com.jalsazo.lib.scommon.Page;
import com.jalsazo.lib.wire.publish.NetException;

import java.util.ArrayList;
import java.util.Collection;

import okio.ByteString;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend step that loads one feed page; deleted true replaces the list, false appends to it.
 */
public final class FeedPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FeedViewModel viewModel;
    public final boolean deleted;

    public FeedPageLoader(FeedViewModel viewModel, boolean z, Continuation<? super FeedPageLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.deleted = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FeedPageLoader(this.viewModel, this.deleted, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedPageLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList user_list = null;
        // Label 0 starts the request, label 1 resumes with its result; any other label is an
        // invalid resume.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                RequestHolder requestHolder = AppComponents.Holder.getSelf().getSettings();
                Page2 pageState = this.viewModel.pageState;
                // Label is set before the suspending call so a resume lands in case 1 with the
                // fetched result.
                this.label = 1;
                PhotoWallVideoPictureReq request = new PhotoWallVideoPictureReq(AppUtils.toPage(pageState), ByteString.EMPTY);
                Flow<ResponseEnvelope<PhotoWallVideoPictureRsp>> flow = requestHolder.request.fetchSync(request, requestHolder.reason, null, null, RequestOptions.MIDDLE, "");
                Object audit_response_result2 = BuildersKt.withContext(Dispatchers.getIO(), new RequestFirstSuspend(flow, null), this);
                // Returning the suspended marker hands control back; the result arrives later
                // through case 1.
                if (audit_response_result2 == coroutineSuspended) {
                    return coroutineSuspended;
                }
                obj = audit_response_result2;
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
        }
        Result2 resultFetch = (Result2) obj;
        boolean isRefresh = this.deleted;
        if (resultFetch instanceof Success) {
            PhotoWallVideoPictureRsp audit_reason = (PhotoWallVideoPictureRsp) ((Success) resultFetch).value;
            Logger2.debug(StringDecoder.decode("beViewModelVi"),
                    StringDecoder.decode("otoWallVideoPicture page=ph") + audit_reason.getPage() + StringDecoder.decode("ist size= l") + audit_reason.getList().size());
            Iterable<PhotoWallVideoPictureItem> user_profile_list = (Iterable) audit_reason.getList();
            ArrayList audio_profile_copy = new ArrayList<>(CollectionUtils.sizeOrDefault(user_profile_list));
            for (PhotoWallVideoPictureItem photo_profile_holder : user_profile_list) {
                audio_profile_copy.add(new RewardInfo(photo_profile_holder.getUid(), photo_profile_holder.getAvatar_url(), photo_profile_holder.is_following()));
            }
            // Mapped items are copied once more so the list given to LiveData is separate from the
            // loop buffer.
            ArrayList addList = new ArrayList<>(audio_profile_copy);
            ArrayList temp_list;
            // A refresh drops earlier items; a page load keeps the current list and adds new items
            // after it.
            if (isRefresh) {
                temp_list = addList;
            } else {
                temp_list = new ArrayList();
                RefreshInfo<RewardInfo> user_list2 = this.viewModel.refreshLiveData.getValue();
                Collection refreshListBackup = user_list2 != null ? (Collection) user_list2.getList() : null;
                // A null or empty current list adds nothing, so the first appended page starts an
                // empty list.
                if (refreshListBackup != null && !refreshListBackup.isEmpty()) {
                    temp_list.addAll(refreshListBackup);
                }
                temp_list.addAll(addList);
            }
            Page2 pageState = this.viewModel.pageState;
            Page page = audit_reason.getPage();
            // Missing page info resets the offset to 0 and ends paging, because hasMore becomes
            // false.
            pageState.setOffset(page != null ? page.getOffset() : 0L);
            FeedViewModel feedViewModel = this.viewModel;
            Page page1 = audit_reason.getPage();
            feedViewModel.hasMore = page1 != null && page1.getHas_more();
            feedViewModel.refreshLiveData.postValue(new RefreshInfo(temp_list, feedViewModel.hasMore, isRefresh, true, null, 16, null));
        }
        if (resultFetch instanceof Failure) {
            Throwable nr_error = ((Failure) resultFetch).error;
            // Only NetException failures publish an error state; other failure kinds leave
            // LiveData untouched.
            if (nr_error instanceof NetException) {
                NetException exception = (NetException) nr_error;
                String s = "beViewModelVi".substring(0, 11);
                String s1 = "beViewModelVi".substring(11, 13).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSwapped("ror: er", 5, 7, "ror: er".substring(0, 5), builder);
                Logger2.error(s1, builder.append(exception).toString());
                SafeLiveData<RefreshInfo<RewardInfo>> safeLiveData = this.viewModel.refreshLiveData;
                // On a failed refresh the list holds a single RewardInfo(0) entry; on a failed
                // append the list is null.
                if (isRefresh) {
                    user_list = SystemUtils.toArrayList(new RewardInfo[]{new RewardInfo(0)});
                }
                safeLiveData.postValue(new RefreshInfo(user_list, false, isRefresh, false, null, 18, null));
            }
        }
        return Unit.INSTANCE;
    }
}
