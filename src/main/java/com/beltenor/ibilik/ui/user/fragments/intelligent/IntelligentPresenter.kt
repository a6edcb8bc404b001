/*
 * Presenter for an IntelligentView that adds nothing to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent

import com.beltenor.ibilik.ui.user.base.BasePresenter

class IntelligentPresenter(intelligentView: IntelligentView) : BasePresenter<IntelligentView>(intelligentView) {

}
