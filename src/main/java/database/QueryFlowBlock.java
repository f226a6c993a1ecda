package database;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import runtime.DispatcherHolder;

/**
 * Gives the query's result at once, and again on the io executor each time one of the tables
 * changes, until the collection stops.
 */
public final class QueryFlowBlock {
    private final Database database;
    private final String[] tables;
    private final Callable<?> callable;

    public QueryFlowBlock(boolean inTransaction, Database database, String[] tables, Callable<?> callable, Object continuation) {
        this.database = database;
        this.tables = tables;
        this.callable = callable;
    }

    /**
     * Returns what stops the collection.
     */
    public final Runnable invoke(final Consumer<Object> collector) {
        final Runnable emit = () -> {
            try {
                collector.accept(callable.call());
            } catch (Exception e) {
                // A failed query is rethrown unchecked on whichever thread ran it.
                throw new RuntimeException(e);
            }
        };
        final Runnable observer = () -> DispatcherHolder.io.execute(emit);
        // Observed before the first emit, so a change during that emit still causes another.
        database.addObserver(tables, observer);
        emit.run();
        // Stopping only unregisters; an emit already queued on io can still arrive.
        return () -> database.removeObserver(observer);
    }
}
