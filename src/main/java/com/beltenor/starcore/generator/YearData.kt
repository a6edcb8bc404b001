/*
 * Builds the choices for a year filter: "Any", then the device's current calendar year and the
 * four years before it, newest first. The minimum and maximum lists are built the same way.
 */
package com.beltenor.starcore.generator

import java.util.Calendar

class YearData{
    companion object{
        fun getMinimumYear() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Any")
            var year = Calendar.getInstance()[Calendar.YEAR]
            for (i in 1..5) {
                data.add(year.toString())
                year -= 1
            }
            return data
        }

        fun getMaximumYear() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Any")
            var year = Calendar.getInstance()[Calendar.YEAR]
            for (i in 1..5) {
                data.add(year.toString())
                year -= 1
            }
            return data
        }
    }
}
