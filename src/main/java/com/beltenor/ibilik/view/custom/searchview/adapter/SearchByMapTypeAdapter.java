/*
 * Lists suggestions in item_search_suggestion rows, with the same pin icon on every row and an
 * optional subtitle and icon. The list given to the constructor is kept as given, so
 * doClearSuggestionLists also empties the caller's list. Changes the caller makes show once the
 * adapter is notified. Its ViewHolder finds the row views once per row and is shared with
 * SearchByMapLocationAdapter.
 */
package com.beltenor.ibilik.view.custom.searchview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel;

import java.util.List;

/**
 * Keyword suggestions (stations, schools or property names) of the NearbySearchView.
 */
public class SearchByMapTypeAdapter extends RecyclerView.Adapter<SearchByMapTypeAdapter.ViewHolder> {

    private final List<GooglePlacesViewModel> mSuggestions;
    private final LayoutInflater mInflater;
    /**
     * False hides the icon on every row; the pin image is still set.
     */
    private final boolean mShowIcon;
    private final boolean mShowSubTitle;

    public SearchByMapTypeAdapter(Context context, List<GooglePlacesViewModel> suggestions, boolean showIcon, boolean showSubTitle) {
        this.mSuggestions = suggestions;
        this.mInflater = LayoutInflater.from(context);
        this.mShowIcon = showIcon;
        this.mShowSubTitle = showSubTitle;
    }

    /**
     * Indexes the held list, so the position must be one the adapter currently shows.
     */
    public GooglePlacesViewModel getGpItem(int position) {
        return mSuggestions.get(position);
    }

    public void doClearSuggestionLists() {
        mSuggestions.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_search_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GooglePlacesViewModel item = mSuggestions.get(position);
        holder.mTitle.setText(item.getTitle());
        holder.mSubTitle.setText(item.getSubTitle());
        holder.mSubTitle.setVisibility(mShowSubTitle ? View.VISIBLE : View.GONE);
        holder.mIcon.setImageResource(R.drawable.ic_pin_blue_autocomplete);
        holder.mIcon.setVisibility(mShowIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mSuggestions.size();
    }

    /**
     * Package-private so SearchByMapLocationAdapter in the same package can create and bind it.
     * Keeping the three views here means onBindViewHolder does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mSubTitle;
        final ImageView mIcon;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout must hold all three ids, since both binders use these fields without
            // null checks.
            mTitle = itemView.findViewById(R.id.tv_suggestion_title);
            mSubTitle = itemView.findViewById(R.id.tv_suggestion_subtitle);
            mIcon = itemView.findViewById(R.id.iv_suggestion_icon);
        }
    }
}
