/*
 * Selectable text item with an id, where all four explicit check methods read or write one flag;
 * JvmName renames that property's generated accessors so they don't clash on the JVM with
 * isChecked() and setChecked().
 */
package com.beltenor.ibilik.model.advertiser

class SelectionModel(
    var text: String = "",
    @get:JvmName("checkedProperty") @set:JvmName("checkedProperty")
    var isChecked: Boolean = false,
    var mId: String = ""
) {
    fun setIsChecked(check: Boolean) {
        this.isChecked = check
    }

    fun isChecked(): Boolean = isChecked

    fun setChecked(check: Boolean) {
        this.isChecked = check
    }

    fun getIsChecked(): Boolean {
        return isChecked
    }
}
