/*
 * Wraps one smart-content search result as flat string fields for data binding, and also holds a
 * LiveData list of such results. The secondary constructor copies the first element of each list
 * in a search Data record. A null or empty list leaves its field at the default: an empty string,
 * or null for subTitle. getSmartContentList stores a list and publishes it through this object's
 * LiveData.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.smartcontentsearch.Data

import java.util.ArrayList

class SmartContentSearchViewModel : ViewModel{

    var smartMediumImage="";
    var smartContentTitle:String = ""
    var postInfo:String = ""
    var id:String = ""
    var image: String = ""
    var title:String = ""
    var subTitle:String? = null
    var mContent:String = ""
    var mDesc:String = ""
    var mDate:String = ""
    var mAuthor:String = ""
    var mTag:String = ""
    var mUrl:String = ""
    constructor()
    constructor(smartContent: Data){
        // The id list must hold at least one element, because index 0 is read here without the
        // null or empty check the other fields get.
        this.id = smartContent.id[0]
        if (smartContent.image!= null && !smartContent.image.isEmpty())
            this.image = smartContent.image[0]
        if (smartContent.title!= null && !smartContent.title.isEmpty())
            this.title= smartContent.title[0]
        // The first author fills three fields: subTitle here, then mAuthor and postInfo below.
        // Likewise the first image fills both image and smartMediumImage, and the first title
        // fills both title and smartContentTitle.
        if (smartContent.author!= null && !smartContent.author.isEmpty())
            this.subTitle= smartContent.author[0]
        if (smartContent.content!= null && !smartContent.content.isEmpty())
            this.mContent= smartContent.content[0]
        if (smartContent.desc!= null && !smartContent.desc.isEmpty())
            this.mDesc= smartContent.desc[0]
        if (smartContent.author!= null && !smartContent.author.isEmpty())
            this.mAuthor= smartContent.author[0]
        if (smartContent.date!= null && !smartContent.date.isEmpty())
            this.mDate= smartContent.date[0]
        if (smartContent.image!= null && !smartContent.image.isEmpty())
            this.smartMediumImage = smartContent.image[0]
        if (smartContent.title!= null && !smartContent.title.isEmpty())
            this.smartContentTitle=smartContent.title[0]
        if (smartContent.author!= null && !smartContent.author.isEmpty())
            this.postInfo=smartContent.author[0]
        if (smartContent.tags!= null && !smartContent.tags.isEmpty())
            this.mTag=smartContent.tags[0]
        if (smartContent.permalink!= null && !smartContent.permalink.isEmpty())
            this.mUrl=smartContent.permalink[0]

    }

    /**
     * Each instance owns its own LiveData, so observers must watch the same object whose
     * getSmartContentList is called.
     */
    var smartContentListMutable =  MutableLiveData<ArrayList<SmartContentSearchViewModel>>()
    var smartContentList = arrayListOf<SmartContentSearchViewModel>()
    fun getImageUrl():String{ return smartMediumImage}



    fun getSmartContentList(list: ArrayList<SmartContentSearchViewModel>): MutableLiveData<ArrayList<SmartContentSearchViewModel>> {
        this.smartContentList = list
        // Setting value dispatches at once, so this must run on the main thread; every call
        // returns the same LiveData object.
        smartContentListMutable.value = list
        return smartContentListMutable
    }




}
