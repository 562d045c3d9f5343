/*
 * Turns device, app and consent readings into JSON values for named data points. gatherValue takes
 * a data point name, matches it against a fixed set of keys in order, and either reads the value
 * inline or calls one of the static helpers, which query Android services, system properties or
 * SharedPreferences. createEventSpecs lists the data point names, each paired with the EventType
 * values it is tied to. Both instance methods are synchronized on the gatherer; the helpers keep
 * no state of their own. Readings that cannot be obtained throw UnsupportedOperationException, and
 * a name with no matching key throws a plain Exception.
 */
package app.attribution2;

import app.callbacks.IntLogHelper;

import app.dispatch.FcmTokenListener;

import app.analytics.ColumnIndexes;

import services.CollectionAppender;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import strings.StringDecoder;

import network.ContextServices;
import device.DeviceSettings;

import app.security.PackageSignatures;

import app.backfill.EventData;
import app.backfill.EventType;

import json.wrap.JsonElement2;
import json.wrap.JsonMap;
import json.wrap.JsonValue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Plugs into DataPointGatherer by overriding gatherValue and createEventSpecs; the static helpers
 * can also be called on their own.
 */
public final class DeviceInfo2 extends DataPointGatherer {

	/**
	 * Reads the last sticky battery broadcast and returns the level clamped to 0..100; throws when
	 * there is no broadcast or it lacks the level extra.
	 */
	public static JsonValue batteryLevel(Context context)
	{
		// Registering a null receiver only returns the current sticky intent, so nothing is left
		// registered that needs unregistering.
		Intent batteryStatus = context.registerReceiver( null, new IntentFilter(StringDecoder.decode("droid.intent.action.BATTERY_CHANGEDan")));
		if ((batteryStatus == null) || !batteryStatus.hasExtra(StringDecoder.decode("velle"))) {
			throw new UnsupportedOperationException(StringDecoder.decode("nnot retrieve battery levelCa"));
		}
		// The clamp keeps out-of-range extras inside the scale, e.g. a reported 105 becomes 100;
		// the -1 default cannot be reached because hasExtra was checked first.
		return JsonValue.ofInt(Math.min(100, Math.max(0, batteryStatus.getIntExtra(StringDecoder.decode("velle"), -1))));
	}

	/**
	 * Same sticky-broadcast lookup as batteryLevel, but maps the status extra to one of five
	 * labels.
	 */
	public static JsonValue batteryStatus( Context context )
	{
		Intent batteryStatus = context.registerReceiver( null, new IntentFilter(StringDecoder.decode("droid.intent.action.BATTERY_CHANGEDan")));
		if ((batteryStatus == null) || !batteryStatus.hasExtra(StringDecoder.decode("atusst"))) {
			throw new UnsupportedOperationException(StringDecoder.decode("nnot retrieve battery statusCa"));
		}
		final int status = batteryStatus.getIntExtra(StringDecoder.decode("atusst"), -1);
		// Only the four BatteryManager status constants get their own label; any other code,
		// including BATTERY_STATUS_UNKNOWN, takes the default label.
		switch (status) {
			case BatteryManager.BATTERY_STATUS_CHARGING:
				return new JsonValue(StringDecoder.decode("argingch"));
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
				return new JsonValue(StringDecoder.decode("schargingdi"));
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
				return new JsonValue(StringDecoder.decode("t_chargingno"));
			case BatteryManager.BATTERY_STATUS_FULL:
				return new JsonValue(StringDecoder.decode("llfu"));
			default:
				return new JsonValue(StringDecoder.decode("knownun"));
		}
	}

