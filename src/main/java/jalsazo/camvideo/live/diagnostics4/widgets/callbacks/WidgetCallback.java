/*
 * Declares eight widget-event callbacks, none returning a value, so an implementer such as
 * ViewWarmupService can respond only through side effects like building views, printing or
 * logging.
 */
package jalsazo.camvideo.live.diagnostics4.widgets.callbacks;

public interface WidgetCallback {
  void onInitialize(double value, String text);
  
  void onRefresh();
  
  void onTextUpdate(double value, int count, double amount, String text, boolean enabled);
  
  void onLayoutChanged(String text, float width, float height, String label, double value, long timestamp);
  
  void onItemSelected(int position);
  
  void onEntryUpdate(int position, int count, String text, double value);
  
  void onStatusChanged(String text, int code, boolean enabled);
  
  void onConfigChanged(long timestamp, float scale, boolean enabled, boolean visible, String text, double value, long duration, boolean checked);
}
