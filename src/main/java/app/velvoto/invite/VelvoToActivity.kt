/*
 * Shows a private-chat invitation screen that the back key cannot close. setupViews creates the
 * SVGA parser, reads the target uid from the launch intent, fetches the peer's user info on an IO
 * coroutine to set the title on the main thread, and logs an exposure event. onPrepareData then
 * parses a bundled SVGA animation and fills two dynamic image slots with circle-cropped avatars:
 * the current user's at once, and the peer's once peerInfo is known. Launcher.start is the entry
 * point that puts the uid into the intent.
 */
package app.velvoto.invite

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.base3.BaseActivity
import app.match2.BitmapLoadListener
import app.match2.VelvoToClickListener
import app.match2.MatchCallClickListener
import app.ui.binding.IncludeBaseBinding
import app.follow5.UserRepository
import app.user3.UserManager

import codec.StringCodec

import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.ViewSizeProvider

import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo

import app.analytics4.EventLogger as TrackEvent

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity

import app.analytics4.EventLogger as TrackParams

/**
 * 匹配邀请界面：播放匹配动画，加载双方头像并展示对方的邀请文案。
 */
class VelvoToActivity : BaseActivity() {

    /**
     * Lazy, so createContentView and every later view step share one inflated binding.
     */
    val binding by lazy {
        IncludeBaseBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in setupViews, which must run before onPrepareData reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var svgaPlayer: SVGAParser
    lateinit var targetUid: String
    /**
     * Written from IO coroutines and read on the main thread; it stays null until a fetch returns.
     */
    var peerInfo: UserInfo? = null

    override fun getLayoutResId(): Int = R.layout.n5k

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes back presses; every other key falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createContentView(): View = binding.root

    override fun setupViews() {
        // 初始化播放器
        svgaPlayer = SVGAParser(this)

        // A missing extra is replaced by the codec result, so targetUid is always initialized
        // before the coroutines below use it.
        targetUid = intent.getStringExtra(StringCodec.decode("rgetUidta")) ?: StringCodec.decode("")

        lifecycleScope.launch(Dispatchers.IO) {
            peerInfo = UserRepository.getUserOrFetch(targetUid, "")
            withContext(Dispatchers.Main) {
                // With no peer info the name is empty, giving " is inviting you to a private
                // chat".
                val name = peerInfo?.nickName ?: ""
                val title = "$name is inviting you to a private chat"
                binding.titleView.text = title
            }
        }

        // 曝光埋点
        val actionSource = StringCodec.decode("owsh")
        // The role falls back to a codec default when there is no current user or role.
        val role = UserManager.getUserInfo2()?.role ?: StringCodec.decode("erus")
        val exposureEvent = TrackEvent(StringCodec.decode("ke_match_call_pagefa"))
        TrackParams.put("ent_actionev", exposureEvent, actionSource, "lero", role)
        TrackEvent.send(exposureEvent, false, 3)
    }

    override fun afterInitViews() {
        // 初始化 UI 细节
        binding.animationView.setOnClickListener(VelvoToClickListener(binding.animationView, this))
        binding.iconView.setOnClickListener(MatchCallClickListener(binding.iconView, this))
    }

    override fun onPrepareData() {
        val currentBinding = binding
        val currentPlayer = svgaPlayer

        val filePart1 = "im/anim_fake_match_success.svga"
        val filePart2 = "an"
        // Concatenation gives the path "anim/anim_fake_match_success.svga".
        val filePath = filePart2 + filePart1

        SVGAParser.g(currentPlayer, filePath, object : ViewSizeProvider(currentBinding.secondAnimationView) {
            // Receives the parsed entity; any exception while building the drawable is swallowed
            // below.
            override fun g(entity: SVGAVideoEntity) {
                try {
                    val context = this@VelvoToActivity
                    val dynamicItems = SVGADynamicEntity()

                    // 当前用户头像
                    val selfAvatarUrl = UserManager.getUserInfo2()?.avatarUrl ?: ""

                    // Decodes the url to a circle-cropped bitmap and hands it, with the shared
                    // dynamic entity and slot tag, to BitmapLoadListener.
                    fun loadAvatar(context: VelvoToActivity, url: String, dynamicItems: SVGADynamicEntity, tag: String) {
                        Glide.with(context).asBitmap().load(url).apply(
                            RequestOptions.circleCropTransform()
                        ).listener(BitmapLoadListener(dynamicItems, tag)).submit(Int.MIN_VALUE, Int.MIN_VALUE)
                    }

                    // The current user's avatar goes into slot "img01"; with no current user the
                    // url is empty.
                    loadAvatar(context, selfAvatarUrl, dynamicItems, "im" + "g01")

                    // Reuses peerInfo if the fetch from setupViews has already finished, otherwise
                    // fetches again; the Glide call is then made on the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (peerInfo == null) {
                            peerInfo = UserRepository.getUserOrFetch(targetUid, "")
                        }

                        // 对方头像
                        withContext(Dispatchers.Main) {
                            loadAvatar(context, peerInfo?.avatarUrl ?: "", dynamicItems, "im" + "g02")
                        }
                    }

                    // The drawable is built before the avatars arrive; both loads target this same
                    // dynamicItems.
                    val drawable = SVGADrawable(entity, dynamicItems)
                    currentBinding.secondAnimationView.setImageDrawable(drawable)
                    currentBinding.secondAnimationView.eq()
                } catch (_: Exception) {
                }
            }

            override fun onError() {
            }
        })
    }

    /**
     * 启动入口
     */
    object Launcher {
        fun start(context: Context, targetUid: String) {
            val intent = Intent(context, VelvoToActivity::class.java)
            // The extra key is joined from two literals into "targetUid".
            val bundleKey = "ta" + "rgetUid"
            intent.putExtra(bundleKey, targetUid)
            context.startActivity(intent)
        }
    }

}
