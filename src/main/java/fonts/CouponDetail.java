package fonts;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;

import jalsazo.camvideo.live.R;

public final class CouponDetail {
    /**
     * Five font entries share one list; the weight tag and the two trailing numbers are passed
     * through to ResourceFonts.createFont unchanged.
     */
    public static final FontFamily fonts = FontFamilyKt.FontFamily(Arrays.asList(new Font[]{ResourceFonts.createFont(R.font.jw8, FontWeight.Companion.getLight(), 0, 12), ResourceFonts.createFont(R.font.jwc, FontWeight.Companion.getNormal(), 0, 12), ResourceFonts.createFont(R.font.jw_, FontWeight.Companion.getMedium(), 0, 12), ResourceFonts.createFont(R.font.jw4, FontWeight.Companion.getNormal(), 1, 8), ResourceFonts.createFont(R.font.jw9, FontWeight.Companion.getBold(), 0, 12)}));
}
