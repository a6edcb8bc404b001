/*
 * Parameterless callback for a drawer click; it carries no data.
 */
package com.beltenor.ibilik.view.advertiser.listener

interface DrawerListener {

    fun onDrawerClicked()
}
