package app.compose3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

@Suppress("UNCHECKED_CAST")
object LifecycleOwnerLocals {

    @JvmField
    val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>

    init {
        val resolved: Any? = try {
            // 从 ClassLoader 加载 CompositionLocals 类
            val getter = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalLifecycleOwner")

            // 带弃用标记的 getter 不使用
            if (getter.annotations.any { it is Deprecated }) {
                null
            } else {
                getter.invoke(null) as? ProvidableCompositionLocal<*>
            }
        } catch (e: Throwable) {
            null
        }

        // A failed lookup or a deprecated getter both fall back to a local whose default throws
        // when read.
        LocalLifecycleOwner = resolved as ProvidableCompositionLocal<LifecycleOwner>?
            ?: staticCompositionLocalOf<LifecycleOwner>(NoLifecycleOwnerProvider)
    }
}
