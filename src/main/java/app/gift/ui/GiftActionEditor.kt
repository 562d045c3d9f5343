package app.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.live.model2.ActionEditorState
import app.live.model2.GiftAction
import app.live.model2.RoomEvent

/**
 * The gift action editor panel: a row per action slot of [state] (the gift set for it, or an
 * empty slot, and the action it triggers). A slot is tapped to pick its gift ([onSelectGift] with
 * its index) while the state is editable; the rule mark opens the rule page ([onShowRule]) and the
 * close mark closes the panel ([onDismiss]). [onIntent] takes the panel's events for the view model.
 */
@Composable
fun GiftActionEditor(
    onDismiss: () -> Unit,
    onShowRule: () -> Unit,
    onSelectGift: (Int) -> Unit,
    state: ActionEditorState,
    onIntent: (RoomEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xCC000000), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .padding(12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The rule mark shows only when there is a rule page to open.
            if (state.ruleUrl != null) {
                Text(
                    text = "?",
                    color = Color.White,
                    fontSize = 16.sp,
                    modifier = Modifier.clickable(onClick = onShowRule).padding(4.dp)
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "\u00d7",
                color = Color.White,
                fontSize = 18.sp,
                modifier = Modifier.clickable(onClick = onDismiss).padding(4.dp)
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            state.info.forEachIndexed { index, action ->
                GiftActionRow(index, action, state.editable, onSelectGift)
            }
        }
    }
}

@Composable
private fun GiftActionRow(index: Int, action: GiftAction, editable: Boolean, onSelectGift: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x33FFFFFF), RoundedCornerShape(8.dp))
            .clickable(enabled = editable) { onSelectGift(index) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A slot without a gift shows a plus, to be tapped to pick one.
        val giftName = (action as? GiftAction.GiftActionDetail)?.name ?: "+"
        Text(text = giftName, color = Color.White, fontSize = 14.sp)
        Spacer(modifier = Modifier.weight(1f))
        Text(text = action.action, color = Color.White, fontSize = 14.sp)
    }
}
