package render

import gl.render.EglContextHolder

/** Makes the offscreen GL context (a 1x1 pbuffer, GLES 2, RGBA 8888) current on the render thread. */
object InitTask : Runnable {
    override fun run() {
        val holder = EglContextHolder()
        holder.configAttribs = intArrayOf(12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344)
        try {
            holder.init(null)
            FaceDetectHandler.getInstance().egl = holder
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
