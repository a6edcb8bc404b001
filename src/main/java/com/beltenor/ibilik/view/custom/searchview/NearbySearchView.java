/*
 * Shows a search box with two suggestion lists, a keyword list and a location list, over a dimming
 * overlay that closes the search when tapped. A host fills the lists through
 * setKeywordFilterSuggestion or one of the location setters, and each location setter also stores
 * the SearchBy view that will receive the pick. A tap on either list is resolved in onItemClick to
 * a GooglePlacesViewModel. That item goes to the first stored listener together with the
 * isLocationSearch flag, then both lists and the search are closed. Touching or scrolling either
 * list hides the soft keyboard.
 */
package com.beltenor.ibilik.view.custom.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbylrt.SearchByLrtView;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyname.SearchByNameView;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyschool.SearchBySchoolView;
import com.beltenor.ibilik.utils.AppUtils;
import com.beltenor.ibilik.view.custom.searchview.adapter.SearchByMapLocationAdapter;
import com.beltenor.ibilik.view.custom.searchview.adapter.SearchByMapTypeAdapter;
import com.beltenor.ibilik.view.custom.searchview.recycleview.RecyclerItemClickListener;
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel;

import java.util.List;

public class NearbySearchView extends BaseMaterialSearchView implements RecyclerItemClickListener.OnItemClickListener {

    private RecyclerView mRvSuggestion;
    private RecyclerView mRvLocationSuggestion;
    private View mVOverlay;
    /**
     * Kept alongside the RecyclerView so onItemClick can read items without calling getAdapter;
     * null until setSuggestAdapter runs.
     */
    private RecyclerView.Adapter mSearchAdapter;

    private RecyclerView.Adapter mLocationSearchAdapter;

    private boolean hideShadow = false;
    /**
     * Together with the touched list, decides which adapter onItemClick reads the item from.
     */
    private boolean isTypeSearch = false;
    public static int FILTERED_KEYWORD = 1;
    public static int FILTERED_LOCATION = 2;
    /**
     * Set only by setFilterType and passed unchanged to whichever listener receives a selection.
     */
    private boolean isLocationSearch = false;

    /**
     * onItemClick calls at most one of these three, in the order LRT, school, name; nothing here
     * clears them, so a listener stored earlier keeps priority over one stored later.
     */
    SearchByLrtView mLrtViewListener;
    SearchByNameView mNameViewListener;
    SearchBySchoolView mSchoolViewListener;

    public NearbySearchView(Context context) {
        this(context, null);
    }

