package com.jalsazo.lib.images

import android.content.Context
import android.view.LayoutInflater

/**
 * Layout inflaters for the views: inflateWithAssets gives the context's inflater with the wrapper
 * factory of LayoutInflaterHook on it, so the views it inflates load their images through
 * DrawableCacheLoader.
 */
object InflaterHelper {

    /**
     * The factory goes on only while the inflater has none; an inflater that already holds one
     * (the activity's, set up by LayoutInflaterHook.LifecycleHook) is returned as it is.
     */
    @JvmStatic
    fun inflateWithAssets(context: Context?): LayoutInflater {
        val inflater = LayoutInflater.from(context)
        if (inflater.factory2 == null) {
            LayoutInflaterHook.WrapperFactory().installFactory(context!!)
        }
        return inflater
    }

    @JvmStatic
    fun getInflateWithAssets(context: Context?): LayoutInflater = inflateWithAssets(context)

    @JvmStatic
    fun inflated(context: Context?): LayoutInflater = inflateWithAssets(context)

    @JvmStatic
    fun from(context: Context?): LayoutInflater = inflateWithAssets(context)
}
