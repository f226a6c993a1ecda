package flow;

import database.QueryFlowBlock;

import java.util.function.Consumer;

/**
 * A cold flow: each collector runs the block anew.
 */
public final class BlockFlow {
    private final QueryFlowBlock block;

    public BlockFlow(QueryFlowBlock block) {
        this.block = block;
    }

    /**
     * Returns the runnable that stops this collection.
     */
    public final Runnable collect(Consumer<Object> collector) {
        return block.invoke(collector);
    }
}
