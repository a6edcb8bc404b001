/*
 * Gives the advertiser package its own names for the user filter types, so property-type code
 * there shares their JSON shape.
 */
package com.beltenor.starcore.models.advertiser.models.propertyTypes

typealias TypesResponse = com.beltenor.starcore.models.user.filters.types.TypeTenureResponse

typealias Residential = com.beltenor.starcore.models.user.filters.types.ResidentialItem

typealias Commercial = com.beltenor.starcore.models.user.filters.types.CommercialItem
