package com.beltenor.ibilik.view.custom.expandabletextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most collapseLines lines, ending in an ellipsis, until it is expanded; the
 * screens flip it from their "show more" label.
 */
public class ExpandableTextview extends AppCompatTextView {

    private int collapseLines = Integer.MAX_VALUE;
    private boolean expanded;

    public ExpandableTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCollapseLines() {
        return collapseLines;
    }

    public void setCollapseLines(int collapseLines) {
        this.collapseLines = collapseLines;
        apply();
    }

    public boolean getExpandStatus() {
        return expanded;
    }

    /** Getter twin of setExpand, so Kotlin callers can write {@code expand = ...}. */
    public boolean getExpand() {
        return expanded;
    }

    public void setExpand(boolean expand) {
        expanded = expand;
        apply();
    }

    private void apply() {
        setMaxLines(expanded ? Integer.MAX_VALUE : collapseLines);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
