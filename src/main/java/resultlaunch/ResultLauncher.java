/*
 * Starts a result request by handing the stored key and contract, plus the caller's input, to the
 * shared registry. The registry does the launching; this class only keeps the three together.
 */
package resultlaunch;

import activityresult.ResultRegistry;

import contracts.ResultContract;

public final class ResultLauncher {
    private final ResultRegistry registry;
    private final String key;
    private final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
