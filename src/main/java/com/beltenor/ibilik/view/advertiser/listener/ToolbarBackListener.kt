package com.beltenor.ibilik.view.advertiser.listener

/** Data-binding variable of activity_property_details; the layout calls no member of it. */
interface ToolbarBackListener
