/*
 * Callback contract passing the tapped related room's view model rather than a position.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel

interface RelatedRoomClickListener {
    fun onRelatedRoomClick(relatedRoomObject: RelatedRoomsViewModel)
}
