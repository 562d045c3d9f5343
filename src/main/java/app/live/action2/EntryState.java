/*
 * ViewModel that maps integer keys to BoundedQueue instances of GiftHolder, starting with an empty
 * map.
 */
package app.live.action2;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import app.live.model2.GiftHolder;
import app.ui4.BoundedQueue;

public final class EntryState extends ViewModel {

    public final HashMap<Integer, BoundedQueue<GiftHolder>> entries = new HashMap<>();
}
