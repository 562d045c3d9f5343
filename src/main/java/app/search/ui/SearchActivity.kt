/*
 * Runs a user search screen. The user types a query and presses the keyboard's search key, which
 * asks the view model to search. `UserListObserver` gives each result list to the adapter and
 * switches between the list and the empty-state layout. `userResult` hides the list and logs an
 * event for a failed query. If a result passes `isPgcAnchor` with a nonzero status and
 * `isAllowedInterviewee` is false, a centered invitation dialog is shown. `binding` is assigned in
 * `initConfig`, and every other callback reads it, so none of them may run before that.
 */
package app.search.ui

import app.analytics4.EventLogger
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.users.NewUserItemModel
import app.base3.BaseActivity
import ui.action.AnimatorUtil
import com.jalsazo.lib.images.InflaterHelper
import common.AppUtils
import app.ui.binding.SearchBarBaseBinding
import app.ui.binding.SvgaCardBinding
import app.roomui.UiActionRunner
import app.config13.DialogHelper
import events.EventNames
import app.image3.ImageLoader
import app.dialog4.DismissDialogAction2
import app.dialog4.MoneyInviteAction
import app.dialog4.NewUserDismissListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo
import app.event6.EventReporter
import app.util3.AppUtils as RoleUtils
import app.gift7.ChatSource
import app.analytics4.EventLogger as EventTracker
import app.ui.UiUtils
import app.kv.DeviceUtils
import app.kv.ViewUtils as ViewHelper
import viewmodel.BindingTagValidator
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setVisible
import app.ui4.ViewUtils.setGone

class SearchActivity : BaseActivity() {

