package com.beltenor.ibilik.utils

import androidx.appcompat.app.AppCompatActivity

/**
 * Target of the offer-flow-complete dialog; it receives the booking id as extra "booking_id".
 */
class RoomRentalDetailsHostActivity : AppCompatActivity()
