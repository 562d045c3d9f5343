/*
 * Handles the NB list response for one NativeListData item. A null or empty list reports a load
 * failure. Otherwise the all and popular lists are cached under the key, and the item is looked up
 * by code among the enabled models. A match hands the item to onHistoryLoaded. No match clears the
 * history and reports a failure. A network error only logs and reports a failure.
 */
package app.nativecache;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.ads.ResultCallback;
import app.device6.AppLogger;
import app.game2.HistoryLoadCallback;

import com.renvero.yapsdk.yap.model.NBModel;
import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.network.response.NBListResponse;

public final class NBListCallback implements ResultCallback<NBListResponse>{

	public final String key;
	public final NativeListData item;
	public final StoryUtil.Callback2 callback;
	public final Context context;


	public NBListCallback(Application app, NativeListData nativeItem, String keyNB, HistoryLoadCallback historyCallback){
		key = keyNB;
		item = nativeItem;
		callback = historyCallback;

		context = app;
	}

	@Override
	public void onSuccess(NBListResponse response){
		String m;
		String s = "eckNB onResponseSuccessch";
		int l1 = 23;
		// Log text is built by moving the part after index 23 to the front of the literal.
		m = s.substring(l1, s.length()).concat(s.substring(0, l1));
		AppLogger.info(StoryUtil.logger, m);

		// An empty list is treated like a missing one: nothing is cached, so any earlier cached
		// lists for this key stay in place.
		if(response == null || response.getAllList() == null || response.getAllList().size() == 0){
			if(callback != null){
				((HistoryLoadCallback)callback).logLoadFailure();
			}
			return;
		}

		NBCache.putAllModels(key, response.getAllList());
		// Popular list is cached under the same key; a null popular list is skipped, since
		// putPopularModels iterates it.
		if(response.getPopularList() != null){
			NBCache.putPopularModels(key, response.getPopularList());
		}

		// resolve item same
		for(NBModel x : response.getAllList()){
			if(!x.isEnable()){
				continue;
			}
			if(!TextUtils.equals(item.code, x.getCode())){
				continue;
			}

			if(callback != null){
				((HistoryLoadCallback)callback).onHistoryLoaded(item);
			}
			return;
		}


		// Reached only when no enabled model matches, so the saved history is dropped before the
		// failure is reported.
		StoryUtil.clearHistory(context);

		if(callback != null){
			((HistoryLoadCallback)callback).logLoadFailure();
		}
	}

	@Override
	public void onError(Exception e){
		String s = "eckNB onResponseFailurech";
		int l1 = 23;
		AppLogger.info(StoryUtil.logger,
s.substring(l1, s.length()).concat(s.substring(0, l1)));

		if(callback != null){
			((HistoryLoadCallback)callback).logLoadFailure();
		}

	}
}
