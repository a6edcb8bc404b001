/*
 * Base class for presenters that injects each one's dependencies through a Dagger component as
 * soon as it is constructed. The view is kept for the presenter's life and also handed to the
 * component builder, so dependencies can be built from it. The init block runs inject, which picks
 * the component's matching inject method by the presenter's runtime type. onViewCreated and
 * onViewDestroyed are empty hooks for subclasses to override.
 */
package com.beltenor.ibilik.ui.user.base

import com.beltenor.ibilik.di.component.DaggerPresenterInjector
import com.beltenor.ibilik.di.component.PresenterInjector
import com.beltenor.ibilik.di.module.ContextModule
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationPresenter
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardPresenter
import com.beltenor.ibilik.ui.user.activities.splash.SplashPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.login.LoginPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.aboutme.AboutMePresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.income.IncomePresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.nationality.NationalityPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.occupation.OccupationPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.preview.DetailsPreviewPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp.OtpPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.personaldetails.PersonalDetailsPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhonePresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.startedregister.GetStartedPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.success.RegistrationSuccessPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.selector.SelectorPresenter
import com.beltenor.ibilik.ui.user.fragments.details.nearby.NearbyPresenter
import com.beltenor.ibilik.ui.user.fragments.search.shortstays.ShortTermStaysSearchPresenter
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyarea.SearchByAreaPresenter
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbydate.CalendarPresenter
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbylrt.SearchByLrtPresenter
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap.SearchByMapPresenter
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyname.SearchByNamePresenter
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyschool.SearchBySchoolPresenter

abstract class BasePresenter<V : BaseView>(val view:V){
    /**
     * The constructor property's JVM getter is already getView, so this accessor is renamed viewOf
     * to avoid a clashing signature.
     */
    @JvmName("viewOf") fun getView(): V = view

    /**
     * Built per presenter instance. As a property initializer it must stay above the init block:
     * Kotlin runs initializers in declaration order, so moving it below would leave it null when
     * inject runs.
     */
    private val injector: PresenterInjector = DaggerPresenterInjector
        .builder()
        .baseView(view)
        .contextModule(ContextModule)
        .build()

    open fun onViewCreated(){}

    open fun onViewDestroyed(){ }

    private fun inject() {
        // Branches are tried in order and the first matching type wins. A subclass of a listed
        // presenter therefore gets its parent's injection, and a presenter matching no branch gets
        // none.
        when (this) {
            is SplashPresenter -> injector.injectSplash(this)
            is DashboardPresenter -> injector.injectDashboard(this)
            is AuthenticationPresenter -> injector.injectAuthentication(this)
            is SelectorPresenter -> injector.injectSelector(this)
            is PhonePresenter -> injector.injectPhoneNumber(this)
            is OtpPresenter -> injector.injectOtp(this)
            is PersonalDetailsPresenter -> injector.injectPersonalDetails(this)
            is GetStartedPresenter -> injector.injectGetStarted(this)
            is RegistrationSuccessPresenter -> injector.injectRegistrationSuccess(this)
            is NationalityPresenter -> injector.injectNationality(this)
            is OccupationPresenter -> injector.injectOccupation(this)
            is IncomePresenter -> injector.injectIncome(this)
            is AboutMePresenter -> injector.injectAboutMe(this)
            is DetailsPreviewPresenter -> injector.injectDetailsPreview(this)
            is LoginPresenter -> injector.injectLogin(this)
            is NearbyPresenter -> injector.injectNearby(this)
            is SearchByAreaPresenter -> injector.injectSearchArea(this)
            is SearchByLrtPresenter -> injector.injectSearchLrt(this)
            is SearchByMapPresenter -> injector.injectSearchMap(this)
            is SearchByNamePresenter -> injector.injectSearchName(this)
            is SearchBySchoolPresenter -> injector.injectSearchSchool(this)
            is ShortTermStaysSearchPresenter -> injector.injectShortTermStayPresenter(this)
            is CalendarPresenter -> injector.injectCalendar(this)
        }
    }

    /**
     * Injection happens in the base constructor, before any subclass property initializers run. A
     * subclass field given an initializer would overwrite what was injected.
     */
    init {
        inject()
    }
}
