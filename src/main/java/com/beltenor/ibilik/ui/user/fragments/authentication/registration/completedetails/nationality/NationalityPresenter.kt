/*
 * Presenter for the nationality step; it only passes its view to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.nationality

import com.beltenor.ibilik.ui.user.base.BasePresenter

class NationalityPresenter(nationalityView: NationalityView) : BasePresenter<NationalityView>(nationalityView) {

}
