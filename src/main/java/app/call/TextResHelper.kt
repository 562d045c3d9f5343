package app.call

import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayout

import app.config11.UserStatus2 as UserStatus
import app.typeface.CustomTypefaceSpan
import app.typeface.TypefaceCache
import app.config13.DensityUtils

import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.textview.CustomImgAndTextView
import jalsazo.camvideo.live.lib_commons.model.UserInfo

object TextResHelper {

    @JvmStatic
    fun styleGenderLabel(view: TextView?, info: UserInfo) {
        if (view == null) return

        val paddingH = DensityUtils.dp2px(DatingApplication.instance!!, 4f)
        view.setPadding(paddingH, 0, paddingH, 0)
        view.layoutParams = view.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
        view.compoundDrawablePadding = DensityUtils.dp2px(DatingApplication.instance!!, 2f)

        setGenderBackground(view, info)

        when {
            info.isMale -> {
                getDrawable(R.mipmap.m61)?.let { view.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
            }
            info.isFemale -> {
                getDrawable(R.mipmap.m60)?.let { view.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
            }
            else -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    @JvmStatic
    fun setGenderBackground(view: TextView?, info: UserInfo) {
        if (view == null) return
        val drawableRes = when {
            info.isMale -> R.drawable.df6
            else -> R.drawable.df3
        }
        view.setBackgroundResource(drawableRes)
    }

    @JvmStatic
    fun setStatusIcon(view: CustomImgAndTextView, status: UserStatus?) {
        when (status) {
            UserStatus.Online -> {
                getDrawable(R.mipmap.lxc)?.let { view.setLabel(it, "") }
            }
            UserStatus.Busy -> {
                getDrawable(R.mipmap.lx7)?.let { view.setLabel(it, "") }
            }
            UserStatus.Live -> {
                view.setLabel(null, "")
                view.showPrimaryAnimation()
            }
            UserStatus.Party -> {
                view.setLabel(null, "")
                view.showSecondaryAnimation()
            }
            else -> {
                getDrawable(R.mipmap.lx8)?.let { view.setLabel(it, "") }
            }
        }
    }

    @JvmStatic
    fun setOnlineStatus(view: TextView, status: UserStatus?) {
        view.text = getStatusText(status)
        when (status) {
            UserStatus.Online, UserStatus.Live -> {
                getDrawable(R.drawable.dkg)?.let { view.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
            }
            UserStatus.Busy -> {
                getDrawable(R.drawable.df2)?.let { view.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
            }
            else -> {
                getDrawable(R.drawable.dka)?.let { view.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
            }
        }
    }

    @JvmStatic
    fun setEmphasisStyle(view: TextView?, isEmphasized: Boolean) {
        if (view == null) return
        if (view.text.toString().isEmpty()) return

        val text = view.text.toString().trim()
        val spannable = SpannableString(text)
        val typeface = if (isEmphasized) {
            TypefaceCache.loadTypeface(
                DatingApplication.instance!!.assets,
                "nts/font_bold.ttffo".substring(17, 19) + "nts/font_bold.ttffo".substring(0, 17)
            )
        } else {
            TypefaceCache.loadTypeface(
                DatingApplication.instance!!.assets,
                "nts/font_normal.ttffo".substring(19, 21) + "nts/font_normal.ttffo".substring(0, 19)
            )
        }
        spannable.setSpan(CustomTypefaceSpan(typeface), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = spannable

        val colorRes = if (isEmphasized) R.color.cz2 else R.color.cz5
        view.setTextColor(ResourcesCompat.getColor(view.resources, colorRes, null))
        view.textSize = if (isEmphasized) 24f else 18f
    }

    @JvmStatic
    fun setTabBoldText(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null) return
        if (tab.text.toString().isEmpty()) return

        val text = tab.text.toString().trim()
        val spannable = SpannableString(text)
        val typeface = if (selected) {
            TypefaceCache.loadTypeface(
                DatingApplication.instance!!.assets,
                "nts/font_bold.ttffo".substring(17, 19) + "nts/font_bold.ttffo".substring(0, 17)
            )
        } else {
            TypefaceCache.loadTypeface(
                DatingApplication.instance!!.assets,
                "nts/font_normal.ttffo".substring(19, 21) + "nts/font_normal.ttffo".substring(0, 19)
            )
        }
        spannable.setSpan(CustomTypefaceSpan(typeface), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tab.text = spannable
    }

    @JvmStatic
    fun setTabStyleSpan(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null) return
        if (tab.text.toString().isEmpty()) return

        val text = tab.text.toString().trim()
        val spannable = SpannableString(text)
        val style = if (selected) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)
        spannable.setSpan(style, 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tab.text = spannable
    }

    @JvmStatic
    fun decodeHtml(target: String): String {
        val sources = getStringArray2(R.array.de)
        val replacements = getStringArray2(R.array.dh)
        var result: String? = null
        for (i in sources.indices) {
            if (target == sources[i]) {
                result = replacements[i].replace("`", "&", false)
            }
        }
        return result ?: ""
    }

    @JvmStatic
    fun getStatusIconRes(status: UserStatus?): Int {
        return when (status) {
            UserStatus.Online -> R.drawable.dkg
            UserStatus.Busy -> R.drawable.df2
            UserStatus.Live -> R.mipmap.l1z
            else -> R.drawable.dka
        }
    }

    @JvmStatic
    fun getStatusText(status: UserStatus?): String {
        return when (status) {
            UserStatus.Online -> getStringById(R.string.s45)
            UserStatus.Busy -> getStringById(R.string.s5k)
            UserStatus.Live -> getStringById(R.string.s3g)
            else -> getStringById(R.string.s42)
        }
    }

    @JvmStatic
    fun getStringById(resId: Int): String {
        return DatingApplication.instance!!.getString(resId)
    }

    @JvmStatic
    fun getFormattedString(resId: Int, vararg args: Any?): String {
        return DatingApplication.instance!!.getString(resId, *args)
    }

    @JvmStatic
    fun getString(resId: Int): String = getStringById(resId)

    @JvmStatic
    fun format(resId: Int, vararg args: Any?): String = getFormattedString(resId, *args)

    @JvmStatic
    fun getStringByNumber(resId: Int, vararg args: Any?): String = getFormattedString(resId, *args)

    @JvmStatic
    fun getStringArray2(resId: Int): Array<String> {
        return DatingApplication.instance!!.resources.getStringArray(resId)
    }

    @JvmStatic
    fun getDrawable(resId: Int): Drawable? {
        if (resId == 0) return null
        return try {
            ResourcesCompat.getDrawable(DatingApplication.instance!!.resources, resId, null)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    @JvmStatic
    fun getColor(resId: Int): Int {
        return ResourcesCompat.getColor(DatingApplication.instance!!.resources, resId, null)
    }

    @JvmStatic
    fun getColorById(resId: Int): Int = getColor(resId)
}
