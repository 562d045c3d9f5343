package app.bindcard;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.card.entry.CardEntryActivity;

/**
 * The card entry screen's submit: a new card's details start the card task of the order.
 */
@RunWith(RobolectricTestRunner.class)
public class CardUnbindPresenterTest {

    @Test
    public void cardTaskThatFailsLeavesTheScreenOpenWithoutLoading() {
        // The kit's channels register themselves as the app starts; without one the screen closes.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // As the saved-card list starts it for a new card (CardSelectActivity.onHeaderClick).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardEntryActivity.class)
                .putExtra("rIdod", "odr-5")
                .putExtra("tionac", 2);
        CardEntryActivity screen = Robolectric.buildActivity(CardEntryActivity.class, intent).setup().get();
        // No pay client is registered for the order, so the task fails as it starts.
        screen.presenter.submitBindRequest("Asha Rao", "4111111111111111", "12", "2099", "123");
        assertFalse(screen.isFinishing());
        assertFalse(screen.loading);
    }
}
