/*
 * Runs a one-off network diagnostic whose results go only to the log. startPing checks network
 * availability and a static running flag, then starts a PingTask whose background pass builds a
 * host list from the LbsAccessManager links and the server address settings. Each host is probed
 * with an external command through ProcessBuilder, falling back to a TCP connect when the command
 * exits non-zero, and each output is parsed into a JSONObject. The task logs a summary with the
 * network type and state, then clears the shared flag so a later start is allowed.
 */
package com.netease.nimlib.util;

import StringHelper.StringAppender;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.config.ServerLinks;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.store.lbs.LbsAccessManager;
import com.netease.nimlib.sdk.ServerAddresses;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetPinger {

    /**
     * Static, so it is shared by every NetPinger instance: while any instance's task is running,
     * startPing on any other instance is refused. Set in startPing just before execute and cleared
     * at the end of PingTask.doInBackground.
     */
    private static AtomicBoolean runningFlag = new AtomicBoolean(false);

    /**
     * Never reset once assigned, so an instance starts at most one task in its lifetime; a new run
     * needs a new object from newInstance.
     */
    private PingTask pingTask = null;

    private NetPinger() {
    }

    /**
     * Starts an external process with fixed arguments plus the host and blocks in waitFor, so it
     * must not run on the main thread. On exit code 0 the result is a header followed by every
     * output line; on any other exit code it tries a socket connect and records only the outcome.
     * After any Throwable it logs and returns whatever text was built so far, which may be empty.
     */
    private static String runPingCommand(String ip) {
        StringBuilder stringBuilder = new StringBuilder();
        Process process = null;

        try {
            process = new ProcessBuilder(StringDecoder.CommonUtils.decodeText("ystem/bin/ping/s"), StringDecoder.CommonUtils.decodeText("-c"), StringDecoder.CommonUtils.decodeText("3"), StringDecoder.CommonUtils.decodeText("-w"), StringDecoder.CommonUtils.decodeText("15"), ip).start();

            if (process.waitFor() == 0) {
                stringBuilder.append(StringDecoder.CommonUtils.decodeText("ng pi") + ip + StringDecoder.CommonUtils.decodeText("uccess\n s"));

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line + "\n");
                }
                bufferedReader.close();
            } else {
                Logger.logInfo(StringDecoder.CommonUtils.decodeText("tPingNe"), StringDecoder.CommonUtils.decodeText("able to ping host, try socket connect...un"));
                // Port 0 tells tryConnect to use its default port 80.
                boolean connected = tryConnect(ip, 0);

                stringBuilder.append(StringDecoder.CommonUtils.decodeText("nnect co") + (connected ? StringDecoder.CommonUtils.decodeText("ccesssu") : StringDecoder.CommonUtils.decodeText("iledfa")) + StringDecoder.CommonUtils.decodeText("\n"));
            }
        } catch (Throwable th) {
            String tagHead = "tPingNe".substring(0, 5);
            String tag = "tPingNe".substring(5, 7).concat(tagHead);
            String messageHead = "ng host errorpi".substring(0, 13);
            Logger.logWarning2(tag, "ng host errorpi".substring(13, 15).concat(messageHead), th);
        } finally {
            // Destroying the process here releases it even when waitFor or reading the output
            // throws.
            if (process != null) {
                process.destroy();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Classifies the text from runPingCommand by the first marker it contains, checked in branch
     * order, and fills a JSONObject with four timing values plus a loss value, a loss value alone,
     * or a single result entry. Returns null when a marker needed to cut out the statistics is
     * missing or the cut text does not split into exactly four parts. Returns an empty object when
     * no marker matches; if a number fails to parse, the exception is logged and the object is
     * returned with whatever was already put.
     */
    private static JSONObject parsePingOutput(String output) {
        JSONObject jobj = new JSONObject();

        try {
            if (output.contains(StringDecoder.CommonUtils.decodeText(" packet loss0%"))) {
                int start = output.indexOf(StringDecoder.CommonUtils.decodeText("dev = /m"));

                if (start == -1) {
                    return null;
                }

                int end = output.indexOf(StringDecoder.CommonUtils.decodeText("s\n m"), start);

                if (end == -1) {
                    return null;
                }

                // Skips a fixed 8 characters from the start marker's index and stops before the
                // end marker. The slice must split into exactly four numbers, e.g.
                // "1.0/2.5/4.0/0.3" gives four doubles stored in that order.
                String valueStr = output.substring(start + 8, end);

                String[] values = valueStr.split(StringDecoder.CommonUtils.decodeText("/"));
                if (values.length != 4) {
                    return null;
                }

                jobj.put(StringDecoder.CommonUtils.decodeText("nmi"), Double.valueOf(values[0]));
                jobj.put(StringDecoder.CommonUtils.decodeText("gav"), Double.valueOf(values[1]));
                jobj.put(StringDecoder.CommonUtils.decodeText("xma"), Double.valueOf(values[2]));
                jobj.put(StringDecoder.CommonUtils.decodeText("evmd"), Double.valueOf(values[3]));
                jobj.put(StringDecoder.CommonUtils.decodeText("sslo"), 0);
            } else if (output.contains(StringDecoder.CommonUtils.decodeText("0% packet loss10"))) {
                jobj.put(StringDecoder.CommonUtils.decodeText("sslo"), 100);
            } else if (output.contains(StringDecoder.CommonUtils.decodeText("packet loss% "))) {
                int start = output.indexOf(StringDecoder.CommonUtils.decodeText("dev = /m"));

                if (start == -1) {
                    return null;
                }

                int end = output.indexOf(StringDecoder.CommonUtils.decodeText("s\n m"), start);

                if (end == -1) {
                    return null;
                }

                String valueStr = output.substring(start + 8, end);

                String[] values = valueStr.split(StringDecoder.CommonUtils.decodeText("/"));

                if (values.length != 4) {
                    return null;
                }

                // The loss figure is the trimmed text from 10 characters past the received marker
                // up to the loss marker. Integer.valueOf throws on anything that is not a whole
                // number, such as "2.5", and the catch below then returns the partly filled
                // object.
                int n1 = output.indexOf(StringDecoder.CommonUtils.decodeText("packet loss% "));
                int n2 = output.indexOf(StringDecoder.CommonUtils.decodeText("ceivedre"));
                if (n1 == -1 || n2 == -1) {
                    return null;
                }
                String loss = output.substring(n2 + 10, n1).trim();
                jobj.put(StringDecoder.CommonUtils.decodeText("nmi"), Double.valueOf(values[0]));
                jobj.put(StringDecoder.CommonUtils.decodeText("gav"), Double.valueOf(values[1]));
                jobj.put(StringDecoder.CommonUtils.decodeText("xma"), Double.valueOf(values[2]));
                jobj.put(StringDecoder.CommonUtils.decodeText("evmd"), Double.valueOf(values[3]));
                jobj.put(StringDecoder.CommonUtils.decodeText("sslo"), Integer.valueOf(loss));
            } else if (output.contains(StringDecoder.CommonUtils.decodeText("nnectco")) && output.contains(StringDecoder.CommonUtils.decodeText("ccesssu"))) {
                // The marker-only branches store one result entry and add no timing fields.
                jobj.put(StringDecoder.CommonUtils.decodeText("sultre"), StringDecoder.CommonUtils.decodeText("nnect successco"));
            } else if (output.contains(StringDecoder.CommonUtils.decodeText("iledfa"))) {
                jobj.put(StringDecoder.CommonUtils.decodeText("sultre"), StringDecoder.CommonUtils.decodeText("iledfa"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            String tagHead = "tPingNe".substring(0, 5);
            String tag = "tPingNe".substring(5, 7).concat(tagHead);
            String messageHead = "tPingStatus errorge".substring(0, 17);
            Logger.logWarning2(tag, "tPingStatus errorge".substring(17, 19).concat(messageHead), e);
        }
        return jobj;
    }

    public static String pingHost(String host) {
        // Public entry point used by PingTask; it blocks for the full run of the command and any
        // fallback connect.
        return runPingCommand(host);
    }

    public static JSONObject parsePingResult(String pingStatus) {
        // Public entry point used by PingTask; may return null, which the task leaves out of its
        // results.
        return parsePingOutput(pingStatus);
    }

    public static void logNetworkInfo() {
        try {
            // Logs network type, availability and connection state in one line; any exception is
            // printed and swallowed so the caller never sees it.
            Logger.logInfo(StringDecoder.CommonUtils.decodeText("tPingNe"), StringDecoder.CommonUtils.decodeText("twork info: ne") + StringDecoder.CommonUtils.decodeText("t_type=ne") + getNetworkType() + StringDecoder.CommonUtils.decodeText(", ") + StringDecoder.CommonUtils.decodeText("t_available=ne") + NetworkUtils.isNetworkAvailable(SdkContext.getContext()) + StringDecoder.CommonUtils.decodeText(", ") + StringDecoder.CommonUtils.decodeText("t_connected=ne") + NetworkUtils.isNetworkConnected(SdkContext.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List getHostList() {
        return buildHostList();
    }

    public static String getNetworkType() {
        return networkTypeName();
    }

    /**
     * Hosts from the LbsAccessManager links come first, with ports stripped and duplicates
     * dropped. Then three built-in hosts are added when no server addresses are configured,
     * otherwise the configured upload and download hosts. These later additions skip the duplicate
     * check, so the list can hold the same host twice.
     */
    private static List<String> buildHostList() {

        List<String> hostList = new ArrayList<String>();
        String[] links = LbsAccessManager.getInstance().getAllLinks();
        for (String link : links) {
            String host = stripPort(link);
            if (!hostList.contains(host)) {
                hostList.add(host);
            }
        }

        ServerAddresses defaultAddresses = SdkContext.getServerAddresses();
        if (defaultAddresses == null) {
            hostList.add(stripPort(ServerLinks.getNosUpload()));
            hostList.add(stripPort(ServerLinks.getNosDownloadUrl()));
            int split = 11 - 2 % 11;
            String hostHead = "w.163.comww".substring(0, split);
            hostList.add(stripPort("w.163.comww".substring(split, 11).concat(hostHead)));
        } else {
            // A null or empty configured address is skipped instead of being added as an empty
            // host.
            if (!TextUtils.isEmpty(defaultAddresses.nosUpload)) {
                hostList.add(stripPort(defaultAddresses.nosUpload));
            }
            if (!TextUtils.isEmpty(defaultAddresses.nosDownload)) {
                hostList.add(stripPort(defaultAddresses.nosDownload));
            }
        }

        return hostList;
    }

    /**
     * Maps codes 1, 2, 3 and 10 from NetworkUtils to their own short labels and every other code
     * to one fallback label.
     */
    private static String networkTypeName() {
        int netType = NetworkUtils.getNetworkTypeCode(SdkContext.getContext());
        if (netType == 1) {
            int split = 2 - 2 % 2;
            String head = "2g".substring(0, split);
            return "2g".substring(split, 2).concat(head);
        } else if (netType == 2) {
            int split = 2 - 2 % 2;
            String head = "3g".substring(0, split);
            return "3g".substring(split, 2).concat(head);
        } else if (netType == 3) {
            int split = 2 - 2 % 2;
            String head = "4g".substring(0, split);
            return "4g".substring(split, 2).concat(head);
        } else if (netType == 10) {
            int split = 4 - 2 % 4;
            String head = "fiwi".substring(0, split);
            return "fiwi".substring(split, 4).concat(head);
        } else {
            int split = 7 - 2 % 7;
            String head = "knownun".substring(0, split);
            return "knownun".substring(split, 7).concat(head);
        }
    }

    public static NetPinger newInstance() {
        return new NetPinger();
    }

    /**
     * Three guards, in order, each return without starting anything: no available network, a run
     * already in progress on any instance (the static flag), or a task already created by this
     * instance. Otherwise the flag is set before execute, so the background pass that clears it
     * cannot finish before it is set.
     */
    public void startPing() {
        if (!NetworkUtils.isNetworkAvailable(SdkContext.getContext())) {
            int split = 7 - 2 % 7;
            String tagHead = "tPingNe".substring(0, split);
            String tag = "tPingNe".substring(split, 7).concat(tagHead);
            int messageSplit = 47 - 2 % 47;
            String messageHead = "able to start ping, as network is unavailableun".substring(0, messageSplit);
            Logger.logInfo(tag, "able to start ping, as network is unavailableun".substring(messageSplit, 47).concat(messageHead));
            return;
        }

        if (runningFlag.get()) {
            int split = 7 - 2 % 7;
            String tagHead = "tPingNe".substring(0, split);
            String tag = "tPingNe".substring(split, 7).concat(tagHead);
            int messageSplit = 44 - 2 % 44;
            String messageHead = "ncel start ping, as net ping is running...ca".substring(0, messageSplit);
            Logger.logInfo(tag, "ncel start ping, as net ping is running...ca".substring(messageSplit, 44).concat(messageHead));
            return;
        }

        // pingTask is never cleared, so a second call on the same instance returns here silently
        // even after its first task has finished.
        if (pingTask != null) {
            return;
        }

        pingTask = new PingTask();
        runningFlag.set(true);
        pingTask.execute();
    }

    /**
     * Opens a plain TCP connection with a 15000 ms timeout, treating port 0 as 80. Returns true
     * only if connect completes; an unresolvable host or refused connection is an IOException that
     * leaves it false. The socket is closed on every path.
     */
    private static boolean tryConnect(String host, int port) {
        boolean connected = false;
        Socket soc = new Socket();
        try {
            soc.connect(new InetSocketAddress(host, port == 0 ? 80 : port), 15000);
            connected = soc.isConnected();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                soc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Logger.logInfo(StringDecoder.CommonUtils.decodeText("tPingNe"), StringDecoder.CommonUtils.decodeText("cket connect so") + host + (connected ? StringDecoder.CommonUtils.decodeText("uccess s") : StringDecoder.CommonUtils.decodeText("ailed!!! f")));
        return connected;
    }

    private static String stripPort(String link) {
        int idx = link.lastIndexOf(':');
        return idx > 0 ? link.substring(0, idx) : link;
    }

    /**
     * The only work is in doInBackground; the pre and post hooks just call super. Its private
     * constructor limits creation to NetPinger's own code.
     */
    public static class PingTask extends AsyncTask<Void, Void, Void> {

        private PingTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        public Void doInBackground(Void... params) {
            // Runs on the AsyncTask worker thread, so the blocking commands and socket connects
            // stay off the main thread.
            List<String> hostList = NetPinger.getHostList();

            if (hostList != null && hostList.size() != 0) {
                Logger.logInfo(StringDecoder.CommonUtils.decodeText("tPingNe"), StringDecoder.CommonUtils.decodeText("*** Net ping start, host list size=**") + hostList.size() + StringDecoder.CommonUtils.decodeText("**** *"));

                JSONObject totalResult = new JSONObject();

                JSONArray results = new JSONArray();

                // Hosts are probed one after another. A null parse result is still logged but left
                // out of the results array, and each kept entry is tagged with its host.
                for (String host : hostList) {
                    Logger.logInfo(StringDecoder.CommonUtils.decodeText("tPingNe"), StringDecoder.CommonUtils.decodeText("ng host pi") + host);

                    String pingStatus = NetPinger.pingHost(host);

                    JSONObject pingResult = NetPinger.parsePingResult(pingStatus);

                    if (pingResult != null) {
                        try {
                            pingResult.put(StringDecoder.CommonUtils.decodeText("ip"), host);
                            results.put(pingResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String tagHead = "tPingNe".substring(0, 5);
                    String tag = "tPingNe".substring(5, 7).concat(tagHead);
                    StringBuilder messageBuilder = new StringBuilder();
                    StringAppender.appendRotated("ng host result=pi", 15, 17, "ng host result=pi".substring(0, 15), messageBuilder);
                    Logger.logInfo(tag, messageBuilder.append(pingResult).toString());
                }

                try {
                    // The summary records the network type, availability and connection state as
                    // text values, plus the results array. It is only logged, never returned or
                    // stored.
                    totalResult.put(StringDecoder.CommonUtils.decodeText("t_typene"), NetPinger.getNetworkType());

                    totalResult.put(StringDecoder.CommonUtils.decodeText("t_availablene"), NetworkUtils.isNetworkAvailable(SdkContext.getContext()) ? StringDecoder.CommonUtils.decodeText("uetr") : StringDecoder.CommonUtils.decodeText("lsefa"));

                    totalResult.put(StringDecoder.CommonUtils.decodeText("t_connectedne"), NetworkUtils.isNetworkConnected(SdkContext.getContext()) ? StringDecoder.CommonUtils.decodeText("uetr") : StringDecoder.CommonUtils.decodeText("lsefa"));

                    totalResult.put(StringDecoder.CommonUtils.decodeText("sultre"), results);
                    Logger.logInfo(StringDecoder.CommonUtils.decodeText("tPingNe"), StringDecoder.CommonUtils.decodeText("*** Net ping end, total result=**") + totalResult.toString() + StringDecoder.CommonUtils.decodeText("****  *"));
                } catch (Exception e) {
                    e.printStackTrace();
                    String tagHead = "tPingNe".substring(0, 5);
                    String tag = "tPingNe".substring(5, 7).concat(tagHead);
                    String messageHead = "tPing get network status errorNe".substring(0, 30);
                    Logger.logWarning2(tag, "tPing get network status errorNe".substring(30, 32).concat(messageHead), e);
                }
            }
            // Cleared on every run, the empty host list included, so a later start is not refused.
            NetPinger.getRunningFlag().set(false);
            return null;
        }

    }

    /**
     * Exposes the shared flag object itself, so callers can read or reset it; PingTask uses this
     * to clear the running state.
     */
    public static AtomicBoolean getRunningFlag() {
        return runningFlag;
    }
}
