/*
 * Builds the visible list of payment options for the transaction fragment and adds a stored
 * history entry above part of it. rebuildItems sorts the option items, keeps each enabled one only
 * if its type's checks pass against the current order and installed apps, puts the kept items into
 * the fragment's adapter, then may start a wallet payment and a history lookup whose result
 * HistoryLoadCallback inserts. view, hostActivity and tranOdr are read by those callbacks and by
 * the listeners, which stop acting once onAction clears view. Because rebuildItems updates the
 * adapter, it belongs on the UI thread.
 */
package app.game2;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.model.TranOptionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.PaymentUtils;
import app.base5.BaseActivity;
import app.device6.AppLogger;
import app.device6.ConfigPrefs;
import app.nativecache.HistoryClearer;
import app.nativecache.NBListCallback;
import app.nativecache.StoryUtil;
import app.nativecache.WaltsListCallback;
import app.payment.api.TranHandler;
import app.payment.callback.TranTypeResolver;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;
import app.secure.ActionCallback;
import app.ui.adapter.NativeListAdapter;
import androidx.activity.ComponentActivity;
import yap.request.NetBankingListRequest;
import yap.request.WaltsListRequest;

public final class TranListPresenter implements ActionCallback {
  /**
   * Built once in the static block; HistoryLoadCallback and TranNotReadyCallback log under it as
   * well.
   */
  public static final AppLogger.LogTag logTag;
  /**
   * Reused across rebuilds: cleared and refilled only when items has entries, otherwise its
   * earlier contents are pushed to the adapter again.
   */
  public final ArrayList visibleItems = new ArrayList();
  public Stateful view;
  public TranOdr tranOdr;
  public ComponentActivity hostActivity;
  /**
   * Source options; rebuildItems sorts this list in place.
   */
  public List<NativeListData> items;
  /**
   * Priority of the row that matched the first wallet code in rebuildItems; while it stays -1 the
   * wallet payment start after the adapter update does not run.
   */
  public int googleItemPriority = -1;
  public boolean googleEnabled = false;
  /**
   * Priority of the view-type 0 row; HistoryLoadCallback inserts its header and history row after
   * every row whose priority is not above it.
   */
  public int headerPriority = -1;
  public boolean headerEnabled = false;
  /**
   * Taken from the host in the constructor, so it is still set after onAction clears hostActivity.
   */
  public final Context appContext;

  public TranListPresenter(BaseActivity hostActivity, Stateful view) {
    super();
    this.hostActivity = hostActivity;
    this.view = view;
    this.appContext = hostActivity.getApplicationContext();
  }

  @Override
  public final void onAction() {
    // Dropping both references detaches the presenter; the callbacks and listeners check view and
    // skip their work afterwards.
    this.hostActivity = null;
    this.view = null;
  }

