/*
 * Keeps a local SQLite table of looked-up PNRs, one row per insert, each with an optional train
 * number, train name and journey date. The helper creates pnr.db on the first getReadableDatabase
 * or getWritableDatabase call, so onCreate has run before any query here. countRows, insertPnr and
 * deletePnr work on the rows of one PNR string, while getPnrHistory reads every row, newest insert
 * first.
 */
package sparking.indian.rail.time.table.lions.llc.db;

import java.util.ArrayList;
import java.util.List;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sparking.indian.rail.time.table.lions.llc.model.ListItemText;

/** The PNRs saved by the PNR screens, newest first in the history. */
public class PnrStore extends SQLiteOpenHelper {

	public PnrStore(Context context) {
		super(context, "pnr.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// pnr has no unique constraint, so saving the same PNR twice keeps two rows; AUTOINCREMENT
		// keeps each new _id above every earlier one, which the history's newest-first order
		// relies on.
		db.execSQL("CREATE TABLE pnrs (_id INTEGER PRIMARY KEY AUTOINCREMENT, pnr TEXT NOT NULL,"
				+ " train_number TEXT, train_name TEXT, journey_date TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A version change keeps no saved PNRs: the table is dropped and built again empty.
		db.execSQL("DROP TABLE IF EXISTS pnrs");
		onCreate(db);
	}

	/** The number of rows for the PNR whose column is not null; column is a name from the code. */
	public long countRows(String pnr, String column) {
		// COUNT(column) skips rows where that column is null: with two rows for "123", one of them
		// with a null train_name, countRows("123", "train_name") gives 1 and countRows("123",
		// "pnr") gives 2.
		return DatabaseUtils.longForQuery(getReadableDatabase(),
				"SELECT COUNT(" + column + ") FROM pnrs WHERE pnr = ?", new String[] { pnr });
	}

	public long insertPnr(String pnr, String trainNumber, String trainName, String journeyDate) {
		ContentValues values = new ContentValues();
		values.put("pnr", pnr);
		values.put("train_number", trainNumber);
		values.put("train_name", trainName);
		values.put("journey_date", journeyDate);
		// Returns the new row's _id, or -1 when the insert fails.
		return getWritableDatabase().insert("pnrs", null, values);
	}

	public int deletePnr(String pnr) {
		// Removes every row for that PNR, duplicates included, and returns how many went, 0 when
		// none matched.
		return getWritableDatabase().delete("pnrs", "pnr = ?", new String[] { pnr });
	}

	public List<ListItemText> getPnrHistory() {
		List<ListItemText> history = new ArrayList<ListItemText>();
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT pnr, journey_date FROM pnrs ORDER BY _id DESC", null);
		try {
			while (cursor.moveToNext()) {
				ListItemText item = new ListItemText();
				item.setPnr(cursor.getString(0));
				item.setJourneyDate(cursor.getString(1));
				history.add(item);
			}
		} finally {
			// Closed in finally, so the cursor is released even when reading a row throws.
			cursor.close();
		}
		return history;
	}
}
