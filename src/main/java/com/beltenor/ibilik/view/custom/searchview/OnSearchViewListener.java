/*
 * Callbacks a search view reports to its host: query submitted or changed, and view shown or
 * closed.
 */
package com.beltenor.ibilik.view.custom.searchview;

/**
 * SearchView Listener
 */

public interface OnSearchViewListener {

    boolean onQueryTextSubmit(String query);

    void onQueryTextChange(String newText);

    void onSearchViewShown();

    void onSearchViewClosed();
}
