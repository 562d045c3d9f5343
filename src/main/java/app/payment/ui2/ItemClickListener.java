/*
 * Row click handler for two payment-option lists, selected by kind. Kind 0 serves a
 * PaymentItemAdapter of PayChannelItem rows driven by a PayOptionPresenter, and any other kind
 * serves a NativeListAdapter of NativeListData rows driven by a TranListPresenter. In both paths a
 * click must pass the same gates: a listener is set, it is not a double click, the presenter and
 * item exist, and the host activity and order exist. The row's type then picks the route: start a
 * pay task with a callback bridge back to the presenter, or open a dedicated activity for a result
 * with the order id as an extra. When the activity or order is missing, the click is only logged.
 */
package app.payment.ui2;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.game2.LoadingSoundStatus;
import app.game2.PresenterSoundStatus;
import app.game2.TranListHostListener;
import app.game2.TranListPresenter;
import app.game2.TranListStopListener;
import app.nativecache.PayDispatcher;
import app.pay.history.HostStartStopBridge;
import app.pay.history.HostStopBridge;
import app.pay.history.PayHistoryFragment;
import app.pay.history.PayOptionPresenter;
import app.pay.history.ViewDismissTask;
import app.payment.order2.TranTask;
import app.payment2.PayTask;
import app.ui.adapter.NativeListAdapter;
import androidx.activity.ComponentActivity;

import app.game3.ChatUtils;

import PayLibrary.Logger;

import pay.card.form.verify.CardVerifyActivity;
import app.pay.otp.OtpInputActivity;
import pay.ui.host.PayHostActivity;
import app.pay.pin.PinVerifyActivity;
import app.sdk.payment.ui.picker.dao.AppPickerActivity;
import app.trans.netbank.NetBankTranActivity;
import app.pay.sdk.ui.screen.card.select.CardSelectActivity;
import app.pay.sdk.core.ui.wallet.WalletSelectActivity;

import text.StringDecoder;


import app.device6.AppLogger;

import com.base.paysdk.pay.model.PayChannelItem;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayHelper;
import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

public final class ItemClickListener implements View.OnClickListener {
	/**
	 * 0 selects the PaymentItemAdapter path; every other value selects the NativeListAdapter path.
	 */
	public final int kind;
	public final RecyclerView.Adapter target;
	/**
	 * Row data captured at bind time; it is cast to PayChannelItem or NativeListData depending on
	 * kind.
	 */
	public final Comparable item;

