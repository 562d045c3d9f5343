package lifecycle

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.LayoutInflaterCompat
import com.jalsazo.lib.images.ActivityCallbacks
import com.jalsazo.lib.strings.obfuscator.skin.manager.SkinManager
import view.skin.SkinLayoutInflater

/**
 * Installs a SkinLayoutInflater on each activity as it is created, keeps it per activity (so a
 * listener can be attached later) and has it follow SkinManager's skin changes until the activity
 * is destroyed.
 */
class SkinActivityCallbacks : ActivityCallbacks() {

    val inflaters = HashMap<Activity, SkinLayoutInflater>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(activity)
        try {
            // An activity may already have its own factory; the flag is cleared so the skin
            // factory can be set in its place.
            val field = LayoutInflater::class.java.getDeclaredField("mFactorySet")
            field.isAccessible = true
            field.setBoolean(layoutInflater, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val skinInflater = SkinLayoutInflater()
        try {
            LayoutInflaterCompat.setFactory2(layoutInflater, skinInflater)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        inflaters[activity] = skinInflater
        SkinManager.addObserver(skinInflater)
    }

    override fun onActivityDestroyed(activity: Activity) {
        inflaters.remove(activity)?.let { SkinManager.deleteObserver(it) }
    }
}
