package com.beltenor.ibilik.view.custom.searchview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel;

import java.util.List;

/**
 * Adapter implementing the smart content suggestion list for the SearchView.
 *
 */
public class SmartContentSearchAdapter extends RecyclerView.Adapter<SmartContentSearchAdapter.ViewHolder> {

    private List<SmartContentSearchViewModel> mSmartContentSearchList;
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * This constructor builds the Adapter.
     *
     * @param context
     * @param suggestions
     */
    public SmartContentSearchAdapter(Context context, List<SmartContentSearchViewModel> suggestions) {
        // The list is kept by reference, not copied, so doClearSuggestionLists also empties the
        // caller's list.
        this.mSmartContentSearchList = suggestions;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to size minus one, including any
     * position after a clear.
     */
    public SmartContentSearchViewModel getSmartItem(int item) {
        return mSmartContentSearchList.get(item);
    }

    /**
     * This method inflates the View for the ViewHolder.
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_search_smart_content_preview, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This method is used to reset the list.
     */
    public void doClearSuggestionLists() {
        mSmartContentSearchList.clear();
        // Without this the RecyclerView keeps showing the old rows although the item count is now
        // zero.
        notifyDataSetChanged();
    }

    /**
     * This method is used to modify the contents of an existing ViewHolder.
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String title = mSmartContentSearchList.get(position).getTitle();
        String image_url = mSmartContentSearchList.get(position).getImageUrl();

        //BindingItems
        holder.mTextView.setText(title);
        // Binding into a reused holder replaces that ImageView's earlier Glide request, so a late
        // image does not land on the wrong row.
        Glide.with(mContext).load(image_url).into(holder.mImage);
    }

    @Override
    public int getItemCount() {
        return mSmartContentSearchList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mTextView = itemView.findViewById(R.id.tv_smart_content_search_preview_title);
            this.mImage = itemView.findViewById(R.id.iv_smart_content_search_preview);
        }
    }
}
