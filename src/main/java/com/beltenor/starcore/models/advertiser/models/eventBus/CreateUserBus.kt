/*
 * Holds a user's profile and agency details as mutable string fields, plus an int agencyId and a
 * boolean ren. It can be built empty or filled in one call.
 */
package com.beltenor.starcore.models.advertiser.models.eventBus

class CreateUserBus {
    var phone = ""
    var jobTitle = ""
    var agencyName = ""
    /**
     * -1 is the agencyId default until the full constructor sets one.
     */
    var agencyId = -1
    var ren = false
    var code = ""
    var image = ""
    var gender = ""
    var first = ""
    var last = ""
    var date = ""
    var state = ""
    var email = ""
    var pass = ""

    /**
     * Resets the fields to their initializer values; ren is not assigned and stays false.
     */
    constructor() {
        phone = ""
        jobTitle = ""
        agencyName = ""
        agencyId = -1
        code = ""
        image = ""
        gender = ""
        first = ""
        last = ""
        date = ""
        state = ""
        email = ""
        pass = ""
    }

    /**
     * job, name, id and avatar go into jobTitle, agencyName, agencyId and image; the other
     * arguments go into the fields of the same name.
     */
    constructor(phone: String, job: String, name: String, id: Int, ren: Boolean, code: String, avatar: String, gender: String, first: String, last: String, date: String, state: String, email: String, pass: String) {
        this.phone = phone
        jobTitle = job
        agencyName = name
        agencyId = id
        this.ren = ren
        this.code = code
        image = avatar
        this.gender = gender
        this.first = first
        this.last = last
        this.date = date
        this.state = state
        this.email = email
        this.pass = pass
    }
}
