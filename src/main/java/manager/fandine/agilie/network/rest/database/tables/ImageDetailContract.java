/*
 * Defines the image_detail table, whose rows hold a URL and the ids of the comment and dish they
 * belong to, with create and drop SQL and its column list.
 */
package manager.fandine.agilie.network.rest.database.tables;

public interface ImageDetailContract {

	String TABLE_NAME = "image_detail";
	String ID = "_id";
	String URL = "url";
	String COMMENT_ID = "commentid";
	String DISH_ID = "dishid";

	String SQL_CREATE = "CREATE TABLE " + TABLE_NAME + " ("
	+ " " + ID + " TEXT PRIMARY KEY" 
	+ "," + URL + " TEXT" 
	+ "," + COMMENT_ID + " INTEGER"
	+ "," + DISH_ID + " INTEGER"
	+ " )";

	String SQL_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;

	String[] ALL_COLUMNS = new String[] {
			ID,
			URL,
			COMMENT_ID,
			DISH_ID
	};
}
