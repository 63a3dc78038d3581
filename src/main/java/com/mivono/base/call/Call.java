/*
 * Declares a callback with no arguments and no result, whose run method carries one action.
 */
package com.mivono.base.call;

public interface Call {

    void run();
}
