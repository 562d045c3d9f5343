package app.livecard;

/**
 * What a web page fragment tells its host page: the page's title once the web view has it, and a
 * URL that the fragment does not load itself (the host opens it).
 */
public interface WebPageListener {
    void onTitleReceived(String title);

    void onUrlSelected(String url);
}
