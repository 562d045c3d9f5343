package app.coroutine.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.chat.cache.ChatSessionCache
import app.chat3.ChatFragment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import holder.ChatHolderFactory
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import message.MessageType

/**
 * The one-to-one chat screen: hosts ChatFragment for the account it was started with, keeps the
 * chatting user's info, and exposes the states the fragments read (errorState: the item id the
 * profile card leaves out; pausedState: the chat's live window was closed, which the right
 * container rule of ChatFragment.updateLayoutVisibility reads).
 */
class ChatActivity : AppCompatActivity() {

    var userInfo: UserInfo? = null
    var chatFragment: ChatFragment? = null

    val mutableErrorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = mutableErrorState.asStateFlow()

    val mutablePausedState = MutableStateFlow(false)
    val pausedState: StateFlow<Boolean> = mutablePausedState.asStateFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // The intent's extras are the fragment's arguments (account, entry source, session type).
        val fragment = supportFragmentManager.findFragmentById(R.id.chat_container) as? ChatFragment
            ?: ChatFragment().also {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().replace(R.id.chat_container, it).commitNow()
            }
        chatFragment = fragment
        val account = intent.getStringExtra(ChatHolderFactory.decode("countac")) ?: ""
        lifecycleScope.launch {
            ChatSessionCache.getSession(account).userInfoFlow.filterNotNull().collect(StatusLogCollector(this@ChatActivity))
        }
    }

    /** Redraws what depends on the chatting user's info and the paused state. */
    fun updateViewState() {
        chatFragment?.updateLayoutVisibility()
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, account: String?, source: MessageType) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(ChatHolderFactory.decode("countac"), account)
            intent.putExtra(ChatHolderFactory.decode("omfr"), source.ordinal)
            intent.putExtra(ChatHolderFactory.decode("pety"), SessionTypeEnum.P2P)
            intent.addFlags(DEFAULT_FLAGS)
            // Started from outside an activity (a notification, a service) it needs its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        /** A chat already on top is reused rather than stacked again. */
        @JvmField
        val DEFAULT_FLAGS: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}
