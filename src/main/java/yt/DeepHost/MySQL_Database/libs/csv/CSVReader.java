/*
 * Subclass of opencsv's CSVReader that only passes the reader on to the parent constructor.
 */
package yt.DeepHost.MySQL_Database.libs.csv;

import java.io.Reader;

public class CSVReader extends com.opencsv.CSVReader {

    public CSVReader(Reader reader) {

        super(reader);

    }

}
