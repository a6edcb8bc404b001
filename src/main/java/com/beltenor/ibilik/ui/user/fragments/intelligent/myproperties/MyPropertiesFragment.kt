/*
 * A screen of property tabs whose pager and tab bar are wired by MyPropertiesPresenter once the
 * views exist.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class MyPropertiesFragment : BaseFragmentMVP<MyPropertiesPresenter>(), MyPropertiesView {

    companion object {
        fun newInstance() = MyPropertiesFragment()
    }

    override fun instantiatePresenter() = MyPropertiesPresenter(this)

    override fun getLayoutId() = R.layout.fragment_myproperties

    /**
     * The tabs need the inflated view, so they are set up here.
     */
    override fun afterViews() = presenter.setUpTabs(this)
}
