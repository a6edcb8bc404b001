/*
 * Fills the suggestion list of the search overlay with sections and filters held in mElements, in
 * the order they were added. The adapter reads mElements directly, so after adding or clearing,
 * the caller must call notifyDataChanged. A tap on a row goes through RecyclerItemClickListener to
 * onItemClick, which adds the filter to mPicked. It then reports both the new filter and the whole
 * picked list. A click on the back button or the overlay closes the search.
 */
package com.beltenor.ibilik.view.custom.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.searchview.model.BaseElement;
import com.beltenor.ibilik.view.custom.searchview.model.Filter;
import com.beltenor.ibilik.view.custom.searchview.model.Section;
import com.beltenor.ibilik.view.custom.searchview.recycleview.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Search view whose suggestions are sections and filters added by the caller. Picking a filter
 * hands it to the OnFilterViewListener.
 */
public class FilterMaterialSearchView extends BaseMaterialSearchView implements RecyclerItemClickListener.OnItemClickListener {

    /**
     * Rows of the adapter; the positions the RecyclerView reports index straight into this list.
     */
    private final List<BaseElement> mElements = new ArrayList<>();
    /**
     * Every filter picked so far, in tap order; a filter tapped twice is added twice, and clear()
     * leaves this list as it is.
     */
    private final List<Filter> mPicked = new ArrayList<>();
    private final SuggestionAdapter mAdapter = new SuggestionAdapter();
    private OnFilterViewListener mFilterListener;
    private View mVOverlay;

    public FilterMaterialSearchView(Context context) {
        this(context, null);
    }

    public FilterMaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterMaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes, isSearchMapView keeps its default of false.
        if (attrs != null) {
            TypedArray f = context.obtainStyledAttributes(attrs, R.styleable.FilterMaterialSearchView);
            isSearchMapView = f.getBoolean(R.styleable.FilterMaterialSearchView_isSearchMapView, false);
            f.recycle();
        }
        RecyclerView rv = findViewById(R.id.rv_filter_suggestions);
        rv.setAdapter(mAdapter);
        // Row taps arrive in onItemClick with the adapter position.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, this));
        mVOverlay = findViewById(R.id.v_overlay);
        // Overlay clicks go to onClick, which closes the search.
        mVOverlay.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.msv_filter_suggestions;
    }

    public void setOnFilterViewListener(OnFilterViewListener listener) {
        mFilterListener = listener;
    }

    /**
     * Adds to the end; nothing shows until notifyDataChanged.
     */
    public void addFilter(Filter filter) {
        mElements.add(filter);
    }

    public void addSection(Section section) {
        mElements.add(section);
    }

    /**
     * Removes every suggestion; notifyDataChanged shows the change.
     */
    public void clear() {
        mElements.clear();
    }

    public void notifyDataChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        // Section rows ignore taps.
        BaseElement element = mElements.get(position);
        if (!(element instanceof Filter)) {
            return;
        }
        Filter filter = (Filter) element;
        hideKeyboard(mETSearchText);
        // onFilterAdded gets only the new filter. onFilterChanged then gets mPicked itself, not a
        // copy, so a listener that keeps it also sees later picks.
        mPicked.add(filter);
        if (mFilterListener != null) {
            mFilterListener.onFilterAdded(filter);
            mFilterListener.onFilterChanged(mPicked);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks on ed_search_text also arrive here and are ignored.
        if (v.getId() == R.id.bt_back || v.getId() == R.id.v_overlay) {
            closeSearch();
        }
    }

    private class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Type 1 is a Filter row and 0 a section row; onCreateViewHolder picks the layout from
            // it.
            return mElements.get(position) instanceof Filter ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 1 ? R.layout.item_search_suggestion : R.layout.item_search_section;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // Anonymous subclass because ViewHolder is abstract; the row's views are looked up
            // again on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BaseElement element = mElements.get(position);
            TextView title = holder.itemView.findViewById(R.id.tv_suggestion_title);
            title.setText(element.getName());
            // Section rows get only a title; colour, icon and subtitle apply to filters.
            if (element instanceof Filter) {
                Filter filter = (Filter) element;
                holder.itemView.setBackgroundColor(filter.getColor());
                ((ImageView) holder.itemView.findViewById(R.id.iv_suggestion_icon)).setImageResource(filter.getIconRes());
                TextView sub = holder.itemView.findViewById(R.id.tv_suggestion_subtitle);
                String subString = filter.getmSubString();
                sub.setText(subString);
                // A null or empty subtitle hides the line, so the row shows no blank line.
                sub.setVisibility(subString == null || subString.isEmpty() ? GONE : VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mElements.size();
        }
    }
}
