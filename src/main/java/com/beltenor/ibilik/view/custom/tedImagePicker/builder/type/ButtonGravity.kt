package com.beltenor.ibilik.view.custom.tedImagePicker.builder.type

/**
 * Where the done button of the picker sits: under the toolbar or at the bottom.
 */
enum class ButtonGravity {
    TOP, BOTTOM
}
