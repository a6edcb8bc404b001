/*
 * Holds one related property listing. The constructor sets four text fields and leaves featured at
 * 0 and favourite empty.
 */
package com.beltenor.ibilik.model.user

class RelatedPropertiesModel {
    var featured: Int = 0
    var name: String = ""
    var price: String = ""
    var image: String = ""
    var address: String = ""
    var favourite: String = ""
    constructor(name: String, price: String, image: String, address: String) {
        this.name = name
        this.price = price
        this.image = image
        this.address = address
    }
}
