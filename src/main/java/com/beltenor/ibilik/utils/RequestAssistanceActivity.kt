package com.beltenor.ibilik.utils

import androidx.appcompat.app.AppCompatActivity

/**
 * Target of the release-payment dialog's "something wrong" link; it receives BundleKeys.FOR_KEY
 * telling what the user needs help with.
 */
class RequestAssistanceActivity : AppCompatActivity()
