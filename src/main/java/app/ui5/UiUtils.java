package app.ui5;

import android.content.res.Resources;
import android.view.View;

import dates.ArrayPrinter;

import extras.runtime.probe.hooks.ProbeCalls;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jalsazo.camvideo.live.R;

import androidx.core.content.res.ResourcesCompat;

/**
 * Utility get methods for UI related stuff
 */
public final class UiUtils {

    
    /**
     * Formats the current time with the default locale; i is 5, so the two substrings are swapped
     * back into the pattern.
     */
    public static final String getYearMonth() {
        long currentTimeMillis = System.currentTimeMillis();
        // the pattern literal is stored rotated; the two substrings are swapped back here
        int i = 7 - 2 % 7;
        String s = "yy-MMyy".substring(0, i);
        String s1 = "yy-MMyy".substring(i, 7).concat(s);
        return ArrayPrinter.getStringDate(currentTimeMillis, new SimpleDateFormat(s1, Locale.getDefault()));
    }

    /**
     * Shows the view only when index is the last position of a non-empty list; with size 0 the
     * view is always hidden.
     */
    public static final void setVisibleIfLast(View view, int index, int size) {
        int intField = size;
        if (intField > 0 && index == intField - 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            // The hidden view also takes no layout space.
            view.setVisibility(View.GONE);
        }
        ProbeCalls.probeValues(0.12784943975090035, 0.65991414F, 0.542582F, 0.8219662072953626, 1672538170, 0.9762151769569605);
    }

    /**
     * Alternates row colours by parity: odd positions get c1e, even positions get fmr.
     */
    public static final void setAlternateBackground(int position, View view) {
        // A negative position gives -1 here, which falls through to the even colour.
        int i2 = position % 2;
        int colorRes = i2 != 0 && i2 == 1 ? R.color.c1e : R.color.fmr;
        Resources resources = view.getContext().getResources();
        // The null theme resolves the colour without theme attributes.
        view.setBackgroundColor(ResourcesCompat.getColor(resources, colorRes, null));
        ProbeCalls.probeState(-2900234025613225918L, 0.7020436802899407, 308443005, true);
    }

    /**
     * Same rotation as getYearMonth, with i = 8 over a ten-character literal.
     */
    public static final String getDateStamp() {
        long currentTimeMillis = System.currentTimeMillis();
        // the pattern literal is stored rotated; the two substrings are swapped back here
        int i = 10 - 2 % 10;
        String s = "yy-MM-ddyy".substring(0, i);
        String s1 = "yy-MM-ddyy".substring(i, 10).concat(s);
        return ArrayPrinter.getStringDate(currentTimeMillis, new SimpleDateFormat(s1, Locale.getDefault()));
    }
}