	/**
	 * Looks for a stored consent string first in the default SharedPreferences and then in a
	 * second preferences file named after the package; the first non-empty one wins, and JSON null
	 * is returned when neither has it.
	 */
	public static JsonElement2 tcfConsent(Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// The empty default means a missing key and an empty stored value are treated the same by
		// the isEmpty check below.
		final String dtmStr = prefs.getString(StringDecoder.decode("BTCF_TCStringIA"), StringDecoder.decode(""));
		if (!ColumnIndexes.isEmpty(dtmStr))
		{
			final JsonMap map = JsonMap.create();
			// The string goes through ColumnIndexes.truncate with 16384 before storing; the int
			// flag below is added only when its key is present.
			map.putString(StringDecoder.decode("stringtc"), ColumnIndexes.truncate(16384, dtmStr));
			if (prefs.contains(StringDecoder.decode("BTCF_gdprAppliesIA")))
			{
				// For putInt the value comes first and the key second, the reverse of putString.
				map.putInt(prefs.getInt(StringDecoder.decode("BTCF_gdprAppliesIA"), -1), StringDecoder.decode("prappliesgd"));
			}
			return map.toValue();
		}

		// This file is opened only when the default preferences gave nothing; its name is the
		// package name plus a fixed suffix, opened in MODE_PRIVATE.
		final SharedPreferences playerPrefs = context.getSharedPreferences(context.getPackageName() + StringDecoder.decode("2.playerprefs.v"), Context.MODE_PRIVATE);

		final String unityStr = playerPrefs.getString(StringDecoder.decode("BTCF_TCStringIA"), StringDecoder.decode(""));
		if (!ColumnIndexes.isEmpty(unityStr))
		{
			final JsonMap map = JsonMap.create();
			map.putString(StringDecoder.decode("stringtc"), ColumnIndexes.truncate(16384, unityStr));
			if (playerPrefs.contains(StringDecoder.decode("BTCF_gdprAppliesIA")))
			{
				map.putInt(playerPrefs.getInt(StringDecoder.decode("BTCF_gdprAppliesIA"), -1), StringDecoder.decode("prappliesgd"));
			}
			return map.toValue();
		}

		// Returns JSON null rather than throwing, so a missing consent string is reported as a
		// value, not as a failure.
		return JsonValue.ofNull();
	}

	/**
	 * Returns false as soon as the build tags contain a fixed marker or any listed file path
	 * exists, and true only when every check passes.
	 */
	public static JsonValue rootStatus()
	{
		final String BUILD_TAGS = android.os.Build.TAGS;
		if (BUILD_TAGS != null)
		{
			// A null TAGS value skips this check and moves straight to the path scan.
			if (BUILD_TAGS.contains("st-keyste".substring(7, 9).concat("st-keyste".substring(0, 7)))) { return JsonValue.ofBoolean(false); }
		}
		// Paths are checked in array order through FcmTokenListener.fileExists; the first hit ends
		// the scan.
		for (final String cur : new String[] { StringDecoder.decode("ystem/app/Superuser.apk/s"), StringDecoder.decode("bin/su/s"), StringDecoder.decode("ystem/bin/su/s"), StringDecoder.decode("ystem/xbin/su/s"), StringDecoder.decode("ata/local/xbin/su/d"), StringDecoder.decode("ata/local/bin/su/d"), StringDecoder.decode("ystem/sd/xbin/su/s"), StringDecoder.decode("ystem/bin/failsafe/su/s"), StringDecoder.decode("ata/local/su/d"), StringDecoder.decode("u/bin/su/s") })
		{
			if (FcmTokenListener.fileExists(cur))
			{
				return JsonValue.ofBoolean(false);
			}
		}
		return JsonValue.ofBoolean(true);
	}

	/**
	 * Same two-stage preferences lookup as tcfConsent, but returns the string itself, passed
	 * through truncate with 128, instead of a map.
	 */
	public static JsonValue usPrivacy(Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final String dtmStr = prefs.getString(StringDecoder.decode("BUSPrivacy_StringIA"), StringDecoder.decode(""));
		if (!ColumnIndexes.isEmpty(dtmStr))
		{
			return new JsonValue(ColumnIndexes.truncate(128, dtmStr));
		}

		final SharedPreferences playerPrefs = context.getSharedPreferences(context.getPackageName() + StringDecoder.decode("2.playerprefs.v"), Context.MODE_PRIVATE);
		final String unityStr = playerPrefs.getString(StringDecoder.decode("BUSPrivacy_StringIA"), StringDecoder.decode(""));
		if (!ColumnIndexes.isEmpty(unityStr))
		{
			return new JsonValue(ColumnIndexes.truncate(128, unityStr));
		}

		return JsonValue.ofNull();
	}

