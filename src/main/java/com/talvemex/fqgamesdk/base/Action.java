package com.talvemex.fqgamesdk.base;

/**
 * Represents a computation
 */
public interface Action {

    /**
     * Runs the action.
     */
    void execute() ;

}
