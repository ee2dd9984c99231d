/*
 * Callbacks that MyWeb calls on the UI thread: one success method chosen by the MySQL_Data flags,
 * OnFailed for errors, and Show_Error when alerts are on.
 */
package yt.DeepHost.MySQL_Database.listener;

public interface MySQL_Listener {

    void OnSuccess(String OnSuccess);

    void OnFailed(String OnFailed);

    void GotALLRows(String Result);

    void GotColumns(String Result);

    void GotAllColumns(String Result);

    void GotRunQuery(String Result);

    void Show_Error(String title, String Message);

}
