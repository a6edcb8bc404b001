/*
 * Shows the package purchase screen: a tab strip over a view pager, with a back icon that closes
 * the screen. In afterViews the two package list fragments are created, the back icon is wired,
 * and the presenter is asked to set up the tabs. changeFragment swaps a fragment into the package
 * container and keeps the previous one on the back stack.
 */
package com.beltenor.ibilik.ui.advertiser.activities.packagepurchase

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.room.RoomPackageListFragment
import com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.str.StrPackageListFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import kotlinx.android.synthetic.main.activity_package_purchase.*

class PackagePurchaseActivity : BaseActivityMVP<PackagePurchasePresenter>(),
    PackagePurchaseView,
    View.OnClickListener {

    // Lateinit, so reading it before afterViews runs throws UninitializedPropertyAccessException.
    lateinit var roomPackageFragment: RoomPackageListFragment
    lateinit var strPackageFragment: StrPackageListFragment


    override fun instantiatePresenter() = PackagePurchasePresenter(this)

    override fun getLayoutId() = R.layout.activity_package_purchase

    override fun afterViews() {

        roomPackageFragment = RoomPackageListFragment.newInstance()
        strPackageFragment = StrPackageListFragment.newInstance()

        (iv_back as ImageView).setOnClickListener(this)

        // The presenter gets this activity itself, not the view interface, because it reaches into
        // its views directly.
        presenter.setUpTabs(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun onClick(view: View?) {
        // Only the back icon is handled; clicks from any other view fall through and do nothing.
        when (view) {
            iv_back -> {
                finish()
            }
        }
    }

    fun changeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.package_container, fragment)
            // The back stack entry lets the back button undo the replacement before it closes the
            // activity.
            addToBackStack(null)
            commit()
        }
    }
}
