/*
 * Callback contract reporting item changes, finished batches, size and orientation changes,
 * refreshes and loaded playback data; LiveActivity implements every method, mostly by running
 * logging helpers.
 */
package jalsazo.camvideo.live.lifecycle;

public interface ActivityCallbacks {
         void onItemChanged(int position);

         void onBatchFinished(double startTimeS, boolean isPaired, String processorId, double endTimeS, String finalId, boolean success, int code);
         void onSizeChanged(float width, float height, boolean isPortrait, int orientation, float density);



         void onRefresh();
         void onDataLoaded(long durationMs, float currentPos, double pausedPos, double speed, float playbackParams, int cueTime, boolean hasVideo, String formattedPosition);
}
