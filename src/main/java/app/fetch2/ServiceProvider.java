/*
 * Exposes a DataSource2 instance through getFetcher2.
 */
package app.fetch2;

public interface ServiceProvider {

    DataSource2 getFetcher2();
}
