/*
 * Fetches install attribution data that two companion apps publish through content providers.
 * getMetaInstallReferrer tries the requested sources in order. For each known source it first
 * verifies the matching package by signature through isFacebookInstalled or isInstagramInstalled.
 * It then asks queryReferrerProvider for a ReferrerCacheEntry and returns the first usable one.
 * getMetaAttributionId separately reads a single column from the provider of the package checked
 * by isFacebookInstalled. Every cursor opened is closed in a finally block. Failures become
 * Exceptions whose messages are rebuilt by moving a literal's last two characters to its front.
 */
package ads.meta;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;


import app.flags.StringAppender;
import diagnostic.DiagnosticLogger;
import app.analytics.ColumnIndexes;
import json.wrap.JsonMap;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.referrer.job.ReferrerCacheEntry;
import app.security.PackageSignatures;
import strings.StringDecoder;
import unnamed.ConfigHelper;

public final class MetaReferrerUtil {

    public static final AdClient logger;

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // split is 5, so the category is the literal's last two characters followed by its first
        // five.
        int split = 7 - 2 % 7;
        String head = "ackerTr".substring(0, split);
        String category = "ackerTr".substring(split, 7).concat(head);
        // 8 - 2 % 8 is 6. joinParts gets the first six characters of the eight-character literal
        // as its head.
        int nameSplit = 8 - 2 % 8;
        String name = ConfigHelper.joinParts("taUtilMe", nameSplit, 8, "taUtilMe".substring(0, nameSplit), settings);
        logger = new AdClient(settings, category, name);
    }

    /**
     * The result is whatever matchesSignature reports for the rebuilt package name and the
     * expected signature hex. Nothing is cached, so each call repeats the check.
     */
    public static boolean isFacebookInstalled(final Context context) {
        // split is 17, so the package name is the literal's last two characters followed by its
        // first seventeen.
        int split = 19 - 2 % 19;
        String head = "m.facebook.katanaco".substring(0, split);
        String packageName = "m.facebook.katanaco".substring(split, 19).concat(head);
        // signatureSplit is 1238. The expected signature is rebuilt from the last two of the 1240
        // hex characters followed by the first 1238, and then passed to matchesSignature.
        int signatureSplit = 1240 - 2 % 1240;
        String signatureHead = "820268308201d102044a9c4610300d06092a864886f70d0101040500307a310b3009060355040613025553310b3009060355040813024341311230100603550407130950616c6f20416c746f31183016060355040a130f46616365626f6f6b204d6f62696c653111300f060355040b130846616365626f6f6b311d301b0603550403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833313231353231365a180f32303530303932353231353231365a307a310b3009060355040613025553310b3009060355040813024341311230100603550407130950616c6f20416c746f31183016060355040a130f46616365626f6f6b204d6f62696c653111300f060355040b130846616365626f6f6b311d301b0603550403131446616365626f6f6b20436f72706f726174696f6e30819f300d06092a864886f70d010101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fab00dc1b42fca5e66e99cc3023ed2d214d822bc59e8e35ddcf5f44c7ae8ade50d7e0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccfef76afc7135a6d59e8855ecd7eacc8f8737e794c60a761c536b72b11fac8e603f5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040500038181005ee9be8bcbb250648d3b741290a82a1c9dc2e76a0af2f2228f1d9f9c4007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a673149fb2232a10d247663b26a9031e15f84bc1c74d141ff98a02d76f85b2c8ab2571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd928a230"
                .substring(0, signatureSplit);
        return PackageSignatures.matchesSignature(context, packageName,
                "820268308201d102044a9c4610300d06092a864886f70d0101040500307a310b3009060355040613025553310b3009060355040813024341311230100603550407130950616c6f20416c746f31183016060355040a130f46616365626f6f6b204d6f62696c653111300f060355040b130846616365626f6f6b311d301b0603550403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833313231353231365a180f32303530303932353231353231365a307a310b3009060355040613025553310b3009060355040813024341311230100603550407130950616c6f20416c746f31183016060355040a130f46616365626f6f6b204d6f62696c653111300f060355040b130846616365626f6f6b311d301b0603550403131446616365626f6f6b20436f72706f726174696f6e30819f300d06092a864886f70d010101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fab00dc1b42fca5e66e99cc3023ed2d214d822bc59e8e35ddcf5f44c7ae8ade50d7e0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccfef76afc7135a6d59e8855ecd7eacc8f8737e794c60a761c536b72b11fac8e603f5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040500038181005ee9be8bcbb250648d3b741290a82a1c9dc2e76a0af2f2228f1d9f9c4007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a673149fb2232a10d247663b26a9031e15f84bc1c74d141ff98a02d76f85b2c8ab2571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd928a230"
                        .substring(signatureSplit, 1240).concat(signatureHead));
    }

    /**
     * Built the same way as isFacebookInstalled, with a 21-character package literal split at 19
     * and a 1186-character signature split at 1184.
     */
    public static boolean isInstagramInstalled(final Context context) {
        int split = 21 - 2 % 21;
        String head = "m.instagram.androidco".substring(0, split);
        String packageName = "m.instagram.androidco".substring(split, 21).concat(head);
        int signatureSplit = 1186 - 2 % 1186;
        String signatureHead = "82024d308201b6a00302010202044f31d2cb300d06092a864886f70d0101050500306a310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d53616e204672616e636973636f31163014060355040a130d496e7374616772616d20496e63311630140603550403130d4b6576696e2053797374726f6d3020170d3132303230383031343133315a180f32313132303131353031343133315a306a310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d53616e204672616e636973636f31163014060355040a130d496e7374616772616d20496e63311630140603550403130d4b6576696e2053797374726f6d30819f300d06092a864886f70d010101050003818d003081890281810089ebcac015660b42a5c080bf694c52e29e9df83a4c94964b022ca38d2ba2157d8e4650955c787906ac344bdb8b7d202a92231403d48e9e2f0df3cb917cfa9b9741314c85052673d42ad00f2c251be4a6b012fb9d5b33131b0e5ca0b9193856dc311dc65dc45f97d2632e72bec2b4964adfd5d30675d5d372fbaf11359a7afb550203010001300d06092a864886f70d0101050500038181002aefd84526b570192967b679a685bcdc12cf40030589594d04d885cfa8a311372fb93f2c1c8ba636f061aeb87207f5a1ad26fe58747c30714f1e9b918ab2e090d5250307655eeab5fede1e6409316c5d29779c037b550f29bcad40fa70c947b616cc05daa5532c0ecc3ece773a71f37287a4ac32f2bd7feede847cbac567196930"
                .substring(0, signatureSplit);
        return PackageSignatures.matchesSignature(context, packageName,
                "82024d308201b6a00302010202044f31d2cb300d06092a864886f70d0101050500306a310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d53616e204672616e636973636f31163014060355040a130d496e7374616772616d20496e63311630140603550403130d4b6576696e2053797374726f6d3020170d3132303230383031343133315a180f32313132303131353031343133315a306a310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d53616e204672616e636973636f31163014060355040a130d496e7374616772616d20496e63311630140603550403130d4b6576696e2053797374726f6d30819f300d06092a864886f70d010101050003818d003081890281810089ebcac015660b42a5c080bf694c52e29e9df83a4c94964b022ca38d2ba2157d8e4650955c787906ac344bdb8b7d202a92231403d48e9e2f0df3cb917cfa9b9741314c85052673d42ad00f2c251be4a6b012fb9d5b33131b0e5ca0b9193856dc311dc65dc45f97d2632e72bec2b4964adfd5d30675d5d372fbaf11359a7afb550203010001300d06092a864886f70d0101050500038181002aefd84526b570192967b679a685bcdc12cf40030589594d04d885cfa8a311372fb93f2c1c8ba636f061aeb87207f5a1ad26fe58747c30714f1e9b918ab2e090d5250307655eeab5fede1e6409316c5d29779c037b550f29bcad40fa70c947b616cc05daa5532c0ecc3ece773a71f37287a4ac32f2bd7feede847cbac567196930"
                        .substring(signatureSplit, 1186).concat(signatureHead));
    }

    /**
     * Precondition: appId must be non-blank. The sources array sets the order in which providers
     * are tried, and an empty array goes straight to the final exception.
     */
    public static ReferrerCacheEntry getMetaInstallReferrer(final Context context, final String[] sources, final String appId) throws Exception {
        // This check runs before any provider query, so a missing App ID fails once with its own
        // message instead of failing once per source.
        if (ColumnIndexes.isNullOrBlank(appId)) {
            String message = "nnot retrieve Meta Referrer, missing required App IDCa".substring(0, 52);
            String fullMessage = "nnot retrieve Meta Referrer, missing required App IDCa".substring(52, 54).concat(message);
            throw new Exception(fullMessage);
        }

        for (final String source : sources) {
            // The two guards filter only the two known source keys. A known key whose package
            // fails the signature check is skipped, while any other value passes both guards.
            if (!StringDecoder.decode("cebookfa").equals(source) || isFacebookInstalled(context)) {
                if (!StringDecoder.decode("stagramin").equals(source) || isInstagramInstalled(context)) {
                    // An unrecognised source reaches this point with authority still null, so it
                    // is skipped without any query or log line.
                    String authority = null;
                    if (source.equals(StringDecoder.decode("stagramin"))) {
                        authority = StringDecoder.decode("m.instagram.contentprovider.InstallReferrerProviderco");
                    } else if (source.equals(StringDecoder.decode("cebookfa"))) {
                        authority = StringDecoder.decode("m.facebook.katana.provider.InstallReferrerProviderco");
                    }
                    if (authority != null) {
                        try {
                            // queryReferrerProvider rethrows any failure unchecked. A missing
                            // provider, an empty cursor and a missing column all land in the catch
                            // below.
                            final ReferrerCacheEntry referrerCacheEntry = queryReferrerProvider(context, authority, appId);
                            // An entry that exists but is not usable is dropped silently, and the
                            // loop moves on to the next source.
                            if (referrerCacheEntry.isUsable()) {
                                return referrerCacheEntry;
                            }
                        } catch (final Throwable tr) {
                            // The log line is the rotated prefix, the source key, a separator and
                            // the cause's message. After logging, the loop continues with the next
                            // source rather than failing.
                            StringBuilder builder = new StringBuilder();
                            StringAppender.appendRotated("nnot retrieve Meta Referrer from source Ca", 40, 42,
                                    "nnot retrieve Meta Referrer from source Ca".substring(0, 40), builder);
                            builder.append(source);
                            StringAppender.appendRotated(", ", 2, 2, ", ".substring(0, 2), builder);
                            String message = builder.append(tr.getMessage()).toString();
                            logger.error(message);
                        }
                    }
                }
            }
        }

        // Reached when every source was skipped, unusable or failed. The per-source causes appear
        // only in the log, not in this exception.
        String message = "nnot retrieve Meta Referrer.Ca".substring(0, 28);
        String fullMessage = "nnot retrieve Meta Referrer.Ca".substring(28, 30).concat(message);
        throw new Exception(fullMessage);
    }

    /**
     * Unlike getMetaInstallReferrer, this method needs no app ID and reads one fixed provider. The
     * first row's value is returned as is.
     */
    public static String getMetaAttributionId(final Context context) throws Exception {
        // Declared outside the try so the finally block can close the cursor on every path,
        // including the throwing ones.
        Cursor cursor = null;
        try {
            // The signature check comes first, so no provider is resolved or queried for a package
            // that fails it.
            if (!isFacebookInstalled(context)) {
                String message = "cebook app is not installedFa".substring(0, 27);
                String fullMessage = "cebook app is not installedFa".substring(27, 29).concat(message);
                throw new Exception(fullMessage);
            } else {
                final PackageManager packageManager = context.getPackageManager();
                // Resolving the provider before querying lets a missing provider fail with its own
                // message before any query is sent.
                final ProviderInfo installReferrerProviderInfo = packageManager.resolveContentProvider(StringDecoder.decode("m.facebook.katana.provider.AttributionIdProviderco"), 0);
                if (installReferrerProviderInfo == null) {
                    throw new Exception(StringDecoder.decode("iled to find Content ProviderFa"));
                } else {
                    final Uri providerUri = Uri.parse(StringDecoder.decode("ntent://com.facebook.katana.provider.AttributionIdProviderco"));
                    final String[] projection = new String[]{StringDecoder.decode("dai")};
                    // All selection arguments and the sort order are null. Only the first row is
                    // read after moveToFirst, and any further rows are ignored.
                    cursor = context.getContentResolver().query(providerUri, projection, null, null, null);
                    if (cursor == null || !cursor.moveToFirst()) {
                        throw new Exception(StringDecoder.decode("iled to query Content Provider, no dataFa"));
                    } else {
                        final int attributionIdIndex = cursor.getColumnIndex(StringDecoder.decode("dai"));
                        // getColumnIndex returns -1 for an absent column, and this check turns
                        // that into a failure.
                        if (attributionIdIndex <= -1) {
                            throw new Exception(StringDecoder.decode("iled to read from CursorFa"));
                        } else {
                            final String attributionId = cursor.getString(attributionIdIndex);
                            if (attributionId == null) {
                                throw new Exception(StringDecoder.decode("iled to read from Cursor, value nullFa"));
                            } else {
                                return attributionId;
                            }
                        }
                    }
                }
            }
        } catch (final Throwable tr) {
            // Every failure above is rewrapped here, including this method's own thrown
            // Exceptions. The message is the rotated prefix with the inner message appended, so
            // callers see one exception type carrying the cause's text.
            String message = "nnot retrieve Meta Attribution ID. Ca".substring(0, 35);
            throw new Exception("nnot retrieve Meta Attribution ID. Ca".substring(35, 37).concat(message) + tr.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds the provider URI from authority and appId, then reads the referrer JSON, the install
     * count and the install time from the first row. The entry is stamped with the current time.
     * No checked exception is declared, but any Throwable can escape through sneakyThrow.
     */
    public static ReferrerCacheEntry queryReferrerProvider(final Context context, final String authority, final String appId) {
        try {
            Cursor cursor = null;
            try {
                final PackageManager packageManager = context.getPackageManager();
                // Resolving first lets a missing provider fail before any query is sent.
                final ProviderInfo installReferrerProviderInfo = packageManager.resolveContentProvider(authority, 0);
                if (installReferrerProviderInfo == null) {
                    String message = "iled to find Content ProviderFa".substring(0, 29);
                    String fullMessage = "iled to find Content ProviderFa".substring(29, 31).concat(message);
                    throw new Exception(fullMessage);
                } else {
                    // appId is concatenated after the authority without any escaping, so its
                    // characters go into the URI unchanged.
                    final Uri providerUri = Uri.parse(StringDecoder.decode("ntent://co") + authority + StringDecoder.decode("/") + appId);
                    // The projection requests three columns. The order here does not matter,
                    // because the indices below are looked up by name.
                    final String[] projection = new String[]{StringDecoder.decode("stall_referrerin"), StringDecoder.decode("_ctis"), StringDecoder.decode("tual_timestampac")};
                    cursor = context.getContentResolver().query(providerUri, projection, null, null, null);
                    if (cursor == null || !cursor.moveToFirst()) {
                        throw new Exception(StringDecoder.decode("iled to query Content Provider, no dataFa"));
                    } else {
                        final int installReferrerColumn = cursor.getColumnIndex(StringDecoder.decode("stall_referrerin"));
                        final int installTimeColumn = cursor.getColumnIndex(StringDecoder.decode("tual_timestampac"));
                        final int installCountColumn = cursor.getColumnIndex(StringDecoder.decode("_ctis"));
                        // If any one of the three columns is missing, the whole read fails, even
                        // when the other two are present.
                        if (installReferrerColumn <= -1 || installTimeColumn <= -1 || installCountColumn <= -1) {
                            throw new Exception(StringDecoder.decode("iled to read from CursorFa"));
                        } else {
                            // Only a null parse result is rejected. The count and time are used
                            // exactly as the cursor returns them.
                            final JsonMap referrerParams = JsonMap.parse(cursor.getString(installReferrerColumn), false);
                            final long installTime = cursor.getLong(installTimeColumn);
                            final int installCount = cursor.getInt(installCountColumn);
                            if (referrerParams == null) {
                                throw new Exception(StringDecoder.decode("iled to read from Cursor, value nullFa"));
                            } else {
                                // The arguments are, in order: the capture time from the device
                                // clock, the install count, the install time and the parsed
                                // params.
                                return new ReferrerCacheEntry(System.currentTimeMillis(), installCount, installTime, referrerParams);
                            }
                        }
                    }
                }
            } finally {
                // This inner finally runs before the outer catch rethrows, so the cursor is
                // released on failure as well.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (final Throwable tr) {
            // Writing throw before the call lets the compiler treat the method as ending here.
            // sneakyThrow never returns, so the original throwable reaches the caller unchanged.
            throw sneakyThrow(tr);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException can occur and thrown is
        // rethrown as is, whatever its type.
        throw (T) thrown;
    }

}
