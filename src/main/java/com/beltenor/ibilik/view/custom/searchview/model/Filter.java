/*
 * Holds one filter suggestion: what its row shows and what picking it selects. The four
 * constructors chain, each adding fields to the one before: display data first, then search type
 * and coordinates, then the ids, then the area, property and location terms. Fields a constructor
 * leaves unset keep Java defaults: null for the search type, the terms and the ids, and 0 for the
 * coordinates. The ten-argument form sets both ids to empty strings.
 */
package com.beltenor.ibilik.view.custom.searchview.model;

/**
 * One suggestion of the FilterMaterialSearchView: the shown name, sub string and category, its
 * icon and colour, and what picking it selects (search type, terms, ids and coordinates).
 */
public class Filter extends BaseElement {

    private int mType;
    private int mCount;
    private int mIconRes;
    private int mColor;
    private AutoCompleteSearchType mSearchType;
    private String mAreaTerm;
    private String mPropertyTerm;
    private String mLocationTerm;
    private double mLatitude;
    private double mLongitude;
    private String mLocationId;
    private String mPropertyId;

    public Filter(int type, String name, String subString, String category, int count, int iconRes, int color) {
        super(name, subString, category);
        this.mType = type;
        this.mCount = count;
        this.mIconRes = iconRes;
        this.mColor = color;
    }

    public Filter(int type, String name, String subString, String category, int count, int iconRes, int color,
                  AutoCompleteSearchType searchType, double latitude, double longitude) {
        // Ids start as "" so this form never leaves them null; the longer forms then overwrite
        // them.
        this(type, name, subString, category, count, iconRes, color);
        this.mSearchType = searchType;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mLocationId = "";
        this.mPropertyId = "";
    }

    public Filter(int type, String name, String subString, String category, int count, int iconRes, int color,
                  AutoCompleteSearchType searchType, double latitude, double longitude,
                  String locationId, String propertyId) {
        this(type, name, subString, category, count, iconRes, color, searchType, latitude, longitude);
        this.mLocationId = locationId;
        this.mPropertyId = propertyId;
    }

    public Filter(int type, String name, String subString, String category, int count, int iconRes, int color,
                  AutoCompleteSearchType searchType, String areaTerm, String propertyTerm, String locationTerm,
                  double latitude, double longitude, String locationId, String propertyId) {
        // The terms stay null unless this form is used.
        this(type, name, subString, category, count, iconRes, color, searchType, latitude, longitude,
                locationId, propertyId);
        this.mAreaTerm = areaTerm;
        this.mPropertyTerm = propertyTerm;
        this.mLocationTerm = locationTerm;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public int getColor() {
        return mColor;
    }

    public AutoCompleteSearchType getSearchType() {
        return mSearchType;
    }

    public String getAreaTerm() {
        return mAreaTerm;
    }

    public String getPropertyTerm() {
        return mPropertyTerm;
    }

    public String getLocationTerm() {
        return mLocationTerm;
    }

    public double getLatitde() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * "" with the ten-argument form, null with the seven-argument one.
     */
    public String getmLocationId() {
        return mLocationId;
    }

    public String getmPropertyId() {
        return mPropertyId;
    }
}
