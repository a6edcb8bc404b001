/*
 * Holds a news entry's id, image, title and subtitle as strings, each copied from the constructor
 * in init.
 */
package com.beltenor.ibilik.model.user

class NewsModel(id: String, image: String, title: String, subTitle: String) {
    var id: String = ""
    var image: String = ""
    var title: String = ""
    var subTitle: String = ""

    init {
        this.id = id
        this.image = image
        this.title = title
        this.subTitle = subTitle
    }
}
