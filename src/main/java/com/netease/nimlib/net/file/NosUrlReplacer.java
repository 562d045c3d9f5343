/*
 * Rewrites object-storage download URLs before they are fetched, with replaceUrl as the entry
 * point. When no server addresses are configured or CDN use is enabled, and no short URL is given,
 * it first tries replaceWithCdn, which places the path under the configured CDN domain. Otherwise
 * it tries replaceDownloadHost, which swaps a matched domain for the configured access host, and
 * then replaceNosDomain, which rebuilds the URL from a download format carrying bucket and object
 * placeholders. Both format-based paths use buildCdnUrl, which relies on parseProtocolBucketObject
 * to split a URL into protocol, bucket and object. When a step cannot rewrite, it hands back the
 * URL it was given.
 */
package com.netease.nimlib.net.file;

import app.callbacks.StringBuilders;

import app.flags.ListJoiner;

import android.text.TextUtils;
import android.util.Pair;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.config.ServerLinks;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.sdk.misc.model.NosConfig;

import java.net.URL;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.Set;

public class NosUrlReplacer {

    /**
     * 替换Url里面的 {bucket} 和 {object} 占位符
     */
    public static String replacePlaceholders(String realUrl, String bucketName, String objectName) {
        // Every occurrence of each placeholder is replaced, bucket first and then object; a null
        // bucketName or objectName makes String.replace throw NullPointerException.
        String result = realUrl.replace("ucket}{b".substring(6, 8).concat("ucket}{b".substring(0, 6)), bucketName);
        result = result.replace("bject}{o".substring(6, 8).concat("bject}{o".substring(0, 6)), objectName);
        return result;
    }