    public NearbySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearbySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initStyle(attrs, defStyleAttr);
        initView();
    }

    /**
     * Init resource of suggestion view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.msv_nearby_suggestions;
    }

    /**
     * Init View during initialization.
     */
    private void initView() {
        mRvSuggestion = findViewById(R.id.rv_suggestions);
        mRvLocationSuggestion = findViewById(R.id.rv_suggestions_locations);
        mVOverlay = findViewById(R.id.v_overlay);

        // An overlay tap reaches the v_overlay case in onClick, which closes the search.
        mVOverlay.setOnClickListener(this);

        // Both lists share this view as their click handler. onItemClick picks the adapter from
        // isTypeSearch and the list that was touched.
        mRvSuggestion.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), this));

        mRvLocationSuggestion.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), this));

        // hideShadow starts false; when it is true the overlay stays hidden, because every later
        // overlay step is guarded by the same check.
        if (hideShadow) {
            mVOverlay.setVisibility(GONE);
        }


        // Returning false leaves the touch unconsumed, so the list still scrolls and item taps
        // still reach the RecyclerItemClickListener.
        mRvSuggestion.setOnTouchListener((v, event) -> {
            AppUtils.Companion.hideKeyboard(AppUtils.Companion.getActivity(getContext()));
            return false;
        });

        mRvSuggestion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scroll steps of more than 20 pixels in either direction hide the keyboard:
                // dy of 15 keeps it open, while 25 or -25 closes it.
                if (dy > 20 || dy < -20) {
                    AppUtils.Companion.hideKeyboard(AppUtils.Companion.getActivity(getContext()));
                }
            }
        });


        // Same keyboard handling as the keyword list, so touching either list closes the keyboard.
        mRvLocationSuggestion.setOnTouchListener((v, event) -> {
            AppUtils.Companion.hideKeyboard(AppUtils.Companion.getActivity(getContext()));
            return false;
        });

        mRvLocationSuggestion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 20 || dy < -20) {
                    AppUtils.Companion.hideKeyboard(AppUtils.Companion.getActivity(getContext()));
                }
            }
        });
    }

    @Override
    public void showSearch(boolean animate) {
        super.showSearch(animate);
        // mETSearchText is the inherited text field, so the keyboard opens as soon as the search
        // is shown.
        showKeyboard(mETSearchText);
        if (!hideShadow) {
            mVOverlay.setVisibility(VISIBLE);
        }
    }

    public void clearLocationResults() {
        // The cast relies on the location list holding a SearchByMapLocationAdapter, which is what
        // every location setter installs; with no adapter set, nothing happens.
        if (mRvLocationSuggestion != null && mRvLocationSuggestion.getAdapter() != null) {
            ((SearchByMapLocationAdapter) mRvLocationSuggestion.getAdapter()).doClearLocationList();
        }
    }

    public void clearSuggestionResult() {
        // The cast relies on the keyword list holding a SearchByMapTypeAdapter, as installed by
        // setKeywordFilterSuggestion.
        if (mRvSuggestion != null && mRvSuggestion.getAdapter() != null) {
            ((SearchByMapTypeAdapter) mRvSuggestion.getAdapter()).doClearSuggestionLists();
        }
    }

    public void clearAll() {
        clearLocationResults();
        clearSuggestionResult();
    }

    public void setKeywordFilterSuggestion(List<GooglePlacesViewModel> filterList, int filterType) {
        // Set even when the list is empty, and nothing in this class resets it. From then on every
        // click on the keyword list reads from the keyword adapter whenever one exists.
        isTypeSearch = true;
        // A null or empty list leaves the existing adapter and its old items in place.
        if (filterList != null && !filterList.isEmpty()) {
            SearchByMapTypeAdapter mAdapter = new SearchByMapTypeAdapter(getContext(), filterList, true, true);
            setSuggestAdapter(mAdapter);
        }
    }


    /**
     * Overload for the LRT screen. It stores that listener and shows the location list before any
     * results arrive, and it installs a new adapter only for a non-empty list.
     */
    public void setLocationsSuggestion(List<GooglePlacesViewModel> filterList, int filterType, SearchByLrtView mView) {
        setFilterType(filterType);
        mLrtViewListener  = mView;
        mRvLocationSuggestion.setVisibility(View.VISIBLE);

        if (filterList != null && !filterList.isEmpty()) {
            SearchByMapLocationAdapter mAdapter = new SearchByMapLocationAdapter(getContext(), filterList, false, false);
            setLocationSuggestAdapter(mAdapter);
        }
    }

    /**
     * Same flow for the school screen; it differs only in passing true as the adapter's third
     * argument.
     */
    public void setSchoolsLocationsSuggestion(List<GooglePlacesViewModel> filterList, int filterType, SearchBySchoolView mView) {
        setFilterType(filterType);
        mSchoolViewListener  = mView;
        mRvLocationSuggestion.setVisibility(View.VISIBLE);

        if (filterList != null && !filterList.isEmpty()) {
            SearchByMapLocationAdapter mAdapter = new SearchByMapLocationAdapter(getContext(), filterList, true, false);
            setLocationSuggestAdapter(mAdapter);
        }
    }

    /**
     * Same flow for the name screen, with the same adapter arguments as the LRT overload.
     */
    public void setLocationsSuggestion(List<GooglePlacesViewModel> filterList, int filterType, SearchByNameView mView) {
        setFilterType(filterType);
        mNameViewListener  = mView;
        mRvLocationSuggestion.setVisibility(View.VISIBLE);

        if (filterList != null && !filterList.isEmpty()) {
            SearchByMapLocationAdapter mAdapter = new SearchByMapLocationAdapter(getContext(), filterList, false, false);
            setLocationSuggestAdapter(mAdapter);
        }
    }

    public void setFilterType(int mType) {
        // Only FILTERED_LOCATION (2) sets the flag; FILTERED_KEYWORD (1) or any other value clears
        // it.
        isLocationSearch = (mType == FILTERED_LOCATION);
    }


    /**
     * Text change listener Handler.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // onItemClick raises mIgnoreNextTextChange around the listener call, so text changes made
        // during a selection don't bring the overlay back.
        if (!mIgnoreNextTextChange && !hideShadow) {
            mVOverlay.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the adapter of the keyword suggestion list and shows the overlay.
     *
     * @param adapter
     */
    public void setSuggestAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // The field must match the list's adapter, because onItemClick reads items through the
        // field.
        mSearchAdapter = adapter;
        mRvSuggestion.setAdapter(adapter);
        if (!hideShadow) {
            mVOverlay.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the adapter of the location suggestion list and shows the overlay.
     *
     * @param adapter
     */
    public void setLocationSuggestAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // onItemClick reads location items through this field, so it must be set together with the
        // list's adapter.
        mLocationSearchAdapter = adapter;
        mRvLocationSuggestion.setAdapter(adapter);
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
        // Hides both lists before closing the search, so neither list stays visible.
        mRvSuggestion.setVisibility(GONE);
        // collapse when it`s Location
        mRvLocationSuggestion.setVisibility(GONE);
        closeSearch();
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        // Stays raised while the selection is delivered, so onTextChanged leaves the overlay alone
        // if the listener changes the text.
        mIgnoreNextTextChange = true;

        GooglePlacesViewModel gpItem = null;

        // After setKeywordFilterSuggestion, a tap at position 3 on the keyword list reads
        // getGpItem(3); the same tap on the location list goes to getLocationItem(3).
        if (mSearchAdapter != null && isTypeSearch && rv == mRvSuggestion) {
            gpItem = ((SearchByMapTypeAdapter) mSearchAdapter).getGpItem(position);
        } else if (mLocationSearchAdapter instanceof SearchByMapLocationAdapter) {
            gpItem = ((SearchByMapLocationAdapter) mLocationSearchAdapter).getLocationItem(position);
        }

        // A null item only skips the listener call; the lists and search are still closed below.
        if(gpItem != null) {
            if (mLrtViewListener != null) {
                mLrtViewListener.selectedSearchItem(gpItem, isLocationSearch);
            } else if(mSchoolViewListener != null) {
                mSchoolViewListener.selectedSearchItem(gpItem, isLocationSearch);
            } else if(mNameViewListener != null) {
                mNameViewListener.selectedSearchItem(gpItem, isLocationSearch);
            }
        }
        // Lowered before hideSuggestion, so later typing shows the overlay again.
        mIgnoreNextTextChange = false;

        hideSuggestion();
        if (!hideShadow) {
            mVOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Runs after the superclass has handled the click; ids not listed here get no extra
        // handling.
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
                // isSearchMapView is inherited and becomes false when the attribute is absent from
                // the layout.
                isSearchMapView = f.getBoolean(R.styleable.FilterMaterialSearchView_isSearchMapView, false);
                // recycle returns the TypedArray to the shared pool, so it must not be read
                // afterwards.
                f.recycle();
            }
            a.recycle();
        }
    }
}
