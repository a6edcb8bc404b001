/*
 * Callback a host implements to receive a name from DashboardFragment's passData.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.dashboard

interface OnDataPass {
    fun onDataPass(name: String?)
}
