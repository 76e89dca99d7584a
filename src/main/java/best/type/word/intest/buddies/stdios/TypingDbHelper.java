/*
 * Stores typing results in one SQLite table with an integer id and text columns for errors and
 * words per minute. The table is created on first open, and when the version rises it is dropped
 * and rebuilt, which loses saved rows. Each method gets the database from the helper, runs one
 * query or change (keyed by id where a single row is meant) and maps rows to TypingRecord. The
 * positional cursor reads depend on the column order id, error, word_per_minute.
 */
package best.type.word.intest.buddies.stdios;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

class TypingDbHelper extends SQLiteOpenHelper {
	
	
	
	// db version to know when to upgrade the db if table strecture modified
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "TypingTest";
	private static final String TABLE_NAME = "Typing";

	// define db columns
	private static final String COLUMN_ID = "id";
	private static final String COLUMN_ERROR = "error";
	private static final String COLUMN_WORD_PER_MINUTE = "word_per_minute";
	
	public TypingDbHelper(Context context)
	{
		super(context,DATABASE_NAME, null ,DATABASE_VERSION);
		
	}

	
	/**
	 * The caller must pass an id that exists, because the fields are read straight from the first
	 * row the cursor lands on.
	 */
	TypingRecord getRecord(int id)
	{
		
		SQLiteDatabase db = this.getReadableDatabase();
		
		Cursor cursor  = db.query(TABLE_NAME, new String[] { COLUMN_ID,COLUMN_ERROR,COLUMN_WORD_PER_MINUTE }, COLUMN_ID + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
	    
		if (cursor != null)
            cursor.moveToFirst();
		
		
	
		// parseInt works on column 0 because SQLite returns the integer key as its decimal text.
		TypingRecord record = new TypingRecord(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2));
		cursor.close();
		
		return record;
		
	}
	
	   // Getting all records
    public List getAllRecords() {
        List recordList = new ArrayList();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
 
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // Columns are read by position, so this relies on SELECT * returning id, error and
            // word_per_minute in table order.
            do {
            	TypingRecord record = new TypingRecord();
            	record.setId(Integer.parseInt(cursor.getString(0)));
            	record.setError(cursor.getString(1));
            	record.setWordPerMinute(cursor.getString(2));
              
                // Adding record to list
            	recordList.add(record);
            } while (cursor.moveToNext());
        }
        cursor.close();
 
        // return record list
        return recordList;
    }
	
	/**
	 * The id is not put into the values, so SQLite assigns the key through INTEGER PRIMARY KEY and
	 * the record's own id is ignored.
	 */
	void insertRecord(TypingRecord record)
	{
		SQLiteDatabase db = getWritableDatabase();
		
		ContentValues value = new ContentValues();
		value.put(COLUMN_ERROR, record.getError());
		value.put(COLUMN_WORD_PER_MINUTE, record.getWordPerMinute());
		
		db.insert(TABLE_NAME, null, value);
        db.close(); 	// Closing database connection
		
	}
	
	   // Getting records count
    public int getRecordCount() {
        // The count comes from fetching every row and reading the cursor's size, so the cost grows
        // with the table.
        String countQuery = "SELECT  * FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
 
        // return count
        return count;
    }
 
    // Updating single record
    public int updateRecord(TypingRecord record) {
        // Rewrites error and word_per_minute on the row whose id matches the record, and returns
        // the number of rows changed: 0 when no row has that id.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
    
        values.put(COLUMN_ERROR, record.getError());
        values.put(COLUMN_WORD_PER_MINUTE, record.getWordPerMinute());
 
        // updating row
        return db.update(TABLE_NAME, values, COLUMN_ID + " = ?",
                new String[] { String.valueOf(record.getId()) });
    }
 
    // Deleting single record
    public void deleteRecord(TypingRecord record) {
        SQLiteDatabase db = this.getWritableDatabase();
        // A record whose id was never set carries 0, so it matches only a row with id 0.
        db.delete(TABLE_NAME, COLUMN_ID+ " = ?",
                new String[] { String.valueOf(record.getId()) });
        db.close();
    }
	
	
	@Override
	public void onCreate(SQLiteDatabase db)
	{
        // INTEGER PRIMARY KEY makes id the rowid, so inserts that give no id get one assigned.
        String CREATE_TYPING_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY,"
                + COLUMN_ERROR + " TEXT,"
                + COLUMN_WORD_PER_MINUTE +" TEXT" + ")";
        db.execSQL(CREATE_TYPING_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db,int oldVersion ,int newVersion)
	{
		// Each upgrade deletes every stored result and then recreates the table empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
	 
		// Create tables again
		onCreate(db);
	}
	
	
}
