/*
 * Carries a name, image and address; init copies each constructor argument over its empty default.
 */
package com.beltenor.ibilik.model.user

class FeaturedContentModel(name: String, image: String, address: String) {
    var name: String = ""
    var address: String = ""
    var image: String = ""

    init {
        this.name = name
        this.address = address
        this.image = image
    }
}
