/*
 * Holds an area id and title, set only through the constructor.
 */
package com.beltenor.starcore.models.user.filters

class AreaModel {
    /**
     * The default 1 is always overwritten by the sole constructor.
     */
    var id:Int = 1
        private set
    var title:String = ""
        private set
    constructor(id:Int,title:String) {
        this.id = id
        this.title = title

    }
}
