/*
 * Static helpers shared across the app: query building, opening the filter fragment, gzip
 * decoding, a lifecycle coroutine scope, platform names by type code, a countdown dialog, span
 * detection, bit packing and one-decimal float formatting. The mutable static fields hold shared
 * state, and showFragment goes ahead only when userInfo and its filter controller are set. The
 * class is also a FutureCallback that ignores success and rethrows any failure wrapped in a
 * RuntimeException.
 */
package app.util5;

import com.google.common.util.concurrent.FutureCallback;

import gifts.ContextProvider;
import gifts.GiftBatchType;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import com.jalsazo.lib.images.InflaterHelper;

import app.analytics4.EventLogger;

import app.base3.LtrDialog;

import app.beauty.prefs.BeautySettings;

import app.config13.ClickUtils;
import app.config13.DialogHelper;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import decoder.StringDecoder;

import app.bus.EventBus;

import app.dialog4.InvokeAndDismissLambda;

import app.filter.ui.FilterFragment;

import kotlin.jvm.functions.Function0;

import packing.PackedValues;


import text.StringUtils;

import util.pair.IntObjectPair;

import kotlin.Lazy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;

import jalsazo.camvideo.live.R;

public final class CommonUtils implements FutureCallback<Object> {
	/**
	 * Read by showFragment; while this or its filter controller is null, a toast is shown instead
	 * of the fragment.
	 */
	public static BeautySettings userInfo;
	public static int version;
	/**
	 * Volatile, so a write on one thread is seen by reads on other threads without locking.
	 */
	public static volatile boolean loading;
	public static int activeCount;
	public static String sessionToken = "";

