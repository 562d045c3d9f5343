package pay.nbpresenter;

import app.ui.adapter.HeaderListAdapter;
import app.ui.adapter.NBModelAdapter;
import app.payment.api.TranHandler;
import app.trans.netbank.NetBankTranActivity;
import app.base5.BaseActivity;
import app.base5.BaseListActivity;
import codec.StringDecoder;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;
import app.device6.AppLogger;
import app.nativecache.JsonUtils;
import app.nativecache.NBCache;
import prefs.PrefStore;
import app.apps.AppPresenter;
import textutil.TextSplice;
import unnamed.IntJoin;
import androidx.activity.ComponentActivity;

import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.NBModel;

import java.util.LinkedList;
import java.util.List;

import jalsazo.camvideo.live.R;

public final class NBPresenter extends AppPresenter {

    /**
     * Null-safe emptiness check, used for both lists here and in NBResponseCallback.
     */
    public static boolean hasItems(List list) {
		return list != null && !list.isEmpty();
	}

	public List<NBModel> popularList;
    public List<NBModel> allList;
    /**
     * Raw list that mixes HeaderListData headers with NBModel items. refreshList calls clear on it
     * with no null check, so it must be assigned before any refresh.
     */
    public LinkedList displayItems;

    /**
     * Its title prefixes every cache key. When it is null, cacheKey returns null.
     */
    public TranHandler userKeyProvider;
    public ComponentActivity context;
    public final NBView view;
    public String pageToken;
    public final AppLogger.LogTag logger;

    public NBPresenter(ComponentActivity context, NBView view) {
        // split is 9, so the tag is the last two characters followed by the first nine.
        int split = 11 - 2 % 11;
        String head = "PresenterNB".substring(0, split);
        logger = new AppLogger.LogTag("PresenterNB".substring(split, 11).concat(head));
        this.context = context;
        this.view = view;
        // 让界面持有本 presenter
        NetBankTranActivity nba = (NetBankTranActivity) view;
        // The cast throws ClassCastException if view is any other type; after it, the activity
        // holds this presenter.
        nba.presenter = this;
    }

    @Override
    public final void onAction() {
        super.onAction();
        // Clearing context makes later onProgress calls return early, and onResult then skips
        // refreshList, which would fail on context.
        context = null;
    }

    @Override
    public final void onResult(int i) {
        StringBuilder builder = new StringBuilder();
        TextSplice.appendSwapped("yncTaskFinish as", 14, 16, "yncTaskFinish as".substring(0, 14), builder);
        // The finished task id is appended after the message prefix.
        String message = builder.append(i).toString();
		AppLogger.info(logger, message);

		// Only the finish of task 2, the cache load, refreshes the list, and only while context is
		// still set.
		if(i == 2 && context != null){
            refreshList();
        }

    }

