/*
 * Wraps a string in double quotes, e.g. abc becomes "abc"; a null input becomes "null" in quotes.
 */
package manager.fandine.agilie.network.rest.database.tables;

public class TablesHelper {
	public static String quoteString(String string) {
		return BaseContract.QUOTE + string + BaseContract.QUOTE;
	}
}
