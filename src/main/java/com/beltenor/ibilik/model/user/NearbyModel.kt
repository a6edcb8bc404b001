/*
 * Holds an integer id and image plus a title and subtitle; init overwrites the default id of 1.
 */
package com.beltenor.ibilik.model.user

class NearbyModel(id: Int, image: Int, title: String, subTitle: String) {
    var id: Int = 1
    var title: String = ""
    var subTitle: String = ""
    var image: Int = 0

    init {
        this.id = id
        this.image = image
        this.title = title
        this.subTitle = subTitle
    }
}
