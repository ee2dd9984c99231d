/*
 * Immutable settings for one request: the URL to post to, a key, flags that MyWeb reads to pick
 * which listener callback receives a success, and whether failures also show an alert.
 */
package yt.DeepHost.MySQL_Database.libs;

public class MySQL_Data {

    public final String url;

    public final String key;

    /**
     * MyWeb tests the four get_ flags in this order and uses the first true one, so with several
     * set only the first takes effect.
     */
    public final boolean get_all_rows, get_all_columns, get_columns, get_run_query, show_alert;

    public MySQL_Data(String url, String key, boolean get_all_rows, boolean get_all_columns, boolean get_columns, boolean get_run_query, boolean show_alert) {

        this.url = url;

        this.key = key;

        this.get_all_rows = get_all_rows;

        this.get_all_columns = get_all_columns;

        this.get_columns = get_columns;

        this.get_run_query = get_run_query;

        this.show_alert = show_alert;

    }

}