	public ItemClickListener(RecyclerView.Adapter adapter, Comparable item, int position, int kind) {
		this.kind = kind;
		this.target = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Comparable item = this.item;
		RecyclerView.Adapter target = this.target;
		switch (kind) {
			case 0: {
				// Kind 0 assumes the adapter and item have these types; a mismatch throws
				// ClassCastException.
				PaymentItemAdapter adapter = (PaymentItemAdapter) target;
				PayChannelItem listData = (PayChannelItem) item;
				// A click with no listener, or one that ChatUtils reports as a double click, does
				// nothing.
				if (adapter.clickListener != null && !ChatUtils.isDoubleClick()) {
					// The listener must be a PayHistoryFragment, or this cast throws.
					PayOptionPresenter presenter = ((PayHistoryFragment) adapter.clickListener).presenter;
					if (presenter != null && listData != null) {
						String message = StringDecoder.decode("ItemClick :on") + listData.type;
						Logger.LogTag logger = PayOptionPresenter.logTag;
						Logger.debug(logger, message);
						// Every case of the type switch returns, so control reaches the error log
						// below only when the activity or the order is null.
						if (presenter.activity != null) {
							PayOrder payOrder = presenter.order;
							if (payOrder != null) {
								String orderId = payOrder.getOrderId();
								int type = listData.type;
								// Every route in this path uses the single-mode flag.
								PayHelper.PayTypeInfo.PayModeFlag payParams = PayHelper.PayTypeInfo.PayModeFlag.singleMode;
								switch (type) {
									// Type 3 needs both an order id and a row code; the code
									// becomes the UPI task's remark, and the presenter receives
									// the task's start and stop callbacks through
									// HostStartStopBridge.
									case 3:
										if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(listData.code)) {
											String label = listData.code;
											PayTask.UpiPayTask upiPayTask = new PayTask.UpiPayTask(0);
											upiPayTask.remark = label;
											upiPayTask.payParams = payParams;
											upiPayTask.payType = PaymentOption.UPI;
											upiPayTask.start(orderId, new HostStartStopBridge(presenter), presenter.activity);
										}
										return;
									// Type 4 opens PayHostActivity for result 10004; the click
									// report afterwards runs even when the order id is empty and
									// nothing was opened.
									case 4:
										if (!TextUtils.isEmpty(orderId)) {
											ComponentActivity activity = presenter.activity;
											int flag = PayHostActivity.defaultCode;
											if (!TextUtils.isEmpty(orderId) && activity != null) {
												Intent intent = new Intent(activity, PayHostActivity.class);
												intent.putExtra("or".concat("derId"), orderId);
												// The request code 10004 is also used for the payment
												// app picker in the other branch.
												activity.startActivityForResult(intent, 10004);
											}
										}
										PayHelper.reportNativePayClick(presenter.activity, orderId, PayHelper.PayTypeName.upPay);
										return;
									// Types 5 and 7 share one option task and differ only in
									// payType, 5 being wallets and 7 net banking; the row's name,
									// code and icon fill txnId, remark and extra.
									case 5:
									case 7:
										if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(listData.code)) {
											String name = listData.name;
											String remark = listData.code;
											String icon = listData.icon;
											PaymentOption payType = listData.type == 5 ? PaymentOption.WALLETS : PaymentOption.NET_BANKING;
											PayTask.OptionPayTask optionTask = new PayTask.OptionPayTask(0);
											optionTask.txnId = name;
											optionTask.remark = remark;
											optionTask.payType = payType;
											optionTask.payParams = payParams;
											optionTask.extra = icon;
											optionTask.start(orderId, new HostStopBridge(presenter), presenter.activity);
										}
										return;
									// Type 6 has no outer order-id check, but the inner check
									// still keeps an empty id from opening OtpInputActivity; the
									// wallet click is reported either way.
									case 6: {
										ComponentActivity activity = presenter.activity;
										int flag = OtpInputActivity.INITIAL_STEP;
										if (!TextUtils.isEmpty(orderId) && activity != null) {
											Intent intent = new Intent(activity, OtpInputActivity.class);
											intent.putExtra("or".concat("derId"), orderId);
											activity.startActivityForResult(intent, 10002);
										}
										PayHelper.reportNativePayClick(presenter.activity, orderId, PayHelper.PayTypeName.walletPay);
										return;
									}
									// Types 8 and 9 pass the order id unchecked to the target
									// activity's own start helper, then report the click as net
									// banking and as card respectively.
									case 8:
										PinVerifyActivity.start(presenter.activity, orderId);
										PayHelper.reportNativePayClick(presenter.activity, orderId, PayHelper.PayTypeName.netBankingPay);
										return;
									case 9:
										CardVerifyActivity.start(presenter.activity, orderId);
										PayHelper.reportNativePayClick(presenter.activity, orderId, PayHelper.PayTypeName.cardPay);
										return;
									// Type 10 needs only an order id; completion of the simple pay
									// task goes through ViewDismissTask.
									case 10:
										Logger.debug(logger, StringDecoder.decode("ick other paymentcl"));
										if (!TextUtils.isEmpty(orderId)) {
											new PayTask.SimplePayTask().start(orderId, new ViewDismissTask(presenter), presenter.activity);
										}
										return;
									// Any other type, including the header types 0 and 1, is
									// ignored after the debug log above.
									default:
										return;
								}
							}
						}
						// Logs the activity and the order together, so the log shows which of the
						// two was null.
						Logger.debug(logger, StringDecoder.decode("ItemClick error:on") + presenter.activity
								+ StringDecoder.decode(", ") + presenter.order);
					}
				}
				return;
			}
			default: {
				// Any kind other than 0 assumes a NativeListAdapter holding NativeListData rows.
				NativeListAdapter adapter = (NativeListAdapter) target;
				NativeListData data = (NativeListData) item;
				if (adapter.listener != null && !ChatUtils.isDoubleClick()) {
					// The presenter is reached through the adapter's listener, which the check
					// above has already confirmed is not null.
					TranListPresenter tranListPresenter = adapter.listener.presenter;
					if (tranListPresenter != null && data != null) {
						String message = StringDecoder.decode("ItemClick :on") + data.viewType;
						AppLogger.LogTag logger = TranListPresenter.logTag;
						AppLogger.debug(logger, message);
						if (tranListPresenter.hostActivity != null) {
							TranOdr tranOdr = tranListPresenter.tranOdr;
							if (tranOdr != null) {
								String orderId = tranOdr.getmOdrId();
								int viewType = data.viewType;
								// Every task built in this path carries the ORIGIN channel kind.
								PayDispatcher.PayChannelConfig.ChannelKind origin = PayDispatcher.PayChannelConfig.ChannelKind.ORIGIN;
								switch (viewType) {
									// Type 3 runs an IPU task with the row code and reports back
									// through PresenterSoundStatus.
									case 3:
										if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(data.code)) {
											String code = data.code;
											new TranTask.IpuTask(code, origin).attach(orderId,
													new PresenterSoundStatus(tranListPresenter), tranListPresenter.hostActivity);
										}
										return;
									case 4:
										// Below API 30, type 4 opens the payment app picker; on API
										// 30 and above, it runs an IPU task with the row's code.
										if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
											if (!TextUtils.isEmpty(orderId)) {
												ComponentActivity activity = tranListPresenter.hostActivity;
												int flag = AppPickerActivity.flag;
												if (!TextUtils.isEmpty(orderId) && activity != null) {
													Intent intent = new Intent(activity, AppPickerActivity.class);
													// Activities in this path read the order id under a
													// different extra key from the one used in the
													// kind-0 path.
													intent.putExtra("od".concat("rId"), orderId);
													activity.startActivityForResult(intent, 10004);
												}
											}
											// Reported as an IPU click even when the order id is
											// empty and no picker opened.
											PayDispatcher.nativePayClick(tranListPresenter.hostActivity, orderId, PayDispatcher.PayMethod2.IPU);
											return;
										}
										// On API 30 and above the IPU task reports through
										// TranListHostListener, not the PresenterSoundStatus that
										// type 3 uses.
										if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(data.code)) {
											String code = data.code;
											new TranTask.IpuTask(code, origin).attach(orderId,
													new TranListHostListener(tranListPresenter), tranListPresenter.hostActivity);
										}
										return;
									case 5:
									case 7:
										// Type 5 maps to TranOption.WALTS and type 7 to
										// TranOption.NB; the row's data, code and icon URI go into
										// the option task, whose stop goes through
										// TranListStopListener.
										if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(data.code)) {
											String dat = data.data;
											String code = data.code;
											String iconUri = data.iconUri;
											TranOption option = data.viewType == 5 ? TranOption.WALTS : TranOption.NB;
											new TranTask.OptionTask(dat, code, option, origin, iconUri)
													.attach(orderId, new TranListStopListener(tranListPresenter), tranListPresenter.hostActivity);
										}
										return;
									// Types 6, 8 and 9 each open their own activity with a
									// distinct request code (10002, 10001, 10003) and report the
									// click even when the order id is empty. For example, a type-8
									// row with an order id opens CardSelectActivity for result
									// 10001 and reports RDC.
									case 6: {
										ComponentActivity activity = tranListPresenter.hostActivity;
										int flag = WalletSelectActivity.DEFAULT_INT;
										if (!TextUtils.isEmpty(orderId) && activity != null) {
											Intent intent = new Intent(activity, WalletSelectActivity.class);
											intent.putExtra("od".concat("rId"), orderId);
											activity.startActivityForResult(intent, 10002);
										}
										PayDispatcher.nativePayClick(tranListPresenter.hostActivity, orderId, PayDispatcher.PayMethod2.WALTS);
										return;
									}
									case 8: {
										ComponentActivity activity = tranListPresenter.hostActivity;
										int flag = CardSelectActivity.flag;
										if (!TextUtils.isEmpty(orderId) && activity != null) {
											Intent intent = new Intent(activity, CardSelectActivity.class);
											intent.putExtra("od".concat("rId"), orderId);
											activity.startActivityForResult(intent, 10001);
										}
										PayDispatcher.nativePayClick(tranListPresenter.hostActivity, orderId, PayDispatcher.PayMethod2.RDC);
										return;
									}
									case 9: {
										ComponentActivity activity = tranListPresenter.hostActivity;
										int flag = NetBankTranActivity.RESERVED_FLAG;
										if (!TextUtils.isEmpty(orderId) && activity != null) {
											Intent intent = new Intent(activity, NetBankTranActivity.class);
											intent.putExtra("od".concat("rId"), orderId);
											activity.startActivityForResult(intent, 10003);
										}
										PayDispatcher.nativePayClick(tranListPresenter.hostActivity, orderId, PayDispatcher.PayMethod2.NET_BANKING);
										return;
									}
									// Type 10 needs only an order id and runs a simple task that
									// reports through LoadingSoundStatus.
									case 10:
										AppLogger.debug(logger, StringDecoder.decode("ick other tran optioncl"));
										if (!TextUtils.isEmpty(orderId)) {
											new TranTask.SimpleTask().attach(orderId,
													new LoadingSoundStatus(tranListPresenter), tranListPresenter.hostActivity);
										}
										return;
									default:
										return;
								}
							}
						}
						// Reached only when the host activity or the transaction order is null;
						// both are logged.
						AppLogger.debug(logger, StringDecoder.decode("ItemClick error:on") + tranListPresenter.hostActivity
								+ StringDecoder.decode(", ") + tranListPresenter.tranOdr);
					}
				}
				return;
			}
		}
	}
}