	/**
	 * Picks one of two decoded separators by whether url already contains the first one; only
	 * value is URL-encoded, and key goes in as given. The checked encoding exception URLEncoder
	 * can throw leaves through sneakyThrow unwrapped.
	 */
	public static final String appendQueryParam(String url, String key, String value) {
		try {
			String string = url;
			boolean hasQuery = StringUtils.contains(string, StringDecoder.decode("?"), false);
			String separator = StringDecoder.decode(hasQuery ? "&" : "?");
			return string + separator + key + "=" + URLEncoder.encode(value, StringDecoder.decode("F-8UT"));
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Logs a tracking event and a debug line, then stops with a toast if no filter controller
	 * exists. Otherwise it posts IntObjectPair(4097, TRUE) on the event bus and then shows or adds
	 * the fragment.
	 */
	public static void showFragment(FragmentActivity activity, int containerId, String scene) {
		String EVENT = StringDecoder.decode("owsh");
		EventLogger ev = new EventLogger(StringDecoder.decode("auty_pop_upbe"));
		EventLogger.track("pety", ev, EVENT, "omfr", scene);
		EventLogger.sendDefault(ev, false, 3);
		String logTag = Logger2.logTag;
		String DATASET = StringDecoder.decode("-facedq");
		String text = StringDecoder.decode("cDataFactory=fa");
		BeautySettings settings = userInfo;
		String message = text + settings + StringDecoder.decode("cene=,s") + scene;
		Logger2.logDebug(DATASET, message);
		if ((userInfo != null ? userInfo.getFilterController() : null) == null) {
			kotlin.Lazy looper = app.config13.ToastUtil.INSTANCE.getMainLooper();
			ToastUtil.showShort(activity.getString(R.string.sk6));
			return;
		}
		EventBus bus = EventBus.instance;
		EventBus.post(new IntObjectPair(4097, Boolean.TRUE));
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		Bundle bundle = new Bundle();
		bundle.putString(StringDecoder.decode("enesc"), scene);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment existing = fragmentManager.findFragmentByTag(StringDecoder.decode("ceFa"));
		// A fragment found under the tag but attached to another container is not reused. A reused
		// fragment keeps its old arguments, so scene only reaches a newly created FilterFragment.
		if (existing != null && existing.getId() == containerId) {
			transaction.show(existing);
		} else {
			transaction.replace(containerId, FilterFragment.class, bundle, StringDecoder.decode("ceFa"));
		}
		// This commits even after the activity has saved its state, but then the change can be
		// lost when that state is restored.
		transaction.commitAllowingStateLoss();
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable th) throws E {
		// The cast to E is unchecked and erased, so the original throwable leaves unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(th).
		throw (E) th;
	}

	/**
	 * Returns null for null or empty input or on a failed decompression. Input without the gzip
	 * header comes back as the same array, and gzip input comes back as a new array filled in
	 * 256-byte chunks.
	 */
	public static byte[] tryGunzip(byte[] data) {
		byte[] b;
		b = null;
		if ((data == null) || (data.length == 0)) {
			return b;
		}
		ByteArrayOutputStream sbos = new ByteArrayOutputStream();
		ByteArrayInputStream sais = new ByteArrayInputStream(data);
		GZIPInputStream gais = null;
		try {
			int count = 0;
			// 0x1f 0x8b is the gzip magic header; anything else is returned unchanged
			boolean gz = data.length > 1 && (data[0] & 0xff | (data[1] & 0xff) << 8) == 35615;
			// The first byte is the low half and the second the high half: 0x1f | 0x8b << 8 =
			// 0x8b1f = 35615.
			if (gz) {
				gais = new GZIPInputStream(sais);
				byte[] buffer = new byte[256];
				while (true) {
					count = gais.read(buffer);
					if (count < 0) {
						break;
					}
					sbos.write(buffer, 0, count);
				}
				data = sbos.toByteArray();
			}
			return data;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (sbos != null) {
				try {
					sbos.close();
				} catch (IOException e) {
				}
			}
			if (gais != null) {
				try {
					gais.close();
				} catch (IOException e) {
				}
			}
			if (sais != null) {
				try {
					sais.close();
				} catch (IOException e) {
				}
			}
		}
		return null;
	}

	/**
	 * The AndroidX coroutine scope bound to owner's lifecycle is cancelled when that lifecycle is
	 * destroyed.
	 */
	public static final LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
		return LifecycleKt.getCoroutineScope(owner.getLifecycle());
	}

	/**
	 * Each branch moves the last two characters of its literal to the front: 2 % n is 2 for every
	 * literal length here. Types 1 to 7 each have their own name, every type from 8000 to 8999
	 * shares one, and any other type gives an empty string.
	 */
	public static final String getPlatformName(int type) {
		String platformName;
		if (type == 1) {
			platformName = "asp".substring(3 - 2 % 3, 3).concat("asp".substring(0, 3 - 2 % 3));
		} else if (type == 2) {
			platformName = "b_commonwe".substring(10 - 2 % 10, 10).concat("b_commonwe".substring(0, 10 - 2 % 10));
		} else if (type == 3) {
			platformName = "bwe".substring(3 - 2 % 3, 3).concat("bwe".substring(0, 3 - 2 % 3));
		} else if (type == 4) {
			platformName = "gasv".substring(4 - 2 % 4, 4).concat("gasv".substring(0, 4 - 2 % 4));
		} else if (type == 5) {
			platformName = "4mp".substring(3 - 2 % 3, 3).concat("4mp".substring(0, 3 - 2 % 3));
		} else if (type == 6) {
			platformName = "b_gamewe".substring(8 - 2 % 8, 8).concat("b_gamewe".substring(0, 8 - 2 % 8));
		} else if (type == 7) {
			platformName = "tive_gamena".substring(11 - 2 % 11, 11).concat("tive_gamena".substring(0, 11 - 2 % 11));
		} else if (8000 <= type && 8999 >= type) {
			platformName = "mplatete".substring(8 - 2 % 8, 8).concat("mplatete".substring(0, 8 - 2 % 8));
		} else {
			platformName = "";
		}
		return platformName;
	}

	/**
	 * Back and outside touches can't cancel the dialog, so it stays open until code dismisses it.
	 * The confirm button gets an InvokeAndDismissLambda built from onConfirm and the dialog.
	 */
	public static final void showCountdownDialog(Context ctx, boolean isVip, int minutes, final Function0 onConfirm) {
		CharSequence string0;
		LayoutInflater inflater = InflaterHelper.inflateWithAssets(ctx);
		View view = inflater.inflate(R.layout.n9f, null);
		LtrDialog dialog = DialogHelper.showCenterDialog(ctx, view, false, false, false, false, false, false, 0.0f, 508);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		TextView countdownTv = (TextView) view.findViewById(R.id.iih);
		TextView btnConfirm = (TextView) view.findViewById(R.id.icv);
		if (isVip) {
			string0 = ResourceUtils.getString(R.string.sdz);
		} else {
			string0 = ResourceUtils.getString(R.string.sdy);
		}
		// The format string receives minutes once and the label chosen by isVip twice, so it can
		// use up to three arguments.
		countdownTv.setText(String.format(ResourceUtils.getString(R.string.sa7), new Object[]{Integer.valueOf(minutes), string0, string0}));
		InvokeAndDismissLambda lambda = new InvokeAndDismissLambda(onConfirm, dialog);
		ClickUtils.setThrottledClickListener(btnConfirm, lambda);
		dialog.show();
	}

	/**
	 * nextSpanTransition returns the first offset after start where a span of the type begins or
	 * ends, or the limit if there is none. Starting at -1 lets a span beginning at 0 count. For 10
	 * characters with one span over 3..5 it returns 3, not 10, so the result is true.
	 */
	public static final boolean hasSpanOfType(Spanned spanned, Class type) {
		return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
	}

	/**
	 * There is no header check here. Non-gzip input, a read error or an unknown charset name all
	 * end in null, as does null or empty input.
	 */
	public static String decompressToString(String charset, byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}

		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		ByteArrayInputStream inStream = new ByteArrayInputStream(data);
		GZIPInputStream gzipIn = null;
		try {
			gzipIn = new GZIPInputStream(inStream);
			byte[] buffer = new byte[256];
			int len;
			while ((len = gzipIn.read(buffer)) >= 0) {
				outStream.write(buffer, 0, len);
			}
			gzipIn.close();
			// Clearing the reference stops the finally block from closing the stream a second
			// time.
			gzipIn = null;
			return outStream.toString(charset);
		} catch (IOException e) {

		} finally {
			if (gzipIn != null) {
				try {
					gzipIn.close();
				} catch (IOException e) {
				}
			}
			try {
				inStream.close();
			} catch (IOException e) {
			}
			try {
				outStream.close();
			} catch (IOException e) {
			}
		}
		return null;
	}

