/*
 * Shows a search box with one list of SmartContentSearchViewModel suggestions over a dimming
 * overlay that closes the search when tapped. setKeywordFilterSuggestion installs a new adapter
 * for a non-empty list and stores the SmartContentView that receives taps. onItemClick looks up
 * the tapped item, passes it to that view, then hides the list and closes the search. Pressing the
 * keyboard's action key reports the current text through the inherited listener's
 * onQueryTextChange.
 */
package com.beltenor.ibilik.view.custom.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.ui.user.fragments.smartcontent.SmartContentView;
import com.beltenor.ibilik.utils.AppUtils;
import com.beltenor.ibilik.view.custom.searchview.adapter.SmartContentSearchAdapter;
import com.beltenor.ibilik.view.custom.searchview.recycleview.RecyclerItemClickListener;
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel;

import java.util.List;

/**
 * Material Style Search View.
 */
public class SmartContentSearchView extends BaseMaterialSearchView implements RecyclerItemClickListener.OnItemClickListener {

    private RecyclerView mRvSuggestion;
    private View mVOverlay;
    private RecyclerView.Adapter mSearchAdapter;

    private boolean hideShadow = false;
    public static int FILTERED_LOCATION = 2;
    /**
     * Set by setKeywordFilterSuggestion; onItemClick delivers taps to it only when it is non-null.
     */
    public SmartContentView mSmartContentView;
    /**
     * Same ed_search_text view whose click shows the overlay in onClick.
     */
    public EditText smartContentEditText;

    public SmartContentSearchView(Context context) {
        this(context, null);
    }

    public SmartContentSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartContentSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initStyle(attrs, defStyleAttr);
        initView();
    }

    /**
     * Init resource of suggestion view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_search_suggestion;
    }

    /**
     * Init View during initialization.
     */
    private void initView() {
        mRvSuggestion = findViewById(R.id.rv_smart_content_suggestions);
        smartContentEditText = findViewById(R.id.ed_search_text);

        mVOverlay = findViewById(R.id.v_overlay);
        // An overlay tap reaches the v_overlay case in onClick, which closes the search.
        mVOverlay.setOnClickListener(this);

        mRvSuggestion.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), this));

        if (hideShadow) {
            mVOverlay.setVisibility(GONE);
        }


        // Returning false leaves the touch unconsumed, so scrolling and item taps still work.
        mRvSuggestion.setOnTouchListener((v, event) -> {
            AppUtils.Companion.hideKeyboard(AppUtils.Companion.getActivity(getContext()));
            return false;
        });

        mRvSuggestion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scroll steps of more than 20 pixels in either direction hide the keyboard:
                // dy of 15 keeps it open, while 25 closes it.
                if (dy > 20 || dy < -20) {
                    AppUtils.Companion.hideKeyboard(AppUtils.Companion.getActivity(getContext()));
                }
            }
        });
    }

    @Override
    public void showSearch(boolean animate) {
        super.showSearch(animate);
        // The keyboard opens on the inherited text field as soon as the search is shown.
        showKeyboard(mETSearchText);
        if (!hideShadow) {
            mVOverlay.setVisibility(VISIBLE);
        }
    }
    public void clearSuggestionResult() {
        // The cast relies on the list holding a SmartContentSearchAdapter, which
        // setKeywordFilterSuggestion installs; with no adapter set, nothing happens.
        if (mRvSuggestion != null && mRvSuggestion.getAdapter() != null) {
            ((SmartContentSearchAdapter) mRvSuggestion.getAdapter()).doClearSuggestionLists();
        }
    }

    public void clearAll() {
        clearSuggestionResult();
    }

    public void setKeywordFilterSuggestion(List<SmartContentSearchViewModel> filterList, SmartContentView searchFragment) {
        // A null or empty list keeps the previous adapter and its items on screen.
        if (filterList != null && !filterList.isEmpty()) {
            SmartContentSearchAdapter mAdapter = new SmartContentSearchAdapter(getContext(), filterList);
            setSuggestAdapter(mAdapter);
        }
        // Stored even when the list is empty, so taps on items left from an earlier call go to
        // this newest view.
        mSmartContentView = searchFragment;
    }

    /**
     * Text change listener Handler.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // mIgnoreNextTextChange is raised by onItemClick during delivery, so text changes then
        // don't reopen the overlay.
        if (!mIgnoreNextTextChange && !hideShadow) {
            mVOverlay.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the adapter of the suggestion list and shows the overlay.
     *
     * @param adapter
     */
    public void setSuggestAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // onItemClick reads items through this field, so it must match the list's adapter.
        mSearchAdapter = adapter;
        mRvSuggestion.setAdapter(adapter);
        if (!hideShadow) {
            mVOverlay.setVisibility(VISIBLE);
        }
    }


    /**
     * Show search suggestion list
     */
    public void showSuggestion() {
        mRvSuggestion.setVisibility(VISIBLE);
    }

    /**
     * Hide search suggestion list
     */
    public void hideSuggestion() {
        mRvSuggestion.setVisibility(GONE);
        closeSearch();
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        // Stays raised while the item is delivered, so onTextChanged skips the overlay if the text
        // changes then.
        mIgnoreNextTextChange = true;
        SmartContentSearchViewModel gpItem = null;
        // Without an adapter no item is delivered, but the list and search still close below.
        if (mSearchAdapter != null) {
            gpItem = ((SmartContentSearchAdapter) mSearchAdapter).getSmartItem(position);
            if (gpItem != null && mSmartContentView != null) {
                mSmartContentView.onSmartContentSearchPreviewClicked(gpItem);
            }
        }
        mIgnoreNextTextChange = false;

        // Closing follows every tap, whether or not an item was found.
        hideSuggestion();
        if (!hideShadow) {
            mVOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Runs after the superclass has handled the click; other ids get no extra handling here.
        switch (v.getId()) {
            case R.id.bt_back:
                closeSearch();
                return;
            case R.id.ed_search_text:
                if (!hideShadow) {
                    mVOverlay.setVisibility(VISIBLE);
                }
                return;
            case R.id.v_overlay:
                closeSearch();
                return;
        }
    }

    private void initStyle(AttributeSet attrs, int defStyleAttr) {
        // A view created in code has no attributes, so isSearchMapView keeps its current value.
        if (attrs == null) {
            return;
        }
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.Msv, defStyleAttr, 0);

        final TypedArray f = getContext().obtainStyledAttributes(
                attrs, R.styleable.FilterMaterialSearchView);

        if (a != null) {
            if (f != null) {
                // Read into the inherited isSearchMapView, false when the attribute is absent;
                // each TypedArray is recycled after use.
                isSearchMapView = f.getBoolean(R.styleable.FilterMaterialSearchView_isSearchMapView, false);
                f.recycle();
            }
            a.recycle();
        }
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The action key is reported as a text change, not through onQueryTextSubmit. The keyboard
        // is then hidden, and returning false leaves the action unconsumed, so the platform's
        // default handling still runs.
        mListener.onQueryTextChange(view.getText().toString());
        hideKeyboard(view);
        return false;
    }
}
