/*
 * Binds the selector view to BasePresenter without adding behaviour.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.selector

import com.beltenor.ibilik.ui.user.base.BasePresenter

class SelectorPresenter(selectorView: SelectorView) : BasePresenter<SelectorView>(selectorView) {

}
