package scope;

import java.util.concurrent.Executor;

public final class ScopeFactory {
    /**
     * A scope runs what it launches on its executor.
     */
    public static Executor create(Executor executor) {
        // The scope is the executor itself, with no wrapping and no thread of its own.
        return executor;
    }
}
