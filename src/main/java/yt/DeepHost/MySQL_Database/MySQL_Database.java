/*
 * Turns blocks calls into SQL text and posts each statement, with a key, through MyWeb, then
 * relays the replies as blocks events. Helpers such as TEXT, Update, Get_Position and Rows_Item
 * return string fragments. Their trailing commas and open backticks are trimmed or closed by the
 * statement builders they are passed to. Every sender stores its statement in sql_query and
 * form-encodes it with sql_key into sql_put_text. It then posts through a new MyWeb, built with a
 * MySQL_Data of the URL, key, four mode flags and show_alert, and with this component as listener.
 * The listener methods at the end forward each reply to the matching event, and errors to a
 * dialog.
 */
package yt.DeepHost.MySQL_Database;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import yt.DeepHost.MySQL_Database.libs.MySQL_Data;
import yt.DeepHost.MySQL_Database.libs.MyWeb;
import yt.DeepHost.MySQL_Database.libs.csv.CSVReader;
import yt.DeepHost.MySQL_Database.listener.MySQL_Listener;

@DesignerComponent(version = 3, description ="<p>ExampleDev (AndroidX) - ExampleDev  MySQL Database Extension<br><br>" +
        " <a href = \"https://videos.example/c/ExampleDev\" target = \"_blank\">Youtube Channel Link</a><br><br>" +
        " <a href = \"https://downloads.example/mysql.php\" target = \"_blank\">Download - mysql.php</a></p>",
        category = ComponentCategory.EXTENSION, nonVisible = true, iconName = "aiwebres/icon.png")
@SimpleObject(external = true)
@UsesLibraries(
        libraries = "json.jar"
)
@UsesPermissions(
        permissionNames = "android.permission.INTERNET"
)
public class MySQL_Database extends AndroidNonvisibleComponent implements Component, MySQL_Listener {

    /**
     * Mode flags. Each Get_ or Run_ sender sets exactly one to true and the other three to false
     * before posting, and passes their values into MySQL_Data. The create, update and delete
     * senders pass them as the last such call left them.
     */
    public boolean get_all_rows, get_columns, get_all_columns, get_run_query;

    MyWeb myWeb;

    /**
     * sql_query keeps the last statement built, readable through SQL_Query. sql_put_text is the
     * form body key=...&query=... posted with it.
     */
    private String sql_url = ""; String sql_key = ""; String sql_query = ""; String sql_put_text = "";

    /**
     * one_time limits List to one invalid-position alert per call. show_alert gates every dialog
     * from ShowAlert.
     */
    public boolean show_alert = true, one_time = false;

    String create_table = "CREATE TABLE IF NOT EXISTS List (id INTEGER PRIMARY KEY,title TEXT,subtitle TEXT);";

    String create_columns = "INSERT INTO ListView VALUES (1, 'Title 1', 'Subtitle 1')";

    String update_columns = "UPDATE `ListView` SET `title` = 'New Tittle' WHERE `id` = 1";

    String delete_columns = "DELETE FROM `ListView` WHERE `id`  IN (1,2)";

    public Activity activity;

    public Context context;

    public ComponentContainer container;


    /**
     * The container's context is used both as the Activity handed to MyWeb and as the Context for
     * alert dialogs.
     */
    public MySQL_Database(ComponentContainer container) {

        super(container.$form());

        this.container = container;

        context = container.$context();

        activity = container.$context();

    }

    /**
     * Only read when a request is built, so a change affects later requests only.
     */
    @SimpleProperty @DesignerProperty(defaultValue = "", editorType = "string")
    public void MySQL_URL(String URL){

        sql_url = URL;

    }

    @SimpleProperty @DesignerProperty(defaultValue = "", editorType = "string")
    public void MySQL_Key(String key){

        sql_key = key;

    }

