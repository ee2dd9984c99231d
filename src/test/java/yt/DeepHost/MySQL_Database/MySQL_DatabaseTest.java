/*
 * Integration tests for MySQL_Database against a server whose URL and key come from a properties
 * file. Every call answers asynchronously through an event, so the next helper runs an action,
 * pumps the main looper until the HostForm records a new event or 10 s pass, checks the event's
 * name and returns its first argument. The tests create, fill, query, update and drop a table
 * whose name is unique per test instance. A wrong key and an out-of-range List position must both
 * show alerts.
 */
package yt.DeepHost.MySQL_Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.util.YailList;

import host.HostForm;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** MySQL_Database against the mysql.php stand-in (start it with stubs/mysql-php/start.sh). */
@RunWith(RobolectricTestRunner.class)
public class MySQL_DatabaseTest {
    private HostForm form;
    private Properties env;
    /**
     * Current nanoTime in base 36 after t_, so each test instance gets its own table name.
     */
    private final String table = "t_" + Long.toString(System.nanoTime(), 36);

    @Before
    public void setUp() throws IOException {
        env = new Properties();
        // A relative path, resolved against the working directory the tests run from.
        try (Reader in = new FileReader("stubs/mysql-php/mysql-php.env")) {
            env.load(in);
        }
        form = Robolectric.setupActivity(HostForm.class);
    }

    /** A fresh component: its flags of the last read would otherwise name the event of the next write. */
    private MySQL_Database db(String key) {
        // Each call builds a new component on the shared form, so all their events go into the
        // same recorded list.
        MySQL_Database db = new MySQL_Database(form);
        db.MySQL_URL(env.getProperty("MYSQL_PHP_URL"));
        db.MySQL_Key(key);
        return db;
    }

    private MySQL_Database db() {
        return db(env.getProperty("MYSQL_PHP_KEY"));
    }

