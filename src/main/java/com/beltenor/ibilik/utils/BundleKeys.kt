package com.beltenor.ibilik.utils

/**
 * Intent extra keys and values shared between screens.
 */
object BundleKeys {
    const val FOR_KEY = "for"
    const val RELEASE_PAYMENT = "release_payment"
}
