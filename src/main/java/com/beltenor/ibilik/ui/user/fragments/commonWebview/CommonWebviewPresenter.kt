/*
 * Presenter for the web view screen; it only passes its view to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.commonWebview

import com.beltenor.ibilik.ui.user.base.BasePresenter

class CommonWebviewPresenter(commonWebviewView: CommonWebviewView) : BasePresenter<CommonWebviewView>(commonWebviewView)
