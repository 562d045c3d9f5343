/*
 * Puts a profile card message at the top of a chat list and keeps it current. send waits for idle,
 * reads the peer's user info from the view model flow, and builds a card from it and the
 * activity's error state. If the first message in the list already holds a card, it only starts
 * observing. Otherwise it first inserts a new custom message at the front. Observation suspends
 * while collecting, rebuilds the card whenever the user or error state changes, and refreshes the
 * first item.
 */
package app.chat3

import app.await.AwaitUtil
import app.chat.attach.UserProfile
import app.config13.Logger2
import app.coroutine.impl.ChatActivity
import app.flags.StringHelper
import app.util.TextUtil
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class UserInfoMessageSender(private val panel: ChatFragment) {
    companion object {
        /** Runs [send] for the panel in scope on the given context; the Java side starts it so. */
        @JvmStatic
        fun launchSend(scope: CoroutineScope, context: CoroutineContext, panel: ChatFragment): Job =
            scope.launch(context) { UserInfoMessageSender(panel).send(this) }
    }

    suspend fun send(scope: CoroutineScope) {
        AwaitUtil.awaitIdle()
        
        // Uses the current flow value when one is set; otherwise it suspends until the first
        // non-null value arrives.
        val user = panel.chatViewModel.getUserInfoFlow().value
            ?: panel.chatViewModel.getUserInfoFlow().filterNotNull().first()
        
        // Returns if the scope was cancelled during the waits above, so nothing is added after
        // cancellation.
        if (!scope.isActive) return
        
        var userInfo: UserProfile? = panel.buildProfileCard(user, (panel.activity as? ChatActivity)?.errorState?.value)
        val isTopMessageUserInformation = panel.messageListPanel?.firstMessage?.attachment is UserProfile
        
        Logger2.logDebug(
            StringHelper.decode("atFragmentCh"),
            StringHelper.decode("TopMessageUserInformation is") + isTopMessageUserInformation
        )
        
        if (isTopMessageUserInformation) {
            observeTopMessage(panel, { userInfo }, { userInfo = it })
            return
        }
        
        Logger2.logDebug(StringHelper.decode("atFragmentCh"), StringHelper.decode("tachment at") + userInfo)
        
        val firstMessage = MessageBuilder.createCustomMessage(
            user.uid,
            SessionTypeEnum.P2P,
            userInfo
        ).apply {
            // The card is only added locally here, so its status is set directly to success.
            status = MsgStatusEnum.success
        }
        
        panel.messageListPanel?.appendMessageFront(firstMessage)
        observeTopMessage(panel, { userInfo }, { userInfo = it })
    }
    
    // Keeps the profile card at the top of the list in sync with the user and error state
    private suspend fun observeTopMessage(
        panel: ChatFragment,
        getUserInfo: () -> UserProfile?,
        setUserInfo: (UserProfile?) -> Unit
    ) {
        val combinedFlow = combine(
            (panel.activity as? ChatActivity)?.errorState ?: flowOf(null),
            panel.chatViewModel.getUserInfoFlow().filterNotNull()
        ) { error, info ->
            val newValue = panel.buildProfileCard(info, error)
            val builder = StringBuilder()
            TextUtil.appendSwapped(
                "date new user information up",
                26,
                28,
                "date new user information up".substring(0, 26),
                builder
            )
            Logger2.logDebug(
                "atFragmentCh".substring(10, 12) + "atFragmentCh".substring(0, 10),
                builder.append(newValue).toString()
            )
            
            // Skips the refresh when the rebuilt card equals the stored one, so repeated equal
            // emissions leave the list untouched.
            if (newValue == getUserInfo()) return@combine
            
            val updatedProfile = panel.buildProfileCard(info, error)
            setUserInfo(updatedProfile)
            
            val firstMessage = panel.messageListPanel?.firstMessage
            if (firstMessage?.attachment is UserProfile) {
                // The attachment is replaced only while the first message is still a card, but
                // position 0 is notified either way.
                firstMessage?.attachment = getUserInfo()
            }
            
            panel.messageListPanel?.notifyItemChanged(0)
        }
        
        // Collects with no action, so this suspends until the flows end or the coroutine is
        // cancelled; all the work happens in the transform.
        combinedFlow.collect()
    }
}
