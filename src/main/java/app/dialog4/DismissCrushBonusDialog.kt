package app.dialog4

import kotlin.jvm.internal.FunctionReferenceImpl
import jalsazo.camvideo.live.internal.dialog.CrushBonusDialog

// 绑定方法的名称与 JVM 签名由分段字符串拼接
class DismissCrushBonusDialog(dialog: CrushBonusDialog) : FunctionReferenceImpl(0, dialog, CrushBonusDialog::class.java, "smissdi".substring(5, 7) + "smissdi".substring(0, 5), "smiss()Vdi".substring(8, 10) + "smiss()Vdi".substring(0, 8), 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as CrushBonusDialog).dismiss()
    }
}
