/*
 * Handles a view click by opening a bottom sheet holding a single action for one comment. If the
 * comment's author is the current user, the action forwards the comment to the adapter's
 * onCommentClick. Otherwise it calls CallNavigator.showInsufficientBalance for the author, found
 * through the service locator. Nothing is filled when the launcher returns no sheet.
 */
package app.moment.adapter

import android.view.View
import app.config13.ResourceUtils
import app.dialog3.BottomListDialog
import app.livedata.SafeLiveData
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.MomentComment
import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction

class CommentMenuClick(
    private val comment: MomentComment,
    private val adapter: CommentDiffCallback
) : (View) -> Unit {

    override fun invoke(p1: View) {

        val sheet = BottomListDialog.BottomListDialogLauncher.show(
            adapter.fragment, 0.7f
        )
        sheet?.let {
            val actions: MutableList<BottomListAction> = ArrayList<BottomListAction>()
            // A missing userInfo makes this test false, so such comments take the second branch.
            if (comment.userInfo?.let { info ->
                    UserManager.isMySelf(
                        info.uid.toString()
                    )
                } == true
            ) {
                actions.add(
                    BottomListAction(
                        ResourceUtils.getString3(R.string.s2j),
                        SafeLiveData(
                            true
                        ), action = {
                            adapter.onCommentClick?.invoke(
                                comment
                            )
                        })
                )
            } else {
                // The uid falls back to an empty string when userInfo or uidString is null.
                actions.add(
                    BottomListAction(
                        ResourceUtils.getString3(
                            R.string.r18
                        ),
                        SafeLiveData(
                            true
                        ), action = {
                            ServiceLocator.get(CallNavigator::class.java)
                                .showInsufficientBalance(
                                    adapter.fragment,
                                    comment.userInfo?.uidString ?: ""
                                )
                        })
                )
            }
            // Assigned only after the list is built, so the sheet always receives exactly one
            // entry.
            sheet.actions = (actions)


            sheet.onDismissed = {
                sheet.dismiss()
            }
        }

    }

}
