package app.anchor.income;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsazo.camvideo.live.R;

/** The income report as the anchors' page starts it (with the anchor's uid): it lists its date tabs. */
@RunWith(RobolectricTestRunner.class)
public class AnchorIncomeActivityTest {

    @Test
    public void theReportShowsItsDateTabs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorIncomeActivity.class)
                .putExtra("anchor_uid", "10001");
        AnchorIncomeActivity page = Robolectric.buildActivity(AnchorIncomeActivity.class, intent).setup().get();
        RecyclerView tabs = page.findViewById(R.id.h8l);
        assertTrue(tabs.getAdapter().getItemCount() > 0);
    }
}