    /**
     * Set in `initConfig`; accessing it earlier throws because it is `lateinit`.
     */
    lateinit var binding: SearchBarBaseBinding
    /**
     * Built on first access from this activity's `viewModelStore`, so it outlives configuration
     * changes and is shared by all the nested handlers.
     */
    val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[BindingTagValidator::class]
    }
    /**
     * Created on first use; the same instance receives every list that `UserListObserver` submits.
     */
    val adapter by lazy {
        NewUserItemModel(null)
    }

    override fun getLayoutResId(): Int = R.layout.n6h

    override fun onPrepareData() {
        // Bring up the keyboard on the search field once the screen is laid out
        mainHandler.postDelayed({
            binding.inputField.requestFocus()
            // If the service lookup returns null, the keyboard is simply not shown.
            getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(binding.inputField, InputMethodManager.SHOW_IMPLICIT)
        }, 100L)
    }

    /**
     * On each finger-up, the keyboard is hidden if a view has focus and the touch falls outside
     * the edit text. The event is always passed to super, so normal touch handling still runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (v != null && ViewUtils.isTouchOutsideEditText(ev, v)) {
                UiUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initConfig(rootView: View?) {
        super.initConfig(rootView)
        binding = SearchBarBaseBinding.bind(rootView)
    }

    override fun afterInitViews() {
        // The input's margin, the result list, its observer and the bar's clicks (UiActionRunner 0)
        binding.root.post(UiActionRunner(this, 0))
    }

    override fun setupViews() {
        // `userResult` carries the query of a search that failed. The empty-state layout replaces
        // the list, and one event is reported with the query and the tag.
        viewModel.userResult.observe(this) { query ->
            lifecycleScope.launch {
                binding.rootLayout.setVisible()
                binding.listView.setGone()
            }
            // Report the failed search
            val tag = RoleUtils.rotateString()
            val event = EventLogger(EventNames.nameOf("archse"))
            EventTracker.putPair("ent_actionev", event, "search", "sultre", "fail")
            EventTracker.putPair("arch_numberse", event, query, "lero", tag)
            event.report()
        }
    }

    /**
     * Passed as a click callback; any click closes the screen, and the view argument is ignored.
     */
    class CloseClick(private val activity: SearchActivity) : Function1<View?, Unit> {
        override fun invoke(v: View?) {
            activity.finish()
        }

    }

    /**
     * Clearing the text does not reset the list; the current results stay until the next search
     * emits.
     */
    class ClearSearchClick(private val activity: SearchActivity) : Function1<View?, Unit> {
        override fun invoke(v: View?) {
            activity.binding.inputField.setText("")
        }

    }

    class SearchEditorActionListener(private val activity: SearchActivity) :
        TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // The search action is always consumed, even when the text is blank, so the keyboard
            // closes without a search. For example, "  bob " is trimmed to "bob" and searched,
            // while "   " is not. Other actions return false, so they get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                UiUtils.hideKeyboard(activity)
                val searchText = activity.binding.inputField.text.trim().toString()
                if (searchText.isBlank().not()) {
                    activity.viewModel.searchForUser(searchText)
                }
                return true
            }

            return false
        }
    }

    class ItemClickHandler(private val activity: SearchActivity) : (View, Int) -> Unit {
        override fun invoke(view: View, position: Int) {
            // Reads the view model's current list rather than the adapter's. An out-of-range
            // position yields null from `getOrNull`, and the click is ignored.
            val list = activity.viewModel.userList.value
            if (list != null) {
                val userInfo = list.getOrNull(position)
                if (userInfo != null) {
                    // A missing uid is passed as an empty string instead of skipping the launch.
                    app.draw.AppUtils.launchTracking(activity, userInfo.uid ?: "",
                        source = ChatSource.Search)
                }
            }
        }

    }

    class UserListObserver(private val activity: SearchActivity) :
        Function1<List<NewUserInfo>, Unit> {
        override fun invoke(newUserInfoList: List<NewUserInfo>) {
            activity.adapter.submitList(newUserInfoList)

            // `find` stops at the first anchor, so each submitted list can open at most one
            // dialog.
            newUserInfoList.find { it.isPgcAnchor() }?.let { userInfo ->
                if (userInfo.status != 0 && !app.draw.AppUtils.isAllowedInterviewee()) {
                    val contentView = InflaterHelper.inflateWithAssets(activity)
                        .inflate(R.layout.n84, null)
                    val commonDialog = DialogHelper.showCenterDialog(activity, contentView, false, false, false, false, false, false, 30f, 252)
                    val dialogBinding = SvgaCardBinding.bind(contentView)
                    commonDialog.setCanceledOnTouchOutside(false)
                    ViewHelper.setGoneIfHidden(dialogBinding.rootLayout, true)
                    dialogBinding.nameView.text = userInfo.nickname ?: ""
                    // This one flag object is handed to both the dismiss listener and the invite
                    // action, so a value set by one is seen by the other.
                    val params = Ref.BooleanRef()
                    ImageLoader.loadWithTransforms(activity, dialogBinding.avatarView, userInfo.avatar ?: "", 16f)
                    commonDialog.setOnDismissListener(NewUserDismissListener(dialogBinding, params, userInfo))

                    AnimatorUtil.setSafeClickListener(dialogBinding.badgeDivider,
                        MoneyInviteAction(userInfo, params, commonDialog, activity))

                    AnimatorUtil.setSafeClickListener(dialogBinding.badgeView, DismissDialogAction2(commonDialog))

                    // The dialog is shown and the "show" event sent only while the activity is
                    // still valid; otherwise the built dialog is dropped.
                    if (!DeviceUtils.isActivityInvalid(activity)) {
                        commonDialog.show()
                        EventReporter.sendReceiveIntimacyInvitationEvent("show",
                            userInfo.roomType.toString(),
                            userInfo.uid ?: "")
                    }
                }
            }


            // An empty list shows the empty-state layout, the same view as a failed search; any
            // other list shows the results.
            if (newUserInfoList.isEmpty()) {
                activity.binding.rootLayout.setVisible()
                activity.binding.listView.setGone()
            } else {
                activity.binding.rootLayout.setGone()
                activity.binding.listView.setVisible()
            }
        }
    }
}
