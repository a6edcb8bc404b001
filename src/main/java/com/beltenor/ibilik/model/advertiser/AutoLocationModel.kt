/*
 * Location record of id, name, parent and area; the no-argument constructor leaves id 0 and
 * strings empty.
 */
package com.beltenor.ibilik.model.advertiser

class AutoLocationModel {

    var id = 0
    var name = ""
    var parent = ""
    var area = ""

    constructor() {

    }

    constructor(id: Int, name: String, parent: String, area: String) {
        this.id = id
        this.name = name
        this.parent = parent
        this.area = area
    }


}
