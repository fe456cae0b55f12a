package com.quarotro.wholesale.widget.filter;

/**
 * The second filter drawer of the stock screens (stock flow), beside ProductFilterManager's.
 */
public class FlowFilterManager extends ProductFilterManager {

    private static final FlowFilterManager INSTANCE = new FlowFilterManager();

    public static FlowFilterManager getInstance() {
        return INSTANCE;
    }
}
