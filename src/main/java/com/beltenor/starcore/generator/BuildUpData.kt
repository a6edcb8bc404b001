/*
 * Builds option lists for a built-up area filter in square feet, as display and value pairs that
 * share indices. Each list starts with "Min" or "Max", followed by six steps of 500 from 500 to
 * 3000, and the display lists append " Sqft". The maximum lists prefix the last step with "> ", so
 * the value entry "> 3000" is not a plain number.
 */
package com.beltenor.starcore.generator

import com.beltenor.starcore.utils.AwsUtils

class BuildUpData{
    companion object {
        fun getMinimumBuildUpDisplay() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Min")
            for (i in 1..6) {
                val min = i * 500
                data.add(AwsUtils.currencyFormatting(min.toString()) + " Sqft")
            }
            return data
        }

        fun getMinimumBuildUpArea() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Min")
            for (i in 1..6) {
                val min = i * 500
                data.add(min.toString())
            }
            return data
        }

        fun getMaximumBuildUpDisplay() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Max")
            for (i in 1..6) {
                val max = i * 500
                if (i == 6)
                    data.add("> " + AwsUtils.currencyFormatting(max.toString()) + " Sqft")
                else
                    data.add(AwsUtils.currencyFormatting(max.toString()) + " Sqft")
            }
            return data
        }

        /**
         * Uses the same indices as getMaximumBuildUpDisplay, so the label picked at a position
         * maps to the value at that position.
         */
        fun getMaximumBuildUpArea() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Max")
            for (i in 1..6) {
                val max = i * 500
                if (i == 6)
                    data.add("> $max")
                else
                    data.add(max.toString())
            }
            return data
        }
    }
}
