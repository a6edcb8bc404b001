/*
 * Marker view contract for the room search screen, adding nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.search.room

import com.beltenor.ibilik.ui.user.base.BaseView

interface RoomSearchView : BaseView
