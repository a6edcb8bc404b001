/*
 * Pairs one transaction date with its price, both kept as strings.
 */
package com.beltenor.ibilik.model.user

class SalesTransactionsModel(date: String, price: String) {
    var date: String = ""
    var price: String = ""
    init {
        this.date = date
        this.price = price
    }
}
