/*
 * Holds settings for reachability probing: an open switch, an HTTP ping host, a telnet host and
 * port, a check interval in minutes and the two timeouts. setTelnetAddress is the only way to set
 * telnetHost and telnetPort; it splits a host:port or [host]:port string. The other settings have
 * plain setters, and toString lists every field.
 */
package com.netease.nimlib.abtest.config;

import app.flags.StringAppender;

import joiners.ListJoiner;

import strings.StringDecoder;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.PortParser;

import unnamed.BuilderAppends;
import unnamed.MediaExtractorFactory;

/**
 * 实时探测 配置
 */
public class ReachabilityConfig {
    /**
     * 是否加载
     */
    private boolean open = false;

    /**
     * http ping地址
     */
    private String pingHost;

    /**
     * telnet 地址
     */
    private String telnetHost;

    /**
     * telnet 端口
     */
    private int telnetPort;

    /**
     * 自动检测 间隔:分钟
     */
    private int autoCheckMin;

    /**
     * http ping timeout
     */
    private int pingTimeOut;

    /**
     * telnet timeout
     */
    private int telnetTimeOut;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getPingHost() {
        return pingHost;
    }

    public void setPingHost(String pingHost) {
        this.pingHost = pingHost;
    }

    /**
     * For "[::1]:8080" the separator is indexOf(']') + 1, which is 5, so the host is "[::1]" and
     * "8080" goes to PortParser. For "host:80" the separator is indexOf(':'), which is 4. With no
     * separator, or a bracketed address ending at ']', the whole string becomes the host and
     * telnetPort keeps its previous value. A '[' with no ']' gives separator 0, so the host is
     * empty and everything after the first character is parsed as the port.
     */
    public void setTelnetAddress(String telnetAddress) {
        try {
            int separator;
            if (telnetAddress.charAt(0) == '[') {
                separator = telnetAddress.indexOf(']') + 1;
            } else {
                separator = telnetAddress.indexOf(':');
            }
            if (separator < 0 || separator >= telnetAddress.length()) {
                telnetHost = telnetAddress;
            } else {
                telnetHost = telnetAddress.substring(0, separator);
                telnetPort = PortParser.parsePort(telnetAddress.substring(separator + 1));
            }
        } catch (Throwable t) {
            // Tag and message are formed by moving each literal's last two characters to the
            // front, with splits 16 and 38.
            int tagSplit = 18 - 2 % 18;
            String tagHead = "RealReachabilityAB".substring(0, tagSplit);
            String tag = "RealReachabilityAB".substring(tagSplit, 18).concat(tagHead);
            int messageSplit = 40 - 2 % 40;
            String messageHead = "lnetAddress is invalid, telnetAddress=te".substring(0, messageSplit);
            Logger.logWarning(tag,
                    "lnetAddress is invalid, telnetAddress=te".substring(messageSplit, 40).concat(messageHead)
                            + telnetAddress, t);
        }
    }

    public String getTelnetHost() {
        return telnetHost;
    }

    public int getTelnetPort() {
        return telnetPort;
    }

    public int getPingTimeOut() {
        return pingTimeOut;
    }

    public void setPingTimeOut(int pingTimeOut) {
        this.pingTimeOut = pingTimeOut;
    }

    public int getTelnetTimeOut() {
        return telnetTimeOut;
    }

    public void setTelnetTimeOut(int telnetTimeOut) {
        this.telnetTimeOut = telnetTimeOut;
    }

    public int getAutoCheckMin() {
        return autoCheckMin;
    }

    public void setAutoCheckMin(int autoCheckMin) {
        this.autoCheckMin = autoCheckMin;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Each helper is handed a value and the label text for the following field, so the calls
        // run in field order and end with telnetTimeOut and the closing brace.
        sb.append(StringDecoder.decode("RealReachability{isOpen=AB"));
        StringAppender.appendBoolean(sb, open, "pingHost=', ");
        ListJoiner.appendQuoted(sb, pingHost, '\'', "telnetHost=', ");
        ListJoiner.appendQuoted(sb, telnetHost, '\'', "telnetPort=, ");
        MediaExtractorFactory.appendInt(sb, telnetPort, "autoCheckMin=, ");
        MediaExtractorFactory.appendInt(sb, autoCheckMin, "pingTimeOut=, ");
        MediaExtractorFactory.appendInt(sb, pingTimeOut, "telnetTimeOut=, ");
        return BuilderAppends.appendIntAndClose(sb, telnetTimeOut, '}');
    }

}