    @SimpleFunction
    public void Get_All_Rows(String Table_Name) {

        // Only spaces are rewritten, e.g. "my table" becomes "my_table". Other characters pass
        // through unchanged.
        Table_Name = Table_Name.replace(" ", "_");

        get_all_rows = true; get_columns = false; get_all_columns = false; get_run_query = false;

        MySQL_URL(sql_url);

        sql_query = "SELECT * FROM "+ Table_Name;

        // Both values are URL-encoded so spaces, quotes and ampersands in the SQL cannot split the
        // form fields. For example, SELECT * FROM t is sent as query=SELECT+*+FROM+t.
        sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

        // A new MyWeb per request. The flag and setting values are passed at this moment, so later
        // changes to the fields do not alter this request.
        myWeb = new MyWeb(activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

        myWeb.PostText(sql_put_text);

    }

    /**
     * Builds SELECT col, ... FROM `table` followed by a condition, where Get_Position is expected
     * to come from the Get_Position block, which closes the table name's backtick.
     */
    @SimpleFunction(description = "Table = Set Table Name , Position = Set Column Name with Position , List = Set List of Column Names from the Table")
    public void Get_Columns(String Table_Name, String Get_Position, YailList List) {

        Table_Name = Table_Name.replace(" ", "_");

        get_columns = true; get_all_columns = false; get_all_rows = false; get_run_query = false;

        String[] String_List = List.toStringArray();

        String String_Bind = "";

        // An empty list sends nothing, because the query is only built on the last iteration.
        for (int i = 0; i < String_List.length; i++) {

            // Entries made by TEXT, INTEGER or FLOAT end in a type and comma. The whole string
            // must match, and then the suffix is swapped for a closing backtick and separator,
            // e.g. "title TEXT," becomes "`title`, ".
            if(String_List[i].matches(".* (TEXT|INTEGER|FLOAT),")){

                String_Bind = String_Bind + "`" + String_List[i].replaceAll(" (TEXT|INTEGER|FLOAT),$", "`, ");

            }else{

                String_Bind = String_Bind + "`" + String_List[i] + "`, ";

            }
            
            if(i == String_List.length - 1){

                // Example: list ["title TEXT,", "name"] with Get_Position("id","1") on "my table"
                // gives SELECT `title`, `name`, FROM `my_table` WHERE `id` = 1 before the
                // separator fix.
                sql_query = "SELECT "+ String_Bind + "FROM `" + Table_Name + Get_Position;
                // Removes the separator left after the last column, giving SELECT `title`, `name`
                // FROM ...
                sql_query = sql_query.replace(", FROM", " FROM");

                sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

                myWeb = new MyWeb( activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

                myWeb.PostText(sql_put_text);

            }

        }

    }

    @SimpleEvent
    public void Got_Columns(String Response){

        EventDispatcher.dispatchEvent(this, "Got_Columns", Response);

    }

    @SimpleEvent
    public void Got_All_Columns(String Response){

        EventDispatcher.dispatchEvent(this, "Got_All_Columns", Response);

    }

    @SimpleEvent
    public void Got_Run_Query(String Response){

        EventDispatcher.dispatchEvent(this, "Got_Run_Query", Response);

    }

    /**
     * Returns the values of one CSV column, with index 1-based, excluding the first row's value.
     */
    @SimpleFunction
    public List<String> List(int index, String csvData) {
        // Reset on every call so each call can show at most one alert.
        one_time = true;

        List<String> resultList = new ArrayList<>();
        List<String> filteredList = new ArrayList<>();
        List<String> copiedList = new ArrayList<>();

        try (CSVReader csvReader = new CSVReader(new StringReader(csvData))) {
            List<String[]> allRows = csvReader.readAll();

            for (int rowIndex = 0; rowIndex < allRows.size(); rowIndex++) {
                String[] row = allRows.get(rowIndex);

                // Rows shorter than index are skipped. The first such row triggers the alert,
                // which reports that row's length as the maximum.
                if (index >= 1 && index <= row.length) {
                    filteredList.add(row[index - 1]);

                    // The result is only assembled when the last row holds the column. If the last
                    // row is too short, the method returns an empty list.
                    if (rowIndex == allRows.size() - 1) {
                        filteredList.remove(0); // drop the first row's value

                        // Example: "id,name\n1,Ann\n2,Bob" with index 2 collects [name, Ann, Bob],
                        // and after the removal returns [Ann, Bob]. A single-row input leaves
                        // nothing, so the empty list is returned at the end.
                        for (int i = 0; i < filteredList.size(); i++) {
                            copiedList.add(filteredList.get(i));
                            resultList.add(filteredList.get(i));

                            if (i == filteredList.size() - 1) {
                                return resultList;
                            }
                        }
                    }
                } else {
                    if (one_time) {
                        ShowAlert("Invalid Position", "Minimum Position  = 1 \n Maximum Position = " + row.length);
                        one_time = false;
                    }
                }
            }
        } catch (IOException ioException) {
            // Read errors are only printed, and whatever resultList holds, normally nothing, is
            // returned.
            ioException.printStackTrace();
        }

        return resultList;
    }

    @SimpleEvent
    public void On_Success(String Response){

        EventDispatcher.dispatchEvent(this, "On_Success", Response);

    }

    @SimpleEvent
    public void On_Failed(String Response){

        EventDispatcher.dispatchEvent(this, "On_Failed", Response);

    }

    @SimpleEvent
    public void Got_ALL_Rows(String Response){

        EventDispatcher.dispatchEvent(this, "Got_ALL_Rows", Response);

    }

    /**
     * Makes a column fragment such as "price FLOAT,". The trailing type and comma let Get_Columns
     * and Get_All_Columns strip it back to a name, let Create_Table accept it as a full
     * definition, and let Rows_Item and Create_Columns write the value unquoted.
     */
    @SimpleFunction
    public String FLOAT(final String Column_Name) {

        return Column_Name + " FLOAT,";

    }

    @SimpleFunction
    public String INTEGER(final String Column_Name) {

        return Column_Name + " INTEGER,";

    }

    /**
     * TEXT fragments are the ones Rows_Item and Create_Columns quote and escape.
     */
    @SimpleFunction
    public String TEXT(final String Column_Name) {

        return Column_Name + " TEXT,";

    }

    /**
     * Sends SQL_Query verbatim, with no table-name rewriting or escaping, and marks the request as
     * a run-query.
     */
    @SimpleFunction(description = "1. Create Table = CREATE TABLE IF NOT EXISTS Table_Name (id INTEGER,title TEXT,subtitle TEXT);\n" +
            ".\n2. Create Columns = INSERT INTO Table_Name VALUES (1, 'Title 1', 'Subtitle 1');\n" +
            ".\n3. Update Columns = UPDATE `Table_Name` SET `title` = 'New Tittle 1', `subtitle` = 'New Subtitle 1' WHERE `id` = 1;\n" +
            ".\n4. Delete Columns = DELETE FROM `Table_Name` WHERE `id`  IN (1);\n" +
            ".\n5. Delete Table = DROP TABLE IF EXISTS Table_Name;\n" +
            ".\n6. Get All Rows = SELECT * FROM Table_Name;\n" +
            ".\n7. Get All Columns = SELECT `id`, `title`, `subtitle` FROM `Table_Name`;\n" +
            ".\n8. Get Columns = SELECT `title` FROM `Table_Name` WHERE `id` = 1;\n")
    public void Run_MySQL(String SQL_Query) {

        get_run_query = true; get_columns = false; get_all_columns = false; get_all_rows = false;

        sql_query = SQL_Query;

        sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

        myWeb = new MyWeb( activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

        myWeb.PostText(sql_put_text);

    }

    /**
     * Same as Get_Columns without a condition: the closing backtick after the table name is added
     * here.
     */
    @SimpleFunction(description = "Table = Set Table Name , List = Set List of Column Names from the Table")
    public void Get_All_Columns(String Table_Name, YailList List) {

        Table_Name = Table_Name.replace(" ", "_");

        get_all_columns = true; get_columns = false; get_all_rows = false; get_run_query = false;

        String[] String_List = List.toStringArray();

        String String_Bind = "";

        for (int i = 0; i < String_List.length; i++) {

            if(String_List[i].matches(".* (TEXT|INTEGER|FLOAT),")){

                String_Bind = String_Bind + "`" + String_List[i].replaceAll(" (TEXT|INTEGER|FLOAT),$", "`, ");

            }else{

                String_Bind = String_Bind + "`" + String_List[i] + "`, ";

            }

            if(i == String_List.length - 1){

                // Example: ["id", "title TEXT,"] on "t" gives SELECT `id`, `title`, FROM `t`, then
                // SELECT `id`, `title` FROM `t`.
                sql_query = "SELECT "+ String_Bind + "FROM `" + Table_Name + "`";
                sql_query = sql_query.replace(", FROM", " FROM");

                sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

                myWeb = new MyWeb( activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

                myWeb.PostText(sql_put_text);

            }

        }

    }

    /**
     * Does not touch the mode flags, so the request carries whatever the last Get_ or Run_ call
     * set.
     */
    @SimpleFunction
    public void Create_Table(String Table_Name, YailList Columns_Name) {

        Table_Name = Table_Name.replace(" ", "_");

        MySQL_URL(sql_url);

        String[] List = Columns_Name.toStringArray();

        String String_Bind = "";

        for (int i = 0; i < List.length; i++) {

            // An entry containing a comma is taken as a complete definition. A bare name becomes a
            // TEXT column.
            if(List[i].contains(",")){

                String_Bind = String_Bind + List[i];

            }else{

                String_Bind = String_Bind + List[i] + " TEXT,";

            }

            if(i == List.length - 1){

                // Example: ["id INTEGER,", "name"] on "t" gives CREATE TABLE IF NOT EXISTS t (id
                // INTEGER,name TEXT,); and the replace removes the last comma.
                sql_query = "CREATE TABLE IF NOT EXISTS " + Table_Name + " (" + String_Bind + ");";
                sql_query = sql_query.replace(",);", ");");

                sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

                myWeb = new MyWeb( activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

                myWeb.PostText(sql_put_text);

            }

        }

    }

    /**
     * Builds one parenthesised VALUES tuple for Create_Rows. INTEGER and FLOAT values stay
     * unquoted, while TEXT and untyped values are escaped and single-quoted.
     */
    @SimpleFunction
    public String Rows_Item(YailList Values) {

        String[] List = Values.toStringArray();

        String String_Bind = "(";

        String Rows = "";

        for (int i = 0; i < List.length; i++) {

            if (List[i].contains(" INTEGER PRIMARY KEY,")) {

                String_Bind = String_Bind + List[i].replace(" INTEGER PRIMARY KEY,", ", ");

            } else if (List[i].contains(" TEXT,")) {

                // Escaping happens before the marker is replaced, so quotes inside the value are
                // doubled.
                String_Bind = String_Bind + "'" + SQLEscape(List[i]).replace(" TEXT,", "', ");

            } else if (List[i].contains(" FLOAT,")) {

                String_Bind = String_Bind + List[i].replace(" FLOAT,", ", ");

            } else if (List[i].contains(" INTEGER,")) {

                String_Bind = String_Bind + List[i].replace(" INTEGER,", ", ");

            } else {

                String_Bind = String_Bind + "'" + SQLEscape(List[i]) + "', ";

            }

            if (i == List.length - 1) {

                // Drops the final ", ". Example: ["5 INTEGER,", "Bob's TEXT,", "x"] gives (5,
                // 'Bob''s', 'x').
                Rows = String_Bind.substring(0, String_Bind.length() - 2) + ")";

            }

        }

        // An empty list returns an empty string.
        return Rows;

    }

    @SimpleProperty
    public String SQL_Query() {

        return sql_query;

    }

    /**
     * Expects entries from Rows_Item, and joins them with commas into one multi-row INSERT.
     */
    @SimpleFunction
    public void Create_Rows(String Table_Name, YailList Row_Name) {

        Table_Name = Table_Name.replace(" ", "_");

        String[] List = Row_Name.toStringArray();

        String String_Bind = "";

        for (int i = 0; i < List.length; i++) {

            String_Bind = String_Bind + List[i] + ",";

            if(i == List.length - 1){

                // Example: ["(1, 'a')", "(2, 'b')"] on "t" gives INSERT INTO t VALUES (1, 'a'),(2,
                // 'b'), with the last comma cut by substring.
                sql_query = "INSERT INTO "+ Table_Name + " VALUES "+ String_Bind.substring(0, String_Bind.length() - 1);

                sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

                myWeb = new MyWeb(activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

                myWeb.PostText(sql_put_text);

            }

        }

    }

    /**
     * Inserts a single row, converting typed values the same way Rows_Item does.
     */
    @SimpleFunction
    public void Create_Columns(String Table_Name, YailList Values) {

        Table_Name = Table_Name.replace(" ", "_");

        MySQL_URL(sql_url);

        String[] List = Values.toStringArray();

        String String_Bind = "";

        for (int i = 0; i < List.length; i++) {

            if (List[i].contains(" INTEGER PRIMARY KEY,")) {

                String_Bind = String_Bind + List[i].replace(" INTEGER PRIMARY KEY,", ", ");

            } else if (List[i].contains(" TEXT,")) {

                String_Bind = String_Bind + "'" + SQLEscape(List[i]).replace(" TEXT,", "', ");

            } else if (List[i].contains(" FLOAT,")) {

                String_Bind = String_Bind + List[i].replace(" FLOAT,", ", ");

            } else if (List[i].contains(" INTEGER,")) {

                String_Bind = String_Bind + List[i].replace(" INTEGER,", ", ");

            } else {

                String_Bind = String_Bind + "'" + SQLEscape(List[i]) + "', ";

            }

            if (i == List.length - 1) {

                // Example: ["1 INTEGER,", "a"] gives INSERT INTO t VALUES (1, 'a', ), then the
                // replace leaves (1, 'a').
                sql_query = "INSERT INTO " + Table_Name + " VALUES (" + String_Bind + ")";
                sql_query = sql_query.replace(", )", ")");

                sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

                myWeb = new MyWeb(activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

                myWeb.PostText(sql_put_text);

            }

        }

    }

    /**
     * Only the value is escaped and quoted, and the column name is inserted as given. The trailing
     * comma is removed by Update_Columns. Example: Update("title","New") gives " `title` =
     * 'New',".
     */
    @SimpleFunction
    public String Update(String Columns, String Value) {

        return " `" + Columns + "` = '" + SQLEscape(Value) + "',";

    }

    /**
     * The leading backtick closes the table name that Get_Columns leaves open. Value is not
     * quoted, e.g. ("id","1") gives "` WHERE `id` = 1".
     */
    @SimpleFunction
    public String Get_Position(String Columns, String Value) {

        return "` WHERE `" + Columns + "` = " + Value;

    }

    @SimpleFunction
    public String Update_Position(String Columns, String Value) {

        // No backtick here, because Update_Columns already closes the table name itself.
        return " WHERE `" + Columns + "` = " + Value;

    }

    /**
     * Not a block. Delete_Columns wraps its argument with this to close the table name and start
     * the IN list.
     */
    public String Delete_Position(String Get_Position) {

        return "` WHERE `" + Get_Position + "`  IN ";

    }

    @SimpleFunction
    public void Update_Columns(String Table_Name, String Update_Position, YailList Values) {

        Table_Name = Table_Name.replace(" ", "_");

        MySQL_URL(sql_url);

        String[] List = Values.toStringArray();

        String String_Bind = "";

        for (int i = 0; i < List.length; i++) {

            String_Bind = String_Bind + List[i];

            if (i == List.length - 1) {

                // Example: [Update("title","A"), Update("sub","B")] with Update_Position("id","1")
                // gives UPDATE `t` SET  `title` = 'A', `sub` = 'B', WHERE `id` = 1, and the
                // replace then drops the comma before WHERE.
                sql_query = "UPDATE `" + Table_Name + "` SET " + String_Bind + Update_Position;
                sql_query = sql_query.replace(", WHERE", " WHERE");

                sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

                myWeb = new MyWeb(activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

                myWeb.PostText(sql_put_text);

            }

        }

    }

    @SimpleFunction
    public void Delete_Columns(String Table_Name, String Delete_Position, YailList Positions) {

        Table_Name = Table_Name.replace(" ", "_");

        MySQL_URL(sql_url);

        String[] List = Positions.toStringArray();

        String String_Bind = "";

        for (int i = 0; i < List.length; i++) {

            String_Bind = String_Bind + List[i] + ",";

            if (i == List.length - 1) {

                // Example: column "id" with positions [1, 2] gives DELETE FROM `t` WHERE `id`  IN
                // (1,2,), and the replace turns it into (1,2).
                sql_query = "DELETE FROM `" + Table_Name + Delete_Position(Delete_Position) + "(" + String_Bind + ")";
                sql_query = sql_query.replace(",)", ")");

                sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

                myWeb = new MyWeb(activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

                myWeb.PostText(sql_put_text);

            }

        }

    }

    @SimpleFunction
    public void Delete_Table(String Table) {

        Table = Table.replace(" ", "_");

        MySQL_URL(sql_url);

        // Example: "my table" gives DROP TABLE IF EXISTS my_table;.
        sql_query = "DROP TABLE IF EXISTS "+ Table + ";";

        sql_query = sql_query.replace(",)", ")");

        sql_put_text = "key=" + UriEncode(sql_key) + "&query=" + UriEncode(sql_query);

        myWeb = new MyWeb(activity, container, new MySQL_Data(sql_url, sql_key, get_all_rows, get_all_columns, get_columns, get_run_query, show_alert), this);

        myWeb.PostText(sql_put_text);

    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty
    public void Show_Alert(boolean alert){

        show_alert = alert;

    }

    /**
     * Non-cancelable, so only the OK button closes it.
     */
    public void ShowAlert(String title, String message){

        AlertDialog ad = new AlertDialog.Builder( context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();

        ad.setTitle(title); ad.setMessage(message); ad.setCancelable(false);

        ad.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }

        });

        // The dialog is always built but only shown when show_alert is true, so Show_Alert(false)
        // silences List and Show_Error alike.
        if(show_alert) ad.show();

    }

    /**
     * Form-encodes s as UTF-8. UTF-8 is a charset every Java platform must support, so the
     * empty-string fallback is not reached in practice.
     */
    public String UriEncode(String s) {

        try {

            return URLEncoder.encode(s, "UTF-8");

        } catch (UnsupportedEncodingException e) {

            Log.e("Web", "UTF-8 is unsupported?", e);

        }

        return "";

    }

    public String SQLEscape(String s) {

        // Doubles backslashes and single quotes, e.g. O'Brien becomes O''Brien, so the value stays
        // inside its quoted literal.
        return s.replace("\\", "\\\\").replace("'", "''");

    }

    /**
     * The MySQL_Listener callbacks below each forward their string to the blocks event of matching
     * name.
     */
    @Override
    public void OnSuccess(String OnSuccess) {

        On_Success(OnSuccess);

    }

    @Override
    public void OnFailed(String OnFailed) {

        On_Failed(OnFailed);

    }

    @Override
    public void GotALLRows(String Result) {

        Got_ALL_Rows(Result);

    }

    @Override
    public void GotColumns(String Result) {

        Got_Columns(Result);

    }

    @Override
    public void GotAllColumns(String Result) {

        Got_All_Columns(Result);

    }

    @Override
    public void GotRunQuery(String Result) {

        Got_Run_Query(Result);

    }

    /**
     * Listener errors go through ShowAlert, so they appear only while show_alert is true.
     */
    @Override
    public void Show_Error(String title, String Message) {

        ShowAlert(title, Message);

    }

}
