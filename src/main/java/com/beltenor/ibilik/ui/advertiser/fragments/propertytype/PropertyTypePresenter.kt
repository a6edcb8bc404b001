/*
 * Builds the rows and records the selections of a multi-level property-type picker hosted by
 * AddRoomDetailsActivity or AddStsDetailsActivity. Section 0 returns fixed Residential and
 * Commercial rows. Sections 1 and 2 read a parent/child tree from Paper storage, listing the
 * parents at level 1 and the children of parent index at level 2. getTypeList must run for a
 * section before setPropertyType reads that section's lateinit tree. The fragment keeps this order
 * by building its list in afterViews, before any tap. setType, changeFragment and
 * removeAllFragments dispatch on the host activity's concrete type.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertytype

import android.app.Activity

import com.beltenor.ibilik.model.advertiser.PropertyTypeModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomdetails.AddRoomDetailsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsdetails.AddStsDetailsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.models.advertiser.models.propertyTypes.Commercial
import com.beltenor.starcore.models.advertiser.models.propertyTypes.Residential

import io.paperdb.Paper

class PropertyTypePresenter(searchByTypeView: PropertyTypeView) : BasePresenter<PropertyTypeView>(searchByTypeView) {
    /**
     * Set only by getTypeList. setPropertyType reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commercial: List<Commercial>
    lateinit var residential: List<Residential>

    fun getTypeList(section: Int, level: Int, index: Int): ArrayList<PropertyTypeModel> {
        val list = ArrayList<PropertyTypeModel>()
        when (section) {
            0 -> {
                list.add(PropertyTypeModel("Residential", ""))
                list.add(PropertyTypeModel("Commercial", ""))
            }

            1 -> {
                // Reads the residential tree saved in Paper's default book under the key
                // typeResidentialFilters. Any null parent, name or child list fails on the !!
                // below.
                residential = Paper.book().read<List<Residential>>("typeResidentialFilters")

                if (residential.isNotEmpty()) {
                    // For any level other than 1 or 2, the list comes back empty.
                    if (level == 1) {
                        for (residential: Residential? in residential) {
                            list.add(PropertyTypeModel(residential!!.parent!!, ""))
                        }
                    } else if (level == 2) {
                        // index must lie within the tree. For example, index 2 lists the child
                        // names of the third parent.
                        val secondLevel: Residential = residential[index]!!
                        for (childList in secondLevel.child!!) {
                            list.add(PropertyTypeModel(childList!!.name!!, ""))
                        }
                    }
                }
            }

            2 -> {
                commercial = Paper.book().read<List<Commercial>>("typeCommercialFilters")

                if (commercial.isNotEmpty()) {
                    if (level == 1) {
                        for (commercial: Commercial? in commercial) {
                            list.add(PropertyTypeModel(commercial!!.parent!!, ""))
                        }
                    } else if (level == 2) {
                        val secondLevel: Commercial = commercial[index]!!
                        for (childList in secondLevel.child!!) {
                            list.add(PropertyTypeModel(childList!!.name!!, ""))
                        }
                    }
                }
            }
        }

        return list
    }

    /**
     * Returns whether the picker should go deeper. Section 0 returns true for index 0 and 1. A
     * level-1 parent returns true only when it has children, and a level-2 child returns false.
     * Any other combination reaches the final return true.
     */
    fun setPropertyType(activity: Activity, section: Int, level: Int, index: Int, selectedItem: String): Boolean {
        when (section) {
            0 -> {
                when (index) {
                    0 -> {
                        setType(activity ,"Residential")
                        return true
                    }

                    1 -> {
                        setType(activity, "Commercial")
                        return true
                    }
                }
            }

            1 -> {
                if (level == 1) {
                    setType(activity, selectedItem)
                    // A parent with an empty child list gives false, so the fragment pops back
                    // instead of opening level 2.
                    return residential[index]!!.child!!.isNotEmpty()
                } else if (level == 2) {
                    setType(activity, selectedItem)
                    return false
                }
            }

            2 -> {
                if (level == 1) {
                    setType(activity, selectedItem)
                    return commercial[index]!!.child!!.isNotEmpty()
                } else if (level == 2) {
                    setType(activity, selectedItem)
                    return false
                }
            }
        }

        return true
    }

    /**
     * Forwards the chosen name to whichever of the two host types is running. Any other activity
     * receives nothing.
     */
    fun setType(activity: Activity, propertyType: String) {
        if (propertyType.isEmpty()) {
            if (activity is AddRoomDetailsActivity) {
                activity.setPropertyType("")
            } else if (activity is AddStsDetailsActivity) {
                activity.setPropertyType("")
            }
        } else {
            if (activity is AddRoomDetailsActivity) {
                activity.setPropertyType(propertyType)
            } else if (activity is AddStsDetailsActivity) {
                activity.setPropertyType(propertyType)
            }
        }
    }

    /**
     * Pushes a new picker fragment with the next section, level and index through the host's
     * changeFragment. Other host types are ignored.
     */
    fun changeFragment(activity: Activity, section: Int, level: Int, index: Int) {
        if (activity is AddRoomDetailsActivity) {
            activity.changeFragment(PropertyTypeFragment.newInstance(section, level, index))
        } else if (activity is AddStsDetailsActivity) {
            activity.changeFragment(PropertyTypeFragment.newInstance(section, level, index))
        }
    }

    fun removeAllFragments(activity: Activity) {
        // On the room host, unwinding goes through popBackStackTillEntry.
        if (activity is AddRoomDetailsActivity) {
            activity.popBackStackTillEntry()
        } else if (activity is AddStsDetailsActivity) {
        }
    }
}
