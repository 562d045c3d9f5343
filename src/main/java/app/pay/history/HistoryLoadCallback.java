/*
 * Handles the payment-history lookup. On success it inserts the returned channel item, with a
 * section header above it, into the fragment's list at the slot for the presenter's default group.
 * It then reports an event built from the order and the item's channel type. Both steps need the
 * presenter's view; the report also needs a non-null order and activity and the main thread. A
 * failed lookup only logs.
 */
package app.pay.history;

import codec.StringDecoder;
import PayLibrary.Logger;
import app.payment.ui2.PaymentItemAdapter;
import app.util3.EventReporter;
import app.flags.StringAppender;
import androidx.activity.ComponentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.base.paysdk.pay.model.PayChannelItem;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayHelper;
import com.base.paysdk.pay.util.PaymentHistoryUtil;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;

public final class HistoryLoadCallback implements PaymentHistoryUtil.HistoryCallback {

    public final PayOptionPresenter presenter;

    public HistoryLoadCallback(PayOptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(PayChannelItem channelItem) {
        // Logs the name of the received item under the presenter's tag.
        Logger.LogTag logger = PayOptionPresenter.logTag;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("artLoadHistory onSuccess :st", 26, 28, "artLoadHistory onSuccess :st".substring(0, 26), builder);
        Logger.info(logger, builder.append(channelItem.name).toString());
        PayOptionPresenter current = presenter;
        PresenterHost view = current.viewHolder;
        if (view != null) {
            // defaultIndex both picks where the new pair goes and becomes the header's priority.
            int group = current.defaultIndex;
            PayHistoryFragment fragment = (PayHistoryFragment) view;
            PaymentItemAdapter adapter = fragment.adapter;
            if (adapter != null) {
                RecyclerView orderList = fragment.orderList;
                ArrayList items = adapter.items;
                int size = items.size();
                // i is declared outside the loop because its final value is the insertion index.
                int i;
                // advance to the first item whose group lies after the history group
                for (i = 0; i < size && group >= ((PayChannelItem) items.get(i)).priority; i++) {}
                if (i > items.size()) {
                    i = items.size();
                }
                // The item goes in first and the header is then inserted at the same index, which
                // pushes the item down one slot so the header sits directly above it. Example:
                // with priorities [1,1,3] and group 1, the loop stops at i=2, giving
                // [1,1,header,item,3].
                items.add(i, channelItem);
                // section header placed in front of the inserted history item
                String title = adapter.resources.getString(R.string.rwe);
                PayChannelItem header = new PayChannelItem(0);
                header.type = 0;
                header.name = title;
                header.icon = null;
                header.code = null;
                header.drawable = null;
                header.priority = group;
                header.enable = 1;
                header.sdkPayType = null;
                header.pMidGroup = null;
                items.add(i, header);
                // One notification covers both new rows, at i and i+1.
                adapter.notifyItemRangeInserted(i, 2);
                // When the pair lands at the top, the list scrolls back to position 0 so the new
                // header is visible.
                if (i == 0 && items.size() > 0 && orderList != null) {
                    orderList.scrollToPosition(0);
                }
            }
            ComponentActivity activity = current.activity;
            PayOrder order = current.order;
            Logger.LogTag helperLogger = PayHelper.logger;
            if (order != null && activity != null) {
                // Off the UI thread the report is skipped and only an error is logged.
                if (!PayHelper.isMainThread()) {
                    String message = "Er".concat("r -> Method must be called in UI thread.");
                    Logger.error(PayHelper.logger, message);
                } else {
                    // Type and account start from decoded defaults and are replaced only for
                    // channel types 3, 5 and 7; any other type reports the defaults.
                    String type = StringDecoder.decode("");
                    String accountId = StringDecoder.decode("");
                    int channelType = channelItem.type;
                    if (channelType != 3) {
                        if (channelType != 5) {
                            if (channelType == 7) {
                                type = StringDecoder.decode("t_bankingne");
                                accountId = channelItem.name;
                            }
                        } else {
                            type = StringDecoder.decode("lletswa");
                            accountId = channelItem.name;
                        }
                    } else {
                        // Type 3 reports the item's code as the account, while types 5 and 7
                        // report its name.
                        type = StringDecoder.decode("iup");
                        accountId = channelItem.code;
                    }
                    // The arguments alternate decoded keys and values: the order's uid, mid, id,
                    // amount, unit, phone, callback URL, channel id, name and checksum, then an
                    // SDK pair, then the type and account chosen above.
                    EventReporter.getInstance()
                            .report(activity, StringDecoder.decode("cently_op_contentre"), order.getUid(), StringDecoder.decode("me_pay_midga"), order.getMid(),
                            StringDecoder.decode("order_idm_"), order.getOrderId(), StringDecoder.decode("dui"), order.getUid(), StringDecoder.decode("ountam"), order.getPayAmount(),
                            StringDecoder.decode("itun"), order.getUnit(), StringDecoder.decode("oneph"), order.getPhoneNumber(), StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                            StringDecoder.decode("annel_idch"), order.getChannelId(), StringDecoder.decode("der_nameor"), order.getOrderName(), StringDecoder.decode("ecksumch"),
                            order.getChecksum(), StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"), StringDecoder.decode("y_type_namepa"), type,
                            StringDecoder.decode("y_order_namepa"), accountId);
                }
            }
        }
    }

    @Override
    public final void onLoadFailed() {
        // A failed history load only writes an info log; the list and the events are left
        // unchanged.
        Logger.LogTag logger = PayOptionPresenter.logTag;
        String message = "artLoadHistory onFailst".substring(0, 21);
        Logger.info(logger, "artLoadHistory onFailst".substring(21, 23).concat(message));
    }
}
