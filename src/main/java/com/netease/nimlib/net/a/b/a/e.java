/*
 * Uploads one local file to a set of upload servers in blocks over HttpURLConnection, resuming
 * from a stored offset, and reports the outcome to a listener. b() drives the run: it fills l.a()
 * when empty, asks the servers for a stored offset when an upload context k is held, then runs the
 * block loop, which reads each block through an uploader and posts it through a retry wrapper and
 * the single POST method. Each 200 body moves the offset and k forward. The volatile flags c and d
 * let a() stop loops between requests and decide who notifies the listener, and the two connection
 * fields let a() disconnect requests in flight. Every non-null result b() returns has first passed
 * through the private a(result), which calls o, so a(listener) must be called before b() or a().
 */
package com.netease.nimlib.net.a.b.a;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.net.store.a_2;
import com.netease.nimlib.net.store.lbs.ConnectionManager;
import com.netease.nimlib.util.f;
import com.netease.nimlib.util.n;
import com.netease.nimlib.util.x;
import com.netease.nimlib.report.b.g;
import com.netease.nimlib.report.b.j;
import com.netease.nimlib.report.q;

import flags.ActivityChecks;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import text.StringDecoder;
import unnamed.TextJoiner;

public class e {

    /**
     * Log tag built from this class, passed to every log call below.
     */
    private static final String n_10 = com.netease.nimlib.net.a.b.e.b.a(e.class);

    /**
     * POST connection of the request in flight, stored so c() can disconnect it from another
     * thread; b(url, ...) sets it to null in its finally block.
     */
    protected volatile HttpURLConnection a_3;

    /**
     * GET connection of the offset query in flight, kept for the same reason as a_3 and cleared
     * the same way.
     */
    protected volatile HttpURLConnection b_3;

    /**
     * Offset the upload starts from: 0 unless the offset query in b() returns 200, in which case
     * it holds the offset read from that body.
     */
    protected long m;

    /**
     * Listener set through a(listener); a(result) dereferences it on every path, so it must be set
     * first.
     */
    private com.netease.nimlib.net.a.b.c.b o;

    /**
     * Cancel flag, set only in a(); each loop and retry wrapper checks it between requests, and
     * a(result) reports any result as cancelled once it is true.
     */
    protected volatile boolean c = false;

    /**
     * Set when b() starts or a() runs, under the same lock as c, so that exactly one of the two
     * sends the cancel notice.
     */
    protected volatile boolean d = false;

    protected Context e_3;

    protected String f_3;

    protected String g_3;

    protected String h;

    protected File i;

    /**
     * Tag passed back unchanged in every result and listener call.
     */
    protected Object j_2;

    /**
     * Upload context. It is sent in each block URL and replaced by the value from each 200 body,
     * so after the run it holds the latest value the server gave.
     */
    protected String k;

    protected com.netease.nimlib.net.a.b.c.e l;

    /**
     * Report key from a_2.a(l.a(), url), fixed here in the constructor, so a value that b() later
     * writes into l.a() does not change it.
     */
    private final String p;

    public e(Context context, String token, String bucket, String objectName, File file, Object tag, String uploadContext,
            com.netease.nimlib.net.a.b.c.e uploadInfo, String url) {
        // uploadInfo is dereferenced below, so it must not be null.
        this.e_3 = context;
        this.f_3 = token;
        this.g_3 = bucket;
        this.h = objectName;
        this.i = file;
        this.j_2 = tag;
        this.k = uploadContext;
        this.l = uploadInfo;
        this.p = a_2.a(uploadInfo.a(), url);
    }

    /**
     * Copies each volatile field to a local before the null check, because the request methods
     * clear these fields in their finally blocks and the field could become null between the check
     * and the disconnect.
     */
    private void c() {
        HttpURLConnection queryConnection = b_3;
        if (queryConnection != null) {
            queryConnection.disconnect();
        }
        HttpURLConnection postConnection = a_3;
        if (postConnection != null) {
            postConnection.disconnect();
        }
    }

    public void a(com.netease.nimlib.net.a.b.c.b listener) {
        this.o = listener;
    }

