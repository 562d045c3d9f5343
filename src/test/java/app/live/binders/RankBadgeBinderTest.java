package app.live.binders;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseViewHolder;

import app.live.model2.RankItem;
import jalsazo.camvideo.live.R;

/** A rank settlement's rows, as the room chat's rank message lists them (RoomMessageAdapter). */
@RunWith(RobolectricTestRunner.class)
public class RankBadgeBinderTest {

    @Test
    public void rewardCoinsShowInThousandsCutToTwoDecimals() {
        RankBadgeBinder rows = new RankBadgeBinder();
        List<RankItem> items = new ArrayList<>();
        items.add(new RankItem(2, "Ann", 290L, null));
        rows.setNewData(items);

        BaseViewHolder row = rows.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), rows.getItemViewType(0));
        rows.onBindViewHolder(row, 0);
        assertEquals("0.29K", ((TextView) row.getView(R.id.ifc)).getText().toString());
    }
}
