/*
 * Defines the dish table, a text key plus a title, with its create and drop SQL and its column
 * list.
 */
package manager.fandine.agilie.network.rest.database.tables;

public interface DishContract {

	String TABLE_NAME = "dish";
	String ID = "_id"; //dish id
	String TITLE = "title";
	
	
	String SQL_CREATE = "CREATE TABLE " + TABLE_NAME + " ("
	+ " " + ID + " TEXT PRIMARY KEY" //dish id
	+ "," + TITLE + " TEXT" 
	+ " )";

	String SQL_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;

	String[] ALL_COLUMNS = new String[] {
			ID,
			TITLE,
	};
}
