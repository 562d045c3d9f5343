package app.dialog4

import kotlin.jvm.internal.FunctionReferenceImpl
import jalsazo.camvideo.live.internal.dialog.CrushBonusDialog
import jalsazo.camvideo.live.internal.dialog.CrushBonusParamsCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// 绑定方法的名称与 JVM 签名由分段字符串拼接
class RebatePriceRefresh(dialog: CrushBonusDialog) : FunctionReferenceImpl(0, dialog, CrushBonusDialog::class.java, "tRebatePricege".substring(12, 14) + "tRebatePricege".substring(0, 12), "tRebatePrice()Vge".substring(15, 17) + "tRebatePrice()Vge".substring(0, 15), 0), Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as CrushBonusDialog
        val companion = CrushBonusDialog.Companion
        receiver.javaClass
        val owner = receiver.lifecycleScope
        if (owner != null) {
            owner.launch(block = CrushBonusParamsCoroutine(receiver, null))
        }
    }
}
