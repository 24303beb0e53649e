/*
 * Query that supplies its SQL text and binds its own arguments onto a Bindable.
 */
package sqlite;

public interface SupportQuery {
    void bindTo(Bindable statement);

    String getSql();
}
