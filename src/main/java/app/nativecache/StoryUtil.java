/*
 * Shared helpers for the nativecache classes: the common log tag, clearing the saved history, and
 * building a NativeListData entry for an installed app. Callback2 is the field type under which
 * the other classes hold a HistoryLoadCallback.
 */
package app.nativecache;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.device6.AppLogger;
import app.device6.ConfigPrefs;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOption;

public final class StoryUtil{

	public static final AppLogger.LogTag logger;
	
	static{
		String s = "storyUtilHi";
		// % binds tighter than -, so l1 = 11 - (2 % 11) = 9.
		int l1 = 11 - 2 % 11;

		logger = new AppLogger.LogTag(
s.substring(l1, 11).concat(s.substring(0, l1)));
	}

	
	/**
	 * A null context makes this a no-op; otherwise it stores a fixed string under TranOption.NULL
	 * through ConfigPrefs.
	 */
	public static void clearHistory(Context context){
		if(context == null){
			return;
		}

		String s = "earHistorycl";
		int l2 = 10;
		String msg = s.substring(l2, s.length()).concat(s.substring(0, l2));

		AppLogger.info(logger, msg);

		s = "storyTranOptionhi";
		int l3 = 15;
		String mm = s.substring(l3, s.length()).concat(s.substring(0, l3));

		ConfigPrefs.putValue(context, TranOption.NULL, mm);
	}



	/*
	* build App item
	* */
	public static NativeListData buildAppItem(Application app, String pkg) throws PackageManager.NameNotFoundException{
		Context app2 = app.getApplicationContext();
		PackageManager pm = app2.getPackageManager();

		// Throws NameNotFoundException when pkg is not installed; the caller must handle it.
		PackageInfo info = pm.getPackageInfo(pkg, 256);
		NativeListData item = null;
		if(info != null){
			
			String name = info.applicationInfo.loadLabel(pm).toString();
			Drawable iconDrawable = info.applicationInfo.loadIcon(pm);

			// Returns null instead of an item when the package name or label is empty or no icon
			// loads.
			if(!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(name) && iconDrawable != null){
				item = new NativeListData.Builder(3, name)
						.code(pkg)
						.enable(1)
						.icon(iconDrawable)
						.build();
			}
		}

		return item;
	}

	/**
	 * Empty type; holders cast it back to HistoryLoadCallback before calling it.
	 */
	public interface Callback2{
	}

}
