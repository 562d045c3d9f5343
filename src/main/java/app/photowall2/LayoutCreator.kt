/*
 * Each call builds a fresh ImageWallAdapter with layout l41 and a null second argument.
 */
package app.photowall2

import app.dordario.ImageWallAdapter

object LayoutCreator : () -> ImageWallAdapter {
    override fun invoke(): ImageWallAdapter {
        return ImageWallAdapter(jalsazo.camvideo.live.R.layout.l41, null)
    }
}
