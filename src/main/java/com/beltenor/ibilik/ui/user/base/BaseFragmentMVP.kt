/*
 * Base fragment for the MVP screens. onCreate builds the presenter through the subclass's
 * instantiatePresenter and sets up the preference and location helpers. onCreateView inflates the
 * subclass's layout, and onActivityCreated then hands control to afterViews. By that point
 * presenter and preferences are set, and viewFragment is set too when a real layout id was given.
 * A non-cancelable progress dialog can be shown and hidden around slow work.
 */
package com.beltenor.ibilik.ui.user.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.UserLocation

import timber.log.Timber

abstract class BaseFragmentMVP<P : BasePresenter<*>> : Fragment(), BaseView {

    lateinit var presenter: P
        protected set
    /**
     * The property's own JVM getter is already getPresenter, so this accessor is renamed
     * presenterOf to avoid a clashing signature; preferenceOf below follows the same rule.
     */
    @JvmName("presenterOf") fun getPresenter(): P = presenter

    lateinit var mPreference: AppPreference
    @JvmName("preferenceOf") fun getMPreference(): AppPreference = mPreference

    var mLocation: UserLocation? = null

    lateinit var coordinatorLayout: CoordinatorLayout

    var pd: Dialog? = null

    /**
     * Returns the application context rather than the activity, and throws if the fragment is not
     * attached to an activity.
     */
    override fun getContext(): Context {
        return activity!!.applicationContext
    }

    lateinit var viewFragment: View

    protected abstract fun getLayoutId(): Int

    protected abstract fun instantiatePresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = instantiatePresenter()
        mPreference = AppPreference.getInstance(activity!!)
        mLocation = UserLocation(activity!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // A layout id of -1 skips inflation, so viewFragment stays uninitialised. The base
        // Fragment's view is returned instead, which is null for a Fragment built without a
        // layout.
        if (this.getLayoutId() != -1)
            viewFragment = inflater.inflate(this.getLayoutId(), container, false)


        if(this.activity is DashboardActivity){

        }


        return if (this::viewFragment.isInitialized) viewFragment
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so afterViews can rely on viewFragment whenever a layout id
        // other than -1 was given.
        afterViews()
    }


    protected abstract fun afterViews()

    protected fun getFragmentView(): View {
        return viewFragment
    }

    protected fun showProgressDialog() {
        Timber.i("show Loading Base")

        // Dismisses any earlier dialog first, so repeated calls leave only one on screen.
        pd?.dismiss()
        pd = Dialog(activity!!)

        pd!!.setContentView(R.layout.dialog_custom_progress)
        pd!!.setCancelable(false)
        val window = pd!!.window

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        pd!!.show()
    }

    protected fun hideProgressDialog() {
        Timber.i("hide Loading Base")
        pd?.dismiss()
    }

    companion object {

        /**
         * Companion field, so one value is shared by every instance of every subclass rather than
         * held per fragment.
         */
        var progressBar: ProgressBar? = null
    }
}
