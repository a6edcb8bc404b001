/*
 * Holds the KYC form values as eleven mutable string fields. They are either filled in one call
 * through the eleven-argument constructor or left empty by the no-argument one and then set one
 * field at a time.
 */
package com.beltenor.starcore.models.advertiser.models.eventBus

class CreateKYCBus {
    var avatar = ""
    var title = ""
    var firstname = ""
    var lastname = ""
    var dob = ""
    var mobileNo = ""
    var state = ""
    var email = ""
    var ren = ""
    var agency = ""
    var card = ""
    
    /**
     * Arguments go to the fields in declaration order, and the agent argument is stored in agency.
     */
    constructor(ava: String, title: String, first: String, last: String, dob: String, mobile:String
                , state: String, email: String, ren: String, agent:String, card: String){
        this.avatar = ava
        this.title = title
        this.firstname = first
        this.lastname = last
        this.dob = dob
        this.mobileNo = mobile
        this.state = state
        this.email = email
        this.ren = ren
        this.agency = agent
        this.card = card
    }
    /**
     * The field initializers already give empty strings, so these assignments keep the same
     * values.
     */
    constructor(){
        this.avatar = ""
        this.title = ""
        this.firstname = ""
        this.lastname = ""
        this.dob = ""
        this.mobileNo = ""
        this.state = ""
        this.email = ""
        this.ren = ""
        this.agency = ""
        this.card = ""
    }
}
