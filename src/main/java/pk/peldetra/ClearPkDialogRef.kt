/*
 * Dismisses any dialog stored in PkTabsFragment.instance, then always sets that shared static
 * field to null.
 */
package pk.peldetra

/**
 * 关闭 PkTabsFragment 中保存的弹窗并清空引用。
 */
object ClearPkDialogRef : () -> Unit {
  
  override fun invoke() {
    val current = PkTabsFragment.instance
    current?.dismiss()
    PkTabsFragment.instance = null
  }
}
