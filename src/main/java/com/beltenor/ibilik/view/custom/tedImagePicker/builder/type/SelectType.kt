package com.beltenor.ibilik.view.custom.tedImagePicker.builder.type

/**
 * One picked image, or several numbered in the order they were picked.
 */
enum class SelectType {
    SINGLE, MULTI
}
