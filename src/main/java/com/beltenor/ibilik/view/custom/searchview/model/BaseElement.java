/*
 * Holds a name with optional substring and category strings, set once through a constructor and
 * only read back afterwards.
 */
package com.beltenor.ibilik.view.custom.searchview.model;

public abstract class BaseElement {

    private String mName;
    private String mSubString;
    private String mCategory;

    public BaseElement(String name, String subString, String category) {
        this.mName = name;
        this.mSubString = subString;
        this.mCategory = category;
    }

    /**
     * Leaves substring and category unset, so their getters return null.
     */
    public BaseElement(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public String getmSubString() {
        return mSubString;
    }

    public String getmCategory() {
        return mCategory;
    }
}
