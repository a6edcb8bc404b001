/*
 * Turns map search data into strings: coordinates become "lat,lng" text, and counts of nearby
 * places become English phrases. The TYPE_ codes choose which place name getNearBySizeString uses.
 * The CUSTOM_ADAPTER_ codes and the two radius strings are plain constants with no logic attached.
 * Both location methods return an empty string for a null input instead of throwing.
 */
package com.beltenor.ibilik.utils;

import com.google.android.gms.maps.model.LatLng;

public class SearchMapUtils {
    public static final String SEARCH_RADIUS = "2000";
    public static final String SEARCH_RADIUS_PROPERTY = "1000";
    /**
     * getNearBySizeString matches these codes one by one; any value outside 1 to 6 gets an empty
     * string.
     */
    public static final int TYPE_LRT = 1;
    public static final int TYPE_BUS = 2;
    public static final int TYPE_SCHOOL =3;
    public static final int TYPE_SUPERMARKET = 4;
    public static final int TYPE_HOSPITALS =5 ;
    public static final int TYPE_BANK =6 ;
    public static final int CUSTOM_ADAPTER_SEARCH_RESULT = 1;
    public static final int CUSTOM_ADAPTER_MAP_RESULT = 2;
    public static final int CUSTOM_ADAPTER_MAP_RENTAL = 3;

    public static String getLocationString(LatLng mLocation){
        if (mLocation != null){
            // Boxed Doubles are concatenated through their toString, so a latitude of 3.1 and a
            // longitude of 101.7 give "3.1,101.7".
            Double lat = mLocation.latitude;
            Double lng =  mLocation.longitude;
            return lat + "," + lng;
        }
        return "";
    }

    public static String getCurrentLocationString(UserLocation mLocation){
        if (mLocation != null){
            // Uses the same "lat,lng" format as getLocationString, but reads the values through
            // UserLocation's getters.
            Double lat = mLocation.getLatitude();
            Double lng =  mLocation.getLongitude();
            return lat + "," + lng;
        }
        return "";
    }

    /**
     * Each case picks among three forms: size above 1 gives the plural with the number, 0 gives
     * "No ..." with the plural, and any other size gives the singular with the number. For
     * example, size 3 with TYPE_SCHOOL gives "3 schools nearby", and size 1 with TYPE_BANK gives
     * "1 bank nearby".
     */
    public static String getNearBySizeString(int size, int type){
        String text = "";
        switch(type){
            case TYPE_LRT:
                if (size > 1)
                    text = size + " LRT/MRT stations nearby";
                else if (size == 0)
                    text = "No LRT/MRT stations nearby";
                else
                    text = size + " LRT/MRT station nearby";
                break;
            case TYPE_BUS:
                if (size > 1)
                    text = size + " bus stops nearby";
                else if (size == 0)
                    text = "No bus stops nearby";
                else
                    text = size + " bus stop nearby";
                break;
            case TYPE_SCHOOL:
                if (size > 1)
                    text = size + " schools nearby";
                else if (size == 0)
                    text = "No schools nearby";
                else
                    text = size + " school nearby";
                break;
            case TYPE_SUPERMARKET:
                if (size > 1)
                    text = size + " supermarkets nearby";
                else if (size == 0)
                    text = "No supermarkets nearby";
                else
                    text = size + " supermarket nearby";
                break;
            case TYPE_HOSPITALS:
                if (size > 1)
                    text = size + " hospitals nearby";
                else if (size == 0)
                    text = "No hospitals nearby";
                else
                    text = size + " hospital nearby";
                break;
            case TYPE_BANK:
                if (size > 1)
                    text = size + " banks nearby";
                else if (size == 0)
                    text = "No banks nearby";
                else
                    text = size + " bank nearby";
                break;
        }
        // For an unknown type no case matches, and text keeps its initial empty string.
        return text;
    }		
}
