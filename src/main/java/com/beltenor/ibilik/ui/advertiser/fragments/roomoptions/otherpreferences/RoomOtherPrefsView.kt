/*
 * View contract for the room preferences screen, adding nothing to BaseView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.otherpreferences

import com.beltenor.ibilik.ui.user.base.BaseView

interface RoomOtherPrefsView: BaseView
