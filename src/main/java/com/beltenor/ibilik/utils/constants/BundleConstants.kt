/*
 * Shared bundle keys for smart-content keywords, agent details, venue, and property name and id.
 */
package com.beltenor.ibilik.utils.constants

class BundleConstants {

    companion object {
        const val BUNDLE_SMART_CONTENT_KEYWORD = "smartkeyword"

        const val AGENT_ID = "agentid"
        const val AGENT_IMAGE = "agentimage"
        const val AGENT_NAME = "agentname"
        const val VENUE = "venue"

        const val PROPERTY_NAME = "propertyname"
        const val PROPERTY_ID = "propertyId"
    }
}
