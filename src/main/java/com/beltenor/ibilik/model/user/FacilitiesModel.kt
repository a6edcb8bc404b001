/*
 * Mutable facility entry pairing a title with an image string.
 */
package com.beltenor.ibilik.model.user

class FacilitiesModel {
    var title = ""
    var image = ""

    constructor(title: String, image: String) : super() {
        this.title = title
        this.image = image
    }
}
