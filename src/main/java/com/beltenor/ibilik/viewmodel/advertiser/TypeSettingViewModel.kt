/*
 * Carries visibility flags for the bathroom, bedroom and car-park fields, all true by default or
 * copied from a type-settings Data record.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.advertiser.models.typesettings.Data

class TypeSettingViewModel:ViewModel {

    var bathroomVisibility:Boolean
    var bedroomVisibility:Boolean
    var carParkVisibility:Boolean

    constructor(){
        this.bathroomVisibility = true
        this.bedroomVisibility = true
        this.carParkVisibility = true
    }

    constructor(typeSetting: Data){
        this.bathroomVisibility = typeSetting.bath
        // Bedroom visibility follows the record's layout flag.
        this.bedroomVisibility = typeSetting.layout
        this.carParkVisibility = typeSetting.carpark
    }
}
