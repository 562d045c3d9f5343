package app.audit

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.cache5.TypographyHolder
import com.bumptech.glide.Glide
import jalsazo.camvideo.live.R
import ui.compose.BoxLayout

/**
 * The super admin's audit sheet (MediaPickerDialog): the popup title with a close button, the
 * reasons to choose from (a chosen reason opens its sub-reasons), the evidence media slots (a
 * picked medium can be deleted, the empty slot asks for a new one) and the two verdicts: pass
 * (SuperAdminAuditIntent.Cancel) and reject (Submit), which is enabled only while the state is
 * auditable.
 */
@Composable
fun ItemListScreen(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    state: SuperAdminAuditDialogState,
    onAddMedia: () -> Unit,
    onEvent: (SuperAdminAuditIntent) -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                ComposeHolder.content.invoke(currentComposer, 0)
            }
            Image(
                painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd).size(24.dp).clickable(onClick = onDismiss)
            )
        }
        for (item in state.items) {
            ReasonRow(
                text = item.text,
                selected = item.selected,
                onClick = {
                    onEvent(SuperAdminAuditIntent.SelectItem(item, null, !item.selected, false))
                }
            )
            // The sub-reasons show under a chosen reason only.
            if (item.selected) {
                for (subItem in item.subItems) {
                    ReasonRow(
                        text = subItem.text,
                        selected = subItem.selected,
                        onClick = ItemSelectAction(onEvent, item, subItem),
                        modifier = Modifier.padding(start = 24.dp)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (media in state.mediaItems) {
                MediaSlot(media = media, onAddMedia = onAddMedia, onEvent = onEvent)
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            BoxLayout(
                onClick = { onEvent(SuperAdminAuditIntent.Cancel) },
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.audit_pass_button),
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    style = TypographyHolder.LocalTypography.current.semiBold
                )
            }
            BoxLayout(
                onClick = SubmitClickAction(onEvent),
                modifier = Modifier.weight(1f),
                enabled = state.auditable,
                content = content
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/** One reason with its check mark; a click toggles it through onClick. */
@Composable
private fun ReasonRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked = selected, onCheckedChange = { onClick() })
        Text(
            text = text,
            color = Color.Black,
            fontSize = 14.sp,
            style = TypographyHolder.LocalTypography.current.normal
        )
    }
}

/**
 * A media slot: a picked medium shows its cover with a delete mark; the empty slot asks for a new
 * medium when clicked (StateCheckAction).
 */
@Composable
internal fun MediaSlot(
    media: MediaSelection,
    onAddMedia: () -> Unit,
    onEvent: (SuperAdminAuditIntent) -> Unit,
) {
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFF2F2F2))
            .clickable(onClick = StateCheckAction(media, onAddMedia))
    ) {
        when (media) {
            is MediaSelection.SelectedMedia -> {
                AndroidView(
                    factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                    update = { view -> Glide.with(view).load(media.coverUrl).into(view) },
                    modifier = Modifier.size(72.dp)
                )
                Image(
                    painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(20.dp)
                        .clickable(onClick = DeleteMediaClickAction(onEvent, media))
                )
            }

            MediaSelection.Empty -> {
                Image(
                    painter = painterResource(android.R.drawable.ic_input_add),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(28.dp)
                )
            }
        }
    }
}
