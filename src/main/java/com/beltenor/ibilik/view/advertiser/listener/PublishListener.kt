/*
 * Publish outcome callbacks, success or failure, each with a message.
 */
package com.beltenor.ibilik.view.advertiser.listener

interface PublishListener {

    fun draftPublished(msg: String)

    fun draftPublishFailed(message: String)
}
