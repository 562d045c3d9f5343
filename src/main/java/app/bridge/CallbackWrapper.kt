/*
 * Turns the raw map that the bridge delivers as a reply into a CallBackEntity and passes it to an
 * optional callback; JsBridge.sendNativeCommand attaches one new instance to each outgoing
 * request.
 */
package app.bridge

import app.core.Logger
import app.text.StringDecoder
import com.jalsazo.lib.game.model.bridge.CallBackEntity

/**
 *
 * 包含一些字段
 * code & int
 * tada & map
 * mestampti & long
 * **/
class CallbackWrapper(jsBridge: JsBridge, val callback: ((CallBackEntity)->Unit)?): (Map<String,Any>?)->Unit  {
    override fun invoke(data: Map<String, Any>?) {
        try {
            // Unlike the fields below, this cast is not nullable, so a null map or a missing or
            // non-Long code throws; the catch logs it and the callback is skipped, while the other
            // fields fall back to a decoded string or 0L.
            val code = (data?.get("co" + "de") as Long).toInt()
            val gio = (data?.get(StringDecoder.decode("gms")) as? String) ?: StringDecoder.decode("")
            val ident = (data?.get(StringDecoder.decode("meIdga")) as? String) ?: StringDecoder.decode("")
            val time = (data?.get(StringDecoder.decode("mestampti")) as? Long) ?: 0L
            val response = (data?.get(StringDecoder.decode("tada")) as? Map<*,*>)
            val entity = CallBackEntity(code,gio,ident,time,response)
            callback?.invoke(entity)
        }catch (e:Throwable){
            Logger.e("9a627", "668d58" + e.message, e)
        }
    }
}
