/*
 * Serializable titled string option list; the mutable selectedIndex, starting at 0, records which
 * option is chosen.
 */
package com.beltenor.ibilik.model.advertiser.optionpicker

import java.io.Serializable
import java.util.ArrayList

data class OptionPicker(val title: String = "",
                        val selectButtonTitle: String = "",
                        var selectedIndex: Int = 0,
                        val options: ArrayList<String> = ArrayList()): Serializable