	public static void applyFloatValue(GiftBatchType giftBatchType, ContextProvider.Key key, float f) {
		giftBatchType.apply(key, f, 0);
	}

	/**
	 * Puts i in the high 32 bits and leaves the low 32 bits zero. The mask stops sign extension,
	 * so 1 becomes 4294967296 and -1 becomes 0xFFFFFFFF00000000.
	 */
	public static final long packIntToLong(int i) {
		int base = PackedValues.base;
		return ((i & 4294967295L) << 32) | (0 & 4294967295L);
	}

	/**
	 * Rounds to one decimal place, because iMax is always 1 and fPow is 10. NaN and the infinities
	 * return fixed strings before any arithmetic.
	 */
	public static final String formatFloat(float f) {
		if (Float.isNaN(f)) {
			return "NaN";
		}
		if (Float.isInfinite(f)) {
			return f < 0.0f ? "-Infinity" : "Infinity";
		}
		int iMax = Math.max(1, 0);
		float fPow = (float) Math.pow(10.0f, iMax);
		float f2 = f * fPow;
		int fF2I = (int) f2;
		// The int cast drops the fraction, and this adds one when the dropped part is at least a
		// half: 1.25 gives 12.5, then 12 with 0.5 left, so 13 and "1.3".
		if ((f2 - fF2I) >= 0.5f) {
			fF2I += 1;
		}
		float f3 = fF2I / fPow;
		return iMax > 0 ? String.valueOf(f3) : String.valueOf((int) f3);
	}

	/**
	 * Rethrows on the thread that delivers the callback.
	 */
	@Override
	public void onFailure(Throwable th) {
		throw new RuntimeException(th);
	}

	@Override
	public void onSuccess(Object o) {
		Void v = (Void) o;
	}

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String decodeText(String text) {
        return text;
    }

    public static String restore(String text) {
        return text;
    }
}
