/*
 * Shares plain text through one specific messaging app. It builds a send intent whose action, text
 * extra, MIME type and package all come from StringDecoder. The two share methods differ only in
 * the package they pass. launchOrFallback starts the intent and shows a toast when the app cannot
 * be found.
 */
package app.call

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.config13.ToastUtil
import app.strings.StringDecoder
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R

object ShareIntents {
    fun shareViaTelegram(content:String){
        val sendIntent = Intent(StringDecoder.decode("droid.intent.action.SENDan"))
        sendIntent.putExtra(StringDecoder.decode("droid.intent.extra.TEXTan"), content)
        sendIntent.type = StringDecoder.decode("xt/plainte")
        sendIntent.putExtra(StringDecoder.decode("droid.intent.extra.TEXTan"), content)
        val pkgName = StringDecoder.decode("g.telegram.messengeror")
        // DatingApplication.instance must be set before either share call; otherwise the !!
        // throws.
        launchOrFallback(DatingApplication.instance!!.applicationContext,sendIntent,pkgName)
    }
    fun shareViaWhatsapp(content:String){
        val sendIntent = Intent(StringDecoder.decode("droid.intent.action.SENDan"))
        sendIntent.putExtra(StringDecoder.decode("droid.intent.extra.TEXTan"), content)
        sendIntent.type = StringDecoder.decode("xt/plainte")
        sendIntent.putExtra(StringDecoder.decode("droid.intent.extra.TEXTan"), content)
        val pkgName = StringDecoder.decode("m.whatsappco")
        launchOrFallback(DatingApplication.instance!!.applicationContext,sendIntent,pkgName)
    }

    @JvmStatic
    fun launchOrFallback(appContext: Context, sendIntent: Intent, pkgName: String) {
        // setPackage limits resolution to that package, so when it is not installed startActivity
        // throws ActivityNotFoundException instead of showing a chooser.
        sendIntent.setPackage(pkgName)
        // NEW_TASK is needed because the intent starts from an application context, not an
        // activity.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            appContext.startActivity(sendIntent)
        }catch ( e: ActivityNotFoundException){
            // The toast text is chosen by comparing pkgName with the plain package names. Any
            // other package gets an empty message.
            val message = if(pkgName == "com.whatsapp")
                String.format(TextResHelper.getStringById(R.string.sk8), "atsappwh".substring(6, 8) + "atsappwh".substring(0, 6))
            else if(pkgName == "org.telegram.messenger")
                String.format(TextResHelper.getStringById(R.string.sk8), "legramte".substring(6, 8) + "legramte".substring(0, 6))
            else
                ""
            // The toast is shown even when the message is empty.
            ToastUtil.showShort(message)
        }
    }

}
