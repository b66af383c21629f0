/*
 * Holds the double-quote character that TablesHelper wraps around strings.
 */
package manager.fandine.agilie.network.rest.database.tables;

public interface BaseContract {
	String QUOTE = "\"";
}
