/*
 * A throwable that carries the URL of a failed download along with the error that caused it. The
 * wrapped error is kept in its own field and is not passed to Throwable as its cause.
 */
package app.download.error;

public final class DownloadException2 extends Throwable {

    private final Throwable rawThrowable;
    private final String fileUrl;

    public DownloadException2(String fileUrl, Throwable rawThrowable) {
        super();
        this.rawThrowable = rawThrowable;
        this.fileUrl = fileUrl;
    }

    public Throwable getRawThrowable() {
        return rawThrowable;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
