/*
 * Shares one single-thread executor, so tasks submitted to io run one at a time, in submission
 * order.
 */
package runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatcherHolder {
    public static final ExecutorService io = Executors.newSingleThreadExecutor();
}
