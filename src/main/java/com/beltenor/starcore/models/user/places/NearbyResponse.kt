package com.beltenor.starcore.models.user.places

/**
 * The Google Places nearby answer; no screen reads its fields yet.
 */
class NearbyResponse
