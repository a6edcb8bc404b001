/*
 * Detects a single tap on a RecyclerView row and reports it to the OnItemClickListener with the
 * row view and its adapter position. Every touch event reaching onInterceptTouchEvent is fed to
 * the GestureDetector, which reports true only at the finger-up of a tap.
 */
package com.beltenor.ibilik.view.custom.searchview.recycleview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a single tap on a row of a RecyclerView into onItemClick with the row's adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView rv, View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        // Returning true here makes the detector's onTouchEvent report true for the up event of a
        // tap; other gestures report false and pass through.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // A tap between rows finds no child and is left to the RecyclerView.
        if (child != null && mGestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            // NO_POSITION while the row is being removed or the adapter is updating; such taps are
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(rv, child, position);
                // Returning true intercepts the event, taking it away from the row's own views.
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing to do here: the tap is reported when it is intercepted.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
