package app.compose2

import FA.b2
import Mb.QX_2
import aBk.s5_2
import aBu.jx_2
import aBu.lV_2
import aBu.uJ_2
import alH.oj_2
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.cache5.LocalTypography
import app.cache5.TypographyStyles
import app.guard.checks.Checks
import app.guard.marks.Marks
import app.strings.StringDecoder
import app.text.review
import app.theme.ColorScheme
import app.theme.LocalColorScheme
import java.util.Arrays
import jalsazo.camvideo.live.R

/**
 * compose theme
 */
@Composable
fun ProvideAppTheme(content: @Composable () -> Unit) {
    // Colors and typography are remembered, so resources and font assets are read once per
    // composition and not on each recomposition.
    val context = LocalContext.current
    val colorScheme = remember {
        ColorScheme(
            oj_2.T(context.getColor(R.color.cjh)),
            oj_2.T(context.getColor(R.color.cje)),
            oj_2.T(context.getColor(R.color.cjg)),
            oj_2.T(context.getColor(R.color.c1p)),
            oj_2.T(context.getColor(R.color.c1o)),
            oj_2.T(context.getColor(R.color.cz2)),
            oj_2.T(context.getColor(R.color.cz5)),
            oj_2.T(context.getColor(R.color.cz6)),
            oj_2.T(context.getColor(R.color.c1z))
        )
    }
    val typography = remember {
        // Each asset font is tied to a weight; only the last one passes 1 as its style argument,
        // matching lV_2(1) in its text style below.
        val fonts = arrayOf(
            QX_2.T(StringDecoder.decode("nts/font_normal.ttffo"), context.assets, uJ_2.lb, 0),
            QX_2.T(StringDecoder.decode("nts/font_medium.ttffo"), context.assets, uJ_2.`is`, 0),
            QX_2.T(StringDecoder.decode("nts/font_bold.ttffo"), context.assets, uJ_2.lA, 0),
            QX_2.T(StringDecoder.decode("nts/Figtree-ExtraBold.ttffo"), context.assets, uJ_2.nz, 0),
            QX_2.T(StringDecoder.decode("nts/Figtree-BlackItalic.ttffo"), context.assets, uJ_2.iD, 1)
        )
        val fontFamily = jx_2(Arrays.asList(*fonts))
        val textColor = colorScheme.textColor
        // All five text styles share the scheme's text color, size 16 and the same family,
        // differing only in weight and style.
        val fontSize = b2.uz(16)
        TypographyStyles(
            s5_2(textColor, fontSize, uJ_2.lb, lV_2(0), fontFamily, 16777168),
            s5_2(textColor, fontSize, uJ_2.`is`, lV_2(0), fontFamily, 16777168),
            s5_2(textColor, fontSize, uJ_2.lA, lV_2(0), fontFamily, 16777168),
            s5_2(textColor, fontSize, uJ_2.nz, lV_2(0), fontFamily, 16777168),
            s5_2(textColor, fontSize, uJ_2.iD, lV_2(1), fontFamily, 16777168)
        )
    }
    // Children read these through the locals; LocalIndication set to NoopContent applies it to
    // clickable elements below.
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalTypography provides typography,
        LocalIndication provides NoopContent
    ) {
        review(typography.normal, content)
        Marks.mark(4869346742293188861L, 997333736, 27082, 1973490679217502888L, 9152251541915955129L)
    }
    Checks.check(false, 0.512748942121797, true, false)
}
