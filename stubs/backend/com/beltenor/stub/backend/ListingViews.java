/*
 * Stand-in backend (see BackendStub): the listing detail pages (tenant side) and the advertiser's draft_info,
 * built from one listing record.
 */
package com.beltenor.stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.beltenor.stub.backend.Store.b;
import static com.beltenor.stub.backend.Store.d;
import static com.beltenor.stub.backend.Store.fail;
import static com.beltenor.stub.backend.Store.i;
import static com.beltenor.stub.backend.Store.l;
import static com.beltenor.stub.backend.Store.list;
import static com.beltenor.stub.backend.Store.m;
import static com.beltenor.stub.backend.Store.map;
import static com.beltenor.stub.backend.Store.money;
import static com.beltenor.stub.backend.Store.ok;
import static com.beltenor.stub.backend.Store.s;

@SuppressWarnings("unchecked")
final class ListingViews {
    static final String[] STEPS = {"basic", "room_details", "preferences", "accomodation", "contact", "photo", "calendar"};

    private ListingViews() {
    }

    /** A published listing (or the owner's own, in any state), counting one view for others. */
    private static Map<String, Object> viewed(BackendStub.Req r, String kind, int id) {
        Map<String, Object> ls = r.store.listing(kind, id);
        Map<String, Object> me = r.userOrNull();
        boolean own = ls != null && me != null && i(me, "id") == i(ls, "user_id");
        if (ls == null || (!own && !"published".equals(s(ls, "status")))) return null;
        if (!own) ls.put("views", i(ls, "views") + 1);
        return ls;
    }

    private static Map<String, Object> common(Store st, Map<String, Object> ls, Map<String, Object> me) {
        Map<String, Object> owner = st.byId(st.users, i(ls, "user_id"));
        Map<String, Object> lp = st.locProp(ls);
        List<Object> gallery = new ArrayList<>(), icons = new ArrayList<>(), facilities = new ArrayList<>(), prefs = new ArrayList<>();
        for (Map<String, Object> p : st.photosOf(i(ls, "id"))) gallery.add(m("image", st.url(s(p, "file")), "type", s(p, "tag")));
        for (Map<String, Object> a : st.accommodations(ls)) {
            icons.add(m("name", s(a, "name"), "value", s(a, "value")));
            facilities.add(m("mobile_image", "", "value", s(a, "name")));
        }
        for (String p : Store.strings(list(ls, "other_preferences"))) prefs.add(m("title", prefName(st, p), "icon", ""));
        boolean trusted = "verified".equals(s(map(ls, "trusted"), "status"));
        String link = st.origin + "/" + (st.isStr(ls) ? "str" : "room") + "/" + i(ls, "id");
        return m("id", i(ls, "id"), "title", s(ls, "title"), "accomodations", st.accommodationText(ls),
                "accomodations_with_icon", icons, "accomodations_with_icons", icons, "accomodation_summary", icons,
                "alert_message", m("border_color", trusted ? "#2E7D32" : "#F9A825", "icon", "",
                        "message", trusted ? "The owner's photo of this listing is verified." : "Never pay a deposit before you view the place."),
                "bookmarked", st.bookmarked(me, ls) ? 1 : 0, "cover_photo", st.cover(ls),
                "description", s(ls, "description"), "description_html", "<p>" + s(ls, "description") + "</p>",
                "facilities", facilities, "photo_gallery", gallery, "publish_at", Store.pretty(s(ls, "publish_at")),
                "race_preferred", String.join(", ", Store.strings(list(ls, "races"))), "related_rooms", related(st, ls),
                "rental", money(d(ls, "rental")), "room_lat", s(lp, "lat"), "room_lng", s(lp, "lng"),
                "room_location", st.location(ls), "room_location_with_parent", st.locationWithParent(ls),
                "room_type", st.roomTypeName(ls), "share_type", s(ls, "share_type"),
                "user_avatar", st.url(s(owner, "avatar")), "user_email", s(owner, "email"), "user_id", i(ls, "user_id"),
                "user_joined_date", Store.pretty(s(owner, "created_at")), "user_name", st.fullName(owner),
                "user_contact", s(owner, "country_code") + s(owner, "mobile_no"), "views", i(ls, "views"),
                "share_content", s(ls, "title") + " " + link, "preferences", prefs, "trusted", trusted ? 1 : 0,
                "user_contacts", contactsByWay(st, ls), "contact_content", "Contact " + st.fullName(owner),
                "preference", String.join(", ", Store.strings(list(ls, "prefered_tenant"))));
    }

