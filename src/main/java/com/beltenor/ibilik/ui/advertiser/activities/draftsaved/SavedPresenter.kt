/*
 * Presenter for the saved-draft screen; it adds no members to BasePresenter and only binds the
 * SavedView.
 */
package com.beltenor.ibilik.ui.advertiser.activities.draftsaved

import com.beltenor.ibilik.ui.user.base.BasePresenter

class SavedPresenter (savedView: SavedView) : BasePresenter<SavedView>(savedView) {

}