    /**
     * Runs the whole upload on the caller's thread and returns the final result, or null when
     * cancellation came first.
     */
    public com.netease.nimlib.net.a.b.c.a b() {
        // Sets d and reads c under the lock shared with a(). Either a() sees d true and leaves
        // notifying to this run, or this run sees c true and returns null because a() has already
        // notified.
        synchronized (this) {
            d = true;
            if (c) {
                return null;
            }
        }
        try {
            // Fills l.a() from the file path when it is empty. The POST method sends this value as
            // a header on every block, so this must happen before any block is posted.
            if (TextUtils.isEmpty(l.a())) {
                String md5 = n.b(i.getPath());
                l.a(md5);
            }
            // The offset query runs only when an upload context is held; otherwise m stays at its
            // initial value.
            if (k != null && !k.equals(StringDecoder.decode(""))) {
                com.netease.nimlib.net.a.b.c.c_2 offsetResult = a(e_3, g_3, h, k, f_3);
                // 404 or 400 drops the context, so the upload starts over from m with a fresh
                // context. Any other non-200 code ends the run through a(result) with that code
                // and the fields read from the query body.
                if (offsetResult.a() != 404 && offsetResult.a() != 400) {
                    if (offsetResult.a() != 200) {
                        return a(new com.netease.nimlib.net.a.b.c.a(j_2, k, offsetResult.a(),
                                com.netease.nimlib.net.a.b.e.b.a(offsetResult, StringDecoder.decode("questIDre")),
                                com.netease.nimlib.net.a.b.e.b.a(offsetResult, StringDecoder.decode("llbackRetMsgca")),
                                offsetResult.b() == null ? "" : offsetResult.b().toString(), null));
                    }
                    // The 200 body gives the resume point. For example, 262144 here makes the
                    // block loop read its first block from byte 262144.
                    m = offsetResult.b().getInt(StringDecoder.decode("fsetof"));
                    com.netease.nimlib.log.c.b.a.N(StringDecoder.decode("sUploader query break offset success = No") + m);
                } else {
                    k = null;
                }
            }
            // Uploads while the resume point is inside the file, or once for an empty file. An
            // offset equal to the length, such as 5000 of 5000, or a negative one falls through to
            // the 699 result below.
            if (m < i.length() || i.length() == 0L) {
                long offset = m;
                if (offset >= 0L) {
                    // The chunk size from a_2.c().c() is the starting and smallest block size of
                    // the loop.
                    com.netease.nimlib.net.a.b.c.c_2 uploadResult = a(e_3, i, offset, a_2.c().c(), g_3, h, f_3, k);
                    // The block loop returns null when it stops before any request gets a result,
                    // for example when cancelled before the first block. This maps that to 500, a
                    // code a(result) answers with resetIfNeeded().
                    if (uploadResult == null) {
                        uploadResult = new com.netease.nimlib.net.a.b.c.c_2(500, new JSONObject(), null);
                    }
                    String httpResp = uploadResult.b() == null ? "" : uploadResult.b().toString();
                    // Uses k as left by the block loop, so the result carries the latest context
                    // from the server.
                    return a(new com.netease.nimlib.net.a.b.c.a(j_2, k, uploadResult.a(),
                            com.netease.nimlib.net.a.b.e.b.a(uploadResult,
                                    "questIDre".substring(7, 9).concat("questIDre".substring(0, 7))),
                            com.netease.nimlib.net.a.b.e.b.a(uploadResult,
                                    "llbackRetMsgca".substring(12, 14).concat("llbackRetMsgca".substring(0, 12))),
                            httpResp, null));
                }
            }
            // Code 699 marks a resume point that cannot be used; the message carries m and the
            // file length.
            com.netease.nimlib.net.a.b.c.a invalidResult = new com.netease.nimlib.net.a.b.c.a(j_2, k, 699,
                    StringDecoder.decode(""), StringDecoder.decode(""), null,
                    new com.netease.nimlib.net.a.b.b.a(
                            StringDecoder.decode("fset is invalid in server side, with offset: of") + m
                                    + StringDecoder.decode("file length: , ") + i.length()));
            a(invalidResult);
            return invalidResult;
        } catch (Exception ex) {
            com.netease.nimlib.log.c.b.a.e(n_10, StringDecoder.decode("fset result exceptionof"), ex);
            com.netease.nimlib.net.a.b.c.a errorResult = new com.netease.nimlib.net.a.b.c.a(j_2, k, 799,
                    StringDecoder.decode(""), StringDecoder.decode(""), null, ex);
            a(errorResult);
            return errorResult;
        }
    }

    /**
     * Cancels the upload from any thread. It sets c, disconnects the open request so a blocked
     * read fails at once, and sends the cancel notice itself only when b() has not started.
     */
    public void a() {
        com.netease.nimlib.log.c.b.a.c(n_10,
                "loading is cancelingup".substring(20, 22).concat("loading is cancelingup".substring(0, 20)));
        boolean notifyHere;
        synchronized (this) {
            c = true;
            notifyHere = !d;
            d = true;
        }
        c();
        if (notifyHere) {
            a((com.netease.nimlib.net.a.b.c.a) null);
        }
    }

    /**
     * Routes a result to the listener and returns what was routed. When c is false and the result
     * is not null, code 200 with d() null goes to o.a; any other code goes to o.b and is logged.
     * When c is true or the result is null, it is replaced by a code-600 result sent to o.c, so
     * after cancellation callers see 600 whatever the request returned.
     */
    private com.netease.nimlib.net.a.b.c.a a(com.netease.nimlib.net.a.b.c.a result) {
        if (!c && result != null) {
            if (result.b() == 200 && result.d() == null) {
                o.a(result);
            } else {
                o.b(result);
                int retCode = result.b();
                // 799, 899 and 500 are the codes this class produces for exceptions, no response
                // or a missing result. They make ConnectionManager run resetIfNeeded() before the error is logged.
                switch (retCode) {
                    case 799:
                    case 899:
                    case 500: {
                        ConnectionManager.getInstance().resetIfNeeded();
                        break;
                    }
                }
                StringBuilder builder = new StringBuilder();
                ActivityChecks.append("load error with code: up", 22, 24, "load error with code: up".substring(0, 22),
                        builder);
                com.netease.nimlib.log.c.b.a.e(n_10, builder.append(result.b()).toString());
            }
        } else {
            // The returned object is this new 600 result, not the argument.
            result = new com.netease.nimlib.net.a.b.c.a(j_2, k, 600, StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("loading is cancelledup"), null);
            o.c(result);
        }
        return result;
    }

