/*
 * Base for MVP bottom sheet dialogs. onCreate builds the presenter and loads preferences from the
 * host activity, onCreateView inflates the subclass layout and keeps it, and onViewCreated then
 * calls afterViews. Subclasses can therefore use presenter, mPreference and the stored view inside
 * afterViews.
 */
package com.beltenor.ibilik.ui.user.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltenor.ibilik.utils.AppPreference

abstract class BaseDialogFragmentMVP<P : BasePresenter<out BaseView>> : BottomSheetDialogFragment(), BaseView {

    //presenters
    protected lateinit var presenter: P
    protected abstract fun instantiatePresenter(): P

    protected abstract fun getLayoutId(): Int

    lateinit var coordinatorLayout: CoordinatorLayout

    lateinit var progressBar: ProgressBar

    lateinit var mPreference: AppPreference

    lateinit var viewFragment: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = instantiatePresenter()
        // activity!! throws if the fragment is not attached, and onCreate runs after attach.
        mPreference = AppPreference.getInstance(activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        viewFragment = inflater.inflate(getLayoutId(), container, false)
        return viewFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    protected abstract fun afterViews()

    /**
     * Valid only after onCreateView, since before that the lateinit field throws on access.
     */
    protected fun getFragmentView(): View {
        return viewFragment
    }

    override fun getContext(): Context {
        // Returns the host activity. It throws if the fragment is
        // detached.
        return activity!!
    }

    protected fun showProgressDialog() {
    }

    /**
     * Currently does nothing.
     */
    protected fun hideProgressDialog() {
    }


}
