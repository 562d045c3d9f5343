/*
 * Sets the app icon's badge count through a launcher-specific Badger. The first call finds the
 * app's launch component and the installed home activities. It then picks the first class in the
 * candidate list whose supported launchers include a home package, or falls back by device
 * manufacturer and then to DefaultBadger. The chosen badger and component are kept in static
 * fields, so later calls skip discovery and go straight to executeBadge.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import me.leolin.shortcutbadger.impl.AsusHomeBadger;
import me.leolin.shortcutbadger.impl.HuaweiHomeBadger;
import me.leolin.shortcutbadger.impl.OPPOHomeBader;
import me.leolin.shortcutbadger.impl.SamsungHomeBadger;
import me.leolin.shortcutbadger.impl.ZukHomeBadger;
import me.leolin.shortcutbadger.impl.VivoHomeBadger;
import me.leolin.shortcutbadger.impl.ZTEHomeBadger;
import me.leolin.shortcutbadger.impl.EverythingMeHomeBadger;

import codec.StringCodec;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import me.leolin.shortcutbadger.Badger;
import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.impl.AdwHomeBadger;
import me.leolin.shortcutbadger.impl.ApexHomeBadger;
import me.leolin.shortcutbadger.impl.DefaultBadger;
import me.leolin.shortcutbadger.impl.NewHtcHomeBadger;
import me.leolin.shortcutbadger.impl.NovaHomeBadger;
import me.leolin.shortcutbadger.impl.SonyHomeBadger;

public final class BadgeManager {

	/**
	 * List order decides which badger wins when several support the same launcher; DefaultBadger
	 * sits third, ahead of the vendor classes.
	 */
	public static final LinkedList badgerClasses = new LinkedList();

	/**
	 * Null until the first successful discovery; after that it is reused for every call.
	 */
	public static Badger badger;

	public static ComponentName launchComponent;

	static {
		var b = BadgeManager.badgerClasses;
		b.add(AdwHomeBadger.class);
		b.add(ApexHomeBadger.class);
		b.add(DefaultBadger.class);
		b.add(NewHtcHomeBadger.class);
		b.add(NovaHomeBadger.class);
		b.add(SonyHomeBadger.class);
		b.add(AsusHomeBadger.class);
		b.add(HuaweiHomeBadger.class);
		b.add(OPPOHomeBader.class);
		b.add(SamsungHomeBadger.class);
		b.add(ZukHomeBadger.class);
		b.add(VivoHomeBadger.class);
		b.add(ZTEHomeBadger.class);
		b.add(EverythingMeHomeBadger.class);

	}

	public static void setBadgeCount(int count, Context context) throws ShortcutBadgeException {
		if (BadgeManager.badger == null) {
			Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			// Nothing is cached before this throw, so the next call retries discovery from the
			// start.
			if (launchIntentForPackage == null) {
				Log.e("Sh".concat("ortcutBadger"), "Un".concat("able to find launch intent for package ".concat(context.getPackageName())));
				throw new ShortcutBadgeException("No".concat(" default launcher available"));
			}
			BadgeManager.launchComponent = launchIntentForPackage.getComponent();
			// Asks the package manager for every activity that answers the MAIN/HOME intent, which
			// lists the installed launchers.
			Intent intent = new Intent("an".concat("droid.intent.action.MAIN"));
			intent.addCategory("an".concat("droid.intent.category.HOME"));
			List queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			Iterator it = queryIntentActivities.iterator();
			while (it.hasNext()) {
				String str = ((ResolveInfo) it.next()).activityInfo.packageName;
				Iterator classIterator = BadgeManager.badgerClasses.iterator();
				while (classIterator.hasNext()) {
					Badger badger = null;
					try {
						// A fresh instance is made for each class and each home package; a class
						// that cannot be instantiated is skipped.
						badger = (Badger) ((Class) classIterator.next()).newInstance();
					} catch (Exception ignored) {
					}
					if (badger != null && badger.getSupportLaunchers().contains(str)) {
						BadgeManager.badger = badger;
						// This break leaves only the class loop; the check below then ends the
						// loop over home packages.
						break;
					}
				}
				if (BadgeManager.badger != null) {
					break;
				}
			}
			// Reached only when no listed badger claims any installed launcher.
			if (BadgeManager.badger == null) {
				if (Build.MANUFACTURER.equalsIgnoreCase(StringCodec.decode("KZU"))) {
					BadgeManager.badger = new ZukHomeBadger();
				} else if (Build.MANUFACTURER.equalsIgnoreCase(StringCodec.decode("POOP"))) {
					BadgeManager.badger = new OPPOHomeBader();
				} else if (Build.MANUFACTURER.equalsIgnoreCase(StringCodec.decode("VOVI"))) {
					BadgeManager.badger = new VivoHomeBadger();
				} else if (Build.MANUFACTURER.equalsIgnoreCase(StringCodec.decode("EZT"))) {
					BadgeManager.badger = new ZTEHomeBadger();
				} else {
					BadgeManager.badger = new DefaultBadger();
				}
			}
		}
		try {
			// Any failure from the badger is rethrown as ShortcutBadgeException, with the original
			// as its cause.
			BadgeManager.badger.executeBadge(context, BadgeManager.launchComponent, count);
		} catch (Exception ex) {
			throw new ShortcutBadgeException("Un".concat("able to execute badge"), ex);
		}
	}
}
