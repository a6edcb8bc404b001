package com.beltenor.starcore.models.user.common.propertydetails

// Parts of the property-details result that no screen reads yet.
class Agent

class Location

class NearbyItem

class RelatedPropertiesItem
