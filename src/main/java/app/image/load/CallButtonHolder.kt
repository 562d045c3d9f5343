package app.image.load

/**
 * Gives the size that an image request loads at, once the layout knows it (SizeStateHolder);
 * GlideDrawableTarget waits on it before it tells Glide the size.
 */
interface CallButtonHolder {
    suspend fun awaitSize(): ChannelStatus
}
