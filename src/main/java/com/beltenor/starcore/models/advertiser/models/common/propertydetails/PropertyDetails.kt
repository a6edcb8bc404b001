/*
 * Four aliases to the user package's property-detail types: Agent, Location, NearbyItem and
 * RelatedPropertiesItem. Editing those types changes these as well.
 */
package com.beltenor.starcore.models.advertiser.models.common.propertydetails

typealias Agent = com.beltenor.starcore.models.user.common.propertydetails.Agent

typealias Location = com.beltenor.starcore.models.user.common.propertydetails.Location

typealias NearbyItem = com.beltenor.starcore.models.user.common.propertydetails.NearbyItem

typealias RelatedPropertiesItem = com.beltenor.starcore.models.user.common.propertydetails.RelatedPropertiesItem
