/*
 * Immutable record of a report's code, title, content, url and label, assigned as given without
 * checks.
 */
package app.model;

public final class ReportPayload {
  public final int code;
  public final String title;
  public final String content;
  public final String url;
  public final String label;

  public ReportPayload(
      int code,
      String title,
      String content,
      String url,
      String label) {
    this.code = code;
    this.title = title;
    this.content = content;
    this.url = url;
    this.label = label;
  }
}
