/*
 * Holds the state of a moment detail screen as observable fields, and loads, pages, deletes and
 * posts comments. loadComments keeps a paging cursor in pageParam and in hasMore across calls. A
 * refresh resets both, and each later call appends the next page to commentList. removeComment
 * edits the posted list locally, with no server call. The other actions launch coroutine blocks
 * that are handed this view model.
 */
package app.moment3

import android.os.Build
import androidx.lifecycle.ViewModel
import app.config13.Logger2
import app.flags.StringAppender
import app.livedata.CountLiveObservable
import app.livedata.LiveFlagData
import app.livedata.SafeLiveData
import app.moment4.ConfigHolder
import app.paging.Failure
import app.paging.Page2
import app.paging.Success
import app.platform.PlatformUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.data.model.moment.MomentComment
import jalsazo.camvideo.live.data.model.moment.MomentData
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import unnamed.ConfigHelper
import java.util.concurrent.CancellationException

class MomentDetailViewModel :
    ViewModel() {
    @JvmField val commentList = SafeLiveData<RefreshInfo<MomentComment>>(null)
    /**
     * Shared paging cursor: the limit stays 20, a refresh resets the offset, and each successful
     * load replaces the offset with the one the server returns.
     */
    val pageParam = Page2(offset = 0L, limit = 20L)
    @JvmField val momentState =  CountLiveObservable(null)
    @JvmField val momentData =  SafeLiveData<MomentData>(null)
    @JvmField val selectedComment = SafeLiveData<MomentComment>(null)
    @JvmField val commentInput = LiveFlagData(null)
    @JvmField val shareEvent = LiveFlagData(null)
    @JvmField val errorEvent = LiveFlagData(null)
    /**
     * Set back to true on refresh and taken from the server page on success; a failed load posts
     * false to observers but leaves this field unchanged.
     */
    var hasMore = true
    @JvmField val toastEvent = LiveFlagData(null)

    fun loadComments(momentId: Long, commentId: Long, refresh: Boolean){
        // A refresh restarts paging from offset 0, so the next request fetches the first page
        // again.
        if (refresh) {
            pageParam.offset =  0
            hasMore = true
        }
        PlatformUtils.getViewModelScope(this).launch {
            val async = ConfigHolder.config.fetchCommentPage(momentId,commentId,pageParam)
            if (async is Success) {
                val commentData = async.value
                // On refresh the server page replaces the list. Otherwise the new page is
                // appended: 20 shown plus 20 fetched gives 40, with the old items first.
                val comentList: List<MomentComment>? = if (refresh) {
                    commentData?.data
                } else {
                    // 加载更多：在已有列表后追加新一页
                    val newList = java.util.ArrayList<MomentComment>()
                    commentList.value?.list?.let { newList.addAll(it) }
                    commentData?.data?.let { newList.addAll(it) }
                    newList
                }
                // More pages exist only when the server page says has_more. A missing page
                // info counts as no more.
                hasMore = commentData?.page?.has_more == true
                // Uses the offset the server returns rather than adding the page size; when page
                // info is missing it falls back to 0, so the next load-more starts from the
                // beginning.
                pageParam.offset = commentData?.page?.offset ?: 0
                // The fourth argument marks success: true here and false in the failure branch.
                commentList.postValue(RefreshInfo(
                    comentList, hasMore, refresh,true))
                val tag = "mentDetailsViewModelMo".substring(20, 22) + "mentDetailsViewModelMo".substring(0, 20)
                val builder = StringBuilder()
                StringAppender.appendSlices("tCommentList size=ge", 18, 20, "tCommentList size=ge".substring(0, 18), builder)
                Logger2.logDebug(tag, builder.append(commentData?.data?.size).append(',').append(commentData).toString())
            }
            if (async is Failure) {
                val error = async.error
                // A cancelled load leaves the current list untouched.
                if (error !is CancellationException) {
                    val tag = "mentDetailsViewModelMo".substring(20, 22) + "mentDetailsViewModelMo".substring(0, 20)
                    val builder = StringBuilder()
                    StringAppender.appendSlices("tCommentList message=ge", 21, 23, "tCommentList message=ge".substring(0, 21), builder)
                    ConfigHelper.logError(error, builder, tag)
                    // Posts a null list with hasMore false, keeping the refresh flag so observers
                    // know which kind of load failed.
                    commentList.postValue(RefreshInfo(null, false, refresh,false))
                }
            }
        }
    }

    fun removeComment(commentId: Long) {
        // Nothing is removed until a comment list has been posted.
        val momentIdu = commentList.value ?: return
        val list = momentIdu.list
        if (list != null) {
            // Works on a copy, which then replaces the list inside the posted RefreshInfo.
            val commentList = ArrayList(list);
            // removeIf needs API 24 (N). On older versions only the first comment with the id is
            // removed, while removeIf drops every match.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val targetComment = commentList.firstOrNull { it.commentId == commentId }
                if (targetComment != null){
                    commentList.remove(targetComment);
                }
            } else {
                commentList.removeIf { it.commentId == commentId };
            }
            momentIdu.list = commentList
            // The same RefreshInfo object is changed in place, marked as refreshing, and then set
            // again.
            momentIdu.isRefreshing = true
            this.commentList.value = momentIdu
        }
    }

    /** Loads the moment into momentData; a moment that is gone fires toastEvent. */
    fun fetchMomentDetail(momentId: Long) {
        PlatformUtils.getViewModelScope(this).launch(block = FetchMomentDetail(momentId, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Loads the one comment that the screen was opened for into selectedComment. */
    fun fetchComment(commentId: Long) {
        PlatformUtils.getViewModelScope(this).launch(block = FetchComment(commentId, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Deletes the comment; errorEvent tells the outcome (true: deleted). */
    fun deleteComment(comment: MomentComment, isReply: Boolean) {
        PlatformUtils.getViewModelScope(this).launch(block = DeleteComment(comment, this, isReply, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Posts the typed text (momentState) on the moment, as a reply to parentComment when given. */
    fun publishComment(momentId: Long, parentComment: MomentComment?) {
        PlatformUtils.getViewModelScope(this).launch(block = PublishComment(this, momentId, parentComment, null) as suspend CoroutineScope.() -> Unit)
    }

}
