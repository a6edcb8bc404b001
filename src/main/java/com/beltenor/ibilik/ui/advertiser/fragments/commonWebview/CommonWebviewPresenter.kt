/*
 * Presenter for the web page screen; it holds the view and adds no logic.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.commonWebview

import com.beltenor.ibilik.ui.user.base.BasePresenter

class CommonWebviewPresenter(commonWebviewView: CommonWebviewView) :
    BasePresenter<CommonWebviewView>(commonWebviewView) {

}
