/*
 * Stand-in for SimpleText 2.x (com.jaychang.st), which no registry here serves: written from this
 * app's calls. A SpannableString where first(...) selects a part and the styling calls apply
 * Android's own spans to it (ForegroundColorSpan, StyleSpan, ClickableSpan shown through a
 * LinkMovementMethod that also paints the pressed colour). Colour resources are resolved with the
 * application context (app.core.AppContext).
 */
package com.jaychang.st;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.core.AppContext;

public class SimpleText extends SpannableString {

    /** The parts the next styling call applies to. */
    private final List<Range> selection = new ArrayList<>();
    private final Map<Range, Integer> pressedColors = new IdentityHashMap<>();

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    /** Selects the first occurrence of target (nothing when it does not occur). */
    public SimpleText first(String target) {
        selection.clear();
        int start = target == null || target.isEmpty() ? -1 : toString().indexOf(target);
        if (start >= 0) {
            selection.add(new Range(start, start + target.length()));
        }
        return this;
    }

    public SimpleText textColor(int colorRes) {
        int color = ContextCompat.getColor(context(), colorRes);
        for (Range range : selection) {
            setSpan(new ForegroundColorSpan(color), range.from, range.to, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Colour of the selected parts while pressed; takes effect with onClick. */
    public SimpleText pressedTextColor(int colorRes) {
        int color = ContextCompat.getColor(context(), colorRes);
        for (Range range : selection) {
            pressedColors.put(range, color);
        }
        return this;
    }

    public SimpleText bold() {
        for (Range range : selection) {
            setSpan(new StyleSpan(Typeface.BOLD), range.from, range.to, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Makes the selected parts clickable in textView (which must then show this text). */
    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        for (Range range : selection) {
            setSpan(new TextClickSpan(range, pressedColors.get(range), listener),
                    range.from, range.to, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(PressedMovementMethod.INSTANCE);
        return this;
    }

    private static Context context() {
        return AppContext.Companion.getContext();
    }

    private final class TextClickSpan extends ClickableSpan {

        private final Range range;
        private final Integer pressedColor;
        private final OnTextClickListener listener;
        private boolean pressed;

        TextClickSpan(Range range, Integer pressedColor, OnTextClickListener listener) {
            this.range = range;
            this.pressedColor = pressedColor;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClicked(subSequence(range.from, range.to), range, null);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the text's own colour (and no underline) unless pressed.
            ds.setUnderlineText(false);
            if (pressed && pressedColor != null) {
                ds.setColor(pressedColor);
            }
        }
    }

    /** LinkMovementMethod that marks the span under the finger as pressed while it is down. */
    private static final class PressedMovementMethod extends LinkMovementMethod {

        static final PressedMovementMethod INSTANCE = new PressedMovementMethod();

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                TextClickSpan span = spanAt(widget, buffer, event);
                if (span != null) {
                    span.pressed = true;
                    widget.invalidate();
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                for (TextClickSpan span : buffer.getSpans(0, buffer.length(), TextClickSpan.class)) {
                    span.pressed = false;
                }
                widget.invalidate();
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        private static TextClickSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            TextClickSpan[] spans = buffer.getSpans(offset, offset, TextClickSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
