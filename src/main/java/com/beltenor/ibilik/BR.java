/*
 * Holds int ids for data-binding properties and variables: one public static final constant per
 * name, numbered 1 to 64 in ASCII order of the names, with _all at 0. Binding classes refer to
 * these constants; the picker binding's variables match selectedAlbum, showButton, buttonText and
 * others here. Because numbering follows sort order, adding a name shifts every id after it, so
 * code should use the constants and never stored numbers.
 */
package com.beltenor.ibilik;

public class BR {
    /**
     * Zero is the id data binding uses to mean every property at once, as in a full change
     * notification, so no named property takes 0.
     */
    public static final int _all = 0;
    public static final int album = 1;
    public static final int appointments = 2;
    public static final int background = 3;
    public static final int blurb = 4;
    public static final int bookingDetails = 5;
    public static final int bookingHistory = 6;
    public static final int bookingSummary = 7;
    public static final int bookmark = 8;
    public static final int buttonBackground = 9;
    public static final int buttonDrawableOnly = 10;
    public static final int buttonGravity = 11;
    public static final int buttonText = 12;
    public static final int buttonTextColor = 13;
    public static final int calendardetail = 14;
    public static final int calendarholiday = 15;
    public static final int checkout = 16;
    public static final int contacts = 17;
    public static final int coverselect = 18;
    public static final int imageCountFormat = 19;
    public static final int incoming = 20;
    public static final int incomingbooking = 21;
    public static final int isAlbumOpened = 22;
    public static final int isOpened = 23;
    public static final int isSelected = 24;
    public static final int items = 25;
    public static final int media = 26;
    public static final int mediaCountText = 27;
    public static final int myProperty = 28;
    public static final int nearby = 29;
    public static final int newProperty = 30;
    public static final int news = 31;
    public static final int overview = 32;
    public static final int packageitem = 33;
    public static final int photoselect = 34;
    public static final int places = 35;
    public static final int property = 36;
    public static final int propertyListing = 37;
    public static final int propertyNewHorizontalListing = 38;
    public static final int related = 39;
    public static final int rentproperty = 40;
    public static final int reviewItem = 41;
    /**
     * Uppercase letters sort before lowercase here, which is why roomListing precedes
     * roomcoverselect and selectType precedes selectedAlbum.
     */
    public static final int roomListing = 42;
    public static final int roomNewHorizontalListing = 43;
    public static final int roomcoverselect = 44;
    public static final int roomdetails = 45;
    public static final int roomoptions = 46;
    public static final int roomphotoselect = 47;
    public static final int searchhistory = 48;
    public static final int selectType = 49;
    public static final int selectedAlbum = 50;
    public static final int selectedNumber = 51;
    public static final int shortStayListing = 52;
    public static final int showButton = 53;
    public static final int showZoom = 54;
    public static final int smartBinding = 55;
    public static final int smartcontentsearch = 56;
    public static final int story = 57;
    public static final int strDetails = 58;
    public static final int stroptions = 59;
    public static final int stsBasic = 60;
    public static final int text = 61;
    public static final int textColor = 62;
    public static final int toolbarBackClickListener = 63;
    /**
     * Highest id, 64; a new name sorting after uri would take 65.
     */
    public static final int uri = 64;
}