    /**
     * 尝试将传入的url，根据配置的CDN信息转换为CDN链接。<br/>
     * 拼接策略为 url形如： {protocol:}//{bucket.nos.netease.com}/{object}<br/>
     * 则可以将上面的url拼接成 {protocol:}//{cdn域名}/{bucket}/{object}
     *
     * @return 第一个变量：替换之后的URL；第二个变量：是否替换成功
     */
    private static Pair<String, Boolean> replaceWithCdn(String url) {
        // The failure result carries the untouched url with false, so callers can use first
        // whatever the outcome.
        Pair<String, Boolean> result = new Pair<>(url, false);
        NosConfig config = SdkContext.getNosConfig();
        if (config == null || !config.isValid()) {
            Logger.logInfo("SNO".substring(1, 3).concat("SNO".substring(0, 1)),
                    "ncel replacing by cdn, download config is not validca".substring(51, 53)
                            .concat("ncel replacing by cdn, download config is not validca".substring(0, 51)));
            return result;
        }
        String cdnDomain = config.getCdnDomain();
        Boolean bucketInHost;//Bucket是否在Host里
        try {
            URL urlObj = new URL(url);
            // The configured object-name prefix decides where the bucket sits. True means the path
            // starts with the object, so the bucket is in the host; false means a bucket segment
            // comes first in the path. Null means the prefix is unset or not found, and the
            // rewrite is abandoned.
            bucketInHost = getBucketPrefixMatch(urlObj, config.getObjectNamePrefix());
            if (bucketInHost == null) {
                Logger.logInfo("SNO".substring(1, 3).concat("SNO".substring(0, 1)),
                        "iled to replace by cdn, can not tell the place of bucketfa".substring(56, 58)
                                .concat("iled to replace by cdn, can not tell the place of bucketfa".substring(0, 56)));
                return result;
            }
            // The new URL is the protocol, the separator constant and the CDN domain; the original
            // host is dropped entirely.
            String protocol = URLDecoder.decode(urlObj.getProtocol());
            StringBuilder cdnUrlBuilder = new StringBuilder(protocol)
                    .append("/:/".substring(1, 3).concat("/:/".substring(0, 1)))
                    .append(cdnDomain);
            // getFile keeps the query string, so the query carries over to the CDN URL.
            String file = urlObj.getFile();
            if (Boolean.FALSE.equals(bucketInHost)) {
                //bucket在文件最前面，需要跳过它
                int fileLen = file.length();
                boolean success = false;
                // Starting at index 1 skips the leading slash and finds the slash that ends the
                // bucket segment; everything from it on is kept. Example: file "/bkt/a/b.jpg?x=1"
                // stops at i=4 and appends "/a/b.jpg?x=1". A file with no second slash, such as
                // "/bkt", leaves success false.
                for (int i = 1; i < fileLen; i++) {
                    if (file.charAt(i) == '/') {
                        cdnUrlBuilder.append(file.substring(i));
                        success = true;
                        break;
                    }
                }
                if (success) {
                    return new Pair<>(cdnUrlBuilder.toString(), true);
                } else {
                    Logger.logInfo("SNO".substring(1, 3).concat("SNO".substring(0, 1)),
                            "iled to replace by cdn, can not separate bucket and object from the file: fa".substring(74, 76)
                                    .concat("iled to replace by cdn, can not separate bucket and object from the file: fa".substring(0, 74))
                                    + file);
                    return result;
                }
            } else {
                //bucket和file已经在一起了
                cdnUrlBuilder.append(file);
                // Here the whole file follows the CDN domain, so file "/obj.png" becomes protocol,
                // separator, CDN domain, then "/obj.png".
                return new Pair<>(cdnUrlBuilder.toString(), true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.logVerbose("SNO".substring(1, 3).concat("SNO".substring(0, 1)),
                    "place by cdn errorre".substring(18, 20).concat("place by cdn errorre".substring(0, 18)), e);
            return result;
        }
    }

    /**
     * 若下载地址格式含有占位符，则按该格式重建NOS域名的url
     */
    private static String replaceNosDomain(String url) {
        String nosDomain = CommonUtils.transform("s.netease.comno");
        String downloadUrlFormat = ServerLinks.getNosDownloadUrlFormat();
        // A rewrite happens only when the url contains the transformed domain constant and the
        // download format has both placeholders; buildCdnUrl still returns the url unchanged if it
        // cannot parse a bucket and an object.
        if (url.contains(CommonUtils.transform("s.netease.comno")) && hasPlaceholders(downloadUrlFormat)) {
            return buildCdnUrl(url, CommonUtils.transform("s.netease.comno"), downloadUrlFormat);
        }
        return url;
    }

    /**
     * 将url中匹配的下载域名替换为配置的下载地址
     */
    private static String replaceDownloadHost(String url) {
        ServerAddresses serverAddresses = SdkContext.getServerAddresses();
        // Without server addresses there is nothing to compare against, so the url is returned as
        // is.
        if (serverAddresses == null) {
            return url;
        }

        //检查需要替换的域名
        Set<String> domainSet = new HashSet<>();

        // Candidates are the configured download set, the single configured download domain and
        // three built-in constants. The HashSet drops duplicates but has no defined order, so when
        // a url contains several candidates, which one wins is not fixed.
        if (!CollectionUtils.isEmpty(serverAddresses.nosDownloadSet)) {
            domainSet.addAll(serverAddresses.nosDownloadSet);
        }
        if (!TextUtils.isEmpty(serverAddresses.nosDownload)) {
            domainSet.add(serverAddresses.nosDownload);
        }
        domainSet.add(CommonUtils.transform("s.netease.comno"));

        domainSet.add(CommonUtils.transform("sdn.netease.imno"));

        domainSet.add(CommonUtils.transform("sdn.127.netno"));

        String domainToReplace = CommonUtils.transform("");
        // Empty entries are skipped, and the first candidate found anywhere in the url is chosen,
        // not only one in its host part.
        for (String domain : domainSet) {
            if (!TextUtils.isEmpty(domain)) {
                boolean contain = url.contains(domain);
                if (contain) {
                    domainToReplace = domain;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(domainToReplace)) {
            return url;
        }

        String host = ServerLinks.getNosAccess();
        if (TextUtils.isEmpty(host)) {
            //如果无法获得下载链接的host，则不进行任何操作，直接返回
            return url;
        }

        // An access host that holds both placeholders is used as a full format string for
        // buildCdnUrl rather than as a plain host.
        if (host.contains(CommonUtils.transform("ucket}{b"))
                && host.contains(CommonUtils.transform("bject}{o"))) {
            //host包含了 {bucket} 和 {object}，则尝试进行特殊替换
            return buildCdnUrl(url, domainToReplace, host);
        } else {
            //替换url中的host部分
            try {
                // hostInUrl runs from the start of the url to the next occurrence of the second
                // constant, searched from three characters past the first constant. It is replaced
                // by the access host, at every occurrence, only when it ends with the chosen
                // domain, so a domain found only in the path leaves the url as it is. If that
                // occurrence is missing, indexOf returns -1 and substring throws; the catch logs
                // this and the url is returned unchanged.
                String hostInUrl = url.substring(0, url.indexOf(CommonUtils.transform("/"), url.indexOf(CommonUtils.transform("/:/")) + 3));
                if (hostInUrl.endsWith(domainToReplace)) {
                    url = url.replace(hostInUrl, host);
                }
            } catch (Exception e) {
                LogDesensitizationConfig desensitizeConfig = SdkContext.getOptions().logDesensitizationConfig;
                Logger.logDebug(CommonUtils.transform("SNO"), CommonUtils.transform("place host error, url=re")
                        + LogSanitizer.maskDownloadUrl(url, desensitizeConfig)
                        + CommonUtils.transform("host=, ") + host);
                e.printStackTrace();
            }
            return url;
        }
    }

    /**
     * 判断urlFormat中是否含有{bucket}和{object}占位符
     */
    public static boolean hasPlaceholders(String urlFormat) {
        // Null or empty formats return false, and a format with only one of the two placeholders
        // also returns false.
        return !TextUtils.isEmpty(urlFormat)
                && urlFormat.contains("ucket}{b".substring(6, 8).concat("ucket}{b".substring(0, 6)))
                && urlFormat.contains("bject}{o".substring(6, 8).concat("bject}{o".substring(0, 6)));
    }

    /**
     * 处理url中的域名部分
     */
    public static String replaceUrl(String nosUrl, String shortUrl) {
        // Both URLs are masked with the desensitization config before being logged.
        final LogDesensitizationConfig desensitizeConfig = SdkContext.getOptions().logDesensitizationConfig;
        Logger.logInfo(CommonUtils.transform("SNO"), String.format(CommonUtils.transform(" replace url, origin url is %s short url is %sto"),
                LogSanitizer.maskDownloadUrl(nosUrl, desensitizeConfig),
                LogSanitizer.maskDownloadUrl(shortUrl, desensitizeConfig)));

        ServerAddresses addresses = SdkContext.getServerAddresses();
        // The CDN attempt runs when no server addresses exist at all or CDN is enabled, and only
        // when shortUrl is empty; a non-empty short URL always skips it.
        if (addresses == null || addresses.nosCdnEnable) {
            if (TextUtils.isEmpty(shortUrl)) {
                Pair<String, Boolean> pair = replaceWithCdn(nosUrl);
                if (Boolean.TRUE.equals(pair.second)) {
                    Logger.logInfo(CommonUtils.transform("SNO"), String.format(CommonUtils.transform("place by cdn, replaced url is %sre"),
                            LogSanitizer.maskDownloadUrl(pair.first, desensitizeConfig)));
                    return pair.first;
                }
            }
        }

        // Host replacement takes precedence: any change it makes is returned. Only an unchanged
        // result falls through to the format-based rewrite, which again receives the original
        // nosUrl.
        String newUrl = replaceDownloadHost(nosUrl);
        if (!nosUrl.equals(newUrl)) {
            return newUrl;
        }

        return replaceNosDomain(nosUrl);
    }

    /**
     * 判断object 在host的最前面还是最后面？
     */
    private static Boolean getBucketPrefixMatch(URL urlObj, String prefix) {
        String path = URLDecoder.decode(urlObj.getPath());
        URLDecoder.decode(urlObj.getAuthority());
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        // Example with prefix "img": "/img/a.png" gives index 1 and true, "img/a.png" gives 0 and
        // true, and "/bkt/img/a.png" gives 5 and false. "ximg" (index 1 after a non-slash), a path
        // without "img" or an empty prefix all give null.
        if (!TextUtils.isEmpty(prefix)) {
            int index = path.indexOf(prefix);
            if (index == 0 || index == 1 && path.charAt(0) == '/') {
                //前缀在路径的最前面，只有这两种情况了：
                //objectName
                ///objectName
                return true;
            } else if (index > 1) {
                //前缀不在路径的最前面，即：
                ///bucket/object
                return false;
            }
            //index < 0，意味着前缀没有找到

        }
        return null;
    }

    /**
     * 根据urlFormat，拼接出一个新的Url
     *
     * @param domainToReplace 要替换的域名
     * @param urlFormat       格式串
     */
    private static String buildCdnUrl(String url, String domainToReplace, String urlFormat) {
        String[] parts = parseProtocolBucketObject(url, domainToReplace);
        // Only a three-part result with a non-empty protocol, bucket and object produces a
        // rewrite; anything else returns the url unchanged.
        if (parts != null && parts.length == 3) {
            String protocol = parts[0];
            String bucket = parts[1];
            String object = parts[2];
            if (!TextUtils.isEmpty(protocol) && !TextUtils.isEmpty(bucket) && !TextUtils.isEmpty(object)) {
                // Both placeholders in the format are filled in, and then the protocol and
                // separator constant are put in front, so the format decides the whole host and
                // path of the new URL.
                String cdnUrl = StringBuilders.newBuilderWith(protocol)
                        .append(CommonUtils.transform("/:/"))
                        .append(urlFormat.replace(CommonUtils.transform("ucket}{b"), bucket)
                                .replace(CommonUtils.transform("bject}{o"), object))
                        .toString();
                String query = CommonUtils.transform("");
                // The original query is kept only when the split yields exactly two parts;
                // otherwise the rewritten URL carries no query.
                if (url.contains(CommonUtils.transform("?"))) {
                    String[] querys = url.split(CommonUtils.transform("\\?"));
                    query = querys.length == 2 ? querys[1] : query;
                }
                if (!TextUtils.isEmpty(query)) {
                    cdnUrl = ListJoiner.join("?",
                            StringBuilders.newBuilderWith(cdnUrl),
                            query);
                }
                final LogDesensitizationConfig desensitizeConfig = SdkContext.getOptions().logDesensitizationConfig;
                NimLog.log(CommonUtils.transform("place host for cdn, src url =re") + LogSanitizer.maskDownloadUrl(url, desensitizeConfig));
                NimLog.log(CommonUtils.transform("place host for cdn, dest url =re") + LogSanitizer.maskDownloadUrl(cdnUrl, desensitizeConfig));
                return cdnUrl;
            }
        }
        // 解析失败时直接返回原值
        return url;

    }

    /**
     * @return 三个元素的数组，依次为protocol、bucket、object；解析失败时为null
     */
    private static String[] parseProtocolBucketObject(String url, String domainToReplace) {
        try {
            URL urlObj = new URL(url);

            String datas[];

            String protocol = URLDecoder.decode(urlObj.getProtocol());
            // bucket.nos.netease.com
            String host = URLDecoder.decode(urlObj.getAuthority());
            // /bucket/object ||  /object
            String path = URLDecoder.decode(urlObj.getPath());

            String bucket;
            String object;
            // When the authority does not start with the domain to replace, the bucket is the
            // leading run of ASCII letters in the host, and the object is the path without its
            // first character. Example: "mybkt.d.com" gives "mybkt", and "bkt1.d" stops at the
            // digit and gives "bkt". A host made only of letters gives an empty bucket, which
            // buildCdnUrl rejects.
            if (!host.startsWith(domainToReplace)) {
                //bucket在域名里的情况
                int pathLen = host.length();
                // 非字母的位置
                int nonLetterIndex = -1;
                for (int i = 0; i < pathLen; i++) {
                    char c = host.charAt(i);
                    if (c > 'z' || c < 'a') {
                        if (c > 'Z' || c < 'A') {
                            nonLetterIndex = i;
                            break;
                        }
                    }
                }
                if (nonLetterIndex < 0) {
                    bucket = "";
                } else {
                    bucket = host.substring(0, nonLetterIndex);
                }
                // An empty path makes substring(1) throw, and the catch below then returns null.
                object = path.substring(1);
            } else {
                // /bucket/object
                int bucketSplitPos = path.indexOf("/", 1);
                bucket = path.substring(1, bucketSplitPos);
                object = path.substring(bucketSplitPos + 1);
            }

            datas = new String[3];
            datas[0] = protocol;
            datas[1] = bucket;

            datas[2] = object;

            return datas;
        } catch (Throwable e) {
            // Any failure, including a malformed url, is logged with its message and reported as
            // null.
            NimLog.log("tract protocol bucket object error, e=ex".substring(38, 40)
                    .concat("tract protocol bucket object error, e=ex".substring(0, 38)) + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
