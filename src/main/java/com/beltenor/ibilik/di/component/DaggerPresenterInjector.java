/*
 * Builds the presenter injector. The static builder() hands out a Builder, which must receive a
 * non-null BaseView before build() succeeds, and build() then returns an instance of this class.
 * Every inject method has an empty body, so passing a presenter in leaves it exactly as it was,
 * and no objects are created or shared between presenters. The builder keeps the BaseView only for
 * its presence check, and the constructor reads nothing from the builder, so instances carry no
 * state.
 */
package com.beltenor.ibilik.di.component;

import com.beltenor.ibilik.di.module.ContextModule;
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationPresenter;
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardPresenter;
import com.beltenor.ibilik.ui.user.activities.splash.SplashPresenter;
import com.beltenor.ibilik.ui.user.base.BaseView;
import com.beltenor.ibilik.ui.user.fragments.authentication.accountinfo.AccountInfoPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.login.LoginPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.aboutme.AboutMePresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.income.IncomePresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.nationality.NationalityPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.occupation.OccupationPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.preview.DetailsPreviewPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp.OtpPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.personaldetails.PersonalDetailsPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhonePresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.startedregister.GetStartedPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.success.RegistrationSuccessPresenter;
import com.beltenor.ibilik.ui.user.fragments.authentication.selector.SelectorPresenter;
import com.beltenor.ibilik.ui.user.fragments.details.nearby.NearbyPresenter;
import com.beltenor.ibilik.ui.user.fragments.search.shortstays.ShortTermStaysSearchPresenter;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyarea.SearchByAreaPresenter;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbydate.CalendarPresenter;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbylrt.SearchByLrtPresenter;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap.SearchByMapPresenter;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyname.SearchByNamePresenter;
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyschool.SearchBySchoolPresenter;

import dagger.internal.Preconditions;

public final class DaggerPresenterInjector implements PresenterInjector {
  /**
   * The builder is accepted but nothing is copied from it, which is why instances have no fields.
   */
  private DaggerPresenterInjector(Builder builder) {}

  public static PresenterInjector.Builder builder() {
    // Each call returns a new Builder, so separate injectors never share builder state.
    return new Builder();
  }

  /**
   * Like every other inject method in this class, this does nothing with its argument; a presenter
   * passed here keeps whatever field values it already had.
   */
  @Override
  public void injectAboutMe(AboutMePresenter aboutMePresenter) {}

  @Override
  public void injectAccountInfo(AccountInfoPresenter accountInfoPresenter) {}

  @Override
  public void injectAuthentication(AuthenticationPresenter authenticationPresenter) {}

  @Override
  public void injectCalendar(CalendarPresenter calendarPresenter) {}

  @Override
  public void injectDashboard(DashboardPresenter dashboardPresenter) {}

  @Override
  public void injectDetailsPreview(DetailsPreviewPresenter detailsPreviewPresenter) {}

  @Override
  public void injectGetStarted(GetStartedPresenter getStartedPresenter) {}

  @Override
  public void injectIncome(IncomePresenter incomePresenter) {}

  @Override
  public void injectLogin(LoginPresenter loginPresenter) {}

  @Override
  public void injectNationality(NationalityPresenter nationalityPresenter) {}

  @Override
  public void injectNearby(NearbyPresenter nearbyPresenter) {}

  @Override
  public void injectOccupation(OccupationPresenter occupationPresenter) {}

  @Override
  public void injectOtp(OtpPresenter otpPresenter) {}

  @Override
  public void injectPersonalDetails(PersonalDetailsPresenter personalDetailsPresenter) {}

  @Override
  public void injectPhoneNumber(PhonePresenter phonePresenter) {}

  @Override
  public void injectRegistrationSuccess(RegistrationSuccessPresenter registrationSuccessPresenter) {}

  @Override
  public void injectSearchArea(SearchByAreaPresenter searchByAreaPresenter) {}

  @Override
  public void injectSearchLrt(SearchByLrtPresenter searchByLrtPresenter) {}

  @Override
  public void injectSearchMap(SearchByMapPresenter searchByMapPresenter) {}

  @Override
  public void injectSearchName(SearchByNamePresenter searchByNamePresenter) {}

  @Override
  public void injectSearchSchool(SearchBySchoolPresenter searchBySchoolPresenter) {}

  @Override
  public void injectSelector(SelectorPresenter selectorPresenter) {}

  @Override
  public void injectShortTermStayPresenter(ShortTermStaysSearchPresenter shortTermPresenter) {}

  @Override
  public void injectSplash(SplashPresenter splashPresenter) {}

  /**
   * Collects the inputs for build(). Only baseView affects the outcome: it decides whether build()
   * throws.
   */
  private static final class Builder implements PresenterInjector.Builder {
    /**
     * Read only by the null check in build(); it is never passed on to the injector.
     */
    private BaseView baseView;

    private Builder() {
    }

    @Override
    public PresenterInjector build() {
      // Calling build() before baseView(...) fails here with an IllegalStateException that names
      // the BaseView class.
      if (baseView == null) {
        throw new IllegalStateException(BaseView.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresenterInjector(this);
    }

    @Override
    public Builder baseView(BaseView baseView) {
      // A null argument is rejected by checkNotNull at the moment it is set, so build() only ever
      // sees null when baseView was never called.
      this.baseView = Preconditions.checkNotNull(baseView);
      return this;
    }

    @Override
    public Builder contextModule(ContextModule contextModule) {
      // The module is neither stored nor checked, so any value, including null, is accepted and
      // has no effect on the built injector.
      return this;
    }
  }
}
