/*
 * Applies the language chosen in MyLanguageActivity when its action view is tapped. The tap
 * disables the view and reads the activity's pendingIndex row. If that row has a non-empty code,
 * it sets the default locale, saves the code under app_current_language, rebuilds the
 * application's custom resources, then finishes all activities and relaunches the splash screen.
 * In every case, ReenableClickTask makes the view clickable again 600 ms later.
 */
package jalsazo.camvideo.live.internal.activity.me

import app.config13.ActivityStack
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import app.telnerix.ui.SplashActivity
import language.LanguageUtils
import jalsazo.camvideo.live.DatingApplication
import app.webresources.WebViewResources
import java.util.Locale

/** 语言设置确认点击监听器。 */
class ConfirmClickListener(
    private val targetView: View,
    private val activity: MyLanguageActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Stops repeat taps while the switch is being applied.
        targetView.isClickable = false

        // 更新应用程序区域设置
        val selectionIndex = activity.pendingIndex
        if (activity.adapter.items.size > selectionIndex) {
            val languageInfo = activity.adapter.items[selectionIndex]
            languageInfo?.let { info ->
                val languageCode = info.languageCode
                // An empty code changes nothing, and only the delayed re-enable runs.
                if (languageCode.isNotEmpty()) {
                    val locale = Locale(languageCode)
                    Locale.setDefault(locale)
                    val resources = activity.resources
                    val configuration = Configuration(resources.configuration)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        configuration.setLocale(locale)
                    } else {
                        configuration.locale = locale
                    }
                    activity.createConfigurationContext(configuration)

                    // 更新语言设置
                    activity.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                        .putString("app_current_language", languageCode).apply()

                    // 更新应用程序全局区域设置
                    val app = DatingApplication.instance
                    // The language is read back through LanguageUtils rather than reusing
                    // languageCode, and this happens after the preference write above.
                    val appLocale = Locale(LanguageUtils.getCurrentLanguage(app))
                    Locale.setDefault(appLocale)
                    val appConfig = Configuration(app.resources.configuration)
                    appConfig.setLocale(appLocale)
                    app.customResources = WebViewResources.fromContext(app.createConfigurationContext(appConfig))

                    // 重新初始化应用程序信息
                    ActivityStack.finishAll()
                    // All activities are finished first, so the restart begins under the new
                    // locale.
                    SplashActivity.Launcher.start(-1, DatingApplication.instance)
                }
            }
        }

        // 短暂延迟后恢复可点击状态
        targetView.postDelayed(ReenableClickTask(targetView), 600)
    }
}
