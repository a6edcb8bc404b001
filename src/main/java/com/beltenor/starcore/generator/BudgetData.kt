/*
 * Supplies fixed option lists for price filters: buy budgets, rent budgets and room prices, each
 * with a minimum and a maximum. Each range comes as a pair: a display list of "RM" labels and a
 * value list of plain number strings. Both lists start with a label entry such as "Min" or "Max",
 * so a picker can show one list and read the other at the same index. The buy and rent maximum
 * lists mark their top entry with "> " for an open upper bound. Nothing is cached, and each call
 * builds a new ArrayList.
 */
package com.beltenor.starcore.generator

import com.beltenor.starcore.utils.AwsUtils

class BudgetData {
    companion object{
        // for display
        fun getMinimumBuyDisplayBudget() :ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Min")
            // Labels run from 100k in steps of 100k for i from 1 to 9, then i - 9 million, so i =
            // 10 gives 1M and i = 19 gives 10M.
            for (i in 1..19) {
                if (i > 9)
                    data.add("RM "+ AwsUtils.currencyFormatting((i-9).toString())+"M")
                else
                    data.add("RM "+ AwsUtils.currencyFormatting((i * 100).toString())+"k")
            }
            return data
        }

        fun getMinimumBuyBudget() :ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Min")
            // Values line up with the display list by index: i = 9 gives 900000, i = 10 gives
            // 1000000 and i = 11 gives 2000000. The loop runs to 20, ending at 11000000, one entry
            // beyond the display list.
            for (i in 1..20) {
                if (i > 10)
                    data.add(((i-9)*1000000).toString())
                else
                    data.add((i*100000).toString())
            }
            return data
        }

        // for display
        fun getMaximumBuyDisplayBudget() :ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Max")
            for (i in 1..19) {
                // The last label, at i = 19, is 10M with a "> " prefix, matching the "> 10000000"
                // value at the same index.
                if (i == 19)
                    data.add("> RM " + AwsUtils.currencyFormatting((i-9).toString())+ "M")
                else if (i > 9)
                    data.add("RM "+ AwsUtils.currencyFormatting((i - 9).toString())+"M")
                else
                    data.add("RM "+AwsUtils.currencyFormatting((i*100).toString()) +"k")
            }
            return data
        }

        /**
         * i = 19 yields "> 10000000". Other i above 10 give (i-9) million and the rest i*100000.
         * Entries carrying "> " are not plain numbers.
         */
        fun getMaximumBuyBudget() :ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Max")
            for (i in 1..20) {
                if (i == 19)
                    data.add("> " + ((i - 9) * 1000000))
                else if (i > 10)
                    data.add(((i - 9) * 1000000).toString())
                else
                    data.add((i * 100000).toString())
            }
            return data
        }

        // for display
        fun getMinimumRentDisplayBudget() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Min")
            // Nine steps of 500, from 500 at i = 1 to 4500 at i = 9, with no "k" or "M" suffix.
            for (i in 1..9) {
                data.add("RM "+AwsUtils.currencyFormatting((i * 500).toString()))
            }
            return data
        }

        fun getMinimumRentBudget() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Min")
            for (i in 1..9) {
                data.add((i * 500).toString())
            }
            return data
        }

        // for display
        fun getMaximumRentDisplayBudget() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Max")
            for (i in 1..9) {
                val max = i * 500
                if (i == 9)
                    data.add("> RM " + AwsUtils.currencyFormatting(max.toString()))
                else
                    data.add("RM "+AwsUtils.currencyFormatting(max.toString()))
            }
            return data
        }

        fun getMaximumRentBudget() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("Max")
            for (i in 1..9) {
                val max = i * 500
                // Mirrors the display list, so index 9 holds "> 4500", which, unlike the other
                // entries, is not a plain number.
                if (i == 9)
                    data.add("> $max")
                else
                    data.add((max).toString())
            }
            return data
        }

        // for display
        fun getMinimumRoomDisplayPrice() : ArrayList<String> {
            // The room price tiers are written out by hand rather than generated, so a change must
            // be made in both the display and the value list to keep the indices aligned.
            val data: ArrayList<String> = ArrayList()
            data.add("From Min")
            data.add("RM 100")
            data.add("RM 200")
            data.add("RM 300")
            data.add("RM 500")
            data.add("RM 800")
            data.add("RM 1000")
            data.add("RM 1500")
            data.add("RM 2000")
            data.add("RM 2500")
            data.add("RM 3000")
            data.add("RM 4000")
            data.add("RM 5000")
            return data
        }

        fun getMinimumRoomPrice() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("From Min")
            data.add("100")
            data.add("200")
            data.add("300")
            data.add("500")
            data.add("800")
            data.add("1000")
            data.add("1500")
            data.add("2000")
            data.add("2500")
            data.add("3000")
            data.add("4000")
            data.add("5000")
            return data
        }

        // for display
        fun getMaximumRoomDisplayPrice() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("to Max")
            data.add("RM 100")
            data.add("RM 200")
            data.add("RM 300")
            data.add("RM 500")
            data.add("RM 800")
            data.add("RM 1000")
            data.add("RM 1500")
            data.add("RM 2000")
            data.add("RM 2500")
            data.add("RM 3000")
            data.add("RM 4000")
            data.add("RM 5000")
            return data
        }

        /**
         * Unlike the buy and rent maximums, the top entry here, 5000, has no "> " prefix and stays
         * a plain number.
         */
        fun getMaximumRoomPrice() : ArrayList<String> {
            val data: ArrayList<String> = ArrayList()
            data.add("to Max")
            data.add("100")
            data.add("200")
            data.add("300")
            data.add("500")
            data.add("800")
            data.add("1000")
            data.add("1500")
            data.add("2000")
            data.add("2500")
            data.add("3000")
            data.add("4000")
            data.add("5000")
            return data
        }

    }
}
