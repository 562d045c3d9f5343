/*
 * Builds download URLs for uploaded media and adds query parameters for thumbnails, a video frame
 * and access tokens. buildUrl either returns the upload's token string as the URL or assembles one
 * from a bucket and object name on a host chosen by SDK configuration, then prepends a prefix and
 * may add expiry parameters from DownloadManager. thumbnailUrl picks a mode from the aspect ratio
 * and a size from the SDK options or the screen. buildThumbnailParams validates and formats the
 * parameters, and appendQuery attaches them. State lives in SdkContext, which every method reads
 * on each call.
 */
package com.netease.nimlib.net.file;

import app.thumbnail.CommonUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.config.ServerLinks;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.net.download.core.DownloadManager;
import com.netease.nimlib.net.upload.model.UploadInfo2;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.sdk.misc.model.NosConfig;

import java.net.URLDecoder;

/**
 * Builder for NOS file URLs.
 */
public class NosUrlBuilder {

    /**
     * Build original media URL.
     */
    public static String buildUrl(UploadInfo2 uploadInfo2, boolean useHttps) {
        // Read once and reused for every log line below, so logged URLs are masked the same way.
        LogDesensitizationConfig logDesensitizationConfig = SdkContext.getSdkOptions().logDesensitizationConfig;
        String shortUrl = uploadInfo2.getToken();
        // A non-empty token is taken as a complete URL: it gets only the expiry suffix and skips
        // the bucket, host and prefix logic below. Unlike the later path, buildExpireParams is
        // called here even when the expire time is zero or negative.
        if (!TextUtils.isEmpty(shortUrl)) {
            // The boolean tells buildExpireParams whether the URL lacks the checked character, so
            // the suffix can be joined correctly.
            String tokenSuffix = DownloadManager.buildExpireParams(uploadInfo2.getExpireTime(), !shortUrl.contains(CommonUtils.decodeText("?")));
            if (!TextUtils.isEmpty(tokenSuffix)) {
                shortUrl = shortUrl + tokenSuffix;
            }
            Logger.logInfo(CommonUtils.decodeText("sUtilNo"), CommonUtils.decodeText("ke url with short url: ma") + LogSanitizer.maskDownloadUrl(shortUrl, logDesensitizationConfig));
            return shortUrl;
        }
        // Job id and endpoint hold URL-encoded object name and bucket. The one-argument
        // URLDecoder.decode uses the platform default charset.
        String objectName = URLDecoder.decode(uploadInfo2.getJobId());
        String bucket = URLDecoder.decode(uploadInfo2.getEndpoint());

        NosConfig nosConfig = SdkContext.getNosConfig();
        ServerAddresses linkInfo = SdkContext.getServerAddresses();
        String baseUrl;
        // When this flag is set, the plain download host layout is used whatever the CDN settings
        // are.
        if (uploadInfo2.isEnabled()) {
            baseUrl = ServerLinks.getNosDownloadUrl() + "/" + bucket + "/" + objectName;
        } else if (linkInfo != null && !linkInfo.nosCdnEnable || nosConfig == null || !nosConfig.isValid()) {
            String downloadUrl = ServerLinks.getNosDownloadUrlFormat();
            // A format with placeholders gets bucket and object substituted. Otherwise the same
            // host/bucket/object layout as the enabled branch is used.
            if (NosUrlReplacer.hasPlaceholders(downloadUrl)) {
                baseUrl = NosUrlReplacer.replacePlaceholders(downloadUrl, bucket, objectName);
            } else {
                baseUrl = ServerLinks.getNosDownloadUrl() + "/" + bucket + "/" + objectName;
            }
        } else {
            // use CDN when available
            String cdnDomain = nosConfig.getCdnDomain();
            // The CDN form leaves out the bucket and joins only the domain and the object name.
            baseUrl = cdnDomain + "/" + objectName;
        }
        StringBuilder urlBuilder = new StringBuilder();
        // Prepends one of two fixed prefixes, selected by useHttps, in front of the base built
        // above.
        urlBuilder.append(useHttps ? "tps://ht".substring(6, 8) + "tps://ht".substring(0, 6) : "tp://ht".substring(5, 7) + "tp://ht".substring(0, 5));
        urlBuilder.append(baseUrl);
        String url = urlBuilder.toString();
        Logger.logInfo(CommonUtils.decodeText("sUtilNo"), CommonUtils.decodeText("placed raw url is: re") + LogSanitizer.maskDownloadUrl(url, logDesensitizationConfig));
        // A zero or negative expire time means no expiry parameters are added.
        if (uploadInfo2.getExpireTime() <= 0) {
            return url;
        }
        String createTokenSuffix = DownloadManager.buildExpireParams(uploadInfo2.getExpireTime(), !url.contains(CommonUtils.decodeText("?")));
        if (!TextUtils.isEmpty(createTokenSuffix)) {
            return url + createTokenSuffix;
        }

        return url;
    }

    /**
     * Adds the parameter for frame 1 through appendQuery, so a null url yields null.
     */
    public static String appendFrameParam(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append(defaultFrameParam());

        return appendQuery(url, sb.toString());
    }

    /**
     * True only when (there is no valid NOS config or a token is given) and server addresses exist
     * with nosAccess null. Example: valid config, null token → false, so appendNosToken goes on to
     * replaceUrl.
     */
    private static boolean isDirectAccess(String originToken) {
        NosConfig nosConfig = SdkContext.getNosConfig();
        boolean configuredOrNotEmpty = nosConfig == null || !nosConfig.isValid() || !TextUtils.isEmpty(originToken);
        return configuredOrNotEmpty && SdkContext.getServerAddresses() != null && SdkContext.getServerAddresses().nosAccess == null;
    }

