/*
 * Agency record of id, name and ecode; the no-argument constructor keeps the default values.
 */
package com.beltenor.ibilik.model.advertiser

class AutoAgencyModel {

    var id = 0
    var name = ""
    var ecode = ""


    constructor(){

    }

    constructor(id: Int, name : String, ecode:String){
        this.id = id
        this.name = name
        this.ecode = ecode

    }





}
