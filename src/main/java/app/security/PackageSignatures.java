/*
 * Reads the signing certificates of an installed package through PackageManager and compares them
 * with an expected character form. It also trims string parameters to a fixed length and logs a
 * message through the supplied AdClient. matchesSignature relies on getSigningSignatures, which
 * picks a query by SDK level and returns an empty array instead of throwing. truncateValue works
 * on its own and only writes through its logger.
 */
package app.security;

import app.analytics.ColumnIndexes;
import app.callbacks.ImageUtils;
import app.logging5.AdClient;
import app.messages.Messages;
import app.textops.TextFinisher;
import unnamed.BuilderParts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

/**
 * Helpers for checking package signatures and for validating parameter values.
 */
public final class PackageSignatures {
    /**
     * Returns true when any signature's toCharsString equals expectedSignature. It also returns
     * true when expectedSignature is null or blank and the package has at least one signature; any
     * Throwable gives false.
     */
    public static boolean matchesSignature(final Context context, final String packageName, final String expectedSignature) {
        try {
            final Signature[] signatures = PackageSignatures.getSigningSignatures(context, packageName);

            // An unknown package or a failed lookup arrives here as an empty array, so it never
            // matches, even when the expectation is blank.
            if (signatures.length < 1) {
                return false;
            }

            if (ColumnIndexes.isNullOrBlank(expectedSignature)) {
                return true;
            }

            for (final Signature signature : signatures) {
                final String charSignature = signature.toCharsString();

                if (expectedSignature.equals(charSignature)) {
                    return true;
                }
            }

            return false;
        } catch (final Throwable ignore) {
            return false;
        }
    }

    /**
     * Returns null for null or blank input, otherwise the input cut to at most 256 characters. A
     * rejection and a cut both write a level 5 message through logger.
     */
    public static String truncateValue(String input, final AdClient logger, final String fieldPrefix, final String fieldName) {
        if (ColumnIndexes.isNullOrBlank(input)) {
            input = null;
        }

        if (input == null) {
            final String message = Messages.compose("ailure, parameter ' f", ImageUtils.newBuilder(fieldPrefix), fieldName, "is invalid' ");

            final String tag = logger.label;

            logger.logger.write(logger.tag, tag, 5, message);

            return null;
        }

        final int maxLength = 256;

        // For example, a 300-character value keeps characters 0 to 255, and the caller gets that
        // 256-character prefix.
        if (input != null && input.length() > maxLength) {
            input = input.substring(0, maxLength);

            final StringBuilder builder = ImageUtils.newBuilder(fieldPrefix);
            BuilderParts.append("arameter ' p", builder, fieldName, "exceeds maximum length of ' ", maxLength);
            final String message = TextFinisher.finish("nd will be truncated a", builder);

            final String tag = logger.label;

            logger.logger.write(logger.tag, tag, 5, message);
        }

        return input;
    }

    /**
     * The two newer branches never return null: a missing SigningInfo, or any Throwable such as an
     * unknown package name, ends at the empty array.
     */
    public static Signature[] getSigningSignatures(final Context context, final String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES));
                final SigningInfo signingInfo = packageInfo.signingInfo;

                if (signingInfo != null) {
                    return signingInfo.getSigningCertificateHistory();
                }
            } else if (Build.VERSION.SDK_INT >= 28) {
                // PackageManager.GET_SIGNING_CERTIFICATES
                final int flag = 0x8000000;
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, flag);
                final SigningInfo signingInfo = packageInfo.signingInfo;

                if (signingInfo != null) {
                    return signingInfo.getSigningCertificateHistory();
                }
            } else {
                // PackageManager.GET_SIGNATURES
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 64);

                return packageInfo.signatures;
            }
        } catch (final Throwable ignore) {
        }

        return new Signature[]{};
    }
}
