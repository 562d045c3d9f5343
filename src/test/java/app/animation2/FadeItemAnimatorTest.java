package app.animation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An item removed from a list that uses this animator leaves the list, and the items that stay can
 * be recycled again.
 */
@RunWith(RobolectricTestRunner.class)
public class FadeItemAnimatorTest {

    @Test
    public void aRemovedItemLeavesTheList() {
        List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setItemAnimator(new FadeItemAnimator());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        layOut(list);

        items.remove(0);
        adapter.notifyItemRemoved(0);
        layOut(list);

        assertEquals(2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(list.getChildViewHolder(list.getChildAt(i)).isRecyclable());
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 1000);
    }
}
