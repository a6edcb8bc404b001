/*
 * Holds one keyword's numeric id and text, set together by the secondary constructor.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel

class KeywordsViewModel() : ViewModel() {

    var mText: String = ""

    var mId: Int = 0

    constructor(id: Int, text: String) : this() {
        mId = id
        mText = text
    }
}