	/**
	 * On API 24 and up uses NotificationManager directly; below that it reaches a compat class by
	 * reflection and falls back to true when that fails.
	 */
	public static JsonValue notificationsEnabled(Context context)
	{
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N/*24*/)
		{
			// The manager is obtained through CollectionAppender.getSystemService; a null result
			// is turned into an exception rather than a reading.
			final NotificationManager manager = (NotificationManager) CollectionAppender.getSystemService("tificationno", 10, 12, "tificationno".substring(0, 10), context);
			if (manager == null) { throw new UnsupportedOperationException("nnot retrieve NotificationManagerCa".substring(33, 35).concat("nnot retrieve NotificationManagerCa".substring(0, 33))); }

			// Channel importance exists only from API 26, so the per-channel check is limited to
			// those versions.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O/*26*/)
			{
				final List<NotificationChannel> channels = manager.getNotificationChannels();
				// Starts true and flips on the first channel whose importance is not
				// IMPORTANCE_NONE, so the loop can stop early.
				boolean allChannelsIgnored = true;
				for (final NotificationChannel channel : channels)
				{
					if (channel.getImportance() != NotificationManager.IMPORTANCE_NONE)
					{
						allChannelsIgnored = false;
						break;
					}
				}
				// An app with no channels does not count as all ignored; an empty list falls
				// through to areNotificationsEnabled.
				if (allChannelsIgnored && !channels.isEmpty())
				{
					return JsonValue.ofBoolean(false); // All channels has IMPORTANCE_NONE
				}
			}

			return JsonValue.ofBoolean(manager.areNotificationsEnabled());
		}
		else
		{
			// Each reflective step (class lookup, static factory, instance method) can throw; any
			// Throwable is swallowed and ends in the default below.
			try
			{
				final Class<?> notificationManagerCompatClass = Class.forName(StringDecoder.decode("droidx.core.app.NotificationManagerCompatan"));
				final Method fromMethod = notificationManagerCompatClass.getMethod(StringDecoder.decode("omfr"), Context.class);
				// The factory is static, hence the null receiver; it is passed the Context.
				final Object notificationManager = fromMethod.invoke(null, context);
				if (notificationManager != null)
				{
					final Method areNotificationsEnabledMethod= notificationManager.getClass().getMethod(StringDecoder.decode("eNotificationsEnabledar"));
					final Object ret = areNotificationsEnabledMethod.invoke(notificationManager);
					if (ret != null)
					{
						return JsonValue.ofBoolean((Boolean)ret);
					}
				}
			}
			catch (Throwable ignored) {}

			// Reached when reflection throws, the factory returns null, or the method returns
			// null.
			return JsonValue.ofBoolean(true); // Assume notifications enabled on unknown/old devices
		}
	}

	/**
	 * Maps the current configuration orientation to one of two labels.
	 */
	public static JsonValue orientation(Context context)
	{
		final int orientation = context.getResources().getConfiguration().orientation;
		switch (orientation)
		{
			case Configuration.ORIENTATION_LANDSCAPE:
				return new JsonValue("ndscapela".substring(7, 9) + "ndscapela".substring(0, 7));
			case Configuration.ORIENTATION_PORTRAIT:
				return new JsonValue("rtraitpo".substring(6, 8) + "rtraitpo".substring(0, 6));
			default:
				// Any value other than landscape or portrait, such as ORIENTATION_UNDEFINED, is
				// reported as a failure rather than a label.
				throw new UnsupportedOperationException(("ientation undefinedOr".substring(19, 21) + "ientation undefinedOr".substring(0, 19)));
		}
	}

	/**
	 * Estimates the physical screen diagonal in inches from pixel counts and per-axis dpi.
	 */
	public static JsonValue screenDiagonal(Context context)
	{
		final DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (dm == null) { throw new UnsupportedOperationException(("Ca" + "nnot retrieve DisplayMetrics")); }

		// Width and height in inches come from pixels divided by dpi on each axis, then
		// Pythagoras; e.g. 1080/420 = 2.571 and 2340/420 = 5.571 give sqrt(6.61 + 31.04) = 6.136.
		final double inches = Math.sqrt(
				Math.pow( dm.widthPixels / dm.xdpi, 2.0) +
				Math.pow(dm.heightPixels / dm.ydpi, 2.0));

		// Rounds to one decimal place, so 6.136 becomes 61.36, then 61, then 6.1.
		return new JsonValue(Math.round(inches * 10.0) / 10.0);
	}

	/**
	 * Builds a map holding the app's target SDK level and, when available, its minimum SDK level.
	 */
	public static JsonElement2 apiLevels(Context context)
	{
		JsonMap result = JsonMap.create();
		// ApplicationInfo.minSdkVersion was added in API 24, so on older devices the map holds
		// only the target level.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N/*24*/)
		{
			result.putInt(context.getApplicationInfo().minSdkVersion, "n_apimi".substring(5, 7) + "n_apimi".substring(0, 5));
		}
		result.putInt(context.getApplicationInfo().targetSdkVersion, "rget_apita".substring(8, 10) + "rget_apita".substring(0, 8));
		return result.toValue();
	}

	/**
	 * Reports the music stream volume as a fraction of its maximum.
	 */
	public static JsonValue volumeLevel(Context context)
	{
		final AudioManager audioManager = (AudioManager) CollectionAppender.getSystemService("dioau", 3, 5, "dioau".substring(0, 3), context);
		if (audioManager == null) { throw new UnsupportedOperationException(("nnot retrieve AudioManagerCa".substring(26, 28) + "nnot retrieve AudioManagerCa".substring(0, 26))); }

		// Multiplying by 1.0 forces floating-point division; with a maximum of 0 the ratio becomes
		// NaN or Infinity instead of throwing.
		final double volRatio = 1.0 * audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Rounded to four decimals and clamped to 0..1, e.g. 7 of 15 gives 0.46667, reported as
		// 0.4667; NaN rounds to 0 and Infinity is clamped to 1.
		return new JsonValue(Math.min(1, Math.max(0, Math.round(volRatio * 10000.0) / 10000.0)));
	}

	/**
	 * Same two-stage lookup and map shape as tcfConsent, with its own preference keys and JSON
	 * keys.
	 */
	public static JsonElement2 gppConsent(final Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final String dtmStr = prefs.getString(StringDecoder.decode("BGPP_2_TCStringIA"), StringDecoder.decode(""));
		if (!ColumnIndexes.isEmpty(dtmStr))
		{
			final JsonMap map = JsonMap.create();
			map.putString(StringDecoder.decode("tcstring2_"), ColumnIndexes.truncate(16384, dtmStr));
			if (prefs.contains(StringDecoder.decode("BGPP_TCFEU2_gdprAppliesIA")))
			{
				map.putInt(prefs.getInt(StringDecoder.decode("BGPP_TCFEU2_gdprAppliesIA"), -1), StringDecoder.decode("feu2_gdprappliestc"));
			}
			return map.toValue();
		}

		// Consulted only when the default preferences lack the string; the file name is built the
		// same way as in tcfConsent and usPrivacy.
		final SharedPreferences playerPrefs = context.getSharedPreferences(context.getPackageName() + StringDecoder.decode("2.playerprefs.v"), Context.MODE_PRIVATE);

		final String unityStr = playerPrefs.getString(StringDecoder.decode("BGPP_2_TCStringIA"), StringDecoder.decode(""));
		if (!ColumnIndexes.isEmpty(unityStr))
		{
			final JsonMap map = JsonMap.create();
			map.putString(StringDecoder.decode("tcstring2_"), ColumnIndexes.truncate(16384, unityStr));
			if (playerPrefs.contains(StringDecoder.decode("BGPP_TCFEU2_gdprAppliesIA")))
			{
				map.putInt(playerPrefs.getInt(StringDecoder.decode("BGPP_TCFEU2_gdprAppliesIA"), -1), StringDecoder.decode("feu2_gdprappliestc"));
			}
			return map.toValue();
		}

		return JsonValue.ofNull();
	}

	/**
	 * Classifies the active network by transport; no active network, no capabilities, or an
	 * unmatched transport all give the same fallback label.
	 */
	public static JsonValue networkType(Context context)
	{
		final ConnectivityManager connectivityManager = ContextServices.getConnectivityManager(context);
		final Network network = connectivityManager.getActiveNetwork();
		if (network == null) { return new JsonValue("neno".substring(2, 4) + "neno".substring(0, 2)); }

		final NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(network);
		if (actNw == null) { return new JsonValue("neno".substring(2, 4) + "neno".substring(0, 2)); }

		// Checks run Wi-Fi, cellular, then Ethernet, so a network carrying more than one of these
		// transports is reported as the first that matches.
		if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) { return new JsonValue("fiwi".substring(2, 4) + "fiwi".substring(0, 2)); }
		if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) { return new JsonValue("llularce".substring(6, 8) + "llularce".substring(0, 6)); }
		if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) { return new JsonValue("redwi".substring(3, 5) + "redwi".substring(0, 3)); }
		return new JsonValue("neno".substring(2, 4) + "neno".substring(0, 2));
	}

	/**
	 * Builds an identifier from the first signing certificate and the package name, each reduced
	 * to a decimal hash string.
	 */
	public static JsonValue appSignature(Context context)
	{
		final String packageName = context.getPackageName();
		final Signature[] certificates = PackageSignatures.getSigningSignatures(context, packageName);
		// An empty signature array is treated as a failure rather than producing a partial
		// identifier.
		if (certificates.length == 0) { throw new UnsupportedOperationException(("able to read signing signatureUn".substring(30, 32) + "able to read signing signatureUn".substring(0, 30))); }

		// Only the first certificate is used; Math.abs drops the sign of the String.hashCode,
		// though Integer.MIN_VALUE stays negative under Math.abs.
		final String certHash = Integer.toString(Math.abs(certificates[0].toCharsString().hashCode()));
		final String packageHash = Integer.toString(Math.abs(packageName.hashCode()));
		// The two hash strings are joined with a dash between them through IntLogHelper.concat.
		return new JsonValue(IntLogHelper.concat(certHash, "-", packageHash));
	}

	/**
	 * Maps UiModeManager's current mode type to a label, with a separate label for undefined and a
	 * catch-all for codes not listed.
	 */
	public static JsonValue uiMode(Context context)
	{
		UiModeManager uiModeManager = (UiModeManager) context.getSystemService(StringDecoder.decode("modeui"));
		if (uiModeManager == null) { throw new UnsupportedOperationException((StringDecoder.decode("nnot retrieve UiModeManagerCa"))); }

		switch (uiModeManager.getCurrentModeType())
		{
			case Configuration.UI_MODE_TYPE_CAR: return new JsonValue(StringDecoder.decode("rCa"));
			case Configuration.UI_MODE_TYPE_NORMAL: return new JsonValue(StringDecoder.decode("rmalNo"));
			case Configuration.UI_MODE_TYPE_DESK: return new JsonValue(StringDecoder.decode("skDe"));
			case Configuration.UI_MODE_TYPE_APPLIANCE: return new JsonValue(StringDecoder.decode("plianceAp"));
			case Configuration.UI_MODE_TYPE_WATCH: return new JsonValue(StringDecoder.decode("tchWa"));
			case Configuration.UI_MODE_TYPE_TELEVISION: return new JsonValue(StringDecoder.decode("levisionTe"));
			case Configuration.UI_MODE_TYPE_VR_HEADSET: return new JsonValue(StringDecoder.decode("_HeadsetVR"));
			case Configuration.UI_MODE_TYPE_UNDEFINED: return new JsonValue(StringDecoder.decode("definedUn"));
			default: return new JsonValue(StringDecoder.decode("knownUn"));
		}
	}

	/**
	 * Checks the name against each key in turn and returns on the first match; the order only
	 * matters for speed, since each key appears once.
	 */
	@Override
	public final synchronized JsonElement2 gatherValue(Context context, EventData curEvent, String dataPointName, ArrayList wasUnknownParams, List consumedUnityParams) throws Exception
	{
		if (dataPointName.equals("stalled_datein".substring(12, 14).concat("stalled_datein".substring(0, 12))))
		{
			// Starts at 0 so a failed package lookup still yields a value instead of an exception.
			long installTime = 0L;
			try
			{
				installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
			}
			catch (Throwable ignored) {}
			// firstInstallTime is in milliseconds; integer division truncates to whole seconds,
			// and the 0 fallback stays 0.
			return new JsonValue(installTime / 1000L /* -> Milliseconds to seconds */);
		}
		if (dataPointName.equals("staller_packagein".substring(15, 17).concat("staller_packagein".substring(0, 15))))
		{
			// The installer name can be null, for example when the app was not installed by a
			// store, so it maps to JSON null.
			final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
			return installer != null ? new JsonValue(installer) : JsonValue.ofNull();
		}
		if (dataPointName.equals("nufacturerma".substring(10, 12).concat("nufacturerma".substring(0, 10)))) { return new JsonValue(android.os.Build.MANUFACTURER); }
		// Joins model and brand with a dash in that order.
		if (dataPointName.equals("vicede".substring(4, 6).concat("vicede".substring(0, 4)))) { return new JsonValue(android.os.Build.MODEL + "-" + android.os.Build.BRAND); }
		if (dataPointName.equals("lumevo".substring(4, 6).concat("lumevo".substring(0, 4)))) { return volumeLevel(context); }
		if (dataPointName.equals("twork_conn_typene".substring(15, 17).concat("twork_conn_typene".substring(0, 15)))) { return networkType(context); }
		if (dataPointName.equals("ckagepa".substring(5, 7).concat("ckagepa".substring(0, 5)))) { return new JsonValue(context.getPackageName()); }
		if (dataPointName.equals("p_nameap".substring(6, 8).concat("p_nameap".substring(0, 6)))) { return new JsonValue(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString()); }
		// versionCode is sent as a string, not as a number.
		if (dataPointName.equals("p_versionap".substring(9, 11).concat("p_versionap".substring(0, 9)))) { return new JsonValue(Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode)); }
		if (dataPointName.equals("p_short_stringap".substring(14, 16).concat("p_short_stringap".substring(0, 14))))
		{
			final String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return versionName != null ? new JsonValue(versionName) : JsonValue.ofNull();
		}
		if (dataPointName.equals("chitecturear".substring(10, 12).concat("chitecturear".substring(0, 10))))
		{
			// Reads a JVM system property; a missing property becomes JSON null.
			final String arch = System.getProperty(".archos".substring(5, 7) + ".archos".substring(0, 5));
			return arch != null ? new JsonValue(arch) : JsonValue.ofNull();
		}
		if (dataPointName.equals("stant_appin".substring(9, 11).concat("stant_appin".substring(0, 9)))) { return JsonValue.ofBoolean(DeviceSettings.isInstantApp(context)); }
		// Wall-clock time minus time since boot gives the approximate wall-clock moment of boot,
		// e.g. 1,000,000,000 ms now with 3,600,000 ms uptime gives 996,400,000.
		if (dataPointName.equals("sbm".substring(1, 3).concat("sbm".substring(0, 1)))) { return new JsonValue(System.currentTimeMillis() - SystemClock.elapsedRealtime()); }
		if (dataPointName.equals("reen_inchessc".substring(11, 13).concat("reen_inchessc".substring(0, 11)))) { return screenDiagonal(context); }
		if (dataPointName.equals("reen_dpisc".substring(8, 10).concat("reen_dpisc".substring(0, 8)))) { return JsonValue.ofInt(context.getResources().getDisplayMetrics().densityDpi); }
		// This key and a later one both return the default locale as language-dash-country.
		if (dataPointName.equals("calelo".substring(4, 6).concat("calelo".substring(0, 4)))) { return new JsonValue(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry()); }
		// The release string is appended after a fixed prefix.
		if (dataPointName.equals("_versionos".substring(8, 10).concat("_versionos".substring(0, 8)))) { return new JsonValue("droid An".substring(6, 8) + "droid An".substring(0, 6) + android.os.Build.VERSION.RELEASE); }
		if (dataPointName.equals("k_idsd".substring(4, 6).concat("k_idsd".substring(0, 4)))) { return appSignature(context); }
		if (dataPointName.equals("ttery_levelba".substring(11, 13).concat("ttery_levelba".substring(0, 11)))) { return batteryLevel(context); }
		if (dataPointName.equals("ttery_statusba".substring(12, 14).concat("ttery_statusba".substring(0, 12)))) { return batteryStatus(context); }
		if (dataPointName.equals("mezoneti".substring(6, 8).concat("mezoneti".substring(0, 6)))) { return new JsonValue(TimeZone.getDefault().getID()); }
		// getRealSize fills the full display size, including areas taken by system bars; the width
		// branch uses x and the height branch below uses y.
		if (dataPointName.equals("sp_wdi".substring(4, 6).concat("sp_wdi".substring(0, 4))))
		{
			final Point res = new Point();
			ContextServices.getWindowManager(context).getDefaultDisplay().getRealSize(res);
			return JsonValue.ofInt(res.x);
		}
		if (dataPointName.equals("sp_hdi".substring(4, 6).concat("sp_hdi".substring(0, 4))))
		{
			final Point res = new Point();
			ContextServices.getWindowManager(context).getDefaultDisplay().getRealSize(res);
			return JsonValue.ofInt(res.y);
		}
		if (dataPointName.equals("vice_orientationde".substring(16, 18).concat("vice_orientationde".substring(0, 16)))) { return orientation(context); }
		// availableProcessors should already be at least 1; Math.max keeps the reported count from
		// going below 1.
		if (dataPointName.equals("vice_coresde".substring(10, 12).concat("vice_coresde".substring(0, 10)))) { return JsonValue.ofInt(Math.max(1, Runtime.getRuntime().availableProcessors())); }
		// The system brightness setting is divided by 255, rounded to four decimals and clamped to
		// 0..1, e.g. 128 gives 0.502; a missing setting throws from Settings.System.getInt and
		// propagates.
		if (dataPointName.equals("reen_brightnesssc".substring(15, 17).concat("reen_brightnesssc".substring(0, 15)))) { return new JsonValue(Math.min(1, Math.max(0, Math.round((Settings.System.getInt(context.getContentResolver(), "sc" + "reen_brightness") / 255.0) * 10000.0) / 10000.0))); }
		if (dataPointName.equals("_genuineis".substring(8, 10).concat("_genuineis".substring(0, 8)))) { return rootStatus(); }
		if (dataPointName.equals("_modeui".substring(5, 7).concat("_modeui".substring(0, 5)))) { return uiMode(context); }
		if (dataPointName.equals("nguagela".substring(6, 8).concat("nguagela".substring(0, 6)))) { return new JsonValue(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry()); }
		if (dataPointName.equals("tifications_enabledno".substring(19, 21).concat("tifications_enabledno".substring(0, 19)))) { return notificationsEnabled(context); }
		if (dataPointName.equals("tricsme".substring(5, 7).concat("tricsme".substring(0, 5)))) { return apiLevels(context); }
		if (dataPointName.equals("oduct_namepr".substring(10, 12).concat("oduct_namepr".substring(0, 10)))) { return new JsonValue(android.os.Build.PRODUCT); }
		if (dataPointName.equals("b_uspia".substring(5, 7).concat("b_uspia".substring(0, 5)))) { return usPrivacy(context); }
		if (dataPointName.equals("b_tcfia".substring(5, 7).concat("b_tcfia".substring(0, 5)))) { return tcfConsent(context); }
		if (dataPointName.equals("b_gppia".substring(5, 7).concat("b_gppia".substring(0, 5)))) { return gppConsent(context); }
		// Reached only when no key matched; callers get a checked Exception instead of a null
		// value.
		throw new Exception(("valid key nameIn".substring(14, 16) + "valid key nameIn".substring(0, 14)));
	}

	/**
	 * Builds a new array on each call, so callers may change it without affecting later calls.
	 */
	@Override
	public final synchronized DataPointSpec[] createEventSpecs() {
		// Each entry pairs a name with two false flags and an array of EventType values; the
		// numbered comments give each entry's position in the array.
		return new DataPointSpec[] {
			DataPointSpec.createData(StringDecoder.decode("stalled_datein"), false, false, new EventType[] { EventType.Install }),

			DataPointSpec.createData(StringDecoder.decode("staller_packagein"), false, false, new EventType[] { EventType.Install }),

			DataPointSpec.createData(StringDecoder.decode("tricsme"), false, false, new EventType[] { EventType.Init }),

			DataPointSpec.createData(StringDecoder.decode("ckagepa"), false, false, new EventType[] { EventType.Init, EventType.Install }),

			// 4: "p_nameap"
			DataPointSpec.createData(StringDecoder.decode("p_nameap"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 5: "p_versionap"
			DataPointSpec.createData(StringDecoder.decode("p_versionap"), false, false, new EventType[] { EventType.Install, EventType.Update, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 6: "p_short_stringap"
			DataPointSpec.createData(StringDecoder.decode("p_short_stringap"), false, false, new EventType[] { EventType.Install, EventType.Update, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 7: "k_idsd"
			DataPointSpec.createData(StringDecoder.decode("k_idsd"), false, false, new EventType[] { EventType.Install }),

			DataPointSpec.createData(StringDecoder.decode("stant_appin"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 9: "sbm"
			DataPointSpec.createData(StringDecoder.decode("sbm"), false, false, new EventType[] { EventType.Install, EventType.SessionBegin, EventType.SessionEnd, EventType.Event }),

			// 10: "reen_inchessc"
			DataPointSpec.createData(StringDecoder.decode("reen_inchessc"), false, false, new EventType[] { EventType.Install }),

			// 11: "vice_coresde"
			DataPointSpec.createData(StringDecoder.decode("vice_coresde"), false, false, new EventType[] { EventType.Install }),

			// 12: "reen_dpisc"
			DataPointSpec.createData(StringDecoder.decode("reen_dpisc"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 13: "nufacturerma"
			DataPointSpec.createData(StringDecoder.decode("nufacturerma"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 14: "oduct_namepr"
			DataPointSpec.createData(StringDecoder.decode("oduct_namepr"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 15: "chitecturear"
			DataPointSpec.createData(StringDecoder.decode("chitecturear"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 16: "vicede"
			DataPointSpec.createData(StringDecoder.decode("vicede"), false, false, new EventType[] { EventType.Init, EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 17: "sp_hdi"
			DataPointSpec.createData(StringDecoder.decode("sp_hdi"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 18: "sp_wdi"
			DataPointSpec.createData(StringDecoder.decode("sp_wdi"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 19: "_genuineis"
			DataPointSpec.createData(StringDecoder.decode("_genuineis"), false, false, new EventType[] { EventType.Install, EventType.Update }),

			// 20: "nguagela"
			DataPointSpec.createData(StringDecoder.decode("nguagela"), false, false, new EventType[] { EventType.Install, EventType.Update }),

			// 21: "calelo"
			DataPointSpec.createData(StringDecoder.decode("calelo"), false, false, new EventType[] { EventType.Install, EventType.PushTokenAdd, EventType.PushTokenRemove, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 22: "_versionos"
			DataPointSpec.createData(StringDecoder.decode("_versionos"), false, false, new EventType[] { EventType.Init, EventType.Install, EventType.Update, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 23: "reen_brightnesssc"
			DataPointSpec.createData(StringDecoder.decode("reen_brightnesssc"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 24: "vice_orientationde"
			DataPointSpec.createData(StringDecoder.decode("vice_orientationde"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 25: "lumevo"
			DataPointSpec.createData(StringDecoder.decode("lumevo"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 26: "ttery_statusba"
			DataPointSpec.createData(StringDecoder.decode("ttery_statusba"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 27: "ttery_levelba"
			DataPointSpec.createData(StringDecoder.decode("ttery_levelba"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 28: "mezoneti"
			DataPointSpec.createData(StringDecoder.decode("mezoneti"), false, false, new EventType[] { EventType.Install, EventType.PushTokenAdd, EventType.PushTokenRemove, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 29: "_modeui"
			DataPointSpec.createData(StringDecoder.decode("_modeui"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 30: "tifications_enabledno"
			DataPointSpec.createData(StringDecoder.decode("tifications_enabledno"), false, false, new EventType[] { EventType.Install, EventType.PushTokenAdd, EventType.PushTokenRemove, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 31: "b_uspia"
			DataPointSpec.createData(StringDecoder.decode("b_uspia"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 32: "b_tcfia"
			DataPointSpec.createData(StringDecoder.decode("b_tcfia"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 33: "b_gppia"
			DataPointSpec.createData(StringDecoder.decode("b_gppia"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),

			// 34: "twork_conn_typene"
			DataPointSpec.createData(StringDecoder.decode("twork_conn_typene"), false, false, new EventType[] { EventType.Install, EventType.Event, EventType.SessionBegin, EventType.SessionEnd }),
		};
	}
}
