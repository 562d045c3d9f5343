package utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Attaches itself to a list once the list exists; the emoji panel hands it its recycler view, or
 * null when the panel has no binding.
 */
public interface ViewAttacher {
    void attach(RecyclerView view);
}
