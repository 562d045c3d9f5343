/*
 * Sets up and applies a skin package whose resources are layered over the app's own resources.
 * init stores the application, registers activity lifecycle callbacks, points StringResources at
 * the app resources and reads the app version code. It then takes the first matching asset under
 * assetSkinDir and either reuses an earlier copy in outSkinPath or copies that asset there, before
 * handing the copy's path to loadSkin. loadSkin builds a separate Resources over the package file,
 * sets it as the StringResources fallback and notifies observers. init must run before loadSkin
 * and before registerViewWrapperCallback, which both rely on state that init sets.
 */
package com.jalsazo.lib.strings.obfuscator.skin.manager

import app.asset.AssetDecryptor
import decoder.StringDecoder
import lifecycle.SkinActivityCallbacks
import view.skin.SkinLayoutInflater
import app.resources.StringResources

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Observable

/**
 * Observers are notified at the end of every loadSkin call, including calls where building the
 * skin Resources failed.
 */
object SkinManager : Observable() {

    private val TAG = "SkinManager"

    /**
     * Set only by init; loadSkin throws while it is still null.
     */
    var mApp: Application? = null

    var skinActLifeCallback: SkinActivityCallbacks? = null
    var defaultFontPath = ""
    var fontAttrId = 0

    fun init(
        app: Application,
        assetSkinDir: String,
        outSkinPath: File,
        defaultFontPath: String = "",
        fontAttrId: Int = 0
    ) {
        this.mApp = app
        this.defaultFontPath = defaultFontPath
        this.fontAttrId = fontAttrId

        // The callback is kept so registerViewWrapperCallback can later look up the inflater
        // recorded for an activity.
        app.registerActivityLifecycleCallbacks(SkinActivityCallbacks().also { skinActLifeCallback = it })

        StringResources.mainResources = app.resources

        val pm: PackageManager = app.packageManager
        // The version code becomes part of the cached file name, so each app version gets its own
        // copy; if it cannot be read, 0 is used instead.
        val versionCode: Int = try {
            pm.getPackageInfo(app.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("", "", e)
            0
        }

        var skinFile: File? = null
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        val assetManager: AssetManager = app.assets
        try {
            // If list returns null, files!! throws and the outer catch swallows it, leaving
            // skinFile null so no skin is loaded.
            val files = assetManager.list(assetSkinDir)
            var s: String?
            for (i in files!!.indices) {
                s = files[i]
                // Assets without the decoded suffix are skipped; the loop breaks after the first
                // matching asset, whether it was reused or copied.
                if (!s.endsWith(StringDecoder.decode("es.r"))) {
                    continue
                }
                val file = File(outSkinPath, StringDecoder.decode("emp_target_/t") + versionCode + StringDecoder.decode("_") + s)
                // A copy already present under the final name is reused without reading the asset
                // again.
                if (file.exists()) {
                    skinFile = file
                    break
                } else {
                    //拷贝到输出目录
                    val tmpFile = File(outSkinPath, StringDecoder.decode("emp_/t") + versionCode + StringDecoder.decode("_") + s)
                    // The asset is written to a temporary name and renamed only after the whole
                    // stream is copied, so a copy cut short never sits under the name that the
                    // exists() check reuses.
                    if (!tmpFile.parentFile!!.exists()) {
                        //create output directory if it doesn't exist
                        tmpFile.parentFile!!.mkdirs()
                    }
                    outputStream = FileOutputStream(tmpFile)
                    try {
                        inputStream = if (!TextUtils.isEmpty(assetSkinDir)) {
                            // An empty assetSkinDir means the asset sits at the asset root, so no
                            // separator is prefixed.
                            AssetDecryptor.instance.openAssetStream(assetManager, assetSkinDir + StringDecoder.decode("/") + s, 2)
                        } else {
                            AssetDecryptor.instance.openAssetStream(assetManager, s, 2)
                        }
                        var read: Int
                        // Copies in 5 KB chunks until read returns -1 at end of stream.
                        val bytes = ByteArray(5 * 1024)
                        while (true) {
                            read = inputStream.read(bytes)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(bytes, 0, read)
                        }

                        val re = tmpFile.renameTo(file)
                        Log.i(StringDecoder.decode("setsResourcesAs"), StringDecoder.decode("p file Zi") + file.name + StringDecoder.decode("ename status :  r") + re)
                        inputStream.close()
                        outputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed copy ends the loop before skinFile is assigned, so loadSkin is
                        // not called.
                        break
                    } finally {
                        try {
                            inputStream?.close()
                            outputStream.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    skinFile = file
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (skinFile != null) {
            val skinPath = skinFile.absolutePath
            if (!TextUtils.isEmpty(skinPath)) {
                loadSkin(skinPath)
            }
        }
    }


    /***
     * @param skinPackagePath 皮肤包路径
     */
    fun loadSkin(skinPackagePath: String) {
        if (mApp == null) {
            throw Exception("please call SkinManager.init(appContext) first")
        }
        // An empty path drops any skin and leaves only the app's own resources in use.
        if (TextUtils.isEmpty(skinPackagePath)) {
            // 默认资源
            StringResources.useSingleSource = true
            StringResources.fallbackResources = null
        } else {
            try {
                val appResource: Resources = mApp!!.resources
                // addAssetPath is reached by reflection to point a fresh AssetManager at the
                // package file, which is then wrapped in Resources that share the app's display
                // metrics and configuration.
                val assetManager: AssetManager = AssetManager::class.java.newInstance()
                val addAssetPathMethod: Method =
                    assetManager.javaClass.getMethod("addAssetPath", String::class.java)
                addAssetPathMethod.invoke(assetManager, skinPackagePath)
                val skinResources = Resources(assetManager, appResource.displayMetrics, appResource.configuration)
                val pm: PackageManager = mApp!!.packageManager
                // The package name is read only to set useSingleSource; when it is missing,
                // skinResources is still stored as the fallback.
                val skinPkgInfo: PackageInfo? = pm.getPackageArchiveInfo(skinPackagePath, PackageManager.GET_ACTIVITIES)
                val pkgName = skinPkgInfo?.packageName
                if (TextUtils.isEmpty(pkgName)) {
                    Log.i(
                        TAG, "loadSkin error ---------------------------------> \nskin packageName is null.Are you sure there is an available skin package APK file\nthe path is "
                                + skinPackagePath
                    )
                }
                StringResources.useSingleSource = TextUtils.isEmpty(pkgName)
                StringResources.fallbackResources = skinResources
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //执行更改监听器
        setChanged()
        // Passes no argument, so observers must re-read StringResources themselves.
        notifyObservers(null)
    }


    /**
     * Returns false when init has not run or no inflater is recorded for this activity; otherwise
     * it sets the listener and returns true.
     */
    fun registerViewWrapperCallback(activity: Activity, listener: SkinLayoutInflater.SkinTarget): Boolean {
        val callback = skinActLifeCallback ?: return false
        return (callback.inflaters[activity])?.let {
            it.listener = listener
            true
        } ?: false

    }
}
