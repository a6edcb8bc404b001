/*
 * Supplies fragments to a ViewPager by casting the host activity according to type and returning
 * fragments that activity already holds as properties. The adapter never creates fragments itself.
 * The caller must pair each type with its matching activity class, or the cast throws
 * ClassCastException. getCount returns the page count set at construction, and positions past the
 * listed ones fall back to a fixed fragment in each branch.
 */
package com.beltenor.ibilik.view.adapters

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beltenor.ibilik.ui.advertiser.activities.packagepurchase.PackagePurchaseActivity
import com.beltenor.ibilik.ui.advertiser.activities.stspreview.PreviewStsActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.details.aboutProperty.AboutPropertyActivity
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity

class BasicViewPagerAdapter : FragmentPagerAdapter {

    val activity: Activity
    val type: Int
    /**
     * Pages beyond those a branch lists still count. With totalPages 3 and type 7, positions 0 and
     * 2 both return newBookmarkFragment.
     */
    var totalPages: Int

    constructor(
        activityBase: Activity,
        type: Int,
        fragmentCount: Int,
        fragmentManager: FragmentManager
    ) : super(fragmentManager) {

        this.activity = activityBase
        this.type = type
        this.totalPages = fragmentCount
    }

    override fun getItem(position: Int): Fragment {

        // Each branch runs inside run on the cast activity, so the fragment names are that
        // activity's properties.
        when (type) {

            3 -> {

                (activity as MainSearchActivity).run {

                    // Every position other than 0 returns shortSearchFragment.
                    return if (position == 0) roomSearchFragment else shortSearchFragment
                }
            }

            7 -> {

                (activity as DashboardActivity).run {

                    return when (position) {
                        0 -> newBookmarkFragment
                        1 -> subSaleBookmarkFragment

                        else -> newBookmarkFragment
                    }
                }
            }

            8 -> {

                (activity as AboutPropertyActivity).run {

                    return if (position == 0) featuresFragment else facilitiesFragment
                }
            }

            10 -> {

                (activity as RoomSearchResultsActivity).run {

                    // The room and short-term result screens use the same pairing: the list is
                    // page 0 and the map is every other page.
                    return if (position == 0) searchResultsFragment else searchResultsMapFragment
                }
            }

            11 -> {

                (activity as ShortTermResultsActivity).run {

                    return if (position == 0) searchResultsFragment else searchResultsMapFragment
                }
            }

            12 -> {

                (activity as RoomRentalDetailsActivity).run {

                    return when (position) {
                        0 -> accommodationsFragment
                        1 -> facilitiesFragment
                        else -> {
                            facilitiesFragment
                        }
                    }
                }
            }

            13 -> {

                (activity as ShortTermDetailsActivity).run {

                    return when (position) {

                        0 -> facilitiesFragment
                        1 -> prefernecesFragment

                        else -> facilitiesFragment
                    }
                }
            }

            14 -> {

                (activity as DashboardActivity).run {

                    return when (position) {

                        0 -> roomSearchHistory
                        1 -> strSearchHistory

                        else -> roomSearchHistory
                    }
                }
            }

            // Type 99 puts its two fragments in the reverse order from type 13, with preferences
            // first.
            99 -> {

                (activity as PreviewStsActivity).run {

                    return when (position) {

                        0 -> prefernecesFragment
                        1 -> facilitiesFragment

                        else -> facilitiesFragment
                    }
                }
            }

            16 -> {

                (activity as PackagePurchaseActivity).run {

                    return when (position) {
                        0 -> roomPackageFragment
                        1 -> strPackageFragment
                        else -> roomPackageFragment
                    }
                }
            }

            else -> {

                (activity as DashboardActivity).run {

                    // Any type not listed falls back to the same pages as type 14, so its host
                    // must also be a DashboardActivity.
                    return when (position) {
                        0 -> roomSearchHistory
                        1 -> strSearchHistory

                        else -> roomSearchHistory
                    }
                }
            }
        }
    }

    /**
     * The count is fixed unless totalPages is reassigned. It does not depend on how many fragments
     * a branch defines.
     */
    override fun getCount(): Int {
        return totalPages
    }
}
