/*
 * Receives a loaded history entry for the payment-option list and places it, under a new header
 * row, into the presenter's adapter, then reports the chosen option together with the order's
 * fields. The presenter creates one during a rebuild and either calls onHistoryLoaded itself or
 * passes this object to list-request and payment callbacks; its failing branches call the static
 * failure logger. Each step reads presenter state (view, headerPriority, hostActivity, tranOdr),
 * so nothing is inserted or reported once the presenter has cleared its view.
 */
package app.game2;

import app.flags.StringAppender;
import app.device6.AppLogger;
import app.nativecache.PayDispatcher;
import app.nativecache.PayKeys;
import app.nativecache.StoryUtil;
import app.payment.trace.LogReporter;
import app.ui.adapter.NativeListAdapter;
import androidx.activity.ComponentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOdr;

import jalsazo.camvideo.live.R;

public final class HistoryLoadCallback implements StoryUtil.Callback2 {
  public final TranListPresenter presenter;

  public HistoryLoadCallback(TranListPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  /**
   * Logs a fixed message under the presenter's tag; the text is the literal's last two characters
   * placed in front of its first 21.
   */
  public static void logLoadFailure() {
    String message;
    message = "artLoadHistory onFailst".substring(0, 21);
    message = "artLoadHistory onFailst".substring(21, 23).concat(message);
    AppLogger.info(TranListPresenter.logTag, message);
  }

  public final void onHistoryLoaded(NativeListData loadedItem) {
    StringBuilder stringBuilder;
    stringBuilder = new StringBuilder();
    StringAppender.appendParts("artLoadHistory onSuccess :st", 26, 28,
        "artLoadHistory onSuccess :st".substring(0, 26), stringBuilder);
    // The log line is the built prefix followed by the entry's data field.
    AppLogger.info(
        TranListPresenter.logTag, stringBuilder.append(loadedItem.data).toString());
    // A null view means the presenter was detached through onAction, so neither the list update
    // nor the report runs.
    if (this.presenter.view != null) {
      int hold_pri = this.presenter.headerPriority;
      TranListFragment anchorListFragment = (TranListFragment) this.presenter.view;

      // Without an adapter no rows are inserted, but the report below still runs.
      if (anchorListFragment.adapter != null) {
        RecyclerView rv = anchorListFragment.recyclerView;
        NativeListAdapter adapter = anchorListFragment.adapter;

        // Find the insert position after all items with a priority not above the header's
        int idx = 0;

        // The scan stops at the first row whose priority is above the header's; e.g. priorities 1,
        // 2, 5 with header priority 2 give idx 2.
        while (idx < adapter.items.size()) {
          if (hold_pri >= adapter.items.get(idx).priority) {
            ++idx;
            continue;
          }

          break;
        }

        if (idx > adapter.items.size()) {
          idx = adapter.items.size();
        }

        // Adding the loaded item first and then the header at the same index leaves the header at
        // idx and the item at idx + 1; in the example the header lands at 2 and the item at 3.
        adapter.items.add(idx, loadedItem);
        adapter.items.add(idx, (new NativeListData.Builder(0, adapter.resources.getString(R.string.rs9))).priority(hold_pri).enable(1).build());
        // Both rows are announced as one inserted range of two.
        adapter.notifyItemRangeInserted(idx, 2);
        // Rows added at the top sit above the current scroll position, so the list jumps back to
        // the start to show them.
        if (idx == 0 && adapter.items.size() > 0 && rv != null) {
          rv.scrollToPosition(0);
        }

      }

      ComponentActivity activity = this.presenter.hostActivity;
      TranOdr order = this.presenter.tranOdr;
      if (order != null && activity != null) {
        // Reporting needs the UI thread; off it, only an error is logged and no event is sent.
        if (PayDispatcher.isNotMainThread()) {
          String errorMessage;
          errorMessage = "Er";
          errorMessage = errorMessage.concat("r -> Method must be called in UI thread.");
          AppLogger.error(PayDispatcher.LOG_TAG, errorMessage);
        } else {
          String payTypeName = StringDecoder.StringDecoder.decode("");
          String payOrderName = StringDecoder.StringDecoder.decode("");
          // Type 3 is the installed-app row, whose code the presenter compares with package names,
          // so the code is reported; types 5 and 7 report the item's data instead. Any other type
          // keeps the default names.
          switch (loadedItem.viewType) {
            case 3:
              payTypeName = StringDecoder.StringDecoder.decode("iup");
              payOrderName = loadedItem.code;

              break;
            case 5:
              payTypeName = StringDecoder.StringDecoder.decode("lletswa");
              payOrderName = loadedItem.data;

              break;
            case 7:
              payTypeName = StringDecoder.StringDecoder.decode("t_bankingne");
              payOrderName = loadedItem.data;

              break;
          }

          // The event is sent with the order's fields as alternating key and value arguments,
          // ending with the pay type and order name chosen above.
          LogReporter.getInstance()
              .report(
                  activity,
                  StringDecoder.StringDecoder.decode("cently_op_contentre"),
                  order.getUid(),
                  PayKeys.MID_KEY,
                  order.getMid(),
                  PayKeys.ORDER_ID_KEY,
                  order.getmOdrId(),
                  StringDecoder.StringDecoder.decode("dui"),
                  order.getUid(),
                  StringDecoder.StringDecoder.decode("ountam"),
                  order.getTranAmt(),
                  StringDecoder.StringDecoder.decode("itun"),
                  order.getUnit(),
                  StringDecoder.StringDecoder.decode("oneph"),
                  order.getPhoneNumber(),
                  StringDecoder.StringDecoder.decode("llback_urlca"),
                  order.getCallbackUrl(),
                  StringDecoder.StringDecoder.decode("annel_idch"),
                  order.getChannelId(),
                  PayKeys.ORDER_NAME_KEY,
                  order.getOdrName(),
                  StringDecoder.StringDecoder.decode("ecksumch"),
                  order.getChecksum(),
                  PayKeys.EXTRA_KEY,
                  PayKeys.EXTRA_VALUE,
                  StringDecoder.StringDecoder.decode("y_type_namepa"),
                  payTypeName,
                  StringDecoder.StringDecoder.decode("y_order_namepa"),
                  payOrderName
              );
        }

      }

    }

  }
}
