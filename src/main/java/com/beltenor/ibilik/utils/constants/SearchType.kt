/*
 * Seven search kinds, from location name to property name.
 */
package com.beltenor.ibilik.utils.constants

enum class SearchType {
        LOCATIONNAME, LOCATION, AREA, MAP, TRAIN, SCHOOL, PROPERTYNAME
    }
