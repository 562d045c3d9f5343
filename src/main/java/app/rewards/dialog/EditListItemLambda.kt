/*
 * Renders one grid cell: it takes items[index] and shows it as a 123dp PromptCard with three
 * actions. A tap reports the index through onIndexSelected, and delete reports a DeleteInfo event.
 * Edit opens a bottom dialog whose input starts with the action text; on confirm, it reports
 * ChangeInfo with the rewritten action. Both click lambdas are remembered and rebuilt only when
 * their inputs or the index change.
 */
package app.rewards.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config13.DialogHelper
import app.live.model2.ChangeInfo
import app.live.model2.DeleteInfo
import app.live.model2.GiftAction
import app.live.model2.GiftAction.GiftActionDetail
import app.live.model2.GiftAction.SimpleGiftAction
import app.live.model2.RoomEvent
import app.live.ui2.DialogManager
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R
import kotlin.jvm.functions.Function4
import kotlin.NoWhenBranchMatchedException

/**
 * The items list is indexed directly, so index must be within items.size, which the grid's item
 * count ensures.
 */
class EditListItemLambda(
    val items: List<GiftAction>,
    val enabled: Boolean,
    val onItemSelected: (RoomEvent) -> Unit,
    val onIndexSelected: (Int) -> Unit,
    val context: Context,
) : kotlin.jvm.internal.Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller gave no index information (bits 4–5 clear), the index is compared here:
        // 32 means it changed and 16 means it is the same.
        val mask = if ((changed and 48) == 0) {
            changed or if (composer.changed(index)) 32 else 16
        } else {
            changed
        }
        // This skips when the index is known unchanged, bit 7 is set and bit 0 is clear. For
        // example, changed = 128 with the same index gives a mask of 144, which skips. With
        // changed = 0, the mask of 16 never skips.
        if ((mask and 145) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = items[index]
        // The card fills its grid cell's width, 123dp high.
        val modifier = Modifier.fillMaxWidth().height(123.dp)
        composer.startReplaceGroup(-811094927)
        val indexListenerChanged = composer.changed(onIndexSelected)
        val indexBits = mask and 0x70
        var onIndexClick = composer.rememberedValue()
        // indexBits == 32 marks a changed index, so the tap lambda is rebuilt to capture the new
        // index.
        if (indexListenerChanged || indexBits == 32 || onIndexClick == Composer.Empty) {
            onIndexClick = {
                onIndexSelected(index)
            }
            composer.updateRememberedValue(onIndexClick)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-811091206)
        val editInputsChanged = composer.changedInstance(context) or composer.changed(item) or composer.changed(onItemSelected) or (indexBits == 32)
        var onEdit = composer.rememberedValue()
        if (editInputsChanged || onEdit == Composer.Empty) {
            // The dialog input starts with the current action text. Confirm builds the edited
            // copy, and the dialog can be dismissed by touching outside it.
            onEdit = {
                val view = InflaterHelper.inflateWithAssets(context)
                    .inflate(R.layout.lch, null)
                val dialog = DialogHelper.showBottomDialog(context, view, false, 28)
                dialog.setCanceledOnTouchOutside(true)
                val confirm: View? = view.findViewById(R.id.tvConfirm)
                val input = view.findViewById<EditText>(R.id.kea)
                input?.setText(item.action)
                confirm?.setOnClickListener(
                    ConfirmInputClickListener(confirm, context, input, { text ->
                        val updated = when (val current = item) {
                            is GiftActionDetail -> current.copy(action = text)
                            is SimpleGiftAction -> SimpleGiftAction(text)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A detailed action keeps its other fields and changes only its action
                        // text; a simple action is replaced by a new one carrying the text.
                        onItemSelected(ChangeInfo(index, updated))
                    }, dialog)
                )
                input?.requestFocus()
                dialog.window?.setSoftInputMode(4)
                DialogManager.showDialog(dialog, null)
            }
            composer.updateRememberedValue(onEdit)
        }
        composer.endReplaceGroup()
        // PromptCard is source-level compose: the lambda compiles to a (Composer, Int) function and
        // is called with this composer. Its delete reports the action as a DeleteInfo event.
        val card: @Composable () -> Unit = {
            PromptCard(modifier, enabled, item, { action -> onItemSelected(DeleteInfo(action)) }, onIndexClick as () -> Unit, onEdit as () -> Unit)
        }
        // 0: the lambda has no parameters of its own, so nothing counts as unchanged and it
        // always runs its body.
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
