/*
 * Lists place results in item_search_suggestion rows, each with a title, a subtitle and an icon.
 * Rows are bound through SearchByMapTypeAdapter.ViewHolder, so both adapters fill the same row
 * views. The list given to the constructor is kept as given, so doClearLocationList also empties
 * the caller's list.
 */
package com.beltenor.ibilik.view.custom.searchview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel;

import java.util.List;

/**
 * Place suggestions (stations or schools near a location) of the NearbySearchView.
 */
public class SearchByMapLocationAdapter extends RecyclerView.Adapter<SearchByMapTypeAdapter.ViewHolder> {

    private final List<GooglePlacesViewModel> mLocations;
    private final LayoutInflater mInflater;
    /**
     * True picks the school icon for every row, false the train icon.
     */
    private final boolean mIsSchool;
    private final boolean mShowSubTitle;

    public SearchByMapLocationAdapter(Context context, List<GooglePlacesViewModel> locations, boolean isSchool, boolean showSubTitle) {
        this.mLocations = locations;
        this.mInflater = LayoutInflater.from(context);
        this.mIsSchool = isSchool;
        this.mShowSubTitle = showSubTitle;
    }

    /**
     * Indexes the held list, so the position must be one the adapter currently shows.
     */
    public GooglePlacesViewModel getLocationItem(int position) {
        return mLocations.get(position);
    }

    /**
     * notifyDataSetChanged after clearing keeps the RecyclerView in step with the emptied list.
     */
    public void doClearLocationList() {
        mLocations.clear();
        notifyDataSetChanged();
    }

    @Override
    public SearchByMapTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchByMapTypeAdapter.ViewHolder(mInflater.inflate(R.layout.item_search_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchByMapTypeAdapter.ViewHolder holder, int position) {
        GooglePlacesViewModel item = mLocations.get(position);
        holder.mTitle.setText(item.getTitle());
        holder.mSubTitle.setText(item.getSubTitle());
        // The subtitle text is set even when the line is hidden.
        holder.mSubTitle.setVisibility(mShowSubTitle ? View.VISIBLE : View.GONE);
        holder.mIcon.setImageResource(mIsSchool ? R.drawable.ic_school_blue_autocomplete : R.drawable.ic_train_blue_autocomplete);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }
}
