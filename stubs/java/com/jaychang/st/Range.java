/*
 * Stand-in for SimpleText 2.x (com.jaychang.st), which no registry here serves: written from this
 * app's calls. Styles parts of a text with Android's own spans.
 */
package com.jaychang.st;

/** A part of a text: from inclusive, to exclusive. */
public class Range {

    public final int from;
    public final int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
