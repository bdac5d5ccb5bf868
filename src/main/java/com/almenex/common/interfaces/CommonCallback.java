package com.almenex.common.interfaces;

/**
 * Receives the result of a request, on the main thread.
 */
public interface CommonCallback<T> {
    /**
     * For setAttention, bean is the new follow state: 1 followed, 0 not.
     */
    void callback(T bean);
}
