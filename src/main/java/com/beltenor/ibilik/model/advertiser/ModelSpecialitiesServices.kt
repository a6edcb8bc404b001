/*
 * Immutable pair of points and specialities-and-services text, both kept as strings.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelSpecialitiesServices(val points: String, val specialities_services: String)
