// Stand-in for room-rxjava2's EmptyResultSetException (androidx.room), which no registry serves:
// thrown by Room's generated code when a Single query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
