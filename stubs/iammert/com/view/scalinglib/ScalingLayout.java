/*
 * Stand-in for the scaling layout library, which no reachable registry serves: a layout that
 * switches between collapsed and expanded at once, with no scaling animation, and tells its
 * listener.
 */
package iammert.com.view.scalinglib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScalingLayout extends FrameLayout {
    private State state = State.COLLAPSED;
    private ScalingLayoutListener listener;

    public ScalingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ScalingLayoutListener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    public void expand() {
        state = State.EXPANDED;
        if (listener != null) {
            listener.onExpanded();
        }
    }

    public void collapse() {
        state = State.COLLAPSED;
        if (listener != null) {
            listener.onCollapsed();
        }
    }
}
