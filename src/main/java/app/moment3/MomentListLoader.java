/*
 * Coroutine body that loads one page of moments for MomentListViewModel and merges it into the
 * visible list. It fetches either a page anchored on lastMomentId or a plain page, both using the
 * view model's pagination. On success, a refresh replaces the list, while a load-more appends only
 * ids not yet in seenMomentIds. It then updates pagination, hasMore and moments. On a
 * non-cancellation failure it posts an empty RefreshInfo marked unsuccessful. It reads and writes
 * selfMoment, seenMomentIds, pagination, hasMore and moments on the view model directly.
 */
package app.moment3;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import logging.ErrorLogger;
import app.paging.Failure;
import app.paging.Page2;
import app.paging.Result2;
import app.paging.Success;
import app.paging2.PageResult;
import app.moment4.ConfigHolder;
import app.moment4.MomentRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringUtils;
import app.config13.Logger2;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;

public final class MomentListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * True replaces the current list and resets the seen-id set; false appends to the list already
     * in moments.
     */
    public final boolean $isRefresh;
    /**
     * When non-blank, it must parse as a long; otherwise Long.parseLong throws a
     * NumberFormatException and the coroutine fails before any fetch.
     */
    public final String $lastMomentId;
    public final MomentListViewModel $viewModel;
    /**
     * 0 means nothing has been fetched yet. 1 and 2 are the resume points of the plain and the
     * id-anchored fetch; both just check for failure and share the merge code below.
     */
    public int label;

    public MomentListLoader(String str, MomentListViewModel momentListViewModel, boolean z, Continuation<? super MomentListLoader> continuation) {
        super(2, (Continuation) continuation);
        $lastMomentId = str;
        $viewModel = momentListViewModel;
        $isRefresh = z;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        MomentListViewModel momentListViewModel = $viewModel;
        return (Continuation<Unit>) (Continuation) new MomentListLoader($lastMomentId, momentListViewModel, $isRefresh, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((MomentListLoader) (Object) create((CoroutineScope) value, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                String lastMomentId = $lastMomentId;
                // Null or blank ids fall through to the plain getMomentData fetch.
                if (lastMomentId != null && !StringUtils.isBlank(lastMomentId)) {
                    MomentRepository config = ConfigHolder.getConfig();
                    long parseLong = Long.parseLong(lastMomentId);
                    Page2 page = $viewModel.pagination;
                    // The label is set before the suspending call, so a resume lands on the
                    // branch's own case rather than restarting the fetch.
                    this.label = 2;
                    Object momentDataById = config.getMomentDataById(parseLong, page, this);
                    $result = momentDataById;
                    if ($result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    MomentRepository config2 = ConfigHolder.getConfig();
                    Page2 page2 = $viewModel.pagination;
                    this.label = 1;
                    Object momentData = config2.getMomentData(page2, this);
                    $result = momentData;
                    if ($result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Any label other than 0, 1 or 2 means an invalid resume, so the body fails.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        Object result = $result;
        boolean z = $isRefresh;
        Result2 it = (Result2) result;
        if (it instanceof Success) {
            // The payload may be null. A refresh then yields an empty list (plus selfMoment if
            // set), with a limit of 0 and hasMore false.
            PageResult pageResult2 = (PageResult) ((Success) it).value;
            ArrayList arrayList;
            if (z) {
                // A copy is made so the repository's list is never mutated by the insert below.
                arrayList = pageResult2 != null && pageResult2.getData() != null ? new ArrayList((Collection) pageResult2.getData()) : new ArrayList();
                String logTag = Logger2.logTag;
                String tag = "mentListViewModelMo".substring(17, 19) + "mentListViewModelMo".substring(0, 17);
                StringBuilder builder = new StringBuilder();
                StringHelper.appendSplit("tMomentList selfMomentData=ge", 27, 29, "tMomentList selfMomentData=ge".substring(0, 27), builder);
                Logger2.logDebug(tag, builder.append($viewModel.selfMoment).toString());
                MomentData momentData2 = $viewModel.selfMoment;
                // The caller's own pending moment is placed first and then cleared, so it is shown
                // on one refresh only. For example, page ids [7, 5] with selfMoment id 9 give [9,
                // 7, 5].
                if (momentData2 != null) {
                    arrayList.add(0, momentData2);
                    $viewModel.selfMoment = null;
                }
                List<MomentData> $this$map$iv$iv = arrayList;
                Collection<Long> $this$mapTo$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv$iv, 10));
                for (MomentData momentData3 : $this$map$iv$iv) {
                    long it2 = momentData3.getMomentId();
                    $this$mapTo$iv$iv.add(Long.valueOf(it2));
                }
                // Rebuilt from the whole refreshed list, including selfMoment, so later appends
                // skip any of these ids. For [9, 7, 5] the set becomes {9, 7, 5}.
                $viewModel.seenMomentIds = CollectionsKt.toMutableSet($this$mapTo$iv$iv);
            } else {
                arrayList = new ArrayList();
                RefreshInfo existingInfo = (RefreshInfo) $viewModel.moments.getValue();
                // Appending starts from the list currently held in moments; if moments has no
                // value yet, it starts empty.
                List existingList = existingInfo != null ? existingInfo.getList() : null;
                if (existingList != null) {
                    arrayList.addAll(existingList);
                }
                List newList = pageResult2 != null ? pageResult2.getData() : null;
                if (newList != null) {
                    List $this$forEach$iv = newList;
                    for (Object element$iv : $this$forEach$iv) {
                        MomentData item = (MomentData) element$iv;
                        long momentDataId = item.getMomentId();
                        // Duplicates across pages are dropped and only logged. For example, an
                        // existing list [1, 2, 3] with seen ids {1, 2, 3} and a new page [3, 4]
                        // gives [1, 2, 3, 4], and id 3 is logged as repeated.
                        if (!$viewModel.seenMomentIds.contains(Long.valueOf(momentDataId))) {
                            arrayList.add(item);
                            Set<Long> set = $viewModel.seenMomentIds;
                            long momentDataId2 = item.getMomentId();
                            set.add(Long.valueOf(momentDataId2));
                        } else {
                            String logTag2 = Logger2.logTag;
                            String tag2 = "mentListViewModelMo".substring(17, 19) + "mentListViewModelMo".substring(0, 17);
                            StringBuilder builder2 = new StringBuilder();
                            StringHelper.appendSplit("tMomentList is Repeat Moment momentId=ge", 38, 40, "tMomentList is Repeat Moment momentId=ge".substring(0, 38), builder2);
                            Logger2.logInfo(tag2, builder2.append(item.getMomentId()).toString());
                        }
                    }
                }
            }
            // The limit sent with the next request comes from the page info of this response,
            // falling back to 0 when it is absent.
            $viewModel.pagination.setLimit(pageResult2 != null && pageResult2.getPage() != null ? pageResult2.getPage().getLimit() : 0L);
            MomentListViewModel momentListViewModel = $viewModel;
            momentListViewModel.hasMore = pageResult2 != null && pageResult2.getPage() != null && pageResult2.getPage().getHas_more();
            // hasMore is computed here the same way as for the field above; isRefresh is passed
            // through, and true marks a successful load.
            RefreshInfo refreshInfo = new RefreshInfo(arrayList, pageResult2 != null && pageResult2.getPage() != null && pageResult2.getPage().getHas_more(), z, true, null);
            $viewModel.moments.postValue(refreshInfo);
            String logTag3 = Logger2.logTag;
            String str = "mentListViewModelMo".substring(17, 19) + "mentListViewModelMo".substring(0, 17);
            StringBuilder builder3 = new StringBuilder();
            StringHelper.appendSplit("tMomentList size=ge", 17, 19, "tMomentList size=ge".substring(0, 17), builder3);
            // The logged size is that of the fetched page, not of the merged list; it is null when
            // the page has no data.
            Integer size = pageResult2 != null && pageResult2.getData() != null ? Integer.valueOf(pageResult2.getData().size()) : null;
            Logger2.logDebug(str, builder3.append(size).append(' ').append(pageResult2).toString());
        }
        boolean isRefresh = this.$isRefresh;
        Result2 result2 = (Result2) result;
        if (result2 instanceof Failure) {
            Throwable error = ((Failure) result2).error;
            // Cancellation posts nothing, so a cancelled load leaves the list as it was.
            if (!(error instanceof CancellationException)) {
                String logTag4 = Logger2.logTag;
                String tag4 = "mentListViewModelMo".substring(17, 19) + "mentListViewModelMo".substring(0, 17);
                StringBuilder builder4 = new StringBuilder();
                StringHelper.appendSplit("tMomentList ge", 12, 14, "tMomentList ge".substring(0, 12), builder4);
                ErrorLogger.logError(error, builder4, tag4);
                // Posts a null list with hasMore false and the success flag false; pagination,
                // hasMore and seenMomentIds are left unchanged.
                $viewModel.moments.postValue(new RefreshInfo(null, false, isRefresh, false, null));
            }
        }
        return Unit.INSTANCE;
    }
}
