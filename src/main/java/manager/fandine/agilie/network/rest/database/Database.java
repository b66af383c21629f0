/*
 * Creates and upgrades the local SQLite file that holds the comment, dish, image detail and user
 * tables, using the CREATE and DROP statements from each table's contract. Android's
 * SQLiteOpenHelper calls onCreate on first open and onUpgrade when the stored version is lower
 * than DATABASE_VERSION. An upgrade throws away every table and builds them again empty.
 */
package manager.fandine.agilie.network.rest.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import manager.fandine.agilie.network.rest.database.tables.CommentContract;
import manager.fandine.agilie.network.rest.database.tables.DishContract;
import manager.fandine.agilie.network.rest.database.tables.ImageDetailContract;
import manager.fandine.agilie.network.rest.database.tables.UserContract;

public class Database extends SQLiteOpenHelper {
	private static final String   DATABASE_NAME = "fandine.db";
	/**
	 * Raising this number makes the next open run onUpgrade, which wipes all rows in all four
	 * tables.
	 */
	private static final int DATABASE_VERSION = 34;

	public Database(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL(CommentContract.SQL_CREATE);
		db.execSQL(DishContract.SQL_CREATE);
		db.execSQL(ImageDetailContract.SQL_CREATE);
		db.execSQL(UserContract.SQL_CREATE);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Old and new versions are ignored, so every upgrade path ends in the same empty schema.
		onUpgradeDropTablesAndCreate(db);
	}

	private final void onUpgradeDropTablesAndCreate(SQLiteDatabase db) {
		db.execSQL(CommentContract.SQL_DROP);
		db.execSQL(DishContract.SQL_DROP);
		db.execSQL(ImageDetailContract.SQL_DROP);
		db.execSQL(UserContract.SQL_DROP);

		onCreate(db);
	}
	
}
