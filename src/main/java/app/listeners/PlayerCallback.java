package app.listeners;

import app.cache4.AuditReason;
import app.cache4.AnchorListFragment;
import app.cache4.ImageResult;

import java.util.ArrayList;

/**
 * Receives list changes and per-link ready or failed results.
 */
public interface PlayerCallback {
    void onListChanged(ArrayList items);

    void onLinkReady(ImageResult marqueInfo, AnchorListFragment marqueLoader);

    void onLinkFailed(ImageResult marqueInfo, AuditReason errorInfo);
}
