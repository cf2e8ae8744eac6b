/*
 * Keeps the game's running coin, distance and candy totals in a one-row SQLite table and logs
 * error reports in a second table. All queries go through a static handle that open() sets and
 * close() closes, so open() must run before fetchData, insertData or the update methods. Error
 * rows move through status values: insertExeption writes 3, getExceptions returns rows at 2 or 3
 * and marks them 2, and updateExceptionStatus moves rows at 2 to a chosen status and can delete
 * rows at 1.
 */
package is.christmas.santaclaus.games.Utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatabaseHelper extends SQLiteOpenHelper {

	// Context
	private static Context DB_context;

	private static final String TAG = "essential";

	// Database
	private static final String Database_Name = "runsantarun";
	private static final int Database_Ver = 1;

	// Table Name
	private static final String Table_score = "tbl_score";

	// Table Column Names
	private static final String Table_score_coin = "coin";
	private static final String Table_score_distance = "distance";
	private static final String Table_score_candy = "candy";

	// Create Table Statement
	private static final String CREATE_Table_SCORE = "create table " + Table_score + " (" + Table_score_coin + " integer not null, " + Table_score_distance
			+ " integer not null, " + Table_score_candy + " integer not null " + ");";

	// Table Name
	public static final String exceptionTable = "Exceptions";

	// Table Column Names
	public static final String colException_ID = "ExceptionId";
	public static final String colException_Class = "Class";
	public static final String colException_Message = "Message";
	public static final String colException_Debug = "DebugInfo";
	public static final String colException_AppVersion = "AppVersion";
	public static final String colException_CreationDate = "CreationDate";
	public static final String colException_Status = "Status";
	public static final String colException_UUID = "UUID";
	public static final String colException_Country = "Country";

	// Create Table Statement
	private static final String EXCEPTION = "CREATE TABLE " + exceptionTable + " ( " + colException_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + colException_Class
			+ " TEXT, " + colException_Message + " TEXT, " + colException_Debug + " TEXT, " + colException_AppVersion + " TEXT, " + colException_CreationDate + " DATETIME,"
			+ colException_Status + " INTEGER, " + colException_UUID + " TEXT, " + colException_Country + " TEXT " + " );";

	/**
	 * Static, so every instance shares it; null until the first open().
	 */
	private static SQLiteDatabase DB;

	private static DatabaseHelper DB_Helper;

	// constructor
	public DatabaseHelper(Context contxt) {
		super(contxt, Database_Name, null, Database_Ver);
		// Stored statically so open() can build a fresh helper from it; the most recently
		// constructed instance sets it.
		DB_context = contxt;
	}

	/**
	 * Runs only when the database file is first created: builds both tables and seeds one all-zero
	 * score row, which the score methods then update in place since none of them inserts.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_Table_SCORE);
		db.execSQL(EXCEPTION);

		// Create a Container. Its like a JSONobject
		ContentValues initialValues = new ContentValues();

		// Insert data into it
		initialValues.put(Table_score_coin, 0);

		initialValues.put(Table_score_distance, 0);

		initialValues.put(Table_score_candy, 0);

		// Insert into Database
		db.insert(Table_score, null, initialValues);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// ---opens the database---
	public DatabaseHelper open() throws SQLException {
		// Each call makes a new helper and writable handle from the stored context and puts them
		// in the static fields.
		DB_Helper = new DatabaseHelper(DB_context);
		DB = DB_Helper.getWritableDatabase();

		return DB_Helper;
	}

	// ---closes the database---
	@Override
	public void close() {
		// Closes only the static handle; insertExeption, updateExceptionStatus and getExceptions
		// close it themselves, so code calling fetchData or the update methods after them must
		// call open() again.
		DB.close();
	}

	// Adds the given values to the stored totals
	public boolean insertData(int coins, int distance, int candy) {

		// Adds to the stored totals instead of replacing them: reads the row, sums each column and
		// writes the sums back. Example: 10 stored coins plus a call with 5 gives 15; the sums are
		// plain int additions with no limit check.
		databaseObject dbobject = fetchData();

		int new_coin = coins + dbobject.getCoins();
		int new_distance = distance + dbobject.getDistance();
		int new_candy = candy + dbobject.getCandy();

		// Create a Container. Its like a JSONobject
		ContentValues initialValues = new ContentValues();

		// Insert data into it
		initialValues.put(Table_score_coin, new_coin);

		initialValues.put(Table_score_distance, new_distance);

		initialValues.put(Table_score_candy, new_candy);

		// No where clause, so every score row gets the totals; true when at least one row changed.
		return (DB.update(Table_score, initialValues, null, null) > 0);
	}

	/**
	 * The query is distinct, so duplicate score rows collapse to one before the last row is read.
	 */
	public databaseObject fetchData() throws SQLException {

		Cursor mCursor = DB.query(true, Table_score, new String[] { Table_score_coin, Table_score_distance, Table_score_candy }, null, null, null, null, null, null);

		databaseObject objectObj = null;

		// Reads the last row only, then closes the cursor.
		if (mCursor != null) {
			mCursor.moveToLast();
			objectObj = new databaseObject(mCursor.getInt(0), mCursor.getInt(1), mCursor.getInt(2));
			mCursor.close();
		} else {
			// Zero totals when the query returns no cursor.
			objectObj = new databaseObject(0, 0, 0);
		}

		return objectObj;
	}

	// Update Database
	public boolean updateTable(int coins, int distance, int candy) {
		// Sets absolute values where insertData adds; updateTable(0, 0, 0) resets all three totals
		// in every row.
		ContentValues args = new ContentValues();
		args.put(Table_score_coin, coins);
		args.put(Table_score_distance, distance);
		args.put(Table_score_candy, candy);

		return (DB.update(Table_score, args, null, null) > 0);
	}

	// Update Database
	public boolean updateTable_Candy(int candy) {
		// Replaces only the candy total; coins and distance stay as they are. updateTable_Coin
		// does the same for coins.
		ContentValues args = new ContentValues();
		args.put(Table_score_candy, candy);

		return (DB.update(Table_score, args, null, null) > 0);
	}

	// Update Database
	public boolean updateTable_Coin(int coin) {
		ContentValues args = new ContentValues();
		args.put(Table_score_coin, coin);

		return (DB.update(Table_score, args, null, null) > 0);
	}

	public void deleteSprite(long id) {
	}

	/**
	 * Opens and closes the database itself; the finally block closes the handle even when the
	 * insert throws, and the exception then passes on to the caller.
	 */
	public void insertExeption(ExceptionBO exception) throws Exception {
		try {

			Calendar c = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			open();

			ContentValues cv = new ContentValues();
			cv.put(colException_Class, exception.getJavaClass());
			cv.put(colException_Message, exception.getMessage());
			cv.put(colException_Debug, exception.getDebugInfo());
			cv.put(colException_AppVersion, exception.getAppVersion());
			cv.put(colException_CreationDate, dateFormat.format(c.getTime()));
			cv.put(colException_Status, 3);
			cv.put(colException_UUID, exception.getUUID());
			cv.put(colException_Country, exception.getCountry());

			DB.insert(exceptionTable, colException_ID, cv);

		} catch (Exception ex) {

			throw ex;

		} finally {
			close();
		}
	}

	/**
	 * Example: updateExceptionStatus(1, true) sets rows at 2 to 1, then reopens and deletes every
	 * row at 1.
	 */
	public void updateExceptionStatus(int status, boolean del) throws Exception {

		open();

		ContentValues cv = new ContentValues();
		// SQLite column names are case-insensitive, so this key matches the Status column.
		cv.put("status", status);
		DB.update(exceptionTable, cv, colException_Status + " =2", null);
		close();

		if (del) {
			open();
			DB.delete(exceptionTable, colException_Status + " =1", null);
			close();
		}
	}

	/**
	 * Returns null when no row matches or anything fails; otherwise one ExceptionBO per row at
	 * status 2 or 3.
	 */
	public ExceptionBO[] getExceptions() throws Exception {
		ExceptionBO[] exps = null;

		try {

			open();

			Cursor cur = DB.rawQuery("Select " + colException_ID + "," + colException_AppVersion + "," + colException_Class + "," + colException_CreationDate + ","
					+ colException_Debug + "," + colException_Message + "," + colException_Status + "," + colException_UUID + "," + colException_Country + " from "
					+ exceptionTable + " where status=3 or status =2", null);
			if (cur == null)
				return exps;

			if (cur.moveToFirst()) {
				exps = new ExceptionBO[cur.getCount()];

				// Columns are read by position, so the select list above must keep the order id,
				// version, class, date, debug, message, status, UUID, country.
				for (int i = 0; i < cur.getCount(); i++) {
					exps[i] = new ExceptionBO();
					exps[i].setExceptionId(cur.getLong(0));
					exps[i].setAppVersion(cur.getString(1));
					exps[i].setJavaClass(cur.getString(2));
					exps[i].setCurrentDate(cur.getString(3));
					exps[i].setDebugInfo(cur.getString(4));
					exps[i].setMessage(cur.getString(5));
					exps[i].setStatus(cur.getInt(6));
					exps[i].setUUID(cur.getString(7));
					exps[i].setCountry(cur.getString(8));
					cur.moveToNext();
				}

				cur.close();
				close();

				// Reopens to mark all returned rows 2 (sent). Any failure is swallowed and the
				// array read so far is returned.
				open();

				// Add sent Status
				ContentValues cv = new ContentValues();
				cv.put("status", 2);
				DB.update(exceptionTable, cv, colException_Status + " in (2,3)", null);
				close();
			} else {
				cur.close();
				close();
			}
		} catch (Exception ex) {

		}

		return exps;
	}

}
