/*
 * Base for MVP screens that builds the presenter, sets the layout, loads preferences and location,
 * then hands off to afterViews. Subclasses supply the presenter, layout id and setup code, and
 * share one non-cancellable progress dialog that they show and hide through the base.
 */
package com.beltenor.ibilik.ui.user.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.UserLocation
import timber.log.Timber

abstract class BaseActivityMVP<P : BasePresenter<out BaseView>> : AppCompatActivity(), BaseView {

    /**
     * presenter, initialized in onCreate method
     */
    lateinit var presenter: P
    /**
     * The presenter property already compiles to a JVM getPresenter, so JvmName renames this
     * function to avoid the clashing signature.
     */
    @JvmName("presenterOf") fun getPresenter(): P = presenter
    protected abstract fun instantiatePresenter(): P

    lateinit var constraintLayout: ConstraintLayout

    protected abstract fun getLayoutId(): Int

    lateinit var mPreference: AppPreference
    /**
     * Renamed for the same reason as getPresenter, since mPreference already compiles to a JVM
     * getMPreference.
     */
    @JvmName("preferenceOf") fun getMPreference(): AppPreference = mPreference

    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = instantiatePresenter()

        // A layout id of -1 skips setContentView, which lets a subclass set its own content.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId())
        }

        mPreference = AppPreference.getInstance(this)

        mLocation = UserLocation(this)

        // Runs last, so presenter, mPreference and mLocation are all set when subclass code
        // starts.
        afterViews()
    }

    protected abstract fun afterViews()

    override fun getContext(): Context {
        return this
    }

    var pd: Dialog? = null
    fun showProgressDialog() {
        Timber.i("show Loading Base")
        // Dismisses any earlier dialog first, so repeated calls leave only one on screen.
        pd?.dismiss()
        pd = Dialog(this)
        pd?.setContentView(R.layout.dialog_custom_progress)
        pd?.setCancelable(false)
        pd?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
        pd?.show()
    }

    /**
     * hideProgressDialog method Hide dialog in UI.
     */
    protected fun hideProgressDialog() {
        pd?.dismiss()
    }

    var mLocation: UserLocation? = null

}
