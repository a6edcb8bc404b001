/*
 * Feeds string suggestions to an auto-complete view and narrows them by case-insensitive substring
 * match. originalCodes holds the full list and allCodes the list being shown; both start as the
 * list passed in. The filter builds a new list from originalCodes, and publishResults swaps it
 * into allCodes. getCount and getItem therefore read the filtered list while the source list stays
 * untouched.
 */
package com.beltenor.ibilik.view.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCustomAdapter extends ArrayAdapter implements Filterable {

    StringFilter filter;
    List<String> originalCodes;
    List<String> allCodes;

    public AutoCompleteCustomAdapter(Context context, int resource, List<String> objects) {
        super(context, resource,objects);
        this.allCodes = objects;
        this.originalCodes = objects;
    }

    @Override
    public int getCount() {
        // A null list is reported as empty instead of throwing.
        if (allCodes == null)
            return 0;
        else
            return allCodes.size();

    }


    @Override
    public Object getItem(int position) {
        return allCodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        // A new filter is returned on each call; it keeps no state of its own between calls.
        return new StringFilter();
    }

    private class StringFilter extends Filter {


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            //Filtering process
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Filtering always starts from the full list, so both narrower and wider queries work.
            // For example, "ku" against Kuala, Sukau and Ipoh keeps Kuala and Sukau.
            final List<String> list = originalCodes;

            int count = list.size();
            final ArrayList<String> nlist = new ArrayList<String>(
                    count);

            String filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                // Both sides are lowercased, so a match may occur anywhere in the string, whatever
                // the case.
                if (filterableString.toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is replaced first and observers are notified afterwards, so the view
            // redraws from the new list.
            allCodes = (ArrayList<String>) results.values;
            notifyDataSetChanged();
        }
    }
}
