/*
 * Presenter with no logic of its own; it only passes the view to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.preview

import com.beltenor.ibilik.ui.user.base.BasePresenter

class DetailsPreviewPresenter(detailsPreviewView: DetailsPreviewView) :
    BasePresenter<DetailsPreviewView>(detailsPreviewView) {
}
