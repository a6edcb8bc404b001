/*
 * Holds the values of a registration form as mutable strings. They are filled either one by one
 * after the empty constructor or all at once through the nine-argument constructor.
 */
package com.beltenor.ibilik.model.user

class RegisterModel {
    var first_name: String = ""
    var last_name: String = ""
    var mobile_no: String = ""
    var email: String = ""
    var password: String = ""
    var password_confirmation: String = ""
    /**
     * Defaults to "1"; the nine-argument constructor replaces it with whatever roleId is passed.
     */
    var terms_and_conditions: String = "1"
    var social: String = ""
    var social_id: String = ""
    var social_phoDo: String = ""
    constructor() {
    }
    /**
     * The arguments map to fields by position, not by name: contactNumber fills mobile_no, and
     * socialType, socialId and socialPhoto fill social, social_id and social_phoDo.
     */
    constructor(firstName: String, lastName: String, contactNumber: String, email: String, password: String, roleId: String, socialType: String, socialId: String, socialPhoto: String) {
        first_name = firstName
        last_name = lastName
        mobile_no = contactNumber
        this.email = email
        this.password = password
        // The confirmation is copied from the same password argument, so the two always match when
        // built here.
        password_confirmation=password
        terms_and_conditions = roleId
        this.social = socialType
        this.social_id = socialId
        this.social_phoDo = socialPhoto
    }
}
