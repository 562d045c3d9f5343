package com.bumptech.glide

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.Executor

/**
 * Glide's three-argument into (target, listener, callback executor) is package-private;
 * image.glide.ImageRequestBuilder starts its loads through it with this builder as the options.
 */
fun <T, Y : Target<T>> RequestBuilder<T>.intoWithListener(
    target: Y,
    targetListener: RequestListener<T>?,
    callbackExecutor: Executor,
): Y = this.into(target, targetListener, callbackExecutor)
