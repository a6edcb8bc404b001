/*
 * Holds the search bar shared by the search overlays: the subclass supplies the layout, and this
 * class wires the text field, the back button and the keyboard. showSearch makes the view visible
 * and focuses the field. closeSearch empties the field, hides the keyboard and the view, and tells
 * the listener. Each text edit is forwarded as onQueryTextChange, except while
 * mIgnoreNextTextChange is set, and the keyboard action is forwarded as onQueryTextSubmit.
 */
package com.beltenor.ibilik.view.custom.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beltenor.ibilik.R;

/**
 * Base of the search overlays: a search bar (bt_back, ed_search_text) above the suggestions of the
 * subclass layout. Hidden until showSearch; every text change is passed to the listener.
 */
public abstract class BaseMaterialSearchView extends FrameLayout
        implements View.OnClickListener, TextView.OnEditorActionListener {

    protected EditText mETSearchText;
    protected OnSearchViewListener mListener;
    /**
     * Set only around programmatic text changes, so they are not passed to the listener as
     * queries.
     */
    protected boolean mIgnoreNextTextChange = false;
    protected boolean isSearchMapView = false;
    private boolean mIsOpen = false;

    public BaseMaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId runs from this constructor, before subclass fields are assigned, so it has
        // to return a value that needs no subclass state.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        mETSearchText = findViewById(R.id.ed_search_text);
        // bt_back may be absent from the layout; ed_search_text is used without a null check, so
        // the layout must hold it.
        View back = findViewById(R.id.bt_back);
        if (back != null) {
            back.setOnClickListener(this);
        }
        mETSearchText.setOnClickListener(this);
        mETSearchText.setOnEditorActionListener(this);
        mETSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BaseMaterialSearchView.this.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts hidden; showSearch reveals it.
        setVisibility(GONE);
    }

    /**
     * Layout inflated into this view; it holds ed_search_text and may hold bt_back.
     */
    protected abstract int getLayoutId();

    public void setOnSearchViewListener(OnSearchViewListener listener) {
        mListener = listener;
    }

    public String getQuery() {
        return mETSearchText.getText().toString();
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public void showSearch() {
        showSearch(true);
    }

    /**
     * Focuses the field but does not open the keyboard; showKeyboard does that.
     */
    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        mETSearchText.requestFocus();
        mIsOpen = true;
        if (mListener != null) {
            mListener.onSearchViewShown();
        }
    }

    /**
     * Hides the view and empties the text without sending that change as a query.
     */
    public void closeSearch() {
        // Already closed: no second onSearchViewClosed.
        if (!mIsOpen) {
            return;
        }
        // The flag wraps setText so the clearing reaches onTextChanged without being sent as a
        // query. It is reset straight after, since TextWatcher callbacks run inside setText.
        mIgnoreNextTextChange = true;
        mETSearchText.setText(null);
        mIgnoreNextTextChange = false;
        hideKeyboard(mETSearchText);
        mETSearchText.clearFocus();
        setVisibility(GONE);
        mIsOpen = false;
        if (mListener != null) {
            mListener.onSearchViewClosed();
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!mIgnoreNextTextChange && mListener != null) {
            mListener.onQueryTextChange(s.toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any editor action hides the keyboard and submits the text; the listener's result tells
        // the field whether the action was handled.
        hideKeyboard(view);
        return mListener != null && mListener.onQueryTextSubmit(view.getText().toString());
    }

    /**
     * Empty so subclasses can call super.onClick; clicks on the back button and the field do
     * nothing here.
     */
    @Override
    public void onClick(View v) {
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then nothing happens.
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
