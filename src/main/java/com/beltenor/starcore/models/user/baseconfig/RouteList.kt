package com.beltenor.starcore.models.user.baseconfig

/**
 * route_list arrives as a JSON array (see DataX.routeList).
 */
class RouteList : ArrayList<Any>()
