package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.cardphoto

import com.beltenor.ibilik.ui.user.base.BasePresenter

/**
 * CardFragment takes and stores the photo itself; the upload happens on the review step.
 */
class CardPresenter(cardView: CardView) : BasePresenter<CardView>(cardView)
