// Stand-in for com.androidadvance:topsnackbar (not served by the Maven registry): a message bar
// laid over the top of the screen for a while. Only what the app calls.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TSnackbar {

    public static final int LENGTH_SHORT = -1;

    private static final long SHORT_MILLIS = 1500;

    private final ViewGroup parent;
    private final FrameLayout view;
    private final long millis;
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            parent.removeView(view);
        }
    };

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.millis = duration > 0 ? duration : SHORT_MILLIS;
        Context context = parent.getContext();
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.setElevation(dp(context, 6));
        TextView textView = new TextView(context);
        // Callers find the text by the id "snackbar_text" of the app's resources.
        int textId = context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName());
        textView.setId(textId != 0 ? textId : View.generateViewId());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padH = dp(context, 16);
        int padV = dp(context, 14);
        textView.setPadding(padH, padV, padH, padV);
        view.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    public static TSnackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public View getView() {
        return view;
    }

    /**
     * Adds the bar at once, with no slide-in animation and no queue, so a second bar can overlap
     * the first; the library instead animates the bar in and shows one bar at a time.
     */
    public void show() {
        if (view.getParent() == null) {
            if (parent instanceof FrameLayout) {
                parent.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            } else {
                parent.addView(view, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        view.removeCallbacks(dismiss);
        view.postDelayed(dismiss, millis);
    }

    /** The nearest FrameLayout from the given view up (the content frame), else its own group. */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                return (ViewGroup) current;
            }
            if (fallback == null && current instanceof ViewGroup) {
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No parent view group for the snackbar");
        }
        return fallback;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
