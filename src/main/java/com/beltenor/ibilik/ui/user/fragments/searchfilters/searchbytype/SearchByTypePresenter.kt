/*
 * Builds the rows for each level of the property-type picker and turns a tapped row into a stored
 * type on the hosting MainSearchActivity. Section 0 is a fixed root of Any, Residential and
 * Commercial; sections 1 and 2 read category groups saved with Paper, listing group parents at
 * level 1 and one group's children at level 2. getTypeList must run for a section before
 * setPropertyType uses it, because only getTypeList assigns the lateinit lists that
 * setPropertyType indexes. Calls that store a type or navigate reach the activity only when it is
 * a MainSearchActivity.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbytype

import android.app.Activity

import com.beltenor.ibilik.model.user.BasicModel
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.models.user.filters.types.CommercialItem
import com.beltenor.starcore.models.user.filters.types.ResidentialItem

import io.paperdb.Paper

import java.util.ArrayList

class SearchByTypePresenter(searchByTypeView: SearchByTypeView) : BasePresenter<SearchByTypeView>(searchByTypeView) {

    /**
     * Assigned only in getTypeList for section 1; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var residential: List<ResidentialItem?>
    lateinit var commercial: List<CommercialItem?>

    fun getTypeList(section: Int, level: Int, index: Int): ArrayList<BasicModel> {
        val list: ArrayList<BasicModel> = arrayListOf()

        when (section) {
            0 -> {
                list.add(BasicModel("Any", ""))
                list.add(BasicModel("Residential", ""))
                list.add(BasicModel("Commercial", ""))
            }
            1 -> {
                // The stored value is cast without a check; each item and its parent must be
                // non-null or the !! below throws.
                residential = Paper.book().read<Any>("typeResidentialFilters") as List<ResidentialItem?>
                // An empty stored list yields no rows at all, not even All; levels other than 1 or
                // 2 also yield none.
                if (residential.isNotEmpty()) {
                    when (level) {
                        1 -> {
                            // Row 0 is always All, so row i maps to group i - 1.
                            list.add(BasicModel("All", ""))
                            for (item in residential) {
                                list.add(BasicModel(item!!.parent!!, ""))
                            }
                        }
                        2 -> {
                            list.add(BasicModel("All", ""))
                            // index is the row tapped at level 1, e.g. row 3 selects
                            // residential[2]; setPropertyType returns false for row 0, so this
                            // level is never opened with index 0.
                            val groupList = residential[index - 1]!!.child!!
                            for (item in groupList) {
                                list.add(BasicModel(item!!.name!!, ""))
                            }
                        }
                    }
                }
            }
            2 -> {
                commercial = Paper.book().read<Any>("typeCommercialFilters") as List<CommercialItem?>
                if (commercial.isNotEmpty()) {
                    when (level) {
                        1 -> {
                            list.add(BasicModel("All", ""))
                            for (item in commercial) {
                                list.add(BasicModel(item!!.parent!!, ""))
                            }
                        }
                        2 -> {
                            list.add(BasicModel("All", ""))
                            val groupList = commercial[index - 1]!!.child!!
                            for (item in groupList) {
                                list.add(BasicModel(item!!.name!!, ""))
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    // true = passed data to the next level
    // false = param data are final and filter is complete
    fun setPropertyType(activity: Activity, section: Int, level: Int, index: Int, selectedItem: String): Boolean {
        // At the root, Any clears the type and ends; Residential or Commercial store the category
        // name and fall through to return true so the next level opens.
        when (section) {
            0 -> {
                when (index) {
                    0 -> {
                        setType(activity, "")
                        return false
                    }
                    1 -> {
                        setType(activity, "Residential")
                    }
                    2 -> {
                        setType(activity, "Commercial")
                    }
                }
            }
            1 -> {
                // The All row ends the pick and leaves the category name stored at the root as the
                // type.
                if (index == 0)
                    return false

                when (level) {
                    1 -> {
                        setType(activity, selectedItem)
                        // Stores the group name and continues only if that group has children; an
                        // empty child list ends the pick here.
                        return residential[index - 1]!!.child!!.isNotEmpty()
                    }
                    2 -> {
                        // A child pick replaces the stored group name and is always final.
                        setType(activity, selectedItem)
                        return false
                    }
                }
            }
            2 -> {
                if (index == 0)
                    return false

                when (level) {
                    1 -> {
                        setType(activity, selectedItem)
                        return commercial[index - 1]!!.child!!.isNotEmpty()
                    }
                    2 -> {
                        setType(activity, selectedItem)
                        return false
                    }
                }
            }
        }
        // Also reached for any section, root index or level not matched above.
        return true
    }

    fun setType(activity: Activity, propertyType: String) {
        // Empty input clears the type by passing a new empty string; an activity that is not a
        // MainSearchActivity ignores the call either way.
        when (propertyType.isEmpty()) {
            true -> {
                when (activity) {
                    is MainSearchActivity -> activity.setPropertyType(String())
                }
            }
            false -> {
                when (activity) {
                    is MainSearchActivity -> activity.setPropertyType(propertyType)
                }
            }
        }
    }

    fun changeFragment(activity: Activity, section: Int, level: Int, index: Int) {
        // Pushes the next level as a fresh fragment carrying these three arguments.
        when (activity) {

            is MainSearchActivity -> activity.changeFragment(SearchByTypeFragment.newInstance(section, level, index))
        }
    }

    fun removeAllFragments(activity: Activity) {
        when (activity) {
            is MainSearchActivity -> activity.popBackStackTillEntry()
        }
    }
}
