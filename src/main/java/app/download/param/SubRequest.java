package app.download.param;

/**
 * One extra file that a download brings along with its main file (an attachment): the URL it is
 * read from and the file name it is stored under, which the task fills in once the server has
 * told it the name.
 */
public final class SubRequest {

    private final String url;
    private String fileName;

    public SubRequest(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return "SubRequest(url=" + url + ", fileName=" + fileName + ")";
    }
}
