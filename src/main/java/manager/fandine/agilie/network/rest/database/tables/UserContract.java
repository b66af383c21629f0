/*
 * Defines the user table, a text key plus an email, with create and drop SQL, a select-by-key
 * clause and its column list.
 */
package manager.fandine.agilie.network.rest.database.tables;

public interface UserContract {


	String TABLE_NAME = "user";
	String ID = "_id";
	String EMAIL = "email";
	
	String WHERE_ID_EQUALS = ID + "=?";
	
	String SQL_CREATE = "CREATE TABLE " + TABLE_NAME + " ("
	+ " " + ID + " TEXT PRIMARY KEY" 
	+ "," + EMAIL + " TEXT" 
	+ " )";

	String SQL_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;

	String[] ALL_COLUMNS = new String[] {
			ID,
			EMAIL,
	};
}
