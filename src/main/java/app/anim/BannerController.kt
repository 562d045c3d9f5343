/*
 * Plays AnimationConfig banners one view at a time inside the container. Configs emitted to
 * eventFlow are collected on the main dispatcher, and each one runs animateShow. That call removes
 * any previous view and reuses a holder cached per config class. It then waits for layout and runs
 * the enter animator. The banner stays until the config duration elapses or bindView signals done,
 * then the exit animator runs and the view is removed. With UnlimitedBuffer, collectLatest cancels
 * a running banner when a newer config arrives; with FixedBuffer, banners play in order.
 */
package app.anim

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.config13.ViewLayoutUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.reflect.KClass

/**
 * The buffer is split between replay and extra capacity, e.g. buffer 5 gives replay 2 and extra 3;
 * UnlimitedBuffer suspends emitters when full, while any other policy drops the oldest event.
 */
class BannerController (
    private val container: ViewGroup,
    private val scope: LifecycleCoroutineScope,
    bufferPolicy: BufferPolicy,
    private val itemFactory: AnimatorFactory
) {
    // 创建带缓冲策略的事件流
    val eventFlow = MutableSharedFlow<AnimationConfig>(
        replay = bufferPolicy.buffer / 2,
        extraBufferCapacity = bufferPolicy.buffer - bufferPolicy.buffer / 2,
        onBufferOverflow = when (bufferPolicy) {
            is BufferPolicy.UnlimitedBuffer -> BufferOverflow.SUSPEND
            else -> BufferOverflow.DROP_OLDEST
        }
    )

    /**
     * Keyed by the config's runtime class, so configs of one class share a single holder whose
     * view is detached and re-added for each banner.
     */
    private val cache = mutableMapOf<KClass<*>, ViewHolder>()
    private var currentView: View? = null

    init {
        scope.launch(Dispatchers.Main) {
            when (bufferPolicy) {
                is BufferPolicy.UnlimitedBuffer -> {
                    eventFlow.collectLatest { config ->
                        animateShow(config)
                    }
                }
                is BufferPolicy.FixedBuffer -> {
                    eventFlow.collect { config ->
                        animateShow(config)
                    }
                }
            }
        }
    }

    suspend fun animateShow(config: AnimationConfig) {
        // A banner cancelled by collectLatest leaves its view attached; removing it here lets the
        // cached view, possibly the same instance, be added again without already having a parent.
        currentView?.apply {
            clearAnimation()
            if (container.indexOfChild(this) != -1) container.removeView(this)
        }
        currentView = null

        // 获取或创建视图
        val holder = cache.getOrPut(config::class) { config.createView(container.context) }
        val view = holder.view

        // 添加到容器
        val params = config.createLayoutParams()
        container.addView(view, params)
        view.visibility = View.INVISIBLE

        // Completes when bindView calls back; the isActive check makes repeated callbacks
        // harmless.
        val bannerJob = scope.async(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine<Unit> { continuation ->
                config.bindView(holder) {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
        }
        try {
            currentView = view

            suspendCoroutineUninterceptedOrReturn<Unit> { ViewLayoutUtil.awaitLayout(view, it) }
            view.visibility = View.VISIBLE
            // 阶段1: 入场动画
            itemFactory.enterAnimator(
                config.enterDuration,
                view
            ).let { animator -> suspendCoroutineUninterceptedOrReturn<Unit> { AnimationAwaiter.awaitAnimator(animator, it) } }

            // 阶段2: 等待停留或外部结束信号
            val stayJob = scope.async(Dispatchers.Main.immediate) {
                delay(config.duration)
            }
            try {
                // The stay ends on whichever comes first, the delay or bindView's callback.
                select<Unit> {
                    stayJob.onAwait { }
                    bannerJob.onJoin { }
                }
            } finally {
                stayJob.cancel()
            }

            // 阶段3: 出场动画
            itemFactory.exitAnimator(
                config.exitDuration,
                view
            ).let { animator -> suspendCoroutineUninterceptedOrReturn<Unit> { AnimationAwaiter.awaitAnimator(animator, it) } }
            view.visibility = View.GONE

            // 清理状态
            currentView?.apply {
                clearAnimation()
                if (container.indexOfChild(this) != -1) container.removeView(this)
            }
            currentView = null
        } finally {
            // Runs on normal exit and on cancellation, so the bindView wait never outlives the
            // banner.
            bannerJob.cancel()
        }
    }

}
