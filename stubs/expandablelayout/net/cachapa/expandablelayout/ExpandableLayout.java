// Stand-in for ExpandableLayout (net.cachapa.expandablelayout), not the library: a FrameLayout that starts
// collapsed (children gone, so it takes no height) and toggles between collapsed and expanded without
// animating, reporting each change to its listener.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private boolean expanded;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        expanded = !expanded;
        for (int i = 0; i < getChildCount(); i++) apply(getChildAt(i));
        if (listener != null) {
            listener.onExpansionUpdate(expanded ? 1f : 0f, expanded ? State.EXPANDED : State.COLLAPSED);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        apply(child);
    }

    private void apply(View child) {
        child.setVisibility(expanded ? VISIBLE : GONE);
    }
}
