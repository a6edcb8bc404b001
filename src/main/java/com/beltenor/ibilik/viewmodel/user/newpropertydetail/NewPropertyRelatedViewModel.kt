package com.beltenor.ibilik.viewmodel.user.newpropertydetail

import androidx.lifecycle.ViewModel

/**
 * A related property on a new-property page: its id and thumbnail image.
 */
class NewPropertyRelatedViewModel : ViewModel() {
    var mRelatedId: String = ""
    var relatedImageThumb: String = ""
}
