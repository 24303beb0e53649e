/*
 * Bindable statement that runs as an update or delete returning an int, or as an insert returning
 * a long.
 */
package sqlite;

public interface Statement extends Bindable {
    int executeUpdateDelete();

    long executeInsert();
}
