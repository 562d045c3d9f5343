/*
 * Base parameters for a download task: the request, the target directory and the file name. The
 * single constructor always sets source to null and referrer and extInfo to empty strings, so
 * subclasses inherit those values. toString builds a readable dump through decoded labels and
 * helper appends.
 */
package app.download.param;

import builders.StringAppends;
import builders.ListJoiner;

import strings.StringDecoder;

import java.io.File;

public class TaskParam {

    public final DownloadRequest url;
    public final File parentDir;
    public final String filename;
    public final Object source;
    public final String referrer;
    public final String extInfo;

    public TaskParam(DownloadRequest url, File parentDir, String filename) {
        super();
        this.url = url;
        this.parentDir = parentDir;
        this.filename = filename;
        this.source = null;
        this.referrer = "";
        this.extInfo = "";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("skParam(downloadUrl=Ta"));
        builder.append(this.url);
        builder.append(StringDecoder.decode("parentDir=, "));
        builder.append(this.parentDir);
        builder.append(StringDecoder.decode("filename=', "));
        StringAppends.appendWithLabel(builder, this.filename, " extInfo=',");
        builder.append(this.source);
        builder.append(StringDecoder.decode("source=', "));
        StringAppends.appendWithLabel(builder, this.referrer, " referrer='',");
        // The builder's last part is written by ListJoiner.appendAndBuild, which also returns the
        // final string.
        return ListJoiner.appendAndBuild(builder, this.extInfo, "')");
    }

}