  public final void rebuildItems() {
    List<NativeListData> oriData = this.items;
    ArrayList result = this.visibleItems;
    // With no items the filtering is skipped and result keeps what it held from the last rebuild.
    if (oriData != null && oriData.size() != 0) {
      result.clear();
      List<NativeListData> sortData = this.items;
      // The order of visibleItems follows NativeListData's natural ordering; disabled items are
      // skipped entirely.
      Collections.sort(sortData);
      for (NativeListData item : sortData) {
        if (item.isEnable()) {
          switch (item.viewType) {
            case 0:
              // The header row itself is not listed; its priority and flag are kept so the history
              // row can be placed after it.
              this.headerPriority = item.priority;
              this.headerEnabled = item.isEnable();
              continue;

            case 3: {
              String marketType0;
              if (this.tranOdr != null) {
                // The order's IPU transaction type chooses which payment apps are offered; with no
                // order it is null.
                marketType0 = this.tranOdr.getTranType(TranOption.IPU, null);
              } else {
                marketType0 = null;
              }

              String[] payMethods = PaymentUtils.getPaymentMethods(this.hostActivity, marketType0);

              for (String packageName : payMethods) {
                // An app row is kept only when its code is one of the offered package names and
                // that package is installed with a non-empty label and an icon, which replace the
                // item's data and icon. A missing package throws NameNotFoundException and the row
                // is dropped; the loop stops after the first matching name.
                if (TextUtils.equals(packageName, item.code)) {
                  PackageManager pm = this.hostActivity.getApplicationContext().getPackageManager();
                  try {
                    PackageInfo info = pm.getPackageInfo(item.code, 256);
                    if (info != null) {
                      String label = info.applicationInfo.loadLabel(pm).toString();
                      Drawable icon = info.applicationInfo.loadIcon(pm);

                      if (!TextUtils.isEmpty(item.code) &&
                          !TextUtils.isEmpty(label) &&
                          icon != null) {
                        item.data = label;
                        item.iconDrawable = icon;
                        result.add(item);
                      }
                    }
                  } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                  }
                  break;
                }
              }
              continue;
            }

            case 5: {
              // A row with the first code is never listed; its priority and enabled flag are kept
              // so a wallet payment can be started for it after the adapter update.
              if (LoopHelper.IndexedLoopHelper.matchesCode(
                  "0910",
                  2,
                  4,
                  "0910".substring(0, 2),
                  item.code)) {
                this.googleItemPriority = item.priority;
                this.googleEnabled = item.isEnable();
                continue;
              }

              // A row with the second code is listed only when an order exists and supports the
              // wallet option for it.
              if (LoopHelper.IndexedLoopHelper.matchesCode(
                  "0610",
                  2,
                  4,
                  "0610".substring(0, 2),
                  item.code)) {
                if (this.tranOdr == null) {
                  continue;
                }

                TranOption tranOption = TranOption.WALTS;
                if (TranTypeResolver.supportsOption(this.tranOdr.getTranType(tranOption, item.code),
                    tranOption,
                    item.code)) {
                  result.add(item);
                }
                continue;
              }

              if (this.tranOdr == null) {
                continue;
              }

              // Any other wallet needs an order that supports it and is then listed only if no
              // installed payment app stands for it.
              TranOption tranOption = TranOption.WALTS;
              String marketType = this.tranOdr.getTranType(tranOption, item.code);
              if (TranTypeResolver.supportsOption(marketType,
                  tranOption,
                  item.code)) {
                String[] payMethods = PaymentUtils.getPaymentMethods(this.hostActivity, marketType);

                PackageManager pm = PaySdk.application.getApplicationContext().getPackageManager();

                // Skip the wallet entry when an installed wallet app already matches it
                int hold_sel = 0;
                for (String packageName : payMethods) {
                  try {
                    PackageInfo info = pm.getPackageInfo(packageName, 256);
                    if (info != null) {
                      String temp = info.applicationInfo.loadLabel(pm).toString();
                      // Besides a label equal to the item's data (case ignored), one fixed app
                      // label paired with a different fixed item name also counts as a match; when
                      // neither holds, the next package is tried. Uninstalled packages fall
                      // through to the caught exception.
                      if (!temp.equalsIgnoreCase(item.data)) {
                        if (!temp.equalsIgnoreCase("rtelAi".substring(4, 6).concat("rtelAi".substring(0, 4)))) {
                          continue;
                        }
                        if (!item.data.equalsIgnoreCase("rtel moneyAi".substring(10, 12)
                            .concat("rtel moneyAi".substring(0, 10)))) {
                          continue;
                        }
                      }
                      hold_sel = 1;
                    }
                  } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                  }
                }

                if (hold_sel == 0) {
                  result.add(item);
                }

              }
              continue;
            }

            // Net-banking rows need a non-empty extended transaction type from the order for their
            // code.
            case 7:
              if (this.tranOdr != null) {
                TranOption tranOption = TranOption.NB;
                if (!TextUtils.isEmpty(this.tranOdr.getExtTranType(new TranOptionInfo(tranOption, item.code)))) {
                  result.add(item);
                }

              }
              continue;

            // These view types need no checks and are listed whenever enabled.
            case 1:
            case 4:
            case 6:
            case 8:
            case 9:
              result.add(item);
              continue;

            // Simple-transfer rows are listed only when the order supports the option for their
            // code.
            case 10: {
              if (this.tranOdr == null) {
                continue;
              }

              TranOption tranOption = TranOption.SimpleTran;
              if (TranTypeResolver.supportsOption(this.tranOdr.getTranType(tranOption, item.code), tranOption,
                  item.code)) {
                result.add(item);
              }

              continue;
            }

            // Other view types are dropped.
            default:
              continue;
          }
        }

      }

    }

    // View type of the history row: 7 stays for net banking, 5 is set for wallets further down.
    int hold_int_type = 7;
    // Breaking out of this block after a successful app lookup skips the failure log; the
    // visibility step after it still runs.
    historyLoad:
    {
      if (this.view != null) {
        List visibles = new ArrayList();

        // The adapter holds its own list, so rows HistoryLoadCallback inserts there never reach
        // visibleItems and each rebuild replaces them.
        for (NativeListData item : (ArrayList<NativeListData>) result) {
          if (item.isEnable()) {
            visibles.add(NativeListData.copy(item));
          }

        }

        NativeListAdapter working_data = ((TranListFragment) this.view).adapter;
        if (working_data != null) {
          working_data.items.clear();
          working_data.items.addAll(visibles);
          working_data.notifyDataSetChanged();
        }

        // The remembered wallet row triggers a payment start only when it was enabled and an order
        // exists; TranNotReadyCallback only logs an error when that payment completes.
        if (this.appContext != null && this.googleItemPriority != -1 && this.tranOdr != null) {
          if (this.googleEnabled) {
            String marketType = this.tranOdr.getTranType(TranOption.WALTS, "0910"
                .substring(2, 4).concat("0910".substring(0, 2)));
            TranNotReadyCallback cwr = new TranNotReadyCallback();
            PaymentUtils.startPayment(this.appContext, marketType, TranOption.WALTS, "0910"
                    .substring(2, 4).concat("0910".substring(0, 2)),
                cwr);
          }

        }

        // History is looked up only after an enabled header row was seen and while an order is
        // set; the stored option, type and details come from ConfigPrefs.
        if (this.headerEnabled) {
          TranOdr payment = this.tranOdr;
          if (payment != null) {
            boolean googleOn = this.googleEnabled;
            HistoryLoadCallback historyCallback = new HistoryLoadCallback(this);

            Application application = PaySdk.application;
            String optionKey = StringDecoder.StringDecoder.decode("storyTranOptionhi");

            TranOption option = TranOption.get(ConfigPrefs.getValue(application, optionKey, TranOption.NULL.getName()));
            String tran_type = ConfigPrefs.getValue(application, StringDecoder.StringDecoder.decode("storyTranTypehi"), null);
            // Of the options that are neither wallet nor net banking, only IPU is handled: the
            // stored client package must be among the payment apps for the stored type, and the
            // order's IPU type must equal that stored type.
            if (!TranOption.isWalts(option) && !TranOption.isNB(option)) {
              if (option == TranOption.IPU) {
                String client = ConfigPrefs.getValue(application, StringDecoder.StringDecoder.decode("storyClienthi"), null);
                String type = payment.getTranType(TranOption.IPU, null);
                if (!TextUtils.isEmpty(client) && !TextUtils.isEmpty(type) && TextUtils.equals(type, tran_type)) {
                  try {
                    String[] payMethods = PaymentUtils.getPaymentMethods(application, tran_type);
                    for (String packageName : payMethods) {
                      if (TextUtils.equals(packageName, client)) {
                        NativeListData appItem = StoryUtil.buildAppItem(application, packageName);
                        if (appItem != null) {
                          // This path hands the built row straight to the callback rather than
                          // through a list request.
                          historyCallback.onHistoryLoaded(appItem);
                          break historyLoad;
                        }
                      }
                    }
                  } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                  }
                  // Reached when no listed package matches, when buildAppItem returns null, or
                  // after the exception.
                  HistoryLoadCallback.logLoadFailure();
                } else {
                  HistoryLoadCallback.logLoadFailure();
                }

              } else {
                HistoryLoadCallback.logLoadFailure();
              }

            } else {
              String hold_data = ConfigPrefs.getValue(application, StringDecoder.StringDecoder.decode("storyNamehi"), null);
              String hold_code = ConfigPrefs.getValue(application, StringDecoder.StringDecoder.decode("storyCodehi"), null);
              String hold_icon = ConfigPrefs.getValue(application, StringDecoder.StringDecoder.decode("storyIconhi"), null);
              // Wallet and net-banking history needs a stored name and icon, and the order's type
              // for the stored option and code must equal the stored type; e.g. a stored wallet
              // option with matching types builds a row of view type 5.
              String orderTranType = payment.getTranType(option, hold_code);
              if (!TextUtils.isEmpty(hold_data) &&
                  !TextUtils.isEmpty(hold_icon) &&
                  !TextUtils.isEmpty(orderTranType) &&
                  TextUtils.equals(tran_type, orderTranType)) {
                if (option != TranOption.NB) {
                  hold_int_type = 5;
                }

                NativeListData historyItem = (new NativeListData.Builder(hold_int_type, hold_data)).code(hold_code).enable(1).icon(hold_icon).build();

                if (TranOption.isWalts(option)) {
                  if (historyItem == null) {
                    HistoryLoadCallback.logLoadFailure();
                  } else {
                    AppLogger.info(StoryUtil.logger, StringDecoder.StringDecoder.decode("eckWalts code:ch") + historyItem.code);
                    // A stored wallet whose code is the first wallet code goes through a payment
                    // start with HistoryClearer when that wallet row was enabled; other wallets go
                    // through a wallet-list request, and both receive the history callback.
                    if (StringDecoder.StringDecoder.decode("0910").equals(historyItem.code) && googleOn) {
                      Context context = application.getApplicationContext();
                      TranOption ctm_hold = TranOption.WALTS;
                      HistoryClearer historyClearer = new HistoryClearer(application, historyCallback);
                      PaymentUtils.startPayment(context, tran_type, ctm_hold, StringDecoder.StringDecoder.decode("0910"), historyClearer);
                    } else {
                      WaltsListRequest waltsRequest = WaltsListRequest.create(application.getApplicationContext(),
                          payment,
                          TranManager.instance.ready,
                          new WaltsListCallback(application, historyItem, tran_type, historyCallback));
                      waltsRequest.execute();
                    }
                  }
                } else if (TranOption.isNB(option)) {
                  // Net banking needs a stored type that resolves to a handler with a name, which
                  // the list request takes along with historyItem and the history callback.
                  if (historyItem != null && !TextUtils.isEmpty(tran_type)) {
                    TranHandler tranHandler = TranTypeResolver.findTranTypeInfo(tran_type);
                    String handlerName = null;
                    if (tranHandler != null) {
                      handlerName = tranHandler.getName();
                    }

                    if (TextUtils.isEmpty(handlerName)) {
                      HistoryLoadCallback.logLoadFailure();
                    } else {
                      AppLogger.info(StoryUtil.logger, StringDecoder.StringDecoder.decode("eckNB code:ch") + historyItem.code);
                      NetBankingListRequest bankingRequest = NetBankingListRequest.create(application.getApplicationContext(),
                          payment,
                          handlerName,
                          TranManager.instance.ready,
                          new NBListCallback(application, historyItem, tran_type, historyCallback));
                      bankingRequest.execute();
                    }
                  } else {
                    HistoryLoadCallback.logLoadFailure();
                  }

                } else {
                  HistoryLoadCallback.logLoadFailure();
                }

              } else {
                HistoryLoadCallback.logLoadFailure();
              }

            }

          }
        }
      }
    }

    // Runs after every branch, including the break and the failing ones, so the list is shown and
    // the listener told even when no history row is added.
    if (this.view != null) {
      View recyclerView = ((TranListFragment) this.view).recyclerView;
      if (recyclerView != null) {
        recyclerView.setVisibility(View.VISIBLE);
      }

      ((TranListFragment) this.view).notifyListener();
    }
  }
  static {
    // The tag text is the literal's last two characters followed by its first eight.
    int splitIndex;
    splitIndex = 10 - 2;
    String tagText;
    tagText = "tiveMainNa".substring(0, splitIndex);
    tagText = "tiveMainNa".substring(splitIndex, 10).concat(tagText);
    logTag = new AppLogger.LogTag(tagText);
  }
}
