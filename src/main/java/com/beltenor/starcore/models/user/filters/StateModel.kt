/*
 * Holds a state id and title, set only through the constructor.
 */
package com.beltenor.starcore.models.user.filters

class StateModel {
    var id:Int = 1
        private set
    /**
     * Type is inferred as String from the empty default.
     */
    var title  = ""
        private set
    constructor(id:Int,title:String){

        this.id = id
        this.title = title
    }
}