    /** Runs the action, waits for the next event and checks its name; returns its argument. */
    private String next(String event, Runnable action) throws InterruptedException {
        // n is the index the awaited event will take; events arriving after it are never looked
        // at.
        int n = form.events.size();
        action.run();
        long end = System.currentTimeMillis() + 10_000;
        while (form.events.size() <= n && System.currentTimeMillis() < end) {
            // Idling runs whatever was posted to the main looper so an event raised there can
            // reach the form; the 20 ms sleep spaces the polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no event within 10 s", form.events.size() > n);
        // The failure message shows the event's arguments, so an unexpected On_Failed prints the
        // server's reply.
        assertEquals(Arrays.toString(form.eventArgs.get(n)), event, form.events.get(n));
        return (String) form.eventArgs.get(n)[0];
    }

    /**
     * Wraps the items in a YailList, the list type passed to the component's methods here.
     */
    private static YailList list(Object... items) {
        return YailList.makeList(Arrays.asList(items));
    }

    @Test
    public void createsFillsReadsAndDropsTable() throws Exception {
        MySQL_Database db = db();
        // Creating the table reports 0 rows affected. Create_Columns then inserts one row, and
        // Create_Rows inserts two, one Rows_Item per row.
        assertEquals("Query OK, 0 rows affected", next("On_Success", () ->
                db.Create_Table(table, list("id INTEGER PRIMARY KEY,", "title", "subtitle"))));
        assertEquals("Query OK, 1 rows affected", next("On_Success", () ->
                db.Create_Columns(table, list(db.INTEGER("1"), db.TEXT("Title's 1"), "Sub's 1"))));
        // The apostrophe, the comma and the backslash in these values must come back unchanged, as
        // the CSV read below shows.
        assertEquals("Query OK, 2 rows affected", next("On_Success", () -> db.Create_Rows(table, list(
                db.Rows_Item(list(db.INTEGER("2"), "Title, 2", "C:\\fotos'")),
                db.Rows_Item(list(db.INTEGER("3"), db.TEXT("Title's 3"), "Sub 3"))))));

        String csv = next("Got_ALL_Rows", () -> db.Get_All_Rows(table));
        // Values written through the component read back wrapped in double quotes while the ids do
        // not; rows inserted by raw SQL in the next test read back bare.
        assertEquals("id,title,subtitle\n1,\"Title's 1\",\"Sub's 1\"\n2,\"Title, 2\",\"C:\\fotos'\"\n3,\"Title's 3\",\"Sub 3\"\n", csv);
        // Position 2 is the second column, 1-based, taken from each data row after the header. The
        // quotes are stripped, and the quoted comma does not split "Title, 2".
        assertEquals(Arrays.asList("Title's 1", "Title, 2", "Title's 3"), db.List(2, csv));

        assertEquals("Query OK, 0 rows affected", next("On_Success", () -> db().Delete_Table(table)));
        // After the drop, reading the table reaches On_Failed with the server's message.
        assertTrue(next("On_Failed", () -> db().Get_All_Rows(table)).contains("doesn't exist"));
    }

    @Test
    public void selectsUpdatesAndDeletesColumns() throws Exception {
        // Run_MySQL sends raw SQL and answers with Got_Run_Query; here it creates the table and
        // inserts three rows directly.
        next("Got_Run_Query", () -> db().Run_MySQL("CREATE TABLE " + table + " (id INTEGER, title TEXT, subtitle TEXT)"));
        next("Got_Run_Query", () -> db().Run_MySQL("INSERT INTO " + table + " VALUES (1,'A','a'),(2,'B','b'),(3,'C','c')"));
        MySQL_Database db = db();

        // Only the listed columns come back, for every row and under a header line; INTEGER wraps
        // a column name here.
        assertEquals("id,title\n1,A\n2,B\n3,C\n",
                next("Got_All_Columns", () -> db.Get_All_Columns(table, list(db.INTEGER("id"), "title"))));
        // Get_Position("id", "2") limits the read to the row with id 2, so a single data line
        // comes back.
        assertEquals("title,subtitle\nB,b\n",
                next("Got_Columns", () -> db.Get_Columns(table, db.Get_Position("id", "2"), list("title", db.TEXT("subtitle")))));

        MySQL_Database writer = db();
        // Update_Position selects the row with id 1, and each Update pairs a column with its new
        // value; exactly one row changes.
        assertEquals("Query OK, 1 rows affected", next("On_Success", () -> writer.Update_Columns(table,
                writer.Update_Position("id", "1"), list(writer.Update("title", "Ana's A"), writer.Update("subtitle", "new a")))));
        // Deletes every row whose id is in the list, 2 and 3, hence 2 rows affected.
        assertEquals("Query OK, 2 rows affected", next("On_Success", () ->
                db().Delete_Columns(table, "id", list("2", "3"))));

        // Only row 1 is left, holding the updated values.
        assertEquals("id,title,subtitle\n1,\"Ana's A\",\"new a\"\n",
                next("Got_Run_Query", () -> db.Run_MySQL("SELECT * FROM " + table)));
        // Drops the table through raw SQL; the reply is awaited but not checked.
        next("Got_Run_Query", () -> db.Run_MySQL("DROP TABLE " + table));
    }

    @Test
    public void wrongKeyReachesOnFailedAndAlerts() throws Exception {
        // A wrong key yields On_Failed with the reply text and also shows an alert with that same
        // message.
        assertEquals("Invalid key", next("On_Failed", () -> db("not-the-key").Get_All_Rows(table)));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Invalid key", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void listPositionOutOfRowAlerts() {
        // Positions are 1-based, so 0 and 3 both fall outside a two-column row and return an empty
        // list; the latest alert, from position 3, names the maximum of 2.
        assertTrue(db().List(0, "id,title\n1,A\n").isEmpty());
        assertTrue(db().List(3, "id,title\n1,A\n").isEmpty());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid Position", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("Maximum Position = 2"));
    }
}
