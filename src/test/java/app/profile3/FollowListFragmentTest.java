package app.profile3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coroutine.impl.ChatActivity;
import jalsazo.camvideo.live.lib_commons.model.FollowInfo;

/**
 * The follow list: tapping a user opens the chat with that user.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListFragmentTest {

    @Test
    public void tappingAUserOpensTheChat() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        FollowInfo user = new FollowInfo();
        user.setUid("1001");
        fragment.adapter.setNewData(new ArrayList<>(Collections.singletonList(user)));
        fragment.adapter.getOnItemClickListener().onItemClick(fragment.adapter, fragment.getRecyclerView(), 0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
    }
}
