/*
 * Names the comment table and its columns, and builds the SQL to create and drop it, for the
 * database helper and for queries.
 */
package manager.fandine.agilie.network.rest.database.tables;

public interface CommentContract {

	String TABLE_NAME = "comment";
	String ID = "_id"; //comment id
	String TITLE = "comment_title";
	String COMMENTCONTENT = "commentcontent";
	String THUMBUPS = "thumbups";
	String THUMBDOWNS = "thumbdowns";
	String CREATETIME = "createtime";
	String RATING = "rating";
	String USERNAME = "username";
	String DISH_ID = "dishid";
	String USER_ID = "userid";
	
	/**
	 * Selection for lookups by key; the ? is filled from the selection arguments, e.g. new
	 * String[]{id}.
	 */
	String WHERE_ID_EQUALS = ID + "=?";
	
	String SQL_CREATE = "CREATE TABLE " + TABLE_NAME + " ("
	+ " " + ID + " TEXT PRIMARY KEY" //comment id
	+ "," + TITLE + " TEXT" 
	+ "," + COMMENTCONTENT + " TEXT" 
	+ "," + THUMBUPS + " INTEGER"
	+ "," + THUMBDOWNS + " INTEGER"
	+ "," + CREATETIME + " NUMERIC"
	+ "," + RATING + " REAL"
	+ "," + USERNAME + " TEXT"
	+ "," + DISH_ID + " INTEGER"
	+ "," + USER_ID + " INTEGER"
	+ " )";

	String SQL_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;

	/**
	 * Same order as the CREATE statement, so a cursor from a query with this projection has _id at
	 * index 0 and userid at index 9.
	 */
	String[] ALL_COLUMNS = new String[] {
			ID,
			TITLE,
			COMMENTCONTENT,
			THUMBUPS,
			THUMBDOWNS,
			CREATETIME,
			RATING,
			USERNAME,
			DISH_ID,
			USER_ID
	};
}
