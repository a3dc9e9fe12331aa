/*
 * Lets the user drag this layout by finger: a press records the offset from the finger to the
 * view's position, and each move places the view at finger plus offset.
 */
package com.elravio.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ScrollingLayout extends RelativeLayout {

    private float mPosX = 0.0f;
    private float mPosY = 0.0f;

    public ScrollingLayout(Context context) {
        super(context);
    }

    public ScrollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-relative. For example, view x 100 and finger raw x
                // 150 give mPosX -50, so a move to raw x 180 places the view at 130.
                mPosX = getX() - ev.getRawX();
                mPosY = getY() - ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setX(ev.getRawX() + mPosX);
                setY(ev.getRawY() + mPosY);
                invalidate();
                break;
            default:
                break;
        }
        // Consuming every action, including the down event, keeps the following move events coming
        // to this view.
        return true;
    }
}
