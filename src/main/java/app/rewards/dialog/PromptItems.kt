package app.rewards.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.live.model2.GiftAction.GiftActionDetail
import app.ui.IconImage
import app.ui.appClickable
import app.ui.scaledSp
import jalsazo.camvideo.live.R

/**
 * The pill button behind [ToggleItem]: filled in the active color while checked, in the muted one
 * otherwise; clicks go through only while it is checked.
 */
@Composable
fun ToggleItemContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(colorResource(if (checked) R.color.fmr else R.color.crr))
            .appClickable(enabled = checked, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * One cell of the gift grid in [TabList]: the gift's picture above its name, the whole cell
 * clickable (the 102 x 123 dp cell the grid is sized for).
 */
@Composable
fun showMethodDef(
    context: Context,
    item: GiftActionDetail,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .size(102.dp, 123.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.crx))
            .appClickable(onClick = onClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconImage(
            iconUrl = item.imgUrl,
            contentDescription = item.name,
            modifier = Modifier.size(60.dp),
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = item.name,
            color = colorResource(R.color.cru),
            fontSize = scaledSp(10f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
