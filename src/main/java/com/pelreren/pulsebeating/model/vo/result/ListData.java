package com.pelreren.pulsebeating.model.vo.result;

import java.util.ArrayList;

/**
 * One page of a list; a page shorter than the requested limit is the last one.
 */
public class ListData<T> {
    public ArrayList<T> list;
}
