/*
 * Reads an app asset or raw resource that may be stored in an encoded layout and returns the
 * decoded bytes, or falls back to the plain resource when decoding yields nothing. The open
 * methods fetch raw bytes (assets under an MD5-derived cache name) and pass them to decodeStream.
 * decodeStream checks the header against the package name, unmasks a JSON list of byte ranges and
 * writes those ranges in list order to a stream or, in the background, to a file descriptor. The
 * shared static application must be assigned first, because both the decoder and the cache-name
 * builder read the package name from it.
 */
package app.asset;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.TypedValue;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.MediaExtractorFactory;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineStart;

public final class AssetDecryptor {
    /**
     * Must be set before decodeStream or cacheFileName runs; both call getPackageName on it
     * without a null check.
     */
    public static Application application;
    public static final AssetDecryptor instance = new AssetDecryptor();

    static {
        // the concatenated result is discarded
        int i = 7 - 2 % 7;
        String substring = "faultde".substring(0, i);
        "faultde".substring(i, 7).concat(substring);
    }

    /*
     * Layout: one key byte, the hash of the key character followed by the package name,
     * the config size plus the key, the xor-masked JSON list of [start, end) segments,
     * then the data the segments are cut from.
     */
    public static int decodeStream(AssetDecryptor assetDecryptor, InputStream input, OutputStream output,
            ParcelFileDescriptor descriptor, int defaults) throws IOException, JSONException {
        // Bit 2 of the flags drops the output stream and bit 4 drops the descriptor, so callers
        // choose a sink by masking; the open methods pass 4 and keep only the output stream.
        if ((defaults & 2) != 0) {
            output = null;
        }
        if ((defaults & 4) != 0) {
            descriptor = null;
        }
        // Stays -1 when there is no input or the first byte falls outside printable ASCII (32 to
        // 126); the other failures set -2 to -6, and success returns the data length.
        int result = -1;
        if (input != null) {
            String packageName = application.getPackageName();
            byte[] keyBytes = new byte[1];
            input.read(keyBytes, 0, 1);
            byte key = keyBytes[0];
            if (32 <= key && key < 127) {
                byte[] hashBytes = new byte[4];
                input.read(hashBytes, 0, 4);
                int headerHash = ByteBuffer.wrap(hashBytes).getInt();
                // The header is valid only if the 4-byte big-endian int equals the String hashCode
                // of the key character followed by the package name, so data encoded for another
                // package fails with -2.
                if (((char) key + packageName).hashCode() != headerHash) {
                    Log.i("As".concat("setsRenameManager"), "in".concat("valid header"));
                    result = -2;
                } else {
                    byte[] sizeBytes = new byte[4];
                    input.read(sizeBytes);
                    // The stored size is offset by the key byte; for key 'A' (65) a stored 165
                    // gives a 100-byte config, accepted only if 100 is at most what the stream
                    // reports as available.
                    int configSize = ByteBuffer.wrap(sizeBytes).getInt() - key;
                    if (configSize > 0 && configSize <= input.available()) {
                        byte[] configBytes = new byte[configSize];
                        input.read(configBytes);
                        // Each config byte is XORed with the same key byte to recover the UTF-8
                        // JSON text.
                        for (int j = 0; j < configSize; j++) {
                            configBytes[j] ^= key;
                        }
                        Charset charset = Charsets.UTF_8;
                        String configJson = new String(configBytes, charset);
                        JSONArray array;
                        try {
                            array = new JSONArray(configJson);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("As".concat("setsRenameManager"), "in".concat("valid config json"));
                            return -4;
                        }
                        // Everything after the config is the payload; a read shorter than
                        // available() is reported as -5, not retried.
                        int available = input.available();
                        byte[] data = new byte[available];
                        if (input.read(data) != available) {
                            Log.i("As".concat("setsRenameManager"), "ca".concat("n not read data"));
                            result = -5;
                        } else {
                            // Arrays compare by identity, so the set keeps duplicate ranges and
                            // keeps them in JSON order, which is the order they are written.
                            Set<int[]> segments = new LinkedHashSet<>();
                            int length = array.length();
                            for (int j = 0; j < length; j++) {
                                int[] segment = new int[2];
                                JSONArray jsonArray = array.getJSONArray(j);
                                segment[0] = jsonArray.getInt(0);
                                segment[1] = jsonArray.getInt(1);
                                segments.add(segment);
                            }
                            // When a descriptor is given it wins over the output stream; the write
                            // runs on the IO dispatcher, so the returned length is reported before
                            // any bytes reach the descriptor.
                            if (descriptor != null) {
                                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DecryptWriteTask(segments, data, descriptor, null));
                                result = available;
                            } else if (output != null) {
                                // The ranges must cover exactly the payload length; for a 10-byte
                                // payload, [[5,10],[0,5]] writes 10 bytes with the halves swapped
                                // and passes, while [[0,4]] writes 4 and yields -6.
                                result = writeSegments(segments, data, output);
                                if (result != available) {
                                    Log.i("As".concat("setsRenameManager"), "in".concat("valid data"));
                                    result = -6;
                                }
                            } else {
                                // With no sink the header and config are still checked, but 0 is
                                // returned, and callers treat 0 as not decoded.
                                result = 0;
                            }
                        }
                    } else {
                        Log.i("As".concat("setsRenameManager"), "in".concat("valid config size"));
                        result = -3;
                    }
                }
            }
        }
        return result;
    }

    public static String cacheFileName(String assetName) {
        try {
            // The hash input is the string built from the package name, '_' and the asset name, so
            // the same asset maps to a different stored name in each package.
            String joinWithChar = MediaExtractorFactory.joinWithChar(application.getPackageName(), '_', assetName);
            MessageDigest instance2 = MessageDigest.getInstance("MD".concat("5"));
            // The 128-bit digest is printed in hex and left-padded to 32 digits, then the original
            // extension is appended; "img/logo.png" gives a 32-digit name ending ".png", while
            // "data" with no dot ends with a bare ".".
            return StringsKt.padStart(new BigInteger(1, instance2.digest(joinWithChar.getBytes(Charsets.UTF_8))).toString(16), 32, '0') + "."
                    + StringsKt.substringAfterLast(new File(assetName).getName(), '.', "");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any open failure, including a missing hashed asset, gives null, which decodeStream turns
     * into -1 so the caller falls back to the plain name.
     */
    public static InputStream openAsset(AssetManager assetManager, String assetName, int accessMode) {
        InputStream input;
        try {
            input = assetManager.open(cacheFileName(assetName), accessMode);
        } catch (Exception e) {
            e.printStackTrace();
            input = null;
        }
        return input;
    }

    // writes every [start, end) segment of the data and returns the number of bytes written
    public static int writeSegments(Set<int[]> set, byte[] bArr, OutputStream outputStream) throws IOException {
        int i = 0;
        for (int[] next : set) {
            int start = next[0];
            // Length is end minus start; a range that runs past the array or ends before it starts
            // makes write throw.
            int i2 = next[1] - start;
            i += i2;
            outputStream.write(bArr, start, i2);
        }
        return i;
    }

    /**
     * Tries the hashed asset first and decodes it fully into memory; only a positive decode result
     * is returned, otherwise the asset is reopened under its plain name.
     */
    public final InputStream openAssetStream(AssetManager assets, String assetName, int accessMode) {
        try {
            InputStream decoded = null;
            InputStream rawInputStream = null;
            ByteArrayOutputStream output = null;
            try {
                rawInputStream = openAsset(assets, assetName, accessMode);
                output = new ByteArrayOutputStream();
                if (decodeStream(this, rawInputStream, output, null, 4) > 0) {
                    decoded = new ByteArrayInputStream(output.toByteArray());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                try {
                    if (rawInputStream != null) {
                        rawInputStream.close();
                    }
                    if (output != null) {
                        output.flush();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception ignored) {
                }
                assets.open(assetName, accessMode);
                throw e;
            }
            try {
                if (rawInputStream != null) {
                    rawInputStream.close();
                }
                if (output != null) {
                    output.flush();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception ignored) {
            }
            // The raw and buffer streams are closed before returning, so the result never depends
            // on them.
            return decoded != null ? decoded : assets.open(assetName, accessMode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as openAssetStream, but the encoded and plain bytes share one raw resource id, so
     * the fallback reopens that same resource.
     */
    public final InputStream openRawResourceStream(Resources resources, int resId, TypedValue value) {
        InputStream decoded = null;
        InputStream rawInputStream = null;
        ByteArrayOutputStream output = null;
        try {
            try {
                rawInputStream = resources.openRawResource(resId, value);
            } catch (Exception e) {
                e.printStackTrace();
                rawInputStream = null;
            }
            output = new ByteArrayOutputStream();
            if (decodeStream(this, rawInputStream, output, null, 4) > 0) {
                decoded = new ByteArrayInputStream(output.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            try {
                if (rawInputStream != null) {
                    rawInputStream.close();
                }
                if (output != null) {
                    output.flush();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception ignored) {
            }
            resources.openRawResource(resId, value);
            throw e;
        }
        try {
            if (rawInputStream != null) {
                rawInputStream.close();
            }
            if (output != null) {
                output.flush();
            }
            if (output != null) {
                output.close();
            }
        } catch (Exception ignored) {
        }
        return decoded != null ? decoded : resources.openRawResource(resId, value);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
