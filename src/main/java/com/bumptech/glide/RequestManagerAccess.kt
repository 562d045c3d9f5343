package com.bumptech.glide

/**
 * The RequestManager that a RequestBuilder was made by (Glide keeps the getter package-private);
 * app.image.load clears its flow's target through it when the flow closes.
 */
internal fun RequestBuilder<*>.requestManager(): RequestManager = this.requestManager