    // Uploads the file block by block from the given offset; every block is tried on each server in turn.
    private com.netease.nimlib.net.a.b.c.c_2 a(Context context, File file, long breakOffset, int chunkSize,
            String bucket, String objectName, String token, String uploadContext) {
        // Returns the last request's result, or null if no request ran. A 200 means the loop ended
        // after a successful final block.
        long fileSize = file.length();
        StringBuilder builder = new StringBuilder();
        ActivityChecks.append("le length is: fi", 14, 16, "le length is: fi".substring(0, 14), builder);
        com.netease.nimlib.log.c.b.a.d(n_10, builder.append(fileSize).toString());
        q.a().a(p, com.netease.nimlib.report.b.n.b.a(), fileSize, breakOffset);
        // Takes the context from the caller; b() passes k itself, so this changes nothing for that
        // call.
        this.k = uploadContext;
        com.netease.nimlib.net.a.b.c.c_2 uploadResult = null;
        com.netease.nimlib.net.a.b.e.a uploader = null;
        // Set by a failure on a fallback server and cleared by a later success on one; the finally
        // block calls onRetry when it is still set.
        boolean needSchedule = false;

        try {
            uploader = com.netease.nimlib.net.a.b.e.b.a(context, file, objectName);
            // Block size in bytes: it doubles after each success up to 1048576 until the first
            // failure halves it, and after that it stays fixed. With a chunk size of 131072 it
            // goes 131072, 262144, 524288, then stays at 1048576.
            int eachTimeUploadSize = chunkSize;
            // once the block size has been halved it is not changed again
            boolean sizeChanged = false;
            int uploadedBlocks = 0;
            boolean running = true;

            blocks:
            while (running && (breakOffset < fileSize || breakOffset == 0L && fileSize == 0L)) {
                if (c) {
                    break;
                }

                long remainUploadSize = fileSize - breakOffset;
                // The min with an int keeps the cast in range; the last block is the remainder,
                // e.g. 40000 bytes when 40000 remain and the size is 131072.
                int blockSize = (int) Math.min(eachTimeUploadSize, remainUploadSize);
                byte[] fileBlock = uploader.a(breakOffset, blockSize);
                com.netease.nimlib.log.c.b.a.d(n_10, StringDecoder.decode("load block size is: up") + blockSize);

                // Server addresses are fetched again for every block. The result is a pair of
                // pairs, each holding a server list and one host string.
                Pair servers = ConnectionManager.getInstance().getUploadAddresses();
                if (servers == null || servers.first == null || servers.second == null) {
                    com.netease.nimlib.log.c.b.a.e(n_10, StringDecoder.decode("tNosUploadIPMerged error:ge") + servers);
                    uploadResult = new com.netease.nimlib.net.a.b.c.c_2(10000, null, null);
                    break;
                }
                Pair serversWithQURL = (Pair) servers.first;
                Pair serversWithoutQURL = (Pair) servers.second;
                // The servers of the first pair come first in the merged list, so an index below
                // serverWithQURLCount selects the first pair's host string and any later index
                // selects the second's.
                ArrayList quReturnServers = new ArrayList<>();
                quReturnServers.addAll((Collection) serversWithQURL.first);
                quReturnServers.addAll((Collection) serversWithoutQURL.first);
                int serverWithQURLCount = ((List) serversWithQURL.first).size();

                // Stops with the same 10000 code as a missing address pair when f.c accepts the
                // merged list.
                if (f.c(quReturnServers)) {
                    com.netease.nimlib.log.c.b.a.e(n_10,
                            StringDecoder.decode("s uploader putFile get nos upload ip null!no"));
                    uploadResult = new com.netease.nimlib.net.a.b.c.c_2(10000, null, null);
                    break;
                }
                com.netease.nimlib.log.c.b.a.d(n_10,
                        StringDecoder.decode("load with mergedServers:up") + f.f(quReturnServers));

                boolean isLastBlock = false;
                int failedCount = 0;
                // Tries one block on each server in turn. A 200 goes on to the next block, 403 or
                // 520 returns at once, and any other code moves to the next server.
                for (int serverIndex = 0; serverIndex < quReturnServers.size(); serverIndex++) {
                    String server = (String) quReturnServers.get(serverIndex);
                    // Recomputed on each server because a failure can shrink blockSize. With
                    // offset 900000, block 100000 and size 1000000 it is true, and the flag goes
                    // into the URL.
                    isLastBlock = blockSize + breakOffset >= fileSize;
                    if (isLastBlock) {
                        com.netease.nimlib.log.c.b.a.d(n_10, "load block is the last blockup".substring(28, 30)
                                .concat("load block is the last blockup".substring(0, 28)));
                    }
                    String url = com.netease.nimlib.net.a.b.d.b.a(server, bucket, objectName, this.k, breakOffset,
                            isLastBlock);
                    com.netease.nimlib.log.c.b.a.d(n_10, StringDecoder.decode("load file to: up") + server
                            + StringDecoder.decode("/") + bucket);

                    String hosts = serverIndex < serverWithQURLCount ? (String) serversWithQURL.second
                            : (String) serversWithoutQURL.second;
                    // The retry wrapper can itself make several attempts on this server before the
                    // loop moves on.
                    uploadResult = a(url, hosts, fileBlock);
                    // After cancellation the result is returned unchanged; a(result) later turns
                    // it into the 600 notice.
                    if (c) {
                        return uploadResult;
                    }
                    int httpResponseCode = uploadResult.a();
                    if (httpResponseCode == 200) {
                        // The next block is read from the offset the server returns, not from
                        // offset plus block size, so the server decides where the upload
                        // continues.
                        breakOffset = uploadResult.b().getInt(StringDecoder.decode("fsetof"));
                        q.a().a(p, breakOffset);
                        String newContext = uploadResult.b().getString(StringDecoder.decode("ntextco"));
                        // The listener is given the old and the new context before k is replaced.
                        if (!newContext.equals(this.k)) {
                            this.o.a(this.j_2, this.k, newContext);
                        }
                        this.k = newContext;

                        o.a(j_2, breakOffset, fileSize);
                        uploadedBlocks++;
                        com.netease.nimlib.log.c.b.a.d(n_10, StringDecoder.decode("tp post success, offset: ht")
                                + breakOffset + StringDecoder.decode("len: , ") + fileSize
                                + StringDecoder.decode("this is , ") + uploadedBlocks
                                + StringDecoder.decode("lock uploaded b"));

                        // For an empty file the 200 keeps both values at 0, so this flag ends the
                        // loop that would otherwise post again.
                        if (breakOffset == 0L && fileSize == 0L) {
                            running = false;
                        }
                        if (!sizeChanged) {
                            eachTimeUploadSize = Math.min(eachTimeUploadSize * 2, 1048576);
                        }
                        // Success on a fallback server makes ConnectionManager run resetRequestCount() and cancels the pending
                        // scheduling request for this call.
                        if (serverIndex >= serverWithQURLCount) {
                            com.netease.nimlib.log.c.b.a.d(n_10, String.format(
                                    StringDecoder.decode("setServersFromPolicyFails after HTTP_SUCCESS: %s %sre"),
                                    serverIndex, serverWithQURLCount));
                            ConnectionManager.getInstance().resetRequestCount();
                            needSchedule = false;
                        }
                        // Skips the remaining servers, so a block that succeeds is never posted
                        // twice.
                        continue blocks;
                    }
                    // 403 ends the upload at once with no further servers tried; the finally block
                    // still runs.
                    if (httpResponseCode == 403) {
                        com.netease.nimlib.log.c.b.a.e(n_10, StringDecoder.decode("ken is expired, token: to")
                                + StringDecoder.decode("offset: , ") + breakOffset);
                        return uploadResult;
                    }
                    if (httpResponseCode == 520) {
                        com.netease.nimlib.log.c.b.a.e(n_10, StringDecoder.decode("llback error.ca"));
                        return uploadResult;
                    }

                    // failedCount reaches the list size only on the last server, so running false
                    // ends the outer loop once this for loop is done, and uploadResult keeps the
                    // last failure.
                    failedCount++;
                    if (failedCount >= quReturnServers.size()) {
                        com.netease.nimlib.log.c.b.a.e(n_10,
                                StringDecoder.decode("load block failed with all tries, offset: up") + breakOffset);
                        running = false;
                    }
                    com.netease.nimlib.log.c.b.a.e(n_10, StringDecoder.decode("tp post failed: ht") + failedCount);

                    // A failure on a fallback server asks ConnectionManager to schedule a refresh in the finally
                    // block, unless a later fallback success clears it.
                    if (serverIndex >= serverWithQURLCount) {
                        needSchedule = true;
                    }
                    // Code 1099 comes from the POST method's peer-certificate failure, so a
                    // smaller block would not help. Other failures halve the size once and never
                    // below the chunk size: 524288 becomes 262144, while a size equal to the chunk
                    // size stays the same.
                    if (httpResponseCode != 1099 && !sizeChanged) {
                        eachTimeUploadSize = Math.max(eachTimeUploadSize / 2, chunkSize);
                        blockSize = (int) Math.min(eachTimeUploadSize, remainUploadSize);
                        // The block is read again at the new size, so the next server gets the
                        // smaller block from the same offset.
                        fileBlock = uploader.a(breakOffset, blockSize);
                        sizeChanged = true;
                    }
                }
            }
        } catch (Throwable t) {
            com.netease.nimlib.log.c.b.a.e(n_10,
                    "load block exceptionup".substring(20, 22).concat("load block exceptionup".substring(0, 20)), t);
            // An exception after a 200, such as a missing field in the body, would otherwise leave
            // a success result, so 799, the code b() uses for exceptions, is passed through
            // uploadResult.a.
            if (uploadResult != null && uploadResult.a() == 200) {
                uploadResult.a(799);
            }
        } finally {
            // uploader.b() runs on every exit path: success, failure, cancellation or exception.
            if (uploader != null) {
                uploader.b();
            }
            if (needSchedule) {
                ConnectionManager.getInstance().onRetry("tFilepu".substring(5, 7).concat("tFilepu".substring(0, 5)));
            }
        }
        return uploadResult;
    }

