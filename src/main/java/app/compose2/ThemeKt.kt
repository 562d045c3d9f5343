/*
 * Builds the app's Compose theme from Android color resources and bundled asset fonts and hands it
 * to a content lambda through composition locals. Nine resource colors become a ColorScheme. Five
 * asset fonts of different weights become one font family, shared by five text styles that all
 * take their color from the scheme's textPrimary. Both objects are kept with remember, so they are
 * built on the first composition and reused on recomposition. The scheme, the typography and an
 * indication replacement are provided together, and the normal style becomes the default text
 * style for the content.
 */
package app.compose2

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.cache5.TypographyHolder.LocalTypography
import app.cache5.TypographyStyles
import app.guard.checks.Checks
import app.guard.marks.Marks
import app.strings.StringDecoder
import app.theme.ColorScheme
import app.theme.LocalColorScheme
import java.util.Arrays
import jalsazo.camvideo.live.R

/**
 * compose theme
 */
@Composable
fun ProvideAppTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Each color resource is read as an ARGB int, wrapped in Color and stored as the Long form of
    // its packed value. Because remember has no keys, the scheme is not rebuilt if the context's
    // resources change while this function stays composed.
    val colorScheme = remember {
        ColorScheme(
            Color(context.getColor(R.color.cjh)).value.toLong(),
            Color(context.getColor(R.color.cje)).value.toLong(),
            Color(context.getColor(R.color.cjg)).value.toLong(),
            Color(context.getColor(R.color.c1p)).value.toLong(),
            Color(context.getColor(R.color.c1o)).value.toLong(),
            Color(context.getColor(R.color.cz2)).value.toLong(),
            Color(context.getColor(R.color.cz5)).value.toLong(),
            Color(context.getColor(R.color.cz6)).value.toLong(),
            Color(context.getColor(R.color.c1z)).value.toLong()
        )
    }
    val typography = remember {
        // Each asset font is tied to a weight; only the last one passes 1 as its style argument,
        // matching the italic style in its text style below.
        val fonts = arrayOf(
            Font(StringDecoder.decode("nts/font_normal.ttffo"), context.assets, FontWeight.Normal, FontStyle.Normal),
            Font(StringDecoder.decode("nts/font_medium.ttffo"), context.assets, FontWeight.Medium, FontStyle.Normal),
            Font(StringDecoder.decode("nts/font_bold.ttffo"), context.assets, FontWeight.Bold, FontStyle.Normal),
            Font(StringDecoder.decode("nts/Figtree-ExtraBold.ttffo"), context.assets, FontWeight.ExtraBold, FontStyle.Normal),
            Font(StringDecoder.decode("nts/Figtree-BlackItalic.ttffo"), context.assets, FontWeight.Black, FontStyle.Italic)
        )
        // The family lets a TextStyle's weight and style pick one of the five fonts above, so each
        // style below resolves to the asset font with the matching weight.
        val fontFamily = FontFamily(Arrays.asList(*fonts))
        // textPrimary holds the packed color as a Long, so toULong restores the bits Color
        // expects. This is why the typography is built after, and from, the remembered scheme.
        val textColor = Color(colorScheme.textPrimary.toULong())
        val fontSize = 16.sp
        TypographyStyles(
            TextStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = fontFamily),
            TextStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = fontFamily),
            TextStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = fontFamily),
            TextStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.ExtraBold, fontStyle = FontStyle.Normal, fontFamily = fontFamily),
            TextStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.Black, fontStyle = FontStyle.Italic, fontFamily = fontFamily)
        )
    }
    // The three locals are provided in one call, so anything composed inside sees the same scheme,
    // typography and indication together.
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalTypography provides typography,
        LocalIndication provides NoopContent.INSTANCE
    ) {
        // The default style is set inside the providers, so content sees the scheme, typography
        // and indication as well as this style.
        ProvideTextStyle(typography.normal, content)
        Marks.mark(4869346742293188861L, 997333736, 27082, 1973490679217502888L, 9152251541915955129L)
    }
    Checks.check(false, 0.512748942121797, true, false)
}
