/*
 * Wraps a single value of any type in the info field.
 */
package com.pelreren.pulsebeating.model.vo.result;

public class InfoData<T> {
    public T info;
}