    // Sends one block to the server with a POST request.
    private com.netease.nimlib.net.a.b.c.c_2 b(String url, String uploadIp, byte[] data) {
        com.netease.nimlib.log.c.b.a.c(n_10, StringDecoder.decode("tp post task is executinght"));
        // One report task id covers this request; every exit path below closes it as a success or
        // a failure with the same id.
        String reportTaskId = x.b();
        com.netease.nimlib.report.e.a(reportTaskId, g.d);
        com.netease.nimlib.net.a.b.c.c_2 result;
        // Stays 799 until the server answers, so an exception before that is reported and returned
        // with 799.
        int httpCode = 799;
        String reqHeaderJson = null;
        InputStream inputStream = null;
        try {
            // Stored in a_3 rather than a local so c() can disconnect this request during the
            // blocking write or read.
            this.a_3 = com.netease.nimlib.net.a.c.b.a(url, StringDecoder.decode("STPO"));

            if (com.netease.nimlib.net.a.c.b.a(url) && com.netease.nimlib.net.a.c.b.a(this.a_3)) {
                com.netease.nimlib.net.a.c.b.a(this.a_3, uploadIp);
            }
            com.netease.nimlib.net.a.c.b.a(this.a_3, a_2.c().a(), a_2.c().b(), uploadIp);
            com.netease.nimlib.net.a.c.b.a(this.a_3, data.length);
            if (com.netease.nimlib.net.a.c.b.a(url) && com.netease.nimlib.net.a.c.b.a(this.a_3)
                    && !TextUtils.isEmpty(uploadIp)) {
                com.netease.nimlib.net.a.c.b.a(this.a_3, StringDecoder.decode("stHo"), uploadIp);
            }
            com.netease.nimlib.net.a.c.b.a(this.a_3, StringDecoder.decode("nos-tokenx-"), f_3);
            // Headers from l: l.b() or a fixed default as one header, l.a() when non-empty as
            // another, and each entry of l.c() under a prefixed key.
            if (l != null) {
                if (!TextUtils.isEmpty(l.b())) {
                    com.netease.nimlib.net.a.c.b.a(this.a_3, StringDecoder.decode("ntent-TypeCo"), l.b());
                } else {
                    com.netease.nimlib.net.a.c.b.a(this.a_3, StringDecoder.decode("ntent-TypeCo"),
                            StringDecoder.decode("plication/octet-streamap"));
                }
                if (!TextUtils.isEmpty(l.a())) {
                    com.netease.nimlib.net.a.c.b.a(this.a_3, StringDecoder.decode("ntent-MD5Co"), l.a());
                }
                if (l.c() != null && l.c().size() > 0) {
                    Map metas = l.c();
                    for (String key : (Set<String>) metas.keySet()) {
                        com.netease.nimlib.net.a.c.b.a(this.a_3,
                                "nos-meta-x-".substring(9, 11).concat("nos-meta-x-".substring(0, 9)) + key,
                                (String) metas.get(key));
                    }
                }
            }
            // Headers are read before the body is written, because HttpURLConnection refuses
            // getRequestProperties once connected. The inner catch keeps a failure here from
            // aborting the post; the JSON only feeds failure reports.
            try {
                Map<String, List<String>> headers = this.a_3.getRequestProperties();
                if (headers != null) {
                    Set<String> keys = headers.keySet();
                    JSONObject h = new JSONObject();
                    for (String key : keys) {
                        String value = this.a_3.getRequestProperty(key);
                        // JSONObject rejects a null name, so a null key is stored as an empty
                        // string.
                        if (key == null) {
                            key = "";
                        }
                        h.put(key, value);
                    }
                    reqHeaderJson = h.toString();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            com.netease.nimlib.net.a.c.b.a(this.a_3, data);
            // The code is stored before getInputStream, which throws for 4xx and 5xx codes; the
            // catch below then returns that real code, which is how 403, 500 and 520 reach the
            // retry wrapper.
            httpCode = this.a_3.getResponseCode();
            inputStream = this.a_3.getInputStream();
            if (inputStream != null) {
                String response = com.netease.nimlib.net.a.c.b.a(inputStream);
                if (httpCode != 200) {
                    com.netease.nimlib.log.c.b.a.c(n_10, "tp post response is failed, status code: ht".substring(41, 43)
                            .concat("tp post response is failed, status code: ht".substring(0, 41)) + httpCode);
                } else {
                    com.netease.nimlib.log.c.b.a.c(n_10, "tp post response is correct, response: ht".substring(39, 41)
                            .concat("tp post response is correct, response: ht".substring(0, 39)) + response);
                }
                // A body that is not a JSON object is only logged here; the next line then throws
                // JSONException, which the generic catch handles.
                if (!(new JSONTokener(response).nextValue() instanceof JSONObject)) {
                    com.netease.nimlib.log.c.b.a.e(n_10, "st result is not instance of JSONObject: po".substring(41, 43)
                            .concat("st result is not instance of JSONObject: po".substring(0, 41)) + response);
                }
                result = new com.netease.nimlib.net.a.b.c.c_2(httpCode, new JSONObject(response), null);
                if (httpCode != 200) {
                    com.netease.nimlib.report.e.a(reportTaskId, j.b, url, httpCode, reqHeaderJson, null,
                            "sUploader#post failedNo".substring(21, 23)
                                    .concat("sUploader#post failedNo".substring(0, 21)));
                } else {
                    com.netease.nimlib.report.e.a(reportTaskId);
                }
            } else {
                // 899 marks a response with no body stream; a(result) answers it with
                // resetIfNeeded().
                result = new com.netease.nimlib.net.a.b.c.c_2(899, null, null);
                com.netease.nimlib.report.e.a(reportTaskId, j.b, url, httpCode, reqHeaderJson, null,
                        "sUploader#post http no responseNo".substring(31, 33)
                                .concat("sUploader#post http no responseNo".substring(0, 31)));
            }
        } catch (SSLPeerUnverifiedException ex) {
            com.netease.nimlib.report.e.a(reportTaskId, j.b, url, httpCode, reqHeaderJson, null,
                    "sUploader#post exception = No".substring(27, 29)
                            .concat("sUploader#post exception = No".substring(0, 27)) + ex);
            com.netease.nimlib.log.c.b.a.f(n_10, "tp post exception, e=SSL_PEER_UNVERIFIED_EXCEPTION,ht".substring(51, 53)
                    .concat("tp post exception, e=SSL_PEER_UNVERIFIED_EXCEPTION,ht".substring(0, 51))
                    + ex.getMessage());
            result = new com.netease.nimlib.net.a.b.c.c_2(1099, new JSONObject(), ex);
        } catch (Exception ex) {
            com.netease.nimlib.report.e.a(reportTaskId, j.b, url, httpCode, reqHeaderJson, null,
                    "sUploader#post exception = No".substring(27, 29)
                            .concat("sUploader#post exception = No".substring(0, 27)) + ex);
            com.netease.nimlib.log.c.b.a.e(n_10, "tp post exception, status code=ht".substring(31, 33)
                    .concat("tp post exception, status code=ht".substring(0, 31)) + httpCode, ex);
            // A 200 whose body failed to parse becomes 999, so it is not taken as a success; other
            // codes keep the server's value.
            result = new com.netease.nimlib.net.a.b.c.c_2(httpCode == 200 ? 999 : httpCode, new JSONObject(), ex);
        } finally {
            com.netease.nimlib.net.a.c.b.b(inputStream);
            if (this.a_3 != null) {
                this.a_3.disconnect();
            }
            this.a_3 = null;
        }

        return result;
    }

    // Asks one server for the stored offset with a GET request.
    private com.netease.nimlib.net.a.b.c.c_2 a(String breakUrl, String uploadIp, Map<String, String> headers) {
        // Same flow as the POST method but with no body: one report task per query, headers
        // captured for failure reports, and the connection kept in b_3 for c().
        String reportTaskId = x.b();
        com.netease.nimlib.report.e.a(reportTaskId, g.d);
        int httpCode = 799;
        String reqHeaderJson = null;
        InputStream inputStream = null;
        com.netease.nimlib.net.a.b.c.c_2 result;
        try {
            b_3 = com.netease.nimlib.net.a.c.b.a(breakUrl, "TGE".substring(1, 3).concat("TGE".substring(0, 1)));
            if (com.netease.nimlib.net.a.c.b.a(breakUrl) && com.netease.nimlib.net.a.c.b.a(b_3)) {
                com.netease.nimlib.net.a.c.b.a(b_3, uploadIp);
            }
            // Passes null as the last argument here, where the POST method passes uploadIp.
            com.netease.nimlib.net.a.c.b.a(b_3, a_2.c().a(), a_2.c().b(), null);
            // Applies the caller's headers, which carry the token.
            com.netease.nimlib.net.a.c.b.a(b_3, headers);
            if (com.netease.nimlib.net.a.c.b.a(breakUrl) && com.netease.nimlib.net.a.c.b.a(b_3)
                    && !TextUtils.isEmpty(uploadIp)) {
                com.netease.nimlib.net.a.c.b.a(b_3, "stHo".substring(2, 4).concat("stHo".substring(0, 2)), uploadIp);
            }
            try {
                Map<String, List<String>> requestProperties = b_3.getRequestProperties();
                if (requestProperties != null) {
                    Set<String> keys = requestProperties.keySet();
                    JSONObject h = new JSONObject();
                    for (String key : keys) {
                        String value = b_3.getRequestProperty(key);
                        if (key == null) {
                            key = "";
                        }
                        h.put(key, value);
                    }
                    reqHeaderJson = h.toString();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Stored before getInputStream, so a 404 that makes the stream throw is still returned
            // as 404 and the retry wrapper can stop on it.
            httpCode = b_3.getResponseCode();
            inputStream = b_3.getInputStream();
            if (inputStream != null) {
                String response = com.netease.nimlib.net.a.c.b.a(inputStream);
                com.netease.nimlib.log.c.b.a.c(n_10, StringDecoder.decode("de: co") + httpCode
                        + StringDecoder.decode("result: , ") + response);
                // A body that is not JSON throws here, and the catch returns the stored code with
                // an empty JSON object.
                JSONObject object = new JSONObject(response);
                if (httpCode == 200) {
                    com.netease.nimlib.report.e.a(reportTaskId);
                } else {
                    com.netease.nimlib.report.e.a(reportTaskId, j.a, breakUrl, httpCode, reqHeaderJson, null,
                            StringDecoder.decode("sUploader#executeQueryTask failedNo"));
                }
                result = new com.netease.nimlib.net.a.b.c.c_2(httpCode, object, null);
            } else {
                com.netease.nimlib.report.e.a(reportTaskId, j.a, breakUrl, httpCode, reqHeaderJson, null,
                        "sUploader#executeQueryTask http no responseNo".substring(43, 45)
                                .concat("sUploader#executeQueryTask http no responseNo".substring(0, 43)));
                result = new com.netease.nimlib.net.a.b.c.c_2(899, new JSONObject(), null);
            }
        } catch (Exception ex) {
            com.netease.nimlib.log.c.b.a.e(n_10, "tp get task exception, error code=ht".substring(34, 36)
                    .concat("tp get task exception, error code=ht".substring(0, 34)) + httpCode, ex);
            com.netease.nimlib.report.e.a(reportTaskId, j.a, breakUrl, httpCode, reqHeaderJson, null,
                    "sUploader#executeQueryTask exception = No".substring(39, 41)
                            .concat("sUploader#executeQueryTask exception = No".substring(0, 39)) + ex);
            result = new com.netease.nimlib.net.a.b.c.c_2(httpCode, new JSONObject(), ex);
        } finally {
            com.netease.nimlib.net.a.c.b.b(inputStream);
            b_3.disconnect();
            b_3 = null;
        }

        return result;
    }

    // Looks up the offset already stored for the upload context, trying each server in turn.
    private com.netease.nimlib.net.a.b.c.c_2 a(Context context, String bucket, String objectName,
            String uploadContext, String token) {
        // Uses the same merged server order and host selection as the block loop, but stops on 200
        // or 404, since 404 is a final answer about the context.
        Pair servers = ConnectionManager.getInstance().getUploadAddresses();
        if (servers != null && servers.first != null && servers.second != null) {
            Pair serversWithQURL = (Pair) servers.first;
            Pair serversWithoutQURL = (Pair) servers.second;
            ArrayList quReturnServers = new ArrayList<>();
            quReturnServers.addAll((Collection) serversWithQURL.first);
            quReturnServers.addAll((Collection) serversWithoutQURL.first);
            int serverWithQURLCount = ((List) serversWithQURL.first).size();
            if (f.c(quReturnServers)) {
                com.netease.nimlib.log.c.b.a.f(n_10, "s uploader getBreakOffset get nos upload ip null!no"
                        .substring(49, 51).concat("s uploader getBreakOffset get nos upload ip null!no".substring(0, 49)));
                // With no usable server list it returns 10000, which b() treats as a failure and
                // reports.
                return new com.netease.nimlib.net.a.b.c.c_2(10000, null, null);
            }
            StringBuilder builder = new StringBuilder();
            ActivityChecks.append("load servers: up", 14, 16, "load servers: up".substring(0, 14), builder);
            com.netease.nimlib.log.c.b.a.c(n_10, builder.append(f.f(quReturnServers)).toString());

            // The token goes in as a header, applied to every query in the loop.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("nos-tokenx-".substring(9, 11).concat("nos-tokenx-".substring(0, 9)), token);
            com.netease.nimlib.net.a.b.c.c_2 result = null;
            boolean needSchedule = false;
            try {
                for (int serverIndex = 0; serverIndex < quReturnServers.size(); serverIndex++) {
                    String server = (String) quReturnServers.get(serverIndex);
                    String hosts = serverIndex < serverWithQURLCount ? (String) serversWithQURL.second
                            : (String) serversWithoutQURL.second;
                    String breakOffsetUrl = com.netease.nimlib.net.a.b.d.b.a(server, bucket, objectName, uploadContext);
                    com.netease.nimlib.log.c.b.a.c(n_10,
                            StringDecoder.decode("eak query upload server url: br") + breakOffsetUrl);
                    // Calls the query retry wrapper, so each server can be queried several times
                    // before the loop moves on.
                    result = a(breakOffsetUrl, hosts, context, headers);
                    if (c) {
                        break;
                    }
                    // A final answer from a fallback server resets the request count and cancels
                    // the pending refresh.
                    if (result.a() == 200 || result.a() == 404) {
                        if (serverIndex >= serverWithQURLCount) {
                            ConnectionManager.getInstance().resetRequestCount();
                            needSchedule = false;
                        }
                        break;
                    }
                    // A failure on a fallback server asks for a refresh in the finally block
                    // unless a later fallback answer clears it.
                    if (serverIndex >= serverWithQURLCount) {
                        needSchedule = true;
                    }
                }
            } catch (Exception ex) {
                com.netease.nimlib.log.c.b.a.e(n_10, "t break offset exceptionge".substring(24, 26)
                        .concat("t break offset exceptionge".substring(0, 24)), ex);
                // Keeps the last server result when one exists, otherwise returns 500.
                if (result == null) {
                    result = new com.netease.nimlib.net.a.b.c.c_2(500, new JSONObject(), null);
                }
            } finally {
                // Runs even after an exception, so the refresh request is not lost.
                if (needSchedule) {
                    ConnectionManager.getInstance().onRetry("tBreakOffsetge".substring(12, 14).concat("tBreakOffsetge".substring(0, 12)));
                }
            }
            // When every server fails, this is the last server's result, and b() ends the upload
            // with that code.
            return result;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.append("tNosUploadIPMerged error:ge", 25, 27, "tNosUploadIPMerged error:ge".substring(0, 25),
                builder);
        com.netease.nimlib.log.c.b.a.e(n_10, builder.append(servers).toString());
        return new com.netease.nimlib.net.a.b.c.c_2(10000, null, null);
    }

    // Repeats the offset query on one server until it answers 200 or 404.
    private com.netease.nimlib.net.a.b.c.c_2 a(String breakUrl, String uploadIp, Context context,
            Map<String, String> headers) throws JSONException {
        // The count comes from a_2.c().e(); when it is 0 or cancellation came first, the result is
        // null.
        int retryTimes = a_2.c().e();
        com.netease.nimlib.net.a.b.c.c_2 result = null;
        // Stops early on cancellation; other codes are simply retried on the same URL until the
        // count runs out.
        for (int retry = 0; retry < retryTimes && !c; retry++) {
            com.netease.nimlib.log.c.b.a.c(n_10,
                    TextJoiner.join("ery offset with url: qu", new StringBuilder(), breakUrl, "retry times: , ", retry + 1));
            result = a(breakUrl, uploadIp, headers);
            if (result.a() == 200) {
                JSONObject object = result.b();
                com.netease.nimlib.log.c.b.a.c(n_10, StringDecoder.decode("t break offset result:ge") + object.toString());
                return result;
            }
            if (result.a() == 404) {
                com.netease.nimlib.log.c.b.a.c(n_10, StringDecoder.decode("load file is expired in server side.up"));
                return result;
            }
        }
        return result;
    }

    // Posts one block, retrying until the server reports a positive offset or a final error code.
    private com.netease.nimlib.net.a.b.c.c_2 a(String mergedUrl, String uploadIp, byte[] fileBlock) {
        // The count comes from a_2.c().d(); with a count of 0 the method returns null.
        int retryTimes = a_2.c().d();
        StringBuilder builder = new StringBuilder();
        ActivityChecks.append("er set the retry times is : us", 28, 30, "er set the retry times is : us".substring(0, 28),
                builder);
        com.netease.nimlib.log.c.b.a.d(n_10, builder.append(retryTimes).toString());
        // Starts at -1. 799 sets -4 and 899 sets -5; both stay below 1, so those codes are
        // retried, not returned.
        int offset = -1;
        com.netease.nimlib.net.a.b.c.c_2 result = null;
        for (int retry = 0; retry < retryTimes; retry++) {
            int retryTime = retry + 1;
            try {
                if (c) {
                    return result;
                }
                com.netease.nimlib.log.c.b.a.d(n_10, StringDecoder.decode("t block to server side with url: pu")
                        + mergedUrl + StringDecoder.decode("length: , ") + fileBlock.length
                        + StringDecoder.decode("retryTime: , ") + retryTime);
                // Reports each attempt under key p before the request; a non-200 code is reported
                // after it with the URL.
                com.netease.nimlib.report.j.a().b(p);
                result = b(mergedUrl, uploadIp, fileBlock);
                if (c) {
                    return result;
                }
                int httpResponseCode = result.a();
                if (httpResponseCode != 200) {
                    com.netease.nimlib.report.j.a().a(p, mergedUrl, httpResponseCode);
                }
                if (httpResponseCode != 200) {
                    // 403, 500, 520 and 1099 are returned at once; any other non-200 code, such as
                    // 404 or 999, is retried.
                    if (httpResponseCode == 403 || httpResponseCode == 500 || httpResponseCode == 520) {
                        return result;
                    }
                    if (httpResponseCode == 799) {
                        offset = -4;
                    } else if (httpResponseCode == 899) {
                        offset = -5;
                    } else if (httpResponseCode == 1099) {
                        return result;
                    }
                } else {
                    com.netease.nimlib.log.c.b.a.d(n_10, StringDecoder.decode("tp post result is back, result:ht")
                            + result.toString() + StringDecoder.decode("retryTime: , ") + retryTime);
                    JSONObject jsonObject = result.b();
                    // Both fields must be present; a 200 without them leaves offset unchanged and
                    // the block is posted again.
                    if (jsonObject != null && jsonObject.has(StringDecoder.decode("ntextco"))
                            && jsonObject.has(StringDecoder.decode("fsetof"))) {
                        offset = result.b().getInt(StringDecoder.decode("fsetof"));
                        com.netease.nimlib.log.c.b.a.c(n_10,
                                StringDecoder.decode("tp post result success with context: ht") + e_3
                                        + StringDecoder.decode("offset: , ") + offset);
                    }
                }
                // Only a positive offset counts as success. A 200 with offset 0, as for an empty
                // file, is retried until the count runs out and then returned as the last result.
                if (offset > 0) {
                    com.netease.nimlib.log.c.b.a.d(n_10,
                            StringDecoder.decode("tryPutFile with success result: re") + offset);
                    return result;
                }
            } catch (Exception ex) {
                // An exception returns the previous attempt's result, which may be a 200, without
                // further retries.
                com.netease.nimlib.log.c.b.a.e(n_10,
                        "t file exceptionpu".substring(16, 18).concat("t file exceptionpu".substring(0, 16)), ex);
                return result;
            }
        }
        return result;
    }
}