    static String prefName(Store st, String value) {
        for (Object o : list(map(st.seed, "rental_selections"), "other_preferences_obj")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (s(p, "value").equals(value)) return s(p, "name");
        }
        return value;
    }

    /** The listing's chosen contacts, grouped by the ways each accepts. */
    private static Map<String, Object> contactsByWay(Store st, Map<String, Object> ls) {
        Map<String, Object> ways = m("call", l(), "whatsapp", l(), "sms", l());
        for (Object id : list(ls, "contact_ids")) {
            Map<String, Object> c = st.byId(st.contacts, Store.toInt(id));
            if (c == null) continue;
            for (String p : Store.strings(list(c, "preferences"))) {
                Object way = ways.get(p.toLowerCase());
                if (way != null) ((List<Object>) way).add(m("name", s(c, "name"), "number", s(c, "country_code") + s(c, "number")));
            }
        }
        return ways;
    }

    private static List<Object> related(Store st, Map<String, Object> ls) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : SearchRoutes.published(st, s(ls, "kind"))) {
            if (i(o, "id") == i(ls, "id") || out.size() >= 4) continue;
            out.add(m("accomodations", st.accommodationText(o), "cover_photo", st.cover(o), "id", i(o, "id"),
                    "rental", money(d(o, "rental")), "title", s(o, "title"),
                    "user_name", st.fullName(st.byId(st.users, i(o, "user_id"))), "views", i(o, "views")));
        }
        return out;
    }

    static Object roomDetails(BackendStub.Req r) {
        Map<String, Object> ls = viewed(r, "room", r.num("room_id"));
        return ls == null ? fail("This room is no longer available.") : ok(common(r.store, ls, r.userOrNull()));
    }

    static Object strDetails(BackendStub.Req r) {
        Store st = r.store;
        Map<String, Object> ls = viewed(r, "str", r.num("str_id"));
        if (ls == null) return fail("This stay is no longer available.");
        Map<String, Object> d = common(st, ls, r.userOrNull());
        Map<String, Object> ch = map(st.seed, "charges");
        List<Object> conditional = new ArrayList<>(), high = new ArrayList<>(), holidays = new ArrayList<>();
        for (String day : st.unavailable(ls)) conditional.add(m("date", day, "rental", money(d(ls, "rental")), "unavailable", true));
        for (Map.Entry<String, Object> e : map(ls, "high").entrySet())
            high.add(m("title", "Peak rate", "rental", money(Store.toDouble(String.valueOf(e.getValue()))), "date", e.getKey()));
        for (Map<String, Object> h : st.seedList("holidays"))
            holidays.add(m("title", s(h, "title"), "detail", s(h, "description"), "type", s(h, "type"), "date", s(h, "date")));
        Map<String, Object> reviews = reviews(st, ls, false);
        d.put("rental_raw", Store.raw(d(ls, "rental")));
        d.put("weekly_raw", Store.raw(d(ls, "weekly")));
        d.put("service_charge_percentage", i(ch, "service_charge_percentage"));
        d.put("sst_charge_percentage", i(ch, "sst_charge_percentage"));
        d.put("maximum_pax", s(ls, "max_guest"));
        d.put("min_nights", s(ls, "min_stay"));
        d.put("min_nights_raw", i(ls, "min_stay"));
        d.put("check_in_time", "3:00 PM");
        d.put("check_in_time_raw", "15:00");
        d.put("check_out_time", "12:00 PM");
        d.put("check_out_time_raw", "12:00");
        d.put("rating", m("no_stars", Store.toDouble(s(reviews, "overall_rating")), "no_rate", i(reviews, "total_reviews")));
        d.put("conditional_calendar", conditional);
        d.put("holiday_calendar", holidays);
        d.put("highPrice_calendar", high);
        d.put("reviews_data", reviews);
        stayStrings(ls, d);
        return ok(d);
    }

    static void stayStrings(Map<String, Object> ls, Map<String, Object> d) {
        d.put("max_stay_string", i(ls, "max_stay") + " night(s)");
        d.put("max_guest_string", i(ls, "max_guest") + " guest(s)");
        d.put("weekly_string", d(ls, "weekly") > 0 ? money(d(ls, "weekly")) + " / week" : "");
        d.put("min_stay_string", i(ls, "min_stay") + " night(s)");
        d.put("deposit_string", money(d(ls, "deposit")));
        d.put("rental_wformat", money(d(ls, "rental")));
    }

    /** The reviews of a stay: the public ones, or all of them for its host. */
    static Map<String, Object> reviews(Store st, Map<String, Object> ls, boolean forHost) {
        List<Object> out = new ArrayList<>();
        int sum = 0;
        for (Map<String, Object> bk : st.where(st.bookings, "str_id", i(ls, "id"))) {
            Map<String, Object> rv = (Map<String, Object>) bk.get("review");
            if (rv == null || (!forHost && "hide".equals(s(rv, "visibility")))) continue;
            Map<String, Object> guest = st.byId(st.users, i(bk, "user_id")), host = st.byId(st.users, i(ls, "user_id"));
            sum += i(rv, "stars");
            boolean hidden = "hide".equals(s(rv, "visibility"));
            out.add(m("enable_hide_btn", forHost && !hidden, "enable_reply_btn", forHost && s(rv, "reply").isEmpty(),
                    "enable_review_btn", false, "enable_show_btn", forHost && hidden, "host_avatar", st.url(s(host, "avatar")),
                    "host_name", st.fullName(host), "rating", i(rv, "stars"),
                    "replied_on_txt", s(rv, "replied_on").isEmpty() ? "" : "Replied on " + Store.pretty(s(rv, "replied_on")),
                    "reply_msg", s(rv, "reply"), "review", s(rv, "text"), "reviewer_avatar", st.url(s(guest, "avatar")),
                    "sub_title", Store.pretty(s(rv, "date")), "title", st.fullName(guest), "replied_on", s(rv, "replied_on"),
                    "reviewed_on", s(rv, "date")));
        }
        String overall = out.isEmpty() ? "0" : String.format(java.util.Locale.US, "%.1f", sum / (double) out.size());
        return m("overall_rating", overall, "reviews", out, "total_reviews", out.size());
    }

    // ---- advertiser: draft_info ---------------------------------------------------------------------------

    static boolean step(Map<String, Object> ls, String name) {
        return Store.strings(list(ls, "steps")).contains(name);
    }

    static void doneStep(Map<String, Object> ls, String name) {
        if (!step(ls, name)) list(ls, "steps").add(name);
    }

    /** The steps a listing must finish before it can be published (the calendar is optional). */
    static List<String> needed() {
        return java.util.Arrays.asList(STEPS).subList(0, STEPS.length - 1);
    }

    static Map<String, Object> pkg(Store st, Map<String, Object> ls) {
        return st.byId(st.userPackages, i(ls, "upp_id"));
    }

    /** Null when the listing may be published, else what is missing. */
    static String missing(Store st, Map<String, Object> ls) {
        List<String> left = new ArrayList<>();
        for (String s : needed()) if (!step(ls, s) && !s.equals("photo")) left.add(s.replace('_', ' '));
        Map<String, Object> pkg = pkg(st, ls);
        if (!left.isEmpty()) return "Please complete: " + String.join(", ", left) + ".";
        if (st.photosOf(i(ls, "id")).size() < Math.max(1, i(pkg, "min_photo")))
            return "Please upload at least " + Math.max(1, i(pkg, "min_photo")) + " photo(s).";
        String tags = missingTags(st, ls);
        if (tags != null) return tags;
        if (pkg == null) return "Please choose a package.";
        if (s(ls, "publish_at").isEmpty() && i(pkg, "listing_left") <= 0) return "Your package has no listings left.";
        if (LocalDate.parse(s(pkg, "expires_at")).isBefore(LocalDate.now())) return "Your package has expired.";
        return null;
    }

    static String missingTags(Store st, Map<String, Object> ls) {
        Set<String> have = new java.util.HashSet<>();
        for (Map<String, Object> p : st.photosOf(i(ls, "id"))) have.add(s(p, "tag").toLowerCase());
        List<String> left = new ArrayList<>();
        for (String t : Store.csv(s(pkg(st, ls), "compulsory_photo_tags"))) if (!have.contains(t.toLowerCase())) left.add(t);
        return left.isEmpty() ? null : "Please add photos tagged: " + String.join(", ", left) + ".";
    }

    static Object draftInfo(BackendStub.Req r, String kind, String idParam) {
        Store st = r.store;
        Map<String, Object> ls = st.listing(kind, r.num(idParam));
        if (ls == null || i(ls, "user_id") != r.uid()) return fail("The listing was not found.");
        boolean str = "str".equals(kind);
        Map<String, Object> lp = st.locProp(ls);
        Map<String, Object> pkg = pkg(st, ls);
        Map<String, Object> sel = map(st.seed, str ? "str_selections" : "rental_selections");
        List<Object> images = new ArrayList<>(), contacts = new ArrayList<>(), contactValues = new ArrayList<>();
        for (Map<String, Object> p : st.photosOf(i(ls, "id")))
            images.add(m("id", i(p, "id"), "image", st.url(s(p, "file")), "is_cover", b(p, "is_cover"), "type", s(p, "tag")));
        for (Object id : list(ls, "contact_ids")) {
            Map<String, Object> c = st.byId(st.contacts, Store.toInt(id));
            if (c == null) continue;
            contacts.add(m("full_number", s(c, "country_code") + s(c, "number"), "id", i(c, "id"), "level", s(c, "level"),
                    "number", s(c, "number"), "owner", s(c, "name")));
            contactValues.add(str ? (Object) i(c, "id") : (Object) String.valueOf(i(c, "id")));
        }
        String missing = missing(st, ls);
        boolean published = "published".equals(s(ls, "status"));
        Map<String, Object> info = m("id", i(ls, "id"), "title", s(ls, "title"), "description", s(ls, "description"),
                "description_html", "<p>" + s(ls, "description") + "</p>", "address", s(lp, "address"), "city", s(lp, "city"),
                "state", s(lp, "state"), "lat", s(lp, "lat"), "lng", s(lp, "lng"), "locprop_id", i(lp, "id"),
                "locprop_name", s(lp, "name"), "property_type", s(lp, "property_type"),
                "rental", d(ls, "rental") > 0 ? Store.raw(d(ls, "rental")) : "", "rental_wformat", money(d(ls, "rental")),
                "room_type", s(ls, "room_type"), "share_type", s(ls, "share_type"), "room_images", images,
                "min_photo", Math.max(1, i(pkg, "min_photo")), "max_photo", i(pkg, "max_photo") == 0 ? 10 : i(pkg, "max_photo"),
                "editable", !published, "publishable", missing == null && !published,
                "publish_btn_txt", published ? "Published" : "Publish", "user_contacts", contacts, "user_contacts_value", contactValues,
                "accomodations", chosen(list(sel, "accomodations"), list(ls, "accomodation_ids"), "value"),
                "accomodations_value", new ArrayList<Object>(Store.strings(list(ls, "accomodation_ids"))),
                "accomodations_with_icon", st.nameValues(st.accommodations(ls)), "accomodation_summary", st.nameValues(st.accommodations(ls)),
                "other_preferences", chosen(list(sel, "other_preferences_obj"), list(ls, "other_preferences"), "value"),
                "other_preferences_value", new ArrayList<Object>(Store.strings(list(ls, "other_preferences"))),
                "preferences_with_icon", prefIcons(st, ls), "preferences_string", prefText(st, ls));
        if (str) {
            Map<String, String> reserved = st.reserved(i(ls, "id"));
            List<Object> conditional = new ArrayList<>(), high = new ArrayList<>(), holidays = new ArrayList<>(), res = new ArrayList<>();
            for (String day : st.unavailable(ls)) conditional.add(m("date", Store.dmy(day), "rental", money(d(ls, "rental")), "unavailable", true));
            for (Map.Entry<String, Object> e : map(ls, "high").entrySet())
                high.add(m("title", "Peak rate", "rental", Store.raw(Store.toDouble(String.valueOf(e.getValue()))), "date", Store.dmy(e.getKey())));
            for (Map<String, Object> h : st.seedList("holidays"))
                holidays.add(m("date", Store.dmy(s(h, "date")), "detail", s(h, "description"), "title", s(h, "title"), "type", s(h, "type")));
            for (Map.Entry<String, String> e : reserved.entrySet()) res.add(m("booking_no", e.getValue(), "date", Store.dmy(e.getKey())));
            info.put("conditional_calendar", conditional);
            info.put("highPrice_calendar", high);
            info.put("holiday_calendar", holidays);
            info.put("reserved_calendar", res);
            info.put("country_domain", "my");
            info.put("currency", "RM");
            info.put("deposit", d(ls, "deposit") > 0 ? Store.raw(d(ls, "deposit")) : "");
            info.put("weekly", d(ls, "weekly") > 0 ? Store.raw(d(ls, "weekly")) : "");
            info.put("inventory", i(ls, "inventory"));
            info.put("max_guest", i(ls, "max_guest"));
            info.put("min_stay", i(ls, "min_stay"));
            info.put("max_stay", i(ls, "max_stay"));
            stayStrings(ls, info);
        } else {
            Map<String, Object> rsel = map(st.seed, "rental_selections");
            info.put("deposit", d(ls, "deposit") > 0 ? Store.raw(d(ls, "deposit")) : "");
            info.put("lease_term", new ArrayList<Object>(Store.strings(list(ls, "lease_term"))));
            info.put("nationality", chosen(list(rsel, "nationalities_obj"), list(ls, "nationality"), "value"));
            info.put("nationalities_value", new ArrayList<Object>(Store.strings(list(ls, "nationality"))));
            info.put("occupation", chosen(list(rsel, "occupation_obj"), list(ls, "occupation"), "value"));
            info.put("occupations_value", new ArrayList<Object>(Store.strings(list(ls, "occupation"))));
            info.put("race", chosen(list(rsel, "races"), list(ls, "races"), "value"));
            info.put("races_value", new ArrayList<Object>(Store.strings(list(ls, "races"))));
            info.put("prefered_tenants", chosen(list(rsel, "about_yourself_selection_obj"), list(ls, "prefered_tenant"), "value"));
            info.put("prefered_tenants_value", new ArrayList<Object>(Store.strings(list(ls, "prefered_tenant"))));
            info.put("prefered_tenants_string", String.join(", ", Store.strings(list(ls, "prefered_tenant"))));
        }
        Map<String, Object> steps = m(), access = m();
        boolean basic = step(ls, "basic");
        for (String s : STEPS) {
            if (s.equals("calendar") && !str) continue;
            steps.put(s + "_step", step(ls, s));
        }
        for (String s : STEPS) access.put(s + "_step_access", s.equals("basic") || basic);
        return ok(m("room_informations", info, "steps_status", steps, "steps_access_status", access));
    }

    private static List<Object> chosen(List<Object> options, List<Object> values, String key) {
        List<String> want = Store.strings(values);
        List<Object> out = new ArrayList<>();
        for (Object o : options) if (want.contains(s((Map<String, Object>) o, key))) out.add(o);
        return out;
    }

    private static List<Object> prefIcons(Store st, Map<String, Object> ls) {
        List<Object> out = new ArrayList<>();
        for (String p : Store.strings(list(ls, "other_preferences"))) out.add(m("icon", "", "title", prefName(st, p)));
        return out;
    }

    private static String prefText(Store st, Map<String, Object> ls) {
        List<String> out = new ArrayList<>();
        for (String p : Store.strings(list(ls, "other_preferences"))) out.add(prefName(st, p));
        return String.join(", ", out);
    }
}
