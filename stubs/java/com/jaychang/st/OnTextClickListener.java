/*
 * Stand-in for SimpleText 2.x (com.jaychang.st), which no registry here serves: written from this
 * app's calls. Styles parts of a text with Android's own spans.
 */
package com.jaychang.st;

/** Told when a clickable part of a text is tapped. */
public interface OnTextClickListener {

    void onClicked(CharSequence text, Range range, Object tag);
}
