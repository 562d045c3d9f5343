/*
 * On payment completion, reports a load failure to the stored callback when one is set, then
 * clears the saved history through StoryUtil.clearHistory using the application context.
 */
package app.nativecache;

import android.app.Application;
import android.content.Context;

import app.game2.HistoryLoadCallback;

public final class HistoryClearer implements OnPayDoneListener{

	public final Context context;
	public final StoryUtil.Callback2 callback;

	public HistoryClearer(Application app, HistoryLoadCallback historyCallback){
		context = app;
		callback = historyCallback;
	}

	@Override
	public void onComplete(){
		if(callback != null){
			((HistoryLoadCallback)callback).logLoadFailure();
		}

		StoryUtil.clearHistory(context);
	}
}
