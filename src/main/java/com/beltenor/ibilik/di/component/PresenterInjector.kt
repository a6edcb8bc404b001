/*
 * Declares the Dagger component that fills in the injected members of the app's presenters, using
 * ContextModule bindings plus a BaseView handed in at build time. A caller builds it through the
 * nested Builder, supplying the view and the module. It then passes an existing presenter to the
 * matching inject method, and Dagger's generated implementation assigns that presenter's @Inject
 * members without creating the presenter itself. Because of @Singleton, scoped bindings are cached
 * per built component, so separately built components do not share them.
 */
package com.beltenor.ibilik.di.component

import com.beltenor.ibilik.di.module.ContextModule
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationPresenter
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardPresenter
import com.beltenor.ibilik.ui.user.activities.splash.SplashPresenter
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.ui.user.fragments.authentication.accountinfo.AccountInfoPresenter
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

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * Bridge for Dependency Injection of Views and Presenters
 * Presenters should be injected here
 */
@Singleton
@Component(modules = [ContextModule::class])
interface PresenterInjector {

    /**
     * Injection for Splash Presenter
     */
    fun injectSplash(splashPresenter: SplashPresenter)

    /**
     * Injection for Authentication container activity
     */
    fun injectAuthentication(authenticationPresenter: AuthenticationPresenter)

    /**
     * Injection for get Started presenter
     */
    fun injectGetStarted(getStartedPresenter: GetStartedPresenter)

    /**
     * Injection for getting phone number
     */
    fun injectPhoneNumber(phonePresenter: PhonePresenter)

    /**
     * Injection for Verifying OTP
     */
    fun injectOtp(otpPresenter: OtpPresenter)

    /**
     * Injection for success screen
     */
    fun injectRegistrationSuccess(registrationSuccessPresenter: RegistrationSuccessPresenter)

    /**
     * Injection for Details Preview Presenter
     */
    fun injectDetailsPreview(detailsPreviewPresenter: DetailsPreviewPresenter)

    /**
     * Injection for Login Fragment Presenter
     */
    fun injectLogin(loginPresenter: LoginPresenter)

    /**
     * Injection for Login Selector
     */
    fun injectSelector(selectorPresenter: SelectorPresenter)

    /**
     * Injection for Account Info Presenter
     */
    fun injectAccountInfo(accountInfoPresenter: AccountInfoPresenter)


    fun injectPersonalDetails(personalDetailsPresenter: PersonalDetailsPresenter)

    fun injectAboutMe(aboutMePresenter : AboutMePresenter)

    fun injectNationality(nationalityPresenter: NationalityPresenter)

    fun injectOccupation(occupationPresenter: OccupationPresenter)

    fun injectIncome(incomePresenter: IncomePresenter)

    fun injectShortTermStayPresenter(shortTermPresenter : ShortTermStaysSearchPresenter)

    /**
     * The search-filter presenters below each get their own method for the same reason given
     * above.
     */
    fun injectSearchMap(searchByMapPresenter: SearchByMapPresenter)

    fun injectSearchName(searchByNamePresenter: SearchByNamePresenter)

    fun injectSearchArea(searchByAreaPresenter: SearchByAreaPresenter)

    fun injectSearchLrt(searchByLrtPresenter: SearchByLrtPresenter)

    fun injectSearchSchool(searchBySchoolPresenter: SearchBySchoolPresenter)

    fun injectCalendar(calendarPresenter: CalendarPresenter)

    fun injectNearby(nearbyPresenter : NearbyPresenter)

    fun injectDashboard(dashboardPresenter: DashboardPresenter)

    /**
     * Dagger generates the implementation of this builder, and each setter returns the builder so
     * calls can be chained before build().
     */
    @Component.Builder
    interface Builder {
        // @BindsInstance makes the passed BaseView itself injectable into presenters and
        // ContextModule provider methods within this component; it is a required binding, so
        // leaving out this call makes build() throw IllegalStateException.
        @BindsInstance
        fun baseView(baseView: BaseView): Builder

        // Supplies the ContextModule instance whose provider methods this component calls; the
        // same instance serves every injection made through the built component.
        fun contextModule(contextModule: ContextModule): Builder

        // Returns a new component on each call, so scoped bindings are not shared with components
        // from earlier builds.
        fun build(): PresenterInjector
    }
}
