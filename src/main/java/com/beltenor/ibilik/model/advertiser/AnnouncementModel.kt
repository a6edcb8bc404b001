/*
 * Holds an announcement's description, created value and title, copying the constructor arguments
 * into mutable string properties.
 */
package com.beltenor.ibilik.model.advertiser

class AnnouncementModel(description: String, created: String, title: String) {
    var description = ""
    var created = ""
    var title = ""

    init {
        this.description = description
        this.created = created
        this.title = title
    }
}
