/*
 * Loads a page of recommended room titles for the view model's current theme and stores them on
 * the view model. The coroutine reads the shared pagingCursor and the theme from themeInfo, then
 * asks the private-room service for the page. On success, it writes the next offset back into the
 * same cursor and replaces recommendTitles when the response carries any. When isAutoShow is set,
 * it restarts the display at index 0 through showNextRecommendTitle. NetException failures are
 * only logged, and the cursor and titles are left as they were.
 */
package app.gameroom.viewmodel;

import com.jalsazo.lib.scommon.Page;
import com.jalsazo.lib.wire.publish.NetException;

import app.config13.Logger2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import decoding.StringDecoder;

import app.domain.ThemeType;

import kotlin.jvm.functions.Function2;

import helpers.LogFormat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import notify.GetRecommendTitleListRsp;
import notify.PrivateRoomTheme;

import app.paging.Failure;
import app.paging.Page2;
import app.paging.Result2;
import app.paging.Success;

import app.privateroom.PrivateRoomMapper;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;

import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

public final class FetchRecommendTitlesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until the fetch is issued, 1 when resuming with its result; other values throw.
     */
    public int label;
    public final PrivateRoomViewModel viewModel;
    /**
     * When true, a successful load resets titleIndex to 0 and shows a title;
     * showNextRecommendTitle always passes true.
     */
    public final boolean isAutoShow;

    public FetchRecommendTitlesCoroutine(PrivateRoomViewModel privateRoomViewModel, boolean z, Continuation<? super FetchRecommendTitlesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = privateRoomViewModel;
        this.isAutoShow = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchRecommendTitlesCoroutine(this.viewModel, this.isAutoShow, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchRecommendTitlesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PrivateRoomViewModel privateRoomViewModel = this.viewModel;
        // Stays null; it is logged as the page only when the response itself is null.
        Page page = null;
        if (i != 0) {
            if (i != 1) {
                // Invalid resume state; the message is assembled from two substrings of the
                // literal.
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomService service = ProfileServiceHolder.getService();
            Page2 cursor = privateRoomViewModel.pagingCursor;
            PrivateRoomThemeInfo info = privateRoomViewModel.themeInfo.getValue();
            ThemeType themeType;
            PrivateRoomTheme privateRoomTheme;
            // With no theme info or no theme type, the request is sent with a null theme.
            if (info != null && (themeType = info.getThemeType()) != null) {
                privateRoomTheme = PrivateRoomMapper.toProtoTheme(themeType);
            } else {
                privateRoomTheme = null;
            }
            // Set before the call so that a suspended request resumes into the label 1 branch.
            this.label = 1;
            obj = service.fetchThemeRooms(cursor, privateRoomTheme, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            // The success value may be null; each read below is guarded, so a null response gives
            // a null list and an offset of 0.
            GetRecommendTitleListRsp getRecommendTitleListRsp = (GetRecommendTitleListRsp) ((Success) result2).value;
            List<String> titleList;
            if (getRecommendTitleListRsp != null) {
                titleList = getRecommendTitleListRsp.getTitle_list();
            } else {
                titleList = null;
            }
            Page2 cursor = privateRoomViewModel.pagingCursor;
            // The offset stays 0 unless the page reports has_more. For example, has_more=true with
            // offset 20 stores 20, while has_more=false with offset 20 stores 0, so the next fetch
            // starts from the beginning again.
            long j = 0L;
            if (getRecommendTitleListRsp != null) {
                Page page1 = getRecommendTitleListRsp.getPage();
                if (page1 != null && page1.getHas_more()) {
                    Page page2 = getRecommendTitleListRsp.getPage();
                    if (page2 != null) {
                        j = page2.getOffset();
                    }
                }
            }
            // The offset for the next request.
            cursor.setOffset(j);
            String tag = StringDecoder.decode("ivateViewModelPr");
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("tRecommendTitleList page=ge"));
            // Logs the offset just written to the cursor, followed by the raw page and the title
            // list.
            LogFormat.appendValue(builder, privateRoomViewModel.pagingCursor.getOffset(), "etPage= n");
            Logger2.logDebug(tag, builder.append(getRecommendTitleListRsp != null ? getRecommendTitleListRsp.getPage() : page)
                    .append(StringDecoder.decode("ist=,l")).append(titleList).toString());
            Collection<String> collection = titleList;
            // A null or empty list does not overwrite the previous titles, so an empty response
            // keeps the old list in place.
            if (collection != null && !collection.isEmpty()) {
                privateRoomViewModel.recommendTitles = titleList;
            }
            if (this.isAutoShow) {
                // Resetting the index first makes showNextRecommendTitle display element 0 of the
                // list now held and move the index to 1, when that list is non-empty.
                privateRoomViewModel.titleIndex = 0;
                privateRoomViewModel.showNextRecommendTitle();
            }
        }
        // Only NetException failures are logged, with code and message; other failures pass
        // silently and change no state.
        if (result2 instanceof Failure) {
            Throwable exception = ((Failure) result2).error;
            if (exception instanceof NetException) {
                NetException netException = (NetException) exception;
                String s = "ivateViewModelPr".substring(0, 14);
                String tag = "ivateViewModelPr".substring(14, 16).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("tRecommendTitleList error:ge", 26, 28,
                        "tRecommendTitleList error:ge".substring(0, 26), builder);
                Logger2.logError(tag, builder.append(netException.getCode()).append(',').append(netException.getMessage()).toString());
            }
        }
        return Unit.INSTANCE;
    }
}
