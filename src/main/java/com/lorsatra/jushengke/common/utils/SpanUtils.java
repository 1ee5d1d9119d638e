/*
 * Keeps one SpannableStringBuilder and the offset where the latest append began, and every styling
 * call covers the range from that offset to the current end. Calls go append, then its setters,
 * then the next append, with create() last to hand the finished builder to the view.
 */
package com.lorsatra.jushengke.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds styled text for a TextView piece by piece: each setter styles the piece appended last,
 * and create() puts the whole text on the view.
 */
public class SpanUtils {
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Offset where the latest appended piece begins. It is 0 before any append, when the builder
     * is still empty, so setSpan skips a setter called that early.
     */
    private int start;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    /**
     * @param isDp true when size is in dp, false when in px
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        setSpan(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setClickSpan(final int color, final boolean underlineText, final View.OnClickListener listener) {
        // Clickable spans only receive taps when the view uses a link movement method, so it is
        // set here rather than left to the caller.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underlineText);
            }
        });
        return this;
    }

    public SpannableStringBuilder create() {
        textView.setText(builder);
        return builder;
    }

    private void setSpan(Object span) {
        // An empty last piece gets no span. For example, append("") at length 5 sets start to 5
        // and the length stays 5, so nothing is styled.
        if (builder.length() > start) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
