/*
 * Single-method interface, so Java lambdas and Kotlin SAM conversion can implement it.
 */
package com.mivono.base.call;

/**
 * Callback handing back one value, which may be null.
 */
public interface DCall<T> {

    void back(T t);
}
