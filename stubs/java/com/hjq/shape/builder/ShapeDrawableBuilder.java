// Stand-in for com.hjq.shape.builder.ShapeDrawableBuilder (ShapeView by getActivity; not served).
// Keeps the fill colour and corner radius that the app sets and puts them on its view as a
// GradientDrawable background.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private float radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Only the fill colour and corner radius reach the drawable. The library's builder also
     * applies stroke, gradient and other shape settings.
     */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
