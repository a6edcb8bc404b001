/*
 * Click callback handing over a BlurbViewModel together with a CompoundButton.
 */
package com.beltenor.ibilik.view.advertiser.listener

import android.widget.CompoundButton
import com.beltenor.ibilik.viewmodel.advertiser.BlurbViewModel

interface BlurbListener {

    fun onBlurbClicked(blurb: BlurbViewModel, button: CompoundButton)
}
