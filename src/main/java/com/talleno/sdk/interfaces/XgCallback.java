/*
 * Generic result callback: a typed value on success, or a message on failure.
 */
package com.talleno.sdk.interfaces;

public interface XgCallback<T> {
    void onSuccess(T t);

    void onFailure(String msg);
}
