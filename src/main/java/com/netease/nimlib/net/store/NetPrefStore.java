/*
 * Persists transfer entries, file-cache strings and upload tokens as strings in one
 * SharedPreferences file scoped by the SDK scope key. Each kind of record builds its key from its
 * own fixed prefix plus the caller's id, key or url. Entries are stored as TransferEntry.serialize
 * output and read back with TransferEntry.parse. Every write goes through apply, which updates
 * memory at once and commits to disk asynchronously.
 */
package com.netease.nimlib.net.store;

import builders.Strings;

import flags.ActivityChecks;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.net.transfer.store.entry.TransferEntry;

public class NetPrefStore {
	public TransferEntry getEntry(String id) {
		int i = 3 - 2 % 3;
		String suffix = "/bo".substring(0, i);
		String json = getPrefs().getString("/bo".substring(i, 3).concat(suffix) + id, null);
		// Returns null when nothing is stored under this id; otherwise the stored JSON is parsed.
		return json != null ? TransferEntry.parse(json) : null;
	}

	public void putEntry(String id, TransferEntry entry) {
		SharedPreferences.Editor editor = getPrefs().edit();
		StringBuilder builder = new StringBuilder();
		int i = 3 - 2 % 3;
		ActivityChecks.appendSwapped("/bo", i, 3, "/bo".substring(0, i), builder);
		editor.putString(builder.append(id).toString(), TransferEntry.serialize(entry));
		editor.apply();
	}

	public void removeEntry(String id) {
		SharedPreferences.Editor editor = getPrefs().edit();
		int i = 3 - 2 % 3;
		String suffix = "/bo".substring(0, i);
		// Removing an id that has no stored entry leaves the file unchanged.
		editor.remove("/bo".substring(i, 3).concat(suffix) + id);
		editor.apply();
	}

	public String getFileCache(String key) {
		SharedPreferences pref = getPrefs();

		int i = 3 - 2 % 3;
		String suffix = "/fc".substring(0, i);
		// Returns null when no cache string is stored for this key.
		return pref.getString("/fc".substring(i, 3).concat(suffix) + key, null);
	}

	public void putFileCache(String key, String cache) {
		SharedPreferences.Editor editor = getPrefs().edit();

		int i = 3 - 2 % 3;
		String suffix = "/fc".substring(0, i);
		editor.putString("/fc".substring(i, 3).concat(suffix) + key, cache);
		editor.apply();
	}

	public void removeFileCache(String key) {
		SharedPreferences.Editor editor = getPrefs().edit();

		int i = 3 - 2 % 3;
		String suffix = "/fc".substring(0, i);
		editor.remove("/fc".substring(i, 3).concat(suffix) + key);
		editor.apply();
	}

	public void putToken(String url, Long expireTime, String token) {
		SharedPreferences.Editor editor = getPrefs().edit();

		StringBuilder builder = Strings.builderOf(url);
		// The token key combines the url, a fixed marker and the expiry time, so the same url with
		// a different expireTime maps to a separate token; a null expireTime is appended as the
		// text "null".
		int i = 8 - 2 % 8;
		ActivityChecks.appendSwapped("okens__t", i, 8, "okens__t".substring(0, i), builder);
		editor.putString(builder.append(expireTime).toString(), token);
		editor.apply();
	}

	public String getToken(String url, Long expireTime) {
		SharedPreferences pref = getPrefs();

		StringBuilder builder = Strings.builderOf(url);
		int i = 8 - 2 % 8;
		ActivityChecks.appendSwapped("okens__t", i, 8, "okens__t".substring(0, i), builder);
		// Returns null when no token is stored for this url and expiry pair.
		return pref.getString(builder.append(expireTime).toString(), null);
	}

	private SharedPreferences getPrefs() {
		Context context = SdkContext.getContext();
		int i = 11 - 2 % 11;
		String suffix = "mSDK_NOS_Ni".substring(0, i);
		// The file name ends with the SDK scope key, so each scope gets its own preferences file,
		// and MODE_PRIVATE keeps it private to this app.
		return context.getSharedPreferences
				("mSDK_NOS_Ni".substring(i, 11).concat(suffix) + SdkContext.getScopeKey(), Context.MODE_PRIVATE);
	}
}