    @Override
    public final void onProgress(int p) {
        if (context == null) return;
        String message = IntJoin.join("artAsyncTask st", new StringBuilder(), p);
		AppLogger.info(logger, message);

        // Task 1 saves data: each non-empty list goes to NBCache under the title and to PrefStore
        // as JSON under its own key.
        if(p == 1){
            PrefStore instance = PrefStore.getInstance(PaySdk.application);
            String title = userKeyProvider != null ? userKeyProvider.getTitle() : null;
            if(hasItems(allList)){
                NBCache.putAllModels(title, allList);
                String value = JsonUtils.toJson(allList);
                if(!TextUtils.isEmpty(value)){
                    instance.putString(cacheKey(true), value);
                    AppLogger.info(logger,
                    StringDecoder.decode("ve all cache finishsa")
                    );
                }
            }
            if(hasItems(popularList)){
                NBCache.putPopularModels(title, popularList);
                String value = JsonUtils.toJson(popularList);
                if(!TextUtils.isEmpty(value)){
                    instance.putString(cacheKey(false), value);
                    AppLogger.info(logger,
                    StringDecoder.decode("ve popular cache finishsa")
                    );
                }
            }
        } else if (p == 2) {
            PrefStore instance = PrefStore.getInstance(PaySdk.application);
            if(!hasItems(allList)){
                String json = instance.getString(cacheKey(true));
                if(!TextUtils.isEmpty(json)){
                    try {
                        AppLogger.info(logger,
                            StringDecoder.decode("ad all cachelo")
                            );
                        // Any parse failure, including stored text that is not a JSON array,
                        // resets the list to null, so refreshList treats it as absent.
                        allList = JsonUtils.parseList(NBModel.class, json);
                    } catch (Exception e) {
                        allList = null;
                        e.printStackTrace();
                    }
                }
            }
            if(!hasItems(popularList)){
                String json = instance.getString(cacheKey(false));
                if(!TextUtils.isEmpty(json)){
                    try {
                        // head is the first 16 characters, and the logged text puts the last two
                        // in front of it.
                        String head = "ad popular cachelo".substring(0, 16);
                        AppLogger.info(logger,
                            "ad popular cachelo".substring(16, 18).concat(head)
                            );
                        popularList = JsonUtils.parseList(NBModel.class, json);
                    } catch (Exception e) {
                        popularList = null;
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * 刷新列表数据
     */
    public final void refreshList() {
        // The list is rebuilt from scratch on each call, so calling it again does not duplicate
        // items.
        displayItems.clear();
        if(hasItems(popularList)){
            for (NBModel item : popularList) {
                // Disabled banks are left out of the display.
                if(item.isEnable()){
                    displayItems.add(item);
                }
            }
            // The popular header goes in at index 0 only when at least one popular item was
            // enabled.
            if(!displayItems.isEmpty()){
                displayItems.add(0, new HeaderListData(context.getString(R.string.rsb))
                );
            }
        }
        if(hasItems(allList)){
            // size marks where the all-list items begin, so their header is inserted just before
            // them. For example, a popular header plus three enabled banks gives size 4, and the
            // header goes at index 4.
            int size = displayItems.size();
            for (NBModel item : allList) {
                if(item.isEnable()){
                    displayItems.add(item);
                }
            }
            if(displayItems.size() > size){
                displayItems.add(size, new HeaderListData(context.getString(R.string.rsd))
                );
            }
        }
        if (view != null) {
            LinkedList items = displayItems;
            // A new NBModelAdapter is built on every refresh with the activity as its item
            // listener, and the loading indicator is hidden afterwards.
            BaseListActivity listActivity = (NetBankTranActivity) view;
            HeaderListAdapter adapter = new NBModelAdapter(items);
            adapter.listener = listActivity;
            listActivity.recyclerView.setAdapter(adapter);
            ((BaseActivity) view).hideLoading();
        }
    }

    /**
     * Returns null when there is no provider. Otherwise it returns title + "_" + one of four
     * rotated names, picked by list kind and by TranManager.instance.ready, so the ready and
     * not-ready states keep separate cache entries.
     */
    public final String cacheKey(boolean isAll){
        if (userKeyProvider == null) {
            return null;
        }
        int end;
        int split;
        String rotated;
        if (TranManager.instance.ready) {
            if (isAll) {
                end = 23;
                // For example, end 23 and split 21 give characters 21–22 followed by characters
                // 0–20.
                split = 23 - 2 % 23;
                rotated = "nking_all_debug_cacheba";
            } else {
                end = 27;
                split = 27 - 2 % 27;
                rotated = "nking_popular_debug_cacheba";
            }
        } else if (isAll) {
            end = 17;
            split = 17 - 2 % 17;
            rotated = "nking_all_cacheba";
        } else {
            end = 21;
            split = 21 - 2 % 21;
            rotated = "nking_popular_cacheba";
        }
        String head = rotated.substring(0, split);
        String name = rotated.substring(split, end).concat(head);
        return userKeyProvider.getTitle() + "_" + name;
    }
}
