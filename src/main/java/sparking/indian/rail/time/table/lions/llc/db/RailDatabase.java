/*
 * Builds a database of trains and stations the first time railway.db is opened, loading both
 * tables from text assets inside onCreate, and hands them back as display strings for suggestion
 * lists. fill splits each asset line at its first comma into a key and a name. getTrainNames and
 * getStationNames build one string per row in SQL and pass the query to names, which copies the
 * cursor into an array. A version change drops both tables and reloads them from the assets.
 */
package sparking.indian.rail.time.table.lions.llc.db;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The trains and stations that the search screens suggest, filled on creation from the lists in
 * the app's assets (trains.txt: "NUMBER,NAME"; stations.txt: "CODE,NAME").
 */
public class RailDatabase extends SQLiteOpenHelper {

	/**
	 * Kept because fill, which runs inside onCreate, needs the assets, and onCreate is given only
	 * the database.
	 */
	private final Context context;

	public RailDatabase(Context context) {
		super(context, "railway.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE trains (number TEXT PRIMARY KEY, name TEXT NOT NULL)");
		db.execSQL("CREATE TABLE stations (code TEXT PRIMARY KEY, name TEXT NOT NULL)");
		// An IllegalStateException from fill leaves onCreate, so opening the database fails rather
		// than continuing without the asset's rows.
		fill(db, "trains.txt", "INSERT INTO trains (number, name) VALUES (?, ?)");
		fill(db, "stations.txt", "INSERT INTO stations (code, name) VALUES (?, ?)");
	}

	private void fill(SQLiteDatabase db, String asset, String insert) {
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(context.getAssets().open(asset), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null; ) {
				// Only the first comma splits, so a name may hold commas: "12951, Mumbai Rajdhani,
				// Exp" gives key "12951" and name "Mumbai Rajdhani, Exp". A line without a comma,
				// or starting with one and so having an empty key, is skipped.
				int comma = line.indexOf(',');
				if (comma > 0) {
					db.execSQL(insert, new Object[] { line.substring(0, comma).trim(), line.substring(comma + 1).trim() });
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the asset " + asset, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS trains");
		db.execSQL("DROP TABLE IF EXISTS stations");
		onCreate(db);
	}

	/** The trains as "NUMBER\nNAME", by number. */
	public String[] getTrainNames() {
		// char(10) is a newline, so each entry shows the number on one line and the name under it;
		// number is TEXT, so the order is text order and "9" sorts after "12951".
		return names("SELECT number || char(10) || name FROM trains ORDER BY number");
	}

	/** The stations as "NAME-CODE", by name. */
	public String[] getStationNames() {
		// One entry per station, such as "Howrah Jn-HWH", sorted by the name part.
		return names("SELECT name || '-' || code FROM stations ORDER BY name");
	}

	private String[] names(String query) {
		Cursor cursor = getReadableDatabase().rawQuery(query, null);
		try {
			// The array is sized from getCount before the walk, so i stays within it.
			String[] names = new String[cursor.getCount()];
			for (int i = 0; cursor.moveToNext(); i++) {
				names[i] = cursor.getString(0);
			}
			return names;
		} finally {
			cursor.close();
		}
	}
}
