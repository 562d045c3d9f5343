/*
 * Loads a room's members page by page for the paging library, 15 per page, starting at page 1 when
 * no key is given. Each load asks the shared FetchRoomProvider's detail fetcher for one page. The
 * call may suspend, and LoadContinuation keeps the page number and source so the result can be
 * handled on resume. A successful response posts the total member count to pageState and returns a
 * page whose next key is the following page number while that stays within the computed page
 * count. Any failure becomes an error result carrying the server message.
 */
package app.live.vm;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.collections.EmptyList;

import app.live.model2.MembersData;
import app.liveroom.fetch.FetchRoomProvider;
import app.livedata.LiveScoreData;
import app.network9.ApiResponse;

public final class LivePagingSource extends PagingSource {
    public final LiveScoreData pageState;
    public final FetchRoomProvider repository;
    public final String roomId;

    public LivePagingSource(String str, LiveScoreData liveScoreData) {
        this.roomId = str;
        this.pageState = liveScoreData;
        FetchRoomProvider liveDetailRepository = FetchRoomProvider.INSTANCE;
        this.repository = liveDetailRepository;
    }

    @Override
    public final Object getRefreshKey(PagingState pagingState) {
        Integer closestKey;
        Number anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }
        PagingSource.LoadResult.Page closestPage = pagingState.closestPageToPosition(anchorPosition.intValue());
        // Derives the refresh key from the page nearest the anchor: its previous key plus one, or
        // else its next key minus one; e.g. prevKey null and nextKey 3 gives 2.
        return (closestPage == null || (closestKey = (Integer) closestPage.getPrevKey()) == null) ? (closestPage == null || (closestKey = (Integer) closestPage.getNextKey()) == null) ? null : Integer.valueOf(closestKey.intValue() - 1) : Integer.valueOf(closestKey.intValue() + 1);
    }

    @Override
    public final Object load(PagingSource.LoadParams loadParams, Continuation continuation2) {
        final class LoadContinuation extends ContinuationImpl {
            public int page;
            public Object result;
            public LivePagingSource outer;
            public int flags;

            public LoadContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the top bit to mark this continuation as resuming, so load reuses it
                // instead of wrapping it again.
                flags |= 0x80000000;
                return LivePagingSource.this.load(null, this);
            }
        }
        // Reuse the continuation when resuming from the suspension point, otherwise start a new one
        LoadContinuation loadContinuation;
        if ((continuation2 instanceof LoadContinuation) && (((LoadContinuation) continuation2).flags & Integer.MIN_VALUE) != 0) {
            loadContinuation = (LoadContinuation) continuation2;
            // Clears the marker bit, leaving the saved step number 1 in flags.
            loadContinuation.flags -= Integer.MIN_VALUE;
        } else {
            loadContinuation = new LoadContinuation(continuation2);
        }
        Object result = loadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = loadContinuation.flags;
        int page;
        LivePagingSource source;
        Object outcome;
        if (i2 == 0) {
            ResultKt.throwOnFailure(result);
            Integer num = (Integer) loadParams.getKey();
            // A null key means the initial load, which fetches page 1.
            page = num != null ? num.intValue() : 1;
            try {
                FetchRoomProvider fetchRoomProvider = this.repository;
                String str = this.roomId;
                loadContinuation.outer = this;
                loadContinuation.page = page;
                // Page and source are stored before the request so they survive a suspension;
                // flags 1 selects the resume branch.
                loadContinuation.flags = 1;
                outcome = fetchRoomProvider.getDetailFetcher().requestMembers(str, page, 15, loadContinuation);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th) {
                // Errors thrown directly by the request are wrapped as a failure instead of
                // propagating.
                outcome = new Result.Failure(th);
            }
            source = this;
        } else {
            if (i2 != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            page = loadContinuation.page;
            source = loadContinuation.outer;
            try {
                ResultKt.throwOnFailure(result);
                outcome = result;
            } catch (Throwable th2) {
                outcome = new Result.Failure(th2);
            }
        }
        // A failure outcome is handled like a missing response and ends in an error result.
        ApiResponse apiResponse = outcome instanceof Result.Failure ? null : (ApiResponse) outcome;
        PagingSource.LoadResult loadResult;
        if (apiResponse != null && apiResponse.isSuccess()) {
            source.pageState.postValue(new Integer(((MembersData) apiResponse.getData()).getTotal()));
            // Pages hold 15 items each
            int total = (((MembersData) apiResponse.getData()).getTotal() % 15 > 0 ? 1 : 0) + (((MembersData) apiResponse.getData()).getTotal() / 15);
            // The page count rounds total/15 up: a total of 31 gives 2 full pages plus 1 partial,
            // so 3; loading page 3 yields next key 4, which exceeds 3, so paging stops.
            int i3 = page + 1;
            List list = ((MembersData) apiResponse.getData()).getList();
            // A null list becomes an empty one; prevKey is always null, so paging only moves
            // forward.
            loadResult = new PagingSource.LoadResult.Page(list == null ? EmptyList.INSTANCE : list, null, i3 <= total ? new Integer(i3) : null);
        } else {
            String message = apiResponse != null ? apiResponse.getMsg() : null;
            if (message == null) {
                // A null message becomes empty so the error always carries a non-null message.
                message = "";
            }
            loadResult = new PagingSource.LoadResult.Error(new Exception(message));
        }
        return loadResult;
    }
}
