package com.talvemex.fqgamesdk.base;

/**
 * Consumes a value.
 * @param <T> the value
 */
public interface Consumer<T> {

    /**
     * Accepts the value
     * @param value the value to consume
     */
    void accept(T value);

}