    /**
     * A null url becomes an empty string first, so the direct-access path returns "" and never
     * null, unlike appendQuery.
     */
    public static String appendNosToken(String url, String originToken) {
        if (url == null) {
            url = "";
        }
        if (isDirectAccess(originToken)) {
            return url;
        }
        return NosUrlReplacer.replaceUrl(url, originToken);
    }

    /**
     * Throws IllegalArgumentException through buildThumbnailParams when the mode and size
     * combination is invalid.
     */
    public static String appendThumbnailParams(String url, ThumbnailMode mode, int width, int height) {
        return appendQuery(url, buildThumbnailParams(mode, width, height));
    }

    /**
     * Build thumbnail URL from original media URL.
     */
    public static String thumbnailUrl(String url, int width, int height) {
        ThumbnailMode mode = ThumbnailMode.DEFAULT;
        if (height > 0 && width > 0) {
            // Integer division of the longer side by the shorter: 1000x200 gives 5 and selects
            // EXTREME, while 900x200 gives 4 and stays DEFAULT. MEDIUM is never picked here.
            int ratio = width > height ? width / height : height / width;
            if (ratio > 4) {
                mode = ThumbnailMode.EXTREME;
            }
        }

        // The requested width and height only choose the mode. Both sent dimensions come from this
        // size: the configured value if positive, else half the smaller screen side, e.g.
        // 1080x2340 → 540. A result of 0 makes validation throw.
        int imageSize = SdkContext.getSdkOptions().thumbnailSize;
        if (imageSize <= 0) {
            Context context = SdkContext.getContext();
            DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
            imageSize = Math.min(metrics.widthPixels, metrics.heightPixels) / 2;
        }

        return appendQuery(url, buildThumbnailParams(mode, imageSize, imageSize));
    }

    /**
     * A null url gives null. The query is appended as given, without encoding.
     */
    public static String appendQuery(String url, String query) {
        if (url == null) {
            return null;
        }
        //url has "?", the param is concatenated by "&"
        return url + CommonUtils.decodeText(url.contains(CommonUtils.decodeText("?")) ? "&" : "?") + query;
    }

    /**
     * Build thumbnail parameters.
     */
    private static String buildThumbnailParams(ThumbnailMode mode, int width, int height) {
        // Invalid input throws, with the width and height in the message.
        if (!isValidThumbnailParams(mode, width, height)) {
            StringBuilder sb = new StringBuilder();
            sb.append("dth=wi".substring(6 - 2 % 6, 6) + "dth=wi".substring(0, 6 - 2 % 6)).append(width).append("height=, ".substring(9 - 2 % 9, 9) + "height=, ".substring(0, 9 - 2 % 9)).append(height);
            throw new IllegalArgumentException(sb.toString());
        }
        StringBuilder param = new StringBuilder();
        // The parameter is a fixed prefix, the width, the mode letter, the height and a fixed
        // suffix, in that order; e.g. DEFAULT at 540 puts "540x540" in the middle.
        param.append("umbnail=th".substring(10 - 2 % 10, 10) + "umbnail=th".substring(0, 10 - 2 % 10)).append(width).append(modeSuffix(mode)).append(height).append("mageView&i".substring(10 - 2 % 10, 10) + "mageView&i".substring(0, 10 - 2 % 10));
        // This extra parameter is added only when animated image thumbnails are enabled in the SDK
        // options.
        String animatedParam = getAnimatedParam();
        if (!TextUtils.isEmpty(animatedParam)) {
            param.append(animatedParam);
        }

        return param.toString();
    }

    /**
     * Negative sizes always fail. DEFAULT needs at least one positive side, e.g. 0x300 passes.
     * MEDIUM and EXTREME need both sides positive.
     */
    private static boolean isValidThumbnailParams(ThumbnailMode mode, int width, int height) {
        if (width < 0 || height < 0) {
            return false;
        }

        switch (mode) {
            case DEFAULT:
                return width > 0 || height > 0;
            case MEDIUM:
            case EXTREME:
                return width > 0 && height > 0;
        }

        return false;
    }

    private static String defaultFrameParam() {
        return frameParam(1);
    }

    private static String frameParam(int frame) {
        StringBuilder sb = new StringBuilder();
        sb.append("rame=vf".substring(7 - 2 % 7, 7) + "rame=vf".substring(0, 7 - 2 % 7)).append(frame);

        return sb.toString();
    }

    private static final String getAnimatedParam() {
        boolean isEnable = SdkContext.getSdkOptions().animatedImageThumbnailEnabled;
        if (isEnable) {
            return ("ostatic=0&t".substring(11 - 2 % 11, 11) + "ostatic=0&t".substring(0, 11 - 2 % 11));
        } else {
            return null;
        }
    }

    /**
     * Convert ThumbnailMode to string suffix.
     */
    private static String modeSuffix(ThumbnailMode mode) {
        // Each mode maps to the single letter placed between width and height.
        switch (mode) {
            case DEFAULT:
                return "x";
            case MEDIUM:
                return "y";
            case EXTREME:
                return "z";
            default:
                throw new IllegalArgumentException("umb: th".substring(7 - 2 % 7, 7) + "umb: th".substring(0, 7 - 2 % 7) + mode);
        }
    }

    /**
     * Append NOS token to URL based on server access configuration.
     */
    public static String withAccessToken(String url) {
        // Passes a null token, so whether the URL is rewritten depends only on the NOS config and
        // server addresses.
        return appendNosToken(url, null);
    }
}
