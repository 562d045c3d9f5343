/*
 * Shows a row of seven date tabs. refreshDays fills items with (epoch millis, formatted date)
 * pairs for the given time and the six days before it, passes them to the list, and asks the
 * income activity to refresh after 100 ms. convert renders each tab and highlights the one at
 * selectedIndex.
 */
package app.dordario;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.anchor.income.AnchorIncomeActivity;
import kotlin.Unit;
import kotlin.Pair;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import androidx.core.content.res.ResourcesCompat;
import app.ui3.DispatchRunnable;
import app.config13.Logger;

import jalsazo.camvideo.live.R;

public final class DateTabAdapter extends BaseQuickAdapter {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList items;
    public final SimpleDateFormat dateFormat;
    /**
     * Adapter position of the highlighted tab; 6 is the last of the seven entries, which is the
     * given day itself.
     */
    public int selectedIndex;

    public DateTabAdapter() {
        super(R.layout.l32, null);
        this.items = new ArrayList();
        String chorDateFormat = "yy/MM/ddyy".substring(0, 8);
        String chorDateFormat2 = "yy/MM/ddyy".substring(8, 10);
        // The pattern is built from two slices of a literal and formats dates in the device's
        // default locale.
        this.dateFormat = new SimpleDateFormat(chorDateFormat2.concat(chorDateFormat),
                Locale.getDefault());
        this.selectedIndex = 6;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Pair pair = (Pair) obj;
        if (holder != null && pair != null) {
            TextView textView = (TextView) holder.getView(R.id.i_q);
            String str = (String) pair.getSecond();
            // A date longer than five characters loses its first five characters, so the tab shows
            // only the shorter tail.
            if (str.length() > 5) {
                str = str.substring(5, str.length());
            }
            textView.setText(str);
            Resources resources = context.getResources();
            int colorRes = this.selectedIndex == holder.getAdapterPosition() ? R.color.cmm : R.color.cnc;
            textView.setTextColor(ResourcesCompat.getColor(resources, colorRes, null));
        }
    }

    public final void refreshDays(AnchorIncomeActivity anchorIncomeActivity, long now) {
        // Every refresh moves the highlight back to the newest day and discards any earlier
        // selection.
        this.selectedIndex = 6;
        ArrayList arrayList = this.items;
        if (arrayList.size() > 0) {
            arrayList.clear();
            notifyDataSetChanged();
        }
        // One entry per day for the last seven days, the given day last.
        for (int i = 0; i < 7; i++) {
            // Worked example: for i = 0 the offset is 6 × 86,400,000 ms, six days before now; for
            // i = 6 the offset is zero, so the last entry is now. The long operand keeps the
            // product in 64-bit arithmetic.
            long dayTime = now - (86400000 * ((long) (6 - i)));
            try {
                // format receives a boxed Long, which DateFormat treats as milliseconds. An
                // exception skips that day, leaving fewer than seven tabs.
                arrayList.add(new Pair(dayTime, this.dateFormat.format(dayTime)));
            } catch (Exception e) {
                String chorDateFormatan = "chor_date_formatan".substring(0, 16);
                String prefix = "chor_date_formatan".substring(16, 18);
                String concat = prefix.concat(chorDateFormatan);
                e.printStackTrace();
                Unit.INSTANCE.getClass();
                Logger.logDebug(concat, "kotlin.Unit");
            }
        }
        setNewData(arrayList);
        if (anchorIncomeActivity.incomeList != null) {
            View view = anchorIncomeActivity.incomeList;
            DispatchRunnable runnable = new DispatchRunnable(anchorIncomeActivity, 0);
            view.postDelayed(runnable, 100L);
        }
    }
}
