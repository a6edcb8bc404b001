/*
 * Maps this app's Android layout resources to the data binding classes that serve them, and
 * answers the data binding library's lookups. A request with a layout id is first turned into a
 * local number from 1 to 90 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case,
 * which compares the root view's tag with the string "layout/<name>_0" and either constructs the
 * binding or throws; numbers 1 to 50 are handled in getDataBinder and 51 to 90 in
 * internalGetViewDataBinding1. getLayoutId runs the other way, from tag string to layout id
 * through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names
 * through InnerBrLookup. The three tables are static, are filled in static blocks, and have to
 * stay in step with each other and with the switch cases.
 */
package com.beltenor.ibilik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.databinding.ActivitySmartContentDetailBindingImpl;
import com.beltenor.ibilik.databinding.ActivityTedImagePickerBindingImpl;
import com.beltenor.ibilik.databinding.ActivityZoomOutBindingImpl;
import com.beltenor.ibilik.databinding.AddRoomDataBindingImpl;
import com.beltenor.ibilik.databinding.AgentStrDetailsBindingImpl;
import com.beltenor.ibilik.databinding.AppointmentsDataBindingImpl;
import com.beltenor.ibilik.databinding.BasicBindingImpl;
import com.beltenor.ibilik.databinding.BlurbBindingImpl;
import com.beltenor.ibilik.databinding.BookingDetailsDataBindingImpl;
import com.beltenor.ibilik.databinding.BookingHistoryRowImpl;
import com.beltenor.ibilik.databinding.BookingSummaryDataBindingImpl;
import com.beltenor.ibilik.databinding.BookmarkBindingImpl;
import com.beltenor.ibilik.databinding.CalendarBlockDatesBindingImpl;
import com.beltenor.ibilik.databinding.CalendarDetailBindingImpl;
import com.beltenor.ibilik.databinding.CalendarDetailBlockBindingImpl;
import com.beltenor.ibilik.databinding.CalendarHolidaysBindingImpl;
import com.beltenor.ibilik.databinding.CheckOutBindingImpl;
import com.beltenor.ibilik.databinding.ContactsDetailBindingImpl;
import com.beltenor.ibilik.databinding.ContactsManagementDetailBindingImpl;
import com.beltenor.ibilik.databinding.CoverSelectBindingImpl;
import com.beltenor.ibilik.databinding.DashboardFeaturedContentBindingImpl;
import com.beltenor.ibilik.databinding.DeluxeBindingImpl;
import com.beltenor.ibilik.databinding.DraftBindingImpl;
import com.beltenor.ibilik.databinding.FragmentMyPropertyAuctionBindingImpl;
import com.beltenor.ibilik.databinding.FragmentMyPropertyNewBindingImpl;
import com.beltenor.ibilik.databinding.FragmentMyPropertySubSaleBindingImpl;
import com.beltenor.ibilik.databinding.GooglePlacesBindingImpl;
import com.beltenor.ibilik.databinding.IncomingBookingBindingImpl;
import com.beltenor.ibilik.databinding.IncomingBookingInfoDataBindingImpl;
import com.beltenor.ibilik.databinding.ItemAlbumBindingImpl;
import com.beltenor.ibilik.databinding.ItemGalleryCameraBindingImpl;
import com.beltenor.ibilik.databinding.ItemGalleryMediaBindingImpl;
import com.beltenor.ibilik.databinding.ItemSelectedMediaBindingImpl;
import com.beltenor.ibilik.databinding.LayoutDoneButtonBindingImpl;
import com.beltenor.ibilik.databinding.LayoutScrollerBindingImpl;
import com.beltenor.ibilik.databinding.LayoutSelectedAlbumDropDownBindingImpl;
import com.beltenor.ibilik.databinding.LayoutTedImagePickerContentBindingImpl;
import com.beltenor.ibilik.databinding.ManageReviewRowBindingImpl;
import com.beltenor.ibilik.databinding.MyPropertyBindingImpl;
import com.beltenor.ibilik.databinding.NearbyBindingImpl;
import com.beltenor.ibilik.databinding.NearbyDetailImpl;
import com.beltenor.ibilik.databinding.NewPropertyBindingImpl;
import com.beltenor.ibilik.databinding.NewPropertyDetailsBindingImpl;
import com.beltenor.ibilik.databinding.NewPropertyListingBindingImpl;
import com.beltenor.ibilik.databinding.NewPropertyOverviewBindingImpl;
import com.beltenor.ibilik.databinding.NewRoomListingBindingImpl;
import com.beltenor.ibilik.databinding.NewsBindingImpl;
import com.beltenor.ibilik.databinding.PackageFreeBindingImpl;
import com.beltenor.ibilik.databinding.PackagePurchaseBindingImpl;
import com.beltenor.ibilik.databinding.PhotoSelectBindingImpl;
import com.beltenor.ibilik.databinding.PremiumBindingImpl;
import com.beltenor.ibilik.databinding.PropertyDetailActivityBindingImpl;
import com.beltenor.ibilik.databinding.PropertyDetailFeaturedBindingImpl;
import com.beltenor.ibilik.databinding.PropertyDetailNearbyBindingImpl;
import com.beltenor.ibilik.databinding.PropertyDetailsBindingImpl;
import com.beltenor.ibilik.databinding.PropertyListingBasicBindingImpl;
import com.beltenor.ibilik.databinding.PropertyListingDeluxBindingImpl;
import com.beltenor.ibilik.databinding.PropertyListingDeluxeTwoBindingImpl;
import com.beltenor.ibilik.databinding.PropertyListingNewHorizontalBindingImpl;
import com.beltenor.ibilik.databinding.PropertyListingStandardBindingImpl;
import com.beltenor.ibilik.databinding.RelatedNewPropertyBindingImpl;
import com.beltenor.ibilik.databinding.RelatedPropertyBindingImpl;
import com.beltenor.ibilik.databinding.RelatedRoomBindingImpl;
import com.beltenor.ibilik.databinding.RentPropertyDetailsBindingImpl;
import com.beltenor.ibilik.databinding.ReviewItemRowBindingImpl;
import com.beltenor.ibilik.databinding.RoomBasicBindingImpl;
import com.beltenor.ibilik.databinding.RoomCoverSelectBindingImpl;
import com.beltenor.ibilik.databinding.RoomListingBasicBindingImpl;
import com.beltenor.ibilik.databinding.RoomListingDeluxeBindingImpl;
import com.beltenor.ibilik.databinding.RoomListingDeluxeTwoBindingImpl;
import com.beltenor.ibilik.databinding.RoomListingNewHorizontalBindingImpl;
import com.beltenor.ibilik.databinding.RoomListingStandardBindingImpl;
import com.beltenor.ibilik.databinding.RoomOptionAgentBindingImpl;
import com.beltenor.ibilik.databinding.RoomOptionBindingImpl;
import com.beltenor.ibilik.databinding.RoomPhotoSelectBindingImpl;
import com.beltenor.ibilik.databinding.RoomRentalDetailsBindingImpl;
import com.beltenor.ibilik.databinding.RoomSearchHistoryDataBindingImpl;
import com.beltenor.ibilik.databinding.ShortStayListingBasicBindingImpl;
import com.beltenor.ibilik.databinding.ShortStayListingDeluxeBindingImpl;
import com.beltenor.ibilik.databinding.ShortStayListingDeluxeTwoBindingImpl;
import com.beltenor.ibilik.databinding.ShortStayListingStandardBindingImpl;
import com.beltenor.ibilik.databinding.SmartContentCatsDataBindingImpl;
import com.beltenor.ibilik.databinding.SmartContentHeaderDataBindingImpl;
import com.beltenor.ibilik.databinding.SmartContentSearchBindingImpl;
import com.beltenor.ibilik.databinding.StandardBindingImpl;
import com.beltenor.ibilik.databinding.StrDetailsBindingImpl;
import com.beltenor.ibilik.databinding.StrOptionBindingImpl;
import com.beltenor.ibilik.databinding.StrSearchHistoryDataBindingImpl;
import com.beltenor.ibilik.databinding.StsBasicBindingImpl;
import com.beltenor.ibilik.databinding.UserRoomOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. It has no instance fields, so every instance answers
 * the same way, and nothing in this class writes to its tables after their static blocks have run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 90 with no gap and no repeat. 0 is never assigned, which
   * matters because SparseIntArray.get returns 0 for a missing key and getDataBinder treats any
   * result not above 0 as a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYNEWPROPERTYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYPROPERTYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYPROPERTYDETAILSAGENT = 3;

  private static final int LAYOUT_ACTIVITYRENTPROPERTYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYROOMPREVIEWLISTING = 5;

  private static final int LAYOUT_ACTIVITYROOMRENTALDETAILS = 6;

  private static final int LAYOUT_ACTIVITYSHORTSTAYDETAILS = 7;

  private static final int LAYOUT_ACTIVITYSMARTCONTENTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSTSPREVIEWLISTING = 9;

  private static final int LAYOUT_ACTIVITYTEDIMAGEPICKER = 10;

  private static final int LAYOUT_ACTIVITYZOOMOUT = 11;

  private static final int LAYOUT_FRAGMENTBASIC = 12;

  private static final int LAYOUT_FRAGMENTBOOKINGDETAILS = 13;

  private static final int LAYOUT_FRAGMENTBOOKINGSUMMARY = 14;

  private static final int LAYOUT_FRAGMENTDELUXE = 15;

  private static final int LAYOUT_FRAGMENTINCOMINGBOOKINGINFO = 16;

  private static final int LAYOUT_FRAGMENTMYPROPERTYAUCTION = 17;

  private static final int LAYOUT_FRAGMENTMYPROPERTYNEW = 18;

  private static final int LAYOUT_FRAGMENTMYPROPERTYSUBSALE = 19;

  private static final int LAYOUT_FRAGMENTNEWPROPERTYDETAILTABOVERVIEW = 20;

  private static final int LAYOUT_FRAGMENTPACKAGESCHECKOUTDETAIL = 21;

  private static final int LAYOUT_FRAGMENTPREMIUM = 22;

  private static final int LAYOUT_FRAGMENTSTANDARD = 23;

  private static final int LAYOUT_ITEMALBUM = 24;

  private static final int LAYOUT_ITEMBLURB = 25;

  private static final int LAYOUT_ITEMBOOKINGHISTORY = 26;

  private static final int LAYOUT_ITEMCALENDARBLOCKDATES = 27;

  private static final int LAYOUT_ITEMCALENDARHIGHPRICE = 28;

  private static final int LAYOUT_ITEMCALENDARHOLIDAYS = 29;

  private static final int LAYOUT_ITEMCALENDARRESERVEDATE = 30;

  private static final int LAYOUT_ITEMCONTACTMANAGERDETAIL = 31;

  private static final int LAYOUT_ITEMCONTACTSDETAIL = 32;

  private static final int LAYOUT_ITEMDASHBOARDFEATUREDCONTENT = 33;

  private static final int LAYOUT_ITEMDASHBOARDFEATUREDPROJECTS = 34;

  private static final int LAYOUT_ITEMDASHBOARDNEWS = 35;

  private static final int LAYOUT_ITEMFEATUREDCONTENTPROPERTYDETAIL = 36;

  private static final int LAYOUT_ITEMGALLERYCAMERA = 37;

  private static final int LAYOUT_ITEMGALLERYMEDIA = 38;

  private static final int LAYOUT_ITEMGOOGLEPLACES = 39;

  private static final int LAYOUT_ITEMIMAGEPHOTOSELECTAGENT = 40;

  private static final int LAYOUT_ITEMINCOMINGBOOKINGS = 41;

  private static final int LAYOUT_ITEMINTELLIGENTAPPOINTMENTS = 42;

  private static final int LAYOUT_ITEMINTELLIGENTBOOKMARK = 43;

  private static final int LAYOUT_ITEMINTELLIGENTSEARCH = 44;

  /**
   * Values are not in declaration order here: ITEMLISTROOMBASIC and ITEMLISTSTSBASIC, declared
   * further down, hold 45 and 46, so these listing layouts start at 47. The numbers match the
   * order of the put calls in the static block, where item_list_room_basic sorts before
   * item_listing_basic because the underscore comes before the letter i.
   */
  private static final int LAYOUT_ITEMLISTINGBASIC = 47;

  private static final int LAYOUT_ITEMLISTINGDELUXE = 48;

  private static final int LAYOUT_ITEMLISTINGDELUXETWO = 49;

  private static final int LAYOUT_ITEMLISTINGNEWPROPERTY = 50;

  private static final int LAYOUT_ITEMLISTINGNEWPROPERTYHORIZONTAL = 51;

  private static final int LAYOUT_ITEMLISTINGSTANDARD = 52;

  /**
   * 45 is below 51, so this layout and ITEMLISTSTSBASIC at 46 are handled by the switch in
   * getDataBinder, not by internalGetViewDataBinding1, even though their fields sit among the
   * later ones.
   */
  private static final int LAYOUT_ITEMLISTROOMBASIC = 45;

  private static final int LAYOUT_ITEMLISTSTSBASIC = 46;

  private static final int LAYOUT_ITEMMYPROPERTYCALASSIFY = 53;

  private static final int LAYOUT_ITEMNEARBYDETAIL = 54;

  private static final int LAYOUT_ITEMNEARBYLOCATION = 55;

  private static final int LAYOUT_ITEMNEWPROPERTYRELATED = 56;

  private static final int LAYOUT_ITEMPACKAGEPURCHASEFREE = 57;

  private static final int LAYOUT_ITEMPACKAGEPURCHASENOTFREE = 58;

  private static final int LAYOUT_ITEMPHOTOSELECTIMAGEHOLDER = 59;

  private static final int LAYOUT_ITEMPROPERTYDETAILNEARBY = 60;

  private static final int LAYOUT_ITEMRELATEDPROJECTDETAILS = 61;

  private static final int LAYOUT_ITEMRELATEDROOM = 62;

  private static final int LAYOUT_ITEMREVIEWDETAIL = 63;

  private static final int LAYOUT_ITEMREVIEWMANAGEAGENT = 64;

  private static final int LAYOUT_ITEMROOMLISTINGBASIC = 65;

  private static final int LAYOUT_ITEMROOMLISTINGDELUXE = 66;

  private static final int LAYOUT_ITEMROOMLISTINGDELUXETWO = 67;

  private static final int LAYOUT_ITEMROOMLISTINGNEWPROPERTY = 68;

  private static final int LAYOUT_ITEMROOMLISTINGNEWPROPERTYHORIZONTAL = 69;

  private static final int LAYOUT_ITEMROOMLISTINGSTANDARD = 70;

  private static final int LAYOUT_ITEMROOMPHOTOSELECT = 71;

  /**
   * Local numbers 73 to 75 come after ITEMROOMSELECTIMAGEHOLDER, which is declared below with 72.
   * A new layout needs a number no other field uses; two fields with the same value would put
   * duplicate case labels into a switch, which Java rejects at compile time.
   */
  private static final int LAYOUT_ITEMROOMSELECTABLEOPTION = 73;

  private static final int LAYOUT_ITEMROOMSELECTABLEOPTIONAGENT = 74;

  private static final int LAYOUT_ITEMROOMSELECTABLEOPTIONS = 75;

  /**
   * Local number 72, one below ITEMROOMSELECTABLEOPTION declared above it, because
   * item_room_select_image_holder sorts before item_room_selectable_option in the static block.
   */
  private static final int LAYOUT_ITEMROOMSELECTIMAGEHOLDER = 72;

  private static final int LAYOUT_ITEMSELECTEDMEDIA = 76;

  private static final int LAYOUT_ITEMSHORTSTAYLISTINGBASIC = 77;

  private static final int LAYOUT_ITEMSHORTSTAYLISTINGDELUXE = 78;

  private static final int LAYOUT_ITEMSHORTSTAYLISTINGDELUXETWO = 79;

  private static final int LAYOUT_ITEMSHORTSTAYLISTINGSTANDARD = 80;

  private static final int LAYOUT_ITEMSMARTCONTENTSEARCHLIST = 81;

  private static final int LAYOUT_ITEMSTRSAVESEARCH = 82;

  private static final int LAYOUT_ITEMSTRSELECTABLEOPTIONS = 83;

  private static final int LAYOUT_LAYOUTDONEBUTTON = 84;

  private static final int LAYOUT_LAYOUTSCROLLER = 85;

  private static final int LAYOUT_LAYOUTSELECTEDALBUMDROPDOWN = 86;

  private static final int LAYOUT_LAYOUTSMARTCONTENTCATEGORIES = 87;

  private static final int LAYOUT_LAYOUTSMARTCONTENTHEADER = 88;

  private static final int LAYOUT_LAYOUTTEDIMAGEPICKERCONTENT = 89;

  /**
   * The highest local number. It equals the count of entries put into INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, and the initial capacity given to both.
   */
  private static final int LAYOUT_ROWLAYOUTDRAFT = 90;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray keeps its keys sorted
   * and finds one by binary search, so a lookup among 90 keys takes about 7 comparisons; the
   * initial capacity of 90 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Each R.layout id is put once; putting the same id twice would silently keep
    // only the second local number and leave the first one's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_property_details, LAYOUT_ACTIVITYNEWPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_details, LAYOUT_ACTIVITYPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_details_agent, LAYOUT_ACTIVITYPROPERTYDETAILSAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rent_property_details, LAYOUT_ACTIVITYRENTPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_preview_listing, LAYOUT_ACTIVITYROOMPREVIEWLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_rental_details, LAYOUT_ACTIVITYROOMRENTALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_stay_details, LAYOUT_ACTIVITYSHORTSTAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_content_detail, LAYOUT_ACTIVITYSMARTCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sts_preview_listing, LAYOUT_ACTIVITYSTSPREVIEWLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ted_image_picker, LAYOUT_ACTIVITYTEDIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_out, LAYOUT_ACTIVITYZOOMOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic, LAYOUT_FRAGMENTBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_details, LAYOUT_FRAGMENTBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_summary, LAYOUT_FRAGMENTBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deluxe, LAYOUT_FRAGMENTDELUXE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_booking_info, LAYOUT_FRAGMENTINCOMINGBOOKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_property_auction, LAYOUT_FRAGMENTMYPROPERTYAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_property_new, LAYOUT_FRAGMENTMYPROPERTYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_property_sub_sale, LAYOUT_FRAGMENTMYPROPERTYSUBSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_property_detail_tab_overview, LAYOUT_FRAGMENTNEWPROPERTYDETAILTABOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packages_checkout_detail, LAYOUT_FRAGMENTPACKAGESCHECKOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard, LAYOUT_FRAGMENTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blurb, LAYOUT_ITEMBLURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_history, LAYOUT_ITEMBOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_block_dates, LAYOUT_ITEMCALENDARBLOCKDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_high_price, LAYOUT_ITEMCALENDARHIGHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_holidays, LAYOUT_ITEMCALENDARHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_reserve_date, LAYOUT_ITEMCALENDARRESERVEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_manager_detail, LAYOUT_ITEMCONTACTMANAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_detail, LAYOUT_ITEMCONTACTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_featured_content, LAYOUT_ITEMDASHBOARDFEATUREDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_featured_projects, LAYOUT_ITEMDASHBOARDFEATUREDPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_news, LAYOUT_ITEMDASHBOARDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_content_property_detail, LAYOUT_ITEMFEATUREDCONTENTPROPERTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_camera, LAYOUT_ITEMGALLERYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_media, LAYOUT_ITEMGALLERYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_google_places, LAYOUT_ITEMGOOGLEPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_photo_select_agent, LAYOUT_ITEMIMAGEPHOTOSELECTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incoming_bookings, LAYOUT_ITEMINCOMINGBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_appointments, LAYOUT_ITEMINTELLIGENTAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_bookmark, LAYOUT_ITEMINTELLIGENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_search, LAYOUT_ITEMINTELLIGENTSEARCH);
    // These two get 45 and 46 because they are put here, between item_intelligent_search at 44 and
    // item_listing_basic at 47; the local numbers match the order of the puts, not the order of
    // the field declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_room_basic, LAYOUT_ITEMLISTROOMBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_sts_basic, LAYOUT_ITEMLISTSTSBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_basic, LAYOUT_ITEMLISTINGBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_deluxe, LAYOUT_ITEMLISTINGDELUXE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_deluxe_two, LAYOUT_ITEMLISTINGDELUXETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_new_property, LAYOUT_ITEMLISTINGNEWPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_new_property_horizontal, LAYOUT_ITEMLISTINGNEWPROPERTYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listing_standard, LAYOUT_ITEMLISTINGSTANDARD);
    // The resource name item_my_property_calassify is used exactly as it is spelled; the R.layout
    // field, the tag in the switch and the key in InnerLayoutIdLookup all have to carry the same
    // spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_property_calassify, LAYOUT_ITEMMYPROPERTYCALASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_detail, LAYOUT_ITEMNEARBYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_location, LAYOUT_ITEMNEARBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_property_related, LAYOUT_ITEMNEWPROPERTYRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_purchase_free, LAYOUT_ITEMPACKAGEPURCHASEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_purchase_not_free, LAYOUT_ITEMPACKAGEPURCHASENOTFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_select_image_holder, LAYOUT_ITEMPHOTOSELECTIMAGEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_detail_nearby, LAYOUT_ITEMPROPERTYDETAILNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_project_details, LAYOUT_ITEMRELATEDPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_room, LAYOUT_ITEMRELATEDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_detail, LAYOUT_ITEMREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_manage_agent, LAYOUT_ITEMREVIEWMANAGEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_listing_basic, LAYOUT_ITEMROOMLISTINGBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_listing_deluxe, LAYOUT_ITEMROOMLISTINGDELUXE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_listing_deluxe_two, LAYOUT_ITEMROOMLISTINGDELUXETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_listing_new_property, LAYOUT_ITEMROOMLISTINGNEWPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_listing_new_property_horizontal, LAYOUT_ITEMROOMLISTINGNEWPROPERTYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_listing_standard, LAYOUT_ITEMROOMLISTINGSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_photo_select, LAYOUT_ITEMROOMPHOTOSELECT);
    // Local number 72 comes before 73 here as well, since item_room_select_ sorts before
    // item_room_selectable_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_select_image_holder, LAYOUT_ITEMROOMSELECTIMAGEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_selectable_option, LAYOUT_ITEMROOMSELECTABLEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_selectable_option_agent, LAYOUT_ITEMROOMSELECTABLEOPTIONAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_selectable_options, LAYOUT_ITEMROOMSELECTABLEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_media, LAYOUT_ITEMSELECTEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_stay_listing_basic, LAYOUT_ITEMSHORTSTAYLISTINGBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_stay_listing_deluxe, LAYOUT_ITEMSHORTSTAYLISTINGDELUXE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_stay_listing_deluxe_two, LAYOUT_ITEMSHORTSTAYLISTINGDELUXETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_stay_listing_standard, LAYOUT_ITEMSHORTSTAYLISTINGSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_content_search_list, LAYOUT_ITEMSMARTCONTENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_str_save_search, LAYOUT_ITEMSTRSAVESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_str_selectable_options, LAYOUT_ITEMSTRSELECTABLEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_done_button, LAYOUT_LAYOUTDONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scroller, LAYOUT_LAYOUTSCROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_album_drop_down, LAYOUT_LAYOUTSELECTEDALBUMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smart_content_categories, LAYOUT_LAYOUTSMARTCONTENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smart_content_header, LAYOUT_LAYOUTSMARTCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ted_image_picker_content, LAYOUT_LAYOUTTEDIMAGEPICKERCONTENT);
    // Last of the 90 puts. A new data binding layout needs a put here, a field above, a case in
    // one of the two switches and a key in InnerLayoutIdLookup; without all four, either
    // getDataBinder or getLayoutId misses it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_draft, LAYOUT_ROWLAYOUTDRAFT);
  }

  /**
   * Returns the binding for a single-root layout, given the inflated root view and its R.layout
   * id. The id becomes a local number, the root's tag is checked for null, then the switch below
   * or, for numbers above 50, internalGetViewDataBinding1 picks and constructs the class. The
   * result is null only for a layout id this mapper does not know; a known layout with a missing
   * or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.item_album gives 24, which passes the test below and reaches the
    // LAYOUT_ITEMALBUM case; an id that was never put in the table gives 0 and skips straight to
    // the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once, before the switch, because every case compares it and the default branch passes
      // it on.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error rather than a miss: it throws an
      // unchecked RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local numbers 1 to 50, one case each; numbers 51 to 90 fall to default.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWPROPERTYDETAILS: {
          // equals is called on the literal, not on the tag, so a tag that is not a String, or a
          // String with another value, just fails the test and reaches the throw; this comparison
          // cannot raise ClassCastException or NullPointerException.
          if ("layout/activity_new_property_details_0".equals(tag)) {
            return new NewPropertyDetailsBindingImpl(component, view);
          }
          // A matching layout id with a mismatched tag throws IllegalArgumentException naming the
          // expected layout and the tag actually received; for example a root tagged
          // layout/activity_property_details_0 passed with the id of activity_new_property_details
          // reports that received tag here.
          throw new IllegalArgumentException("The tag for activity_new_property_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYDETAILS: {
          // The comparison is exact, so the tag of activity_property_details_agent, which shares
          // this name as a prefix, does not satisfy this case and ends in the throw below.
          if ("layout/activity_property_details_0".equals(tag)) {
            return new PropertyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYDETAILSAGENT: {
          if ("layout/activity_property_details_agent_0".equals(tag)) {
            // The class built is fixed per case and does not always share the layout's name:
            // activity_property_details_agent yields PropertyDetailActivityBindingImpl, while
            // activity_property_details above yields PropertyDetailsBindingImpl.
            return new PropertyDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_details_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTPROPERTYDETAILS: {
          if ("layout/activity_rent_property_details_0".equals(tag)) {
            return new RentPropertyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_property_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMPREVIEWLISTING: {
          if ("layout/activity_room_preview_listing_0".equals(tag)) {
            // activity_room_preview_listing builds AddRoomDataBindingImpl; when tracing a layout
            // to its binding, go by the case rather than by matching names.
            return new AddRoomDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_preview_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMRENTALDETAILS: {
          if ("layout/activity_room_rental_details_0".equals(tag)) {
            return new RoomRentalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_rental_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTSTAYDETAILS: {
          if ("layout/activity_short_stay_details_0".equals(tag)) {
            // activity_short_stay_details builds StrDetailsBindingImpl, while
            // activity_sts_preview_listing below builds AgentStrDetailsBindingImpl; the two are
            // distinct classes, each reached only through its own tag.
            return new StrDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_stay_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTCONTENTDETAIL: {
          if ("layout/activity_smart_content_detail_0".equals(tag)) {
            return new ActivitySmartContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTSPREVIEWLISTING: {
          if ("layout/activity_sts_preview_listing_0".equals(tag)) {
            return new AgentStrDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sts_preview_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEDIMAGEPICKER: {
          if ("layout/activity_ted_image_picker_0".equals(tag)) {
            return new ActivityTedImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ted_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOOMOUT: {
          if ("layout/activity_zoom_out_0".equals(tag)) {
            return new ActivityZoomOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASIC: {
          if ("layout/fragment_basic_0".equals(tag)) {
            // fragment_basic, fragment_deluxe, fragment_premium and fragment_standard each build
            // their own class, BasicBindingImpl, DeluxeBindingImpl, PremiumBindingImpl and
            // StandardBindingImpl; their cases are spread through the switch in name order rather
            // than grouped.
            return new BasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDETAILS: {
          if ("layout/fragment_booking_details_0".equals(tag)) {
            return new BookingDetailsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGSUMMARY: {
          if ("layout/fragment_booking_summary_0".equals(tag)) {
            return new BookingSummaryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELUXE: {
          if ("layout/fragment_deluxe_0".equals(tag)) {
            return new DeluxeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deluxe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMINGBOOKINGINFO: {
          if ("layout/fragment_incoming_booking_info_0".equals(tag)) {
            return new IncomingBookingInfoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incoming_booking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROPERTYAUCTION: {
          if ("layout/fragment_my_property_auction_0".equals(tag)) {
            return new FragmentMyPropertyAuctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_property_auction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROPERTYNEW: {
          if ("layout/fragment_my_property_new_0".equals(tag)) {
            return new FragmentMyPropertyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_property_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROPERTYSUBSALE: {
          if ("layout/fragment_my_property_sub_sale_0".equals(tag)) {
            return new FragmentMyPropertySubSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_property_sub_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPROPERTYDETAILTABOVERVIEW: {
          if ("layout/fragment_new_property_detail_tab_overview_0".equals(tag)) {
            return new NewPropertyOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_property_detail_tab_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESCHECKOUTDETAIL: {
          if ("layout/fragment_packages_checkout_detail_0".equals(tag)) {
            // The tag keeps the full resource name, fragment_packages_checkout_detail, even though
            // the class built is CheckOutBindingImpl; only the tag and the layout id decide
            // whether construction happens.
            return new CheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_packages_checkout_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new PremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDARD: {
          if ("layout/fragment_standard_0".equals(tag)) {
            return new StandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLURB: {
          if ("layout/item_blurb_0".equals(tag)) {
            return new BlurbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blurb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGHISTORY: {
          if ("layout/item_booking_history_0".equals(tag)) {
            // item_booking_history builds BookingHistoryRowImpl, whose name lacks the BindingImpl
            // ending most classes here share; it is constructed with the same two arguments,
            // component and view, as every other case.
            return new BookingHistoryRowImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARBLOCKDATES: {
          if ("layout/item_calendar_block_dates_0".equals(tag)) {
            // item_calendar_block_dates builds CalendarDetailBlockBindingImpl, while
            // CalendarBlockDatesBindingImpl is built for item_calendar_high_price in the next
            // case, so searching by class name leads to the other layout's case.
            return new CalendarDetailBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_block_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARHIGHPRICE: {
          if ("layout/item_calendar_high_price_0".equals(tag)) {
            return new CalendarBlockDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_high_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARHOLIDAYS: {
          if ("layout/item_calendar_holidays_0".equals(tag)) {
            return new CalendarHolidaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_holidays is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARRESERVEDATE: {
          if ("layout/item_calendar_reserve_date_0".equals(tag)) {
            // item_calendar_reserve_date builds CalendarDetailBindingImpl; the four item_calendar_
            // layouts, local numbers 27 to 30, map to four distinct classes.
            return new CalendarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_reserve_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTMANAGERDETAIL: {
          if ("layout/item_contact_manager_detail_0".equals(tag)) {
            // item_contact_manager_detail and item_contacts_detail differ by a few letters; each
            // has its own tag and class, and a tag of one arriving with the id of the other
            // throws.
            return new ContactsManagementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_manager_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSDETAIL: {
          if ("layout/item_contacts_detail_0".equals(tag)) {
            return new ContactsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDFEATUREDCONTENT: {
          if ("layout/item_dashboard_featured_content_0".equals(tag)) {
            return new DashboardFeaturedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_featured_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDFEATUREDPROJECTS: {
          if ("layout/item_dashboard_featured_projects_0".equals(tag)) {
            // item_dashboard_featured_projects builds NewPropertyBindingImpl, unlike its
            // neighbours item_dashboard_featured_content and item_dashboard_news, whose classes
            // follow their layout names.
            return new NewPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_featured_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDNEWS: {
          if ("layout/item_dashboard_news_0".equals(tag)) {
            return new NewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCONTENTPROPERTYDETAIL: {
          if ("layout/item_featured_content_property_detail_0".equals(tag)) {
            return new PropertyDetailFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_content_property_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYCAMERA: {
          if ("layout/item_gallery_camera_0".equals(tag)) {
            return new ItemGalleryCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYMEDIA: {
          if ("layout/item_gallery_media_0".equals(tag)) {
            return new ItemGalleryMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOGLEPLACES: {
          if ("layout/item_google_places_0".equals(tag)) {
            return new GooglePlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_google_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPHOTOSELECTAGENT: {
          if ("layout/item_image_photo_select_agent_0".equals(tag)) {
            // item_image_photo_select_agent builds PhotoSelectBindingImpl; the similarly named
            // item_photo_select_image_holder, handled in the second switch, builds
            // CoverSelectBindingImpl.
            return new PhotoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_photo_select_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMINGBOOKINGS: {
          if ("layout/item_incoming_bookings_0".equals(tag)) {
            return new IncomingBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incoming_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTAPPOINTMENTS: {
          if ("layout/item_intelligent_appointments_0".equals(tag)) {
            return new AppointmentsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTBOOKMARK: {
          if ("layout/item_intelligent_bookmark_0".equals(tag)) {
            return new BookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTSEARCH: {
          if ("layout/item_intelligent_search_0".equals(tag)) {
            // item_intelligent_search builds RoomSearchHistoryDataBindingImpl;
            // item_str_save_search in the second switch builds StrSearchHistoryDataBindingImpl.
            return new RoomSearchHistoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_search is invalid. Received: " + tag);
        }
        // Local number 45 is handled in this first switch although its field is declared among the
        // later ones; the field's value, not its place in the list, decides which switch a layout
        // belongs to.
        case  LAYOUT_ITEMLISTROOMBASIC: {
          if ("layout/item_list_room_basic_0".equals(tag)) {
            return new RoomBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_room_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSTSBASIC: {
          if ("layout/item_list_sts_basic_0".equals(tag)) {
            return new StsBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_sts_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTINGBASIC: {
          if ("layout/item_listing_basic_0".equals(tag)) {
            return new PropertyListingBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listing_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTINGDELUXE: {
          if ("layout/item_listing_deluxe_0".equals(tag)) {
            return new PropertyListingDeluxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listing_deluxe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTINGDELUXETWO: {
          if ("layout/item_listing_deluxe_two_0".equals(tag)) {
            return new PropertyListingDeluxeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listing_deluxe_two is invalid. Received: " + tag);
        }
        // 50 is the last number handled here; anything higher leaves through default.
        case  LAYOUT_ITEMLISTINGNEWPROPERTY: {
          if ("layout/item_listing_new_property_0".equals(tag)) {
            return new NewPropertyListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listing_new_property is invalid. Received: " + tag);
        }
        // The tag, already known to be non-null, is passed along so the second method does not
        // read the view again.
        default:
          // Layouts 51 and above are resolved in a second method
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP; inside the if, every
    // path returns or throws.
    return null;
  }

  /**
   * Second half of the dispatch, called only from the default branch of getDataBinder with a tag
   * already checked for null. It works like the first switch: match the local number, compare the
   * tag to the expected string, then build the binding or throw IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        // Covers 51 to 90. The lookup table holds only the values 1 to 90 and the first switch
        // takes 1 to 50, so each number passed in from getDataBinder matches one case below.
        switch(localizedLayoutId) {
          // Worked example: R.layout.item_listing_new_property_horizontal maps to 51, finds no
          // case in the first switch, is passed here by default, and this case returns
          // PropertyListingNewHorizontalBindingImpl once the tag matches.
          case  LAYOUT_ITEMLISTINGNEWPROPERTYHORIZONTAL: {
            if ("layout/item_listing_new_property_horizontal_0".equals(tag)) {
              return new PropertyListingNewHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_listing_new_property_horizontal is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTINGSTANDARD: {
            if ("layout/item_listing_standard_0".equals(tag)) {
              return new PropertyListingStandardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_listing_standard is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYPROPERTYCALASSIFY: {
            if ("layout/item_my_property_calassify_0".equals(tag)) {
              // The tag must spell the resource name exactly as item_my_property_calassify; any
              // other spelling throws here even though the layout id matched.
              return new MyPropertyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_property_calassify is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEARBYDETAIL: {
            if ("layout/item_nearby_detail_0".equals(tag)) {
              // item_nearby_detail builds NearbyDetailImpl and item_nearby_location below builds
              // NearbyBindingImpl; item_property_detail_nearby further on has a third class,
              // PropertyDetailNearbyBindingImpl.
              return new NearbyDetailImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_nearby_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEARBYLOCATION: {
            if ("layout/item_nearby_location_0".equals(tag)) {
              return new NearbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_nearby_location is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEWPROPERTYRELATED: {
            if ("layout/item_new_property_related_0".equals(tag)) {
              return new RelatedNewPropertyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_property_related is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPACKAGEPURCHASEFREE: {
            if ("layout/item_package_purchase_free_0".equals(tag)) {
              // item_package_purchase_free and item_package_purchase_not_free are separate layouts
              // with separate classes, PackageFreeBindingImpl and PackagePurchaseBindingImpl;
              // equals needs the whole string to match, so the not_free tag cannot satisfy this
              // case.
              return new PackageFreeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_package_purchase_free is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPACKAGEPURCHASENOTFREE: {
            if ("layout/item_package_purchase_not_free_0".equals(tag)) {
              return new PackagePurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_package_purchase_not_free is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPHOTOSELECTIMAGEHOLDER: {
            if ("layout/item_photo_select_image_holder_0".equals(tag)) {
              // item_photo_select_image_holder builds CoverSelectBindingImpl, alongside
              // item_room_select_image_holder at local number 72, which builds
              // RoomCoverSelectBindingImpl.
              return new CoverSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_photo_select_image_holder is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROPERTYDETAILNEARBY: {
            if ("layout/item_property_detail_nearby_0".equals(tag)) {
              return new PropertyDetailNearbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_property_detail_nearby is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRELATEDPROJECTDETAILS: {
            if ("layout/item_related_project_details_0".equals(tag)) {
              // item_related_project_details builds RelatedPropertyBindingImpl; item_related_room
              // and item_new_property_related have their own classes, RelatedRoomBindingImpl and
              // RelatedNewPropertyBindingImpl.
              return new RelatedPropertyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_related_project_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRELATEDROOM: {
            if ("layout/item_related_room_0".equals(tag)) {
              return new RelatedRoomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_related_room is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREVIEWDETAIL: {
            if ("layout/item_review_detail_0".equals(tag)) {
              // item_review_detail builds ReviewItemRowBindingImpl and item_review_manage_agent
              // builds ManageReviewRowBindingImpl; the two review layouts are not interchangeable,
              // since each case accepts only its own tag.
              return new ReviewItemRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_review_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREVIEWMANAGEAGENT: {
            if ("layout/item_review_manage_agent_0".equals(tag)) {
              return new ManageReviewRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_review_manage_agent is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMLISTINGBASIC: {
            if ("layout/item_room_listing_basic_0".equals(tag)) {
              // The six item_room_listing_ layouts, local numbers 65 to 70, mirror the six
              // item_listing_ ones, 47 to 52, each with its own class; the item_listing_ group is
              // split across both switches, 47 to 50 in the first and 51 and 52 here, while 65 to
              // 70 are all here.
              return new RoomListingBasicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_listing_basic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMLISTINGDELUXE: {
            if ("layout/item_room_listing_deluxe_0".equals(tag)) {
              return new RoomListingDeluxeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_listing_deluxe is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMLISTINGDELUXETWO: {
            if ("layout/item_room_listing_deluxe_two_0".equals(tag)) {
              return new RoomListingDeluxeTwoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_listing_deluxe_two is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMLISTINGNEWPROPERTY: {
            if ("layout/item_room_listing_new_property_0".equals(tag)) {
              return new NewRoomListingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_listing_new_property is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMLISTINGNEWPROPERTYHORIZONTAL: {
            if ("layout/item_room_listing_new_property_horizontal_0".equals(tag)) {
              return new RoomListingNewHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_listing_new_property_horizontal is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMLISTINGSTANDARD: {
            if ("layout/item_room_listing_standard_0".equals(tag)) {
              return new RoomListingStandardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_listing_standard is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMPHOTOSELECT: {
            if ("layout/item_room_photo_select_0".equals(tag)) {
              return new RoomPhotoSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_photo_select is invalid. Received: " + tag);
          }
          // 72 is listed before 73 so the case order matches the local numbers; Java does not need
          // the cases in order, but keeping it makes a missing number easy to spot.
          case  LAYOUT_ITEMROOMSELECTIMAGEHOLDER: {
            if ("layout/item_room_select_image_holder_0".equals(tag)) {
              return new RoomCoverSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_select_image_holder is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMSELECTABLEOPTION: {
            if ("layout/item_room_selectable_option_0".equals(tag)) {
              return new RoomOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_selectable_option is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMSELECTABLEOPTIONAGENT: {
            if ("layout/item_room_selectable_option_agent_0".equals(tag)) {
              return new RoomOptionAgentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_selectable_option_agent is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMSELECTABLEOPTIONS: {
            if ("layout/item_room_selectable_options_0".equals(tag)) {
              // item_room_selectable_option, item_room_selectable_option_agent and
              // item_room_selectable_options are three layouts told apart only by their endings;
              // each tag is compared in full, so the plural options tag matches only this case and
              // builds UserRoomOptionBindingImpl.
              return new UserRoomOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_selectable_options is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSELECTEDMEDIA: {
            if ("layout/item_selected_media_0".equals(tag)) {
              return new ItemSelectedMediaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_media is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSHORTSTAYLISTINGBASIC: {
            if ("layout/item_short_stay_listing_basic_0".equals(tag)) {
              // The item_short_stay_listing_ group, 77 to 80, has four layouts, basic, deluxe,
              // deluxe_two and standard, with no new_property variants, unlike the item_listing_
              // and item_room_listing_ groups.
              return new ShortStayListingBasicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_short_stay_listing_basic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSHORTSTAYLISTINGDELUXE: {
            if ("layout/item_short_stay_listing_deluxe_0".equals(tag)) {
              return new ShortStayListingDeluxeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_short_stay_listing_deluxe is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSHORTSTAYLISTINGDELUXETWO: {
            if ("layout/item_short_stay_listing_deluxe_two_0".equals(tag)) {
              return new ShortStayListingDeluxeTwoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_short_stay_listing_deluxe_two is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSHORTSTAYLISTINGSTANDARD: {
            if ("layout/item_short_stay_listing_standard_0".equals(tag)) {
              return new ShortStayListingStandardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_short_stay_listing_standard is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSMARTCONTENTSEARCHLIST: {
            if ("layout/item_smart_content_search_list_0".equals(tag)) {
              // item_smart_content_search_list builds SmartContentSearchBindingImpl;
              // layout_smart_content_categories and layout_smart_content_header at 87 and 88 build
              // SmartContentCatsDataBindingImpl and SmartContentHeaderDataBindingImpl.
              return new SmartContentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_smart_content_search_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTRSAVESEARCH: {
            if ("layout/item_str_save_search_0".equals(tag)) {
              return new StrSearchHistoryDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_str_save_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTRSELECTABLEOPTIONS: {
            if ("layout/item_str_selectable_options_0".equals(tag)) {
              // item_str_selectable_options builds StrOptionBindingImpl, a class separate from the
              // three room option classes above.
              return new StrOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_str_selectable_options is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDONEBUTTON: {
            if ("layout/layout_done_button_0".equals(tag)) {
              // layout_done_button, layout_scroller and layout_selected_album_drop_down, 84 to 86,
              // together with layout_ted_image_picker_content at 89, build classes named after
              // their layouts, as do item_album, item_gallery_camera, item_gallery_media and
              // item_selected_media in the earlier cases.
              return new LayoutDoneButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_done_button is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSCROLLER: {
            if ("layout/layout_scroller_0".equals(tag)) {
              return new LayoutScrollerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_scroller is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSELECTEDALBUMDROPDOWN: {
            if ("layout/layout_selected_album_drop_down_0".equals(tag)) {
              return new LayoutSelectedAlbumDropDownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_selected_album_drop_down is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSMARTCONTENTCATEGORIES: {
            if ("layout/layout_smart_content_categories_0".equals(tag)) {
              return new SmartContentCatsDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_smart_content_categories is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSMARTCONTENTHEADER: {
            if ("layout/layout_smart_content_header_0".equals(tag)) {
              return new SmartContentHeaderDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_smart_content_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTEDIMAGEPICKERCONTENT: {
            if ("layout/layout_ted_image_picker_content_0".equals(tag)) {
              return new LayoutTedImagePickerContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ted_image_picker_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWLAYOUTDRAFT: {
            if ("layout/row_layout_draft_0".equals(tag)) {
              // 90, the last case; row_layout_draft builds DraftBindingImpl.
              return new DraftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_draft is invalid. Received: " + tag);
          }
        }
        // Reached only for a number outside 51 to 90, which the call in getDataBinder never
        // passes.
        return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array and
   * for an unknown layout id, and for a known layout it checks only that the first view carries a
   * tag. No case here builds a binding, so every call ends in null or in the exception for a
   * missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout whose first view lacks a tag throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that did not throw.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a tag such as layout/item_album_0 and returns
   * R.layout.item_album. Null and unknown tags both give 0, the same value SparseIntArray gives
   * for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would otherwise be looked up; no null key is
    // stored, so the result would be 0 either way and this test just returns early.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is null for any tag not stored, and unboxing null would throw NullPointerException,
    // hence the explicit test before returning the int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 1 gives album and 64 gives uri. An id
   * not in InnerBrLookup gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper, the base adapters mapper from the data binding library, for the
   * library to consult along with this one. A new list is built on each call, sized 1 for its
   * single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by id 0 to 64. As a nested static class it is initialised only on
   * first use, the first convertBrIdToString call, so the table is not built until a name is asked
   * for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 65 matches the entries 0 to 64, and the keys go in ascending order, so each put
     * lands at the end of the sorted arrays with no shifting or growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0 is the only name with a leading underscore; the names from 0 to 64 follow
      // case-sensitive character order, in which capitals come before lower case.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "appointments");
      sKeys.put(3, "background");
      sKeys.put(4, "blurb");
      sKeys.put(5, "bookingDetails");
      sKeys.put(6, "bookingHistory");
      sKeys.put(7, "bookingSummary");
      sKeys.put(8, "bookmark");
      sKeys.put(9, "buttonBackground");
      sKeys.put(10, "buttonDrawableOnly");
      sKeys.put(11, "buttonGravity");
      sKeys.put(12, "buttonText");
      sKeys.put(13, "buttonTextColor");
      sKeys.put(14, "calendardetail");
      sKeys.put(15, "calendarholiday");
      sKeys.put(16, "checkout");
      sKeys.put(17, "contacts");
      sKeys.put(18, "coverselect");
      sKeys.put(19, "imageCountFormat");
      sKeys.put(20, "incoming");
      sKeys.put(21, "incomingbooking");
      sKeys.put(22, "isAlbumOpened");
      sKeys.put(23, "isOpened");
      sKeys.put(24, "isSelected");
      sKeys.put(25, "items");
      sKeys.put(26, "media");
      sKeys.put(27, "mediaCountText");
      sKeys.put(28, "myProperty");
      sKeys.put(29, "nearby");
      sKeys.put(30, "newProperty");
      sKeys.put(31, "news");
      sKeys.put(32, "overview");
      sKeys.put(33, "packageitem");
      sKeys.put(34, "photoselect");
      sKeys.put(35, "places");
      sKeys.put(36, "property");
      sKeys.put(37, "propertyListing");
      sKeys.put(38, "propertyNewHorizontalListing");
      sKeys.put(39, "related");
      sKeys.put(40, "rentproperty");
      sKeys.put(41, "reviewItem");
      sKeys.put(42, "roomListing");
      // Worked example of that ordering: roomNewHorizontalListing at 43 comes before
      // roomcoverselect at 44 because the capital N sorts before the lower-case c.
      sKeys.put(43, "roomNewHorizontalListing");
      sKeys.put(44, "roomcoverselect");
      sKeys.put(45, "roomdetails");
      sKeys.put(46, "roomoptions");
      sKeys.put(47, "roomphotoselect");
      sKeys.put(48, "searchhistory");
      sKeys.put(49, "selectType");
      sKeys.put(50, "selectedAlbum");
      sKeys.put(51, "selectedNumber");
      sKeys.put(52, "shortStayListing");
      sKeys.put(53, "showButton");
      sKeys.put(54, "showZoom");
      sKeys.put(55, "smartBinding");
      sKeys.put(56, "smartcontentsearch");
      sKeys.put(57, "story");
      sKeys.put(58, "strDetails");
      sKeys.put(59, "stroptions");
      sKeys.put(60, "stsBasic");
      sKeys.put(61, "text");
      sKeys.put(62, "textColor");
      sKeys.put(63, "toolbarBackClickListener");
      sKeys.put(64, "uri");
    }
  }

  /**
   * Tag string to R.layout id, the inverse of the tag each switch case expects, with one entry for
   * each of the 90 local layout numbers. Being nested and static, it is initialised on the first
   * getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 90 rounds up to a table of 128 buckets, whose resize threshold at the
     * default 0.75 load factor is 96, so all 90 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key has the form layout/<resource name>_0 and each value is the R.layout id of that
      // same name; a key here that differed from the string in the matching switch case would let
      // getLayoutId and getDataBinder disagree about a layout.
      sKeys.put("layout/activity_new_property_details_0", com.beltenor.ibilik.R.layout.activity_new_property_details);
      sKeys.put("layout/activity_property_details_0", com.beltenor.ibilik.R.layout.activity_property_details);
      sKeys.put("layout/activity_property_details_agent_0", com.beltenor.ibilik.R.layout.activity_property_details_agent);
      sKeys.put("layout/activity_rent_property_details_0", com.beltenor.ibilik.R.layout.activity_rent_property_details);
      sKeys.put("layout/activity_room_preview_listing_0", com.beltenor.ibilik.R.layout.activity_room_preview_listing);
      sKeys.put("layout/activity_room_rental_details_0", com.beltenor.ibilik.R.layout.activity_room_rental_details);
      sKeys.put("layout/activity_short_stay_details_0", com.beltenor.ibilik.R.layout.activity_short_stay_details);
      sKeys.put("layout/activity_smart_content_detail_0", com.beltenor.ibilik.R.layout.activity_smart_content_detail);
      sKeys.put("layout/activity_sts_preview_listing_0", com.beltenor.ibilik.R.layout.activity_sts_preview_listing);
      sKeys.put("layout/activity_ted_image_picker_0", com.beltenor.ibilik.R.layout.activity_ted_image_picker);
      sKeys.put("layout/activity_zoom_out_0", com.beltenor.ibilik.R.layout.activity_zoom_out);
      sKeys.put("layout/fragment_basic_0", com.beltenor.ibilik.R.layout.fragment_basic);
      sKeys.put("layout/fragment_booking_details_0", com.beltenor.ibilik.R.layout.fragment_booking_details);
      sKeys.put("layout/fragment_booking_summary_0", com.beltenor.ibilik.R.layout.fragment_booking_summary);
      sKeys.put("layout/fragment_deluxe_0", com.beltenor.ibilik.R.layout.fragment_deluxe);
      sKeys.put("layout/fragment_incoming_booking_info_0", com.beltenor.ibilik.R.layout.fragment_incoming_booking_info);
      sKeys.put("layout/fragment_my_property_auction_0", com.beltenor.ibilik.R.layout.fragment_my_property_auction);
      sKeys.put("layout/fragment_my_property_new_0", com.beltenor.ibilik.R.layout.fragment_my_property_new);
      sKeys.put("layout/fragment_my_property_sub_sale_0", com.beltenor.ibilik.R.layout.fragment_my_property_sub_sale);
      sKeys.put("layout/fragment_new_property_detail_tab_overview_0", com.beltenor.ibilik.R.layout.fragment_new_property_detail_tab_overview);
      sKeys.put("layout/fragment_packages_checkout_detail_0", com.beltenor.ibilik.R.layout.fragment_packages_checkout_detail);
      sKeys.put("layout/fragment_premium_0", com.beltenor.ibilik.R.layout.fragment_premium);
      sKeys.put("layout/fragment_standard_0", com.beltenor.ibilik.R.layout.fragment_standard);
      sKeys.put("layout/item_album_0", com.beltenor.ibilik.R.layout.item_album);
      sKeys.put("layout/item_blurb_0", com.beltenor.ibilik.R.layout.item_blurb);
      sKeys.put("layout/item_booking_history_0", com.beltenor.ibilik.R.layout.item_booking_history);
      sKeys.put("layout/item_calendar_block_dates_0", com.beltenor.ibilik.R.layout.item_calendar_block_dates);
      sKeys.put("layout/item_calendar_high_price_0", com.beltenor.ibilik.R.layout.item_calendar_high_price);
      sKeys.put("layout/item_calendar_holidays_0", com.beltenor.ibilik.R.layout.item_calendar_holidays);
      sKeys.put("layout/item_calendar_reserve_date_0", com.beltenor.ibilik.R.layout.item_calendar_reserve_date);
      sKeys.put("layout/item_contact_manager_detail_0", com.beltenor.ibilik.R.layout.item_contact_manager_detail);
      sKeys.put("layout/item_contacts_detail_0", com.beltenor.ibilik.R.layout.item_contacts_detail);
      sKeys.put("layout/item_dashboard_featured_content_0", com.beltenor.ibilik.R.layout.item_dashboard_featured_content);
      sKeys.put("layout/item_dashboard_featured_projects_0", com.beltenor.ibilik.R.layout.item_dashboard_featured_projects);
      sKeys.put("layout/item_dashboard_news_0", com.beltenor.ibilik.R.layout.item_dashboard_news);
      sKeys.put("layout/item_featured_content_property_detail_0", com.beltenor.ibilik.R.layout.item_featured_content_property_detail);
      sKeys.put("layout/item_gallery_camera_0", com.beltenor.ibilik.R.layout.item_gallery_camera);
      sKeys.put("layout/item_gallery_media_0", com.beltenor.ibilik.R.layout.item_gallery_media);
      sKeys.put("layout/item_google_places_0", com.beltenor.ibilik.R.layout.item_google_places);
      sKeys.put("layout/item_image_photo_select_agent_0", com.beltenor.ibilik.R.layout.item_image_photo_select_agent);
      sKeys.put("layout/item_incoming_bookings_0", com.beltenor.ibilik.R.layout.item_incoming_bookings);
      sKeys.put("layout/item_intelligent_appointments_0", com.beltenor.ibilik.R.layout.item_intelligent_appointments);
      sKeys.put("layout/item_intelligent_bookmark_0", com.beltenor.ibilik.R.layout.item_intelligent_bookmark);
      sKeys.put("layout/item_intelligent_search_0", com.beltenor.ibilik.R.layout.item_intelligent_search);
      sKeys.put("layout/item_list_room_basic_0", com.beltenor.ibilik.R.layout.item_list_room_basic);
      sKeys.put("layout/item_list_sts_basic_0", com.beltenor.ibilik.R.layout.item_list_sts_basic);
      sKeys.put("layout/item_listing_basic_0", com.beltenor.ibilik.R.layout.item_listing_basic);
      sKeys.put("layout/item_listing_deluxe_0", com.beltenor.ibilik.R.layout.item_listing_deluxe);
      sKeys.put("layout/item_listing_deluxe_two_0", com.beltenor.ibilik.R.layout.item_listing_deluxe_two);
      sKeys.put("layout/item_listing_new_property_0", com.beltenor.ibilik.R.layout.item_listing_new_property);
      sKeys.put("layout/item_listing_new_property_horizontal_0", com.beltenor.ibilik.R.layout.item_listing_new_property_horizontal);
      sKeys.put("layout/item_listing_standard_0", com.beltenor.ibilik.R.layout.item_listing_standard);
      sKeys.put("layout/item_my_property_calassify_0", com.beltenor.ibilik.R.layout.item_my_property_calassify);
      sKeys.put("layout/item_nearby_detail_0", com.beltenor.ibilik.R.layout.item_nearby_detail);
      sKeys.put("layout/item_nearby_location_0", com.beltenor.ibilik.R.layout.item_nearby_location);
      sKeys.put("layout/item_new_property_related_0", com.beltenor.ibilik.R.layout.item_new_property_related);
      sKeys.put("layout/item_package_purchase_free_0", com.beltenor.ibilik.R.layout.item_package_purchase_free);
      sKeys.put("layout/item_package_purchase_not_free_0", com.beltenor.ibilik.R.layout.item_package_purchase_not_free);
      sKeys.put("layout/item_photo_select_image_holder_0", com.beltenor.ibilik.R.layout.item_photo_select_image_holder);
      sKeys.put("layout/item_property_detail_nearby_0", com.beltenor.ibilik.R.layout.item_property_detail_nearby);
      sKeys.put("layout/item_related_project_details_0", com.beltenor.ibilik.R.layout.item_related_project_details);
      sKeys.put("layout/item_related_room_0", com.beltenor.ibilik.R.layout.item_related_room);
      sKeys.put("layout/item_review_detail_0", com.beltenor.ibilik.R.layout.item_review_detail);
      sKeys.put("layout/item_review_manage_agent_0", com.beltenor.ibilik.R.layout.item_review_manage_agent);
      sKeys.put("layout/item_room_listing_basic_0", com.beltenor.ibilik.R.layout.item_room_listing_basic);
      sKeys.put("layout/item_room_listing_deluxe_0", com.beltenor.ibilik.R.layout.item_room_listing_deluxe);
      sKeys.put("layout/item_room_listing_deluxe_two_0", com.beltenor.ibilik.R.layout.item_room_listing_deluxe_two);
      sKeys.put("layout/item_room_listing_new_property_0", com.beltenor.ibilik.R.layout.item_room_listing_new_property);
      sKeys.put("layout/item_room_listing_new_property_horizontal_0", com.beltenor.ibilik.R.layout.item_room_listing_new_property_horizontal);
      sKeys.put("layout/item_room_listing_standard_0", com.beltenor.ibilik.R.layout.item_room_listing_standard);
      sKeys.put("layout/item_room_photo_select_0", com.beltenor.ibilik.R.layout.item_room_photo_select);
      sKeys.put("layout/item_room_select_image_holder_0", com.beltenor.ibilik.R.layout.item_room_select_image_holder);
      sKeys.put("layout/item_room_selectable_option_0", com.beltenor.ibilik.R.layout.item_room_selectable_option);
      sKeys.put("layout/item_room_selectable_option_agent_0", com.beltenor.ibilik.R.layout.item_room_selectable_option_agent);
      sKeys.put("layout/item_room_selectable_options_0", com.beltenor.ibilik.R.layout.item_room_selectable_options);
      sKeys.put("layout/item_selected_media_0", com.beltenor.ibilik.R.layout.item_selected_media);
      sKeys.put("layout/item_short_stay_listing_basic_0", com.beltenor.ibilik.R.layout.item_short_stay_listing_basic);
      sKeys.put("layout/item_short_stay_listing_deluxe_0", com.beltenor.ibilik.R.layout.item_short_stay_listing_deluxe);
      sKeys.put("layout/item_short_stay_listing_deluxe_two_0", com.beltenor.ibilik.R.layout.item_short_stay_listing_deluxe_two);
      sKeys.put("layout/item_short_stay_listing_standard_0", com.beltenor.ibilik.R.layout.item_short_stay_listing_standard);
      sKeys.put("layout/item_smart_content_search_list_0", com.beltenor.ibilik.R.layout.item_smart_content_search_list);
      sKeys.put("layout/item_str_save_search_0", com.beltenor.ibilik.R.layout.item_str_save_search);
      sKeys.put("layout/item_str_selectable_options_0", com.beltenor.ibilik.R.layout.item_str_selectable_options);
      sKeys.put("layout/layout_done_button_0", com.beltenor.ibilik.R.layout.layout_done_button);
      sKeys.put("layout/layout_scroller_0", com.beltenor.ibilik.R.layout.layout_scroller);
      sKeys.put("layout/layout_selected_album_drop_down_0", com.beltenor.ibilik.R.layout.layout_selected_album_drop_down);
      sKeys.put("layout/layout_smart_content_categories_0", com.beltenor.ibilik.R.layout.layout_smart_content_categories);
      sKeys.put("layout/layout_smart_content_header_0", com.beltenor.ibilik.R.layout.layout_smart_content_header);
      sKeys.put("layout/layout_ted_image_picker_content_0", com.beltenor.ibilik.R.layout.layout_ted_image_picker_content);
      // Last of the 90 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP and the last
      // case of the second switch.
      sKeys.put("layout/row_layout_draft_0", com.beltenor.ibilik.R.layout.row_layout_draft);
    }
  }
}
