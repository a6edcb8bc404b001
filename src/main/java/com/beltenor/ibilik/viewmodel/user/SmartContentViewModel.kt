/*
 * Holds one titled group of smart-content items and turns it into the image URLs and captions an
 * image slider needs. It also holds a LiveData list of such groups, which getSmartContentList
 * fills and publishes.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.smartcontent.Data
import com.beltenor.starcore.models.user.smartcontent.DataX

import java.util.ArrayList

class SmartContentViewModel : ViewModel{

    var smartMediumImage="";
    var smartContentTitle:String = ""
    var smartContentObj:List<DataX> = emptyList()

    constructor()
    constructor(smartContent: Data){
        this.smartContentTitle=smartContent.title
        this.smartContentObj=smartContent.data
    }

    var smartContentListMutable =  MutableLiveData<ArrayList<SmartContentViewModel>>()
    var smartContentList = arrayListOf<SmartContentViewModel>()
    fun getImageUrl():String{ return smartMediumImage}



    fun getSmartContentList(list: ArrayList<SmartContentViewModel>): MutableLiveData<ArrayList<SmartContentViewModel>> {
        this.smartContentList = list
        smartContentListMutable.value = list
        return smartContentListMutable
    }

    fun getImageSliderUrls():ArrayList<String>{
        var mList = arrayListOf<String>()
        for (x  in smartContentObj){
            // Each item's image list must hold at least one element, since index 0 is read
            // directly; items whose first image is null or empty are skipped.
            if (x.image[0].isNullOrEmpty()) continue
            mList.add(x.image[0])
        }
            return mList

    }

    fun getImageSliderDescriptions():ArrayList<String>{
        var mList = arrayListOf<String>()
        for (x  in smartContentObj){
            // Items are skipped here apart from the URL list, so captions match URLs by index only
            // when no item is dropped from just one list. For example, an item with image ["a"]
            // and title [""] gives one URL and no caption.
            if (x.title[0].isNullOrEmpty()) continue
            mList.add(x.title[0])
        }
        return mList

    }


}
