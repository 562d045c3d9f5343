package app.profile2

import androidx.lifecycle.MutableLiveData
import app.base3.ObservableViewModel
import app.platform.PlatformUtils
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A user's contents (photos and videos) and the state of the screens that show and edit them.
 * [observable] carries the paging result of the last page request: 0 when there are no more
 * pages, -1 when the request failed.
 */
class ContentViewModel : ObservableViewModel<Int>() {
    /** The user's own contents (type 0), the whole list so far. */
    @JvmField
    val listLiveData = MutableLiveData<List<ContentData>>()

    /** Contents of every type (type -1). */
    @JvmField
    val allContents = MutableLiveData<List<ContentData>>()

    @JvmField
    val avatarContents = MutableLiveData<List<ContentData>>()

    /** Ids of the contents that were deleted. */
    @JvmField
    val removeIdsLiveData = MutableLiveData<List<String>>()

    @JvmField
    val successLiveData = MutableLiveData<Boolean>()

    @JvmField
    val errorLiveData = MutableLiveData<String>()

    @JvmField
    val quitSuccess = MutableLiveData<Boolean>()

    @JvmField
    val errorMessage = MutableLiveData<String>()

    /** The user's real-person state as the server last reported it. */
    @JvmField
    val realStatus = MutableLiveData<Boolean>()

    @JvmField
    val verifyResult = MutableLiveData<Boolean>()

    @JvmField
    val avatarReset = MutableLiveData<Boolean>()

    @JvmField
    val toastMessage = MutableLiveData<String>()

    /** The user whose contents these are, once loaded. */
    @JvmField
    val userInfo = MutableLiveData<UserInfo>()

    private val contents = ArrayList<ContentData>()

    fun loadUserInfo(uid: String) {
        PlatformUtils.getViewModelScope(this).launch(block = LiveUserInfoLoader(uid, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Requests one page of the user's contents; with [append] the page extends the list. */
    fun loadPage(uid: String, page: Int, pageSize: Int, append: Boolean) {
        PlatformUtils.getViewModelScope(this).launch(
            block = LoadUserContentPageJob(uid, 0, page, pageSize, this, append, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** Requests the signed-in user's next page of videos. */
    fun videoQuery(page: Int) {
        loadPage(UserManager.getUid(), page, 32, true)
    }

    /** Deletes the contents with these ids in one request; on success they come through [removeIdsLiveData]. */
    fun submitList(ids: List<String>) {
        PlatformUtils.getViewModelScope(this).launch(block = TagSaveJob(ids, this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** Records the page (after the list so far with [append], else alone) and gives the page. */
        @JvmStatic
        fun mapContents(viewModel: ContentViewModel, page: List<ContentData>?, append: Boolean): List<ContentData> {
            if (!append) {
                viewModel.contents.clear()
            }
            if (page != null) {
                viewModel.contents.addAll(page)
            }
            return page ?: emptyList()
        }
    }
}
