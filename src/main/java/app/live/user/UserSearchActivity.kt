/*
 * Searches users by keyword and shows the results in a paged RecyclerView. viewModel is lateinit,
 * so setupViews must assign it before onPostInit observes it or performSearch runs. afterInitViews
 * wires the input, toolbar and adapter listeners, and onPrepareData sets up the list and its empty
 * view. performSearch clears the list and asks the view model for results. The view model's
 * hasMore and observable LiveData then drive the load-more state, the row data and the goUserpro
 * view. Profile events with codes 12290 or 12291 remove the matching user and run the search
 * again.
 */
package app.live.user

import android.text.InputType
import app.dordario.UserCardAdapter
import app.analytics4.EventLogger
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.BaseActivity
import databinding.ActivityUserSearchBinding
import app.callbacks5.ClearButtonTextWatcher
import app.callbacks5.DialogActionClickListener
import app.callbacks5.SearchEditorActionListener
import app.ui3.CallbackDispatcher
import app.ui3.DispatchingListener
import app.ui3.ClickDispatcher
import app.event4.ExtraEventA as ProfileEvent
import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import text.StringAppender
import app.callreport.FromPageTracker
import app.ui.UiUtils
import app.profile2.UserListViewModel

class UserSearchActivity : BaseActivity() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Created on the first getAdapter call with the default synchronized lazy mode.
     */
    private val adapter: Lazy<UserCardAdapter> = lazy { UserCardAdapter() }
    private val binding: Lazy<ActivityUserSearchBinding> =
        lazy(LazyThreadSafetyMode.NONE) {
            ActivityUserSearchBinding.inflate(getLayoutInflater())
        }
    internal lateinit var viewModel: UserListViewModel
    /**
     * Holds the last non-blank trimmed query and is assigned only in performSearch.
     */
    @JvmField
    internal var keyword= ""

    override fun getLayoutResId(): Int = ZERO

    override fun afterInitViews() {
        getBinding().editInput.addTextChangedListener(ClearButtonTextWatcher(this))
        getBinding().editInput.setOnEditorActionListener(SearchEditorActionListener(this))
        getBinding().imgToolbarLeft.setOnClickListener(DialogActionClickListener(this, 0))
        getBinding().imgMore.setOnClickListener(ClickDispatcher(this, 1))
        // The load-more callback is attached to rvList, so paging follows that list's scrolling.
        getAdapter().setOnLoadMoreListener(CallbackDispatcher(this, 2), getBinding().rvList)
        getAdapter().setOnItemClickListener(DispatchingListener(this, 1))
    }

    override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        val editText = getBinding().editInput
        editText.setInputType(InputType.TYPE_CLASS_TEXT)
        val recyclerView = getBinding().rvList
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        getBinding().rvList.setAdapter(getAdapter())
        getAdapter().setEmptyView(getLayoutInflater().inflate(jalsazo.camvideo.live.R.layout.ldp, null))
    }

    override fun isFullScreen(): Boolean = true

    override fun onPostInit() {
        // When hasMore is false, load-more is ended. When it is true, only the current load is
        // completed, so the adapter can ask for another page.
        viewModel.hasMore.observe(this) { hasMore ->
            if (!hasMore) {
                getAdapter().loadMoreEnd(false)
            } else {
                getAdapter().loadMoreComplete()
            }
        }
        // A null result shows goUserpro only when the adapter is empty and leaves existing rows in
        // place. A list hides the view and replaces the data.
        viewModel.observable.observe(this) { list ->
            if (list == null) {
                if (getAdapter().getItemCount() <= 0) {
                    getBinding().goUserpro.setVisibility(View.VISIBLE)
                }
            } else {
                getBinding().goUserpro.setVisibility(View.GONE)
                getAdapter().setNewData(list)
            }
        }
    }

    fun getBinding(): ActivityUserSearchBinding = binding.value

    fun getAdapter(): UserCardAdapter = adapter.value

    override fun setupViews() {
        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        )[UserListViewModel::class]
    }

    fun performSearch() {
        // The text is trimmed before it is checked, so leading and trailing whitespace never reach
        // the keyword or the view model.
        val obj: String =
            getBinding().editInput.getText().trim().toString()
        // Blank input, such as three spaces, trims to length 0. In that case the old list, the
        // keyword and the keyboard are all left as they are.
        if (obj.length > 0) {
            keyword = obj
            // Old rows are dropped and the adapter is notified before loading, so the new results
            // do not get mixed with pages from the previous query.
            getAdapter().data.clear()
            getAdapter().notifyDataSetChanged()
            UiUtils.hideKeyboard(this)
            viewModel.loadUsers(obj, true)
        }
    }

    /**
     * Runs on the main thread, so changing the adapter data and notifying it here is done on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfileEvent) {
        if (event.code == 12290 || event.code == 12291) {
            @Suppress("UNCHECKED_CAST")
            val users = getAdapter().data as MutableList<UserInfo>
            // Matches are collected first and removed after the loop, because removing from users
            // while iterating over it would throw ConcurrentModificationException.
            val removedList = ArrayList<UserInfo>()
            for (user in users) {
                if (user.uid == event.value) {
                    removedList.add(user)
                }
            }
            if (!removedList.isEmpty()) {
                users.removeAll(removedList)
                getAdapter().notifyDataSetChanged()
                // The tag is assembled from two reordered substrings
                val head = "-blockdq".substring(0, 6)
                // Takes the characters at indexes 6 and 7 and places them before the first six
                // characters.
                val tag = "-blockdq".substring(6, 8) + head
                val builder = StringBuilder()
                StringAppender.appendTo("arch remove se", 12, 14, "arch remove se".substring(0, 12), builder)
                Logger2.logDebug(tag, builder.append(event.value).toString())
            }
            // The search reruns for every event with either code, even when no row matched. If the
            // input is blank by then, the list stays unchanged.
            performSearch()
        }
    }

    override fun onResume() {
        super.onResume()
        val head = "archse".substring(0, 4)
        // Places the last two characters, at indexes 4 and 5, before the first four.
        FromPageTracker.update("archse".substring(4, 6) + head, null, 2)
        val part = "ge_user_querypa".substring(0, 13)
        // Places the characters at indexes 13 and 14 in front of the first thirteen before the
        // event is sent.
        val rotated = "ge_user_querypa".substring(13, 15) + part
        EventLogger.sendDefault(EventLogger(rotated), false, 3)
    }

    override fun getPageId(): Int = 15
    override fun createContentView(): View = getBinding().root
}
