/*
 * Mutable title and subtitle pair, both required when constructing an instance.
 */
package com.beltenor.ibilik.model.user

class BasicModel {
    var title = ""
    var subTitle = ""

    constructor(title: String, subTitle: String) : super() {
        this.title = title
        this.subTitle = subTitle
    }
}
