/*
 * Stand-in for DToast (com.dovar.dtoast), which no registry here serves: written from this app's
 * calls. A toast over Android's own Toast. Its default view is a rounded dark box with one TextView
 * (R.id.tv_content_default) for the message.
 */
package com.dovar.dtoast.inner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelreren.pulsebeating.R;

public class SystemToast implements IToast {

    private final Toast toast;
    private View view;

    public SystemToast(Context context) {
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        setView(defaultView(context));
    }

    private static View defaultView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        int padH = Math.round(16 * density);
        int padV = Math.round(10 * density);
        box.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xcc, 0, 0, 0));
        background.setCornerRadius(6 * density);
        box.setBackground(background);
        TextView text = new TextView(context);
        text.setId(R.id.tv_content_default);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        box.addView(text);
        return box;
    }

    @Override
    public IToast setView(View view) {
        this.view = view;
        toast.setView(view);
        return this;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void show() {
        toast.show();
    }
}
