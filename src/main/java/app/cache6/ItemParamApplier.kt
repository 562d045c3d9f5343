/*
 * Turns a BundleParams into SDK parameter writes for one item handle. It picks a branch from a
 * mode value stored in the params' data map under a decoded key. Values 1, 5 and 10 set fixed or
 * session-derived parameters; any other value, or a missing one, forwards every entry of
 * params.params unchanged. All writes go through the inherited applyItemParam, so they are skipped
 * for non-positive handles.
 */
package app.cache6

import app.thumbnail.StringDecoder
import bundle.model.BundleParams
import effects.types.CameraFacing
import effects.types.InputType as ExternalInputType

class ItemParamApplier : BundleWorker() {

    fun applyParams(itemHandle: Int, params: BundleParams) {
        @Suppress("UNCHECKED_CAST")
        val paramData = params.`data` as LinkedHashMap<String, Any?>
        // Compared with == against Int literals, so only a boxed Int matches; a Double 1.0 or a
        // null falls through to the final loop.
        val useFaceFilter = paramData[StringDecoder.CommonUtils.decodeText("opTypepr")]
        val extraParam = params.params

        if (useFaceFilter == 1) {
            applyItemParam(1, itemHandle, StringDecoder.CommonUtils.decodeText("3DFlipHis"))
            applyItemParam(1, itemHandle, StringDecoder.CommonUtils.decodeText("FlipTrackis"))
            applyItemParam(1, itemHandle, StringDecoder.CommonUtils.decodeText("FlipLightis"))
            // This flag lives in params.params, not in the data map. When present it drives five
            // writes inside the session block: the flag itself as 1.0 or 0.0, then the inverse for
            // each of the four keys after it, so true gives 1.0 followed by four 0.0. The value
            // must be a non-null Boolean for the casts.
            if (extraParam.containsKey(StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"follow\"}{\""))) {
                getSession().runOnSession {
                    val followVal = extraParam[StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"follow\"}{\"")]
                    applyItemParam(
                        if (followVal as Boolean) 1.0 else 0.0,
                        itemHandle,
                        StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"follow\"}{\"")
                    )
                    applyItemParam(
                        if (extraParam[StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"follow\"}{\"")] as Boolean) 0.0 else 1.0,
                        itemHandle,
                        StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"is_fix_x\"}{\"")
                    )
                    applyItemParam(
                        if (extraParam[StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"follow\"}{\"")] as Boolean) 0.0 else 1.0,
                        itemHandle,
                        StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"is_fix_y\"}{\"")
                    )
                    applyItemParam(
                        if (extraParam[StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"follow\"}{\"")] as Boolean) 0.0 else 1.0,
                        itemHandle,
                        StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"is_fix_z\"}{\"")
                    )
                    applyItemParam(
                        if (extraParam[StringDecoder.CommonUtils.decodeText("thing\":\"<global>\",\"param\":\"follow\"}{\"")] as Boolean) 0.0 else 1.0,
                        itemHandle,
                        StringDecoder.CommonUtils.decodeText("x_rotationfi")
                    )
                }
            }
        } else if (useFaceFilter == 5) {
            // The session's current mode, widened to Double, followed by a constant 1.
            applyItemParam(
                getSession().currentMode.toDouble(),
                itemHandle,
                StringDecoder.CommonUtils.decodeText("tation_modero")
            )
            applyItemParam(
                1,
                itemHandle,
                StringDecoder.CommonUtils.decodeText("_align_typebg")
            )
        } else if (useFaceFilter == 10) {
            // Each of these three keys is written only if the data map already contains it. This
            // first one becomes 1.0 for image or video external input or for the back camera, and
            // 0.0 otherwise.
            if (paramData.containsKey(StringDecoder.CommonUtils.decodeText("_flip_pointsis"))) {
                applyItemParam(
                    if (getSession().externalInputType == ExternalInputType.EXTERNAL_INPUT_TYPE_IMAGE
                        || getSession().externalInputType == ExternalInputType.EXTERNAL_INPUT_TYPE_VIDEO
                        || getSession().cameraFacing == CameraFacing.CAMERA_BACK) 1.0 else 0.0,
                    itemHandle,
                    StringDecoder.CommonUtils.decodeText("_flip_pointsis")
                )
            }
            if (paramData.containsKey(StringDecoder.CommonUtils.decodeText("3DFlipHis"))) {
                applyItemParam(1.0, itemHandle, StringDecoder.CommonUtils.decodeText("3DFlipHis"))
            }
            if (paramData.containsKey(StringDecoder.CommonUtils.decodeText("rce_portraitfo"))) {
                // The stored value must be an Int for this cast to succeed.
                applyItemParam(
                    paramData[StringDecoder.CommonUtils.decodeText("rce_portraitfo")] as Int,
                    itemHandle,
                    StringDecoder.CommonUtils.decodeText("rce_portraitfo")
                )
            }
        } else {
            // Every extra entry is passed through as key and value, so value types applyItemParam
            // does not handle are dropped there.
            for (entry in extraParam) {
                applyItemParam(entry.value, itemHandle, entry.key)
            }
        }
    }
}
