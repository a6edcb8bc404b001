/*
 * Holds a selectable option: its label, its checked flag and an optional value. The two-argument
 * constructor leaves value empty.
 */
package com.beltenor.ibilik.model.user

class SelectionModel {
    var text: String = ""
    var isChecked: Boolean = false
    var value: String = ""
    constructor() {
    }
    constructor(text: String, isChecked: Boolean) {
        this.text = text
        this.isChecked = isChecked
    }
    constructor(text: String, isChecked: Boolean,value: String) {
        this.text = text
        this.isChecked = isChecked
        this.value = value
    }
    /**
     * Sets the same isChecked property that direct assignment sets, through an explicitly named
     * method.
     */
    fun setIsChecked(check: Boolean) {
        isChecked = check
    }
    fun getIsChecked(): Boolean {
        return isChecked
    }
}
