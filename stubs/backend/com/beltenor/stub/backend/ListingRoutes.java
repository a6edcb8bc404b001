/*
 * Stand-in backend (see BackendStub): the advertiser side - packages and promotions, listing drafts of rooms
 * (rental/*) and short stays (str/*) through the wizard steps, photos, the stay calendar, the payout account,
 * the dashboard and insight counts, and the read-only legacy sale-listing preview.
 */
package com.beltenor.stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.beltenor.stub.backend.Store.b;
import static com.beltenor.stub.backend.Store.d;
import static com.beltenor.stub.backend.Store.done;
import static com.beltenor.stub.backend.Store.snake;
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
final class ListingRoutes {
    private ListingRoutes() {
    }

    static void register(BackendStub api) {
        for (String[] k : new String[][]{{"rental", "room", "room_id"}, {"str", "str", "str_id"}}) kind(api, k[0], k[1], k[2]);

        api.on("GET", "rental/suggest_locProp", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : r.store.seedList("loc_props"))
                if ((s(p, "name") + " " + s(p, "address")).toLowerCase().contains(r.str("name").toLowerCase())) {
                    Map<String, Object> v = m("id", i(p, "id"), "name", s(p, "name"), "address", s(p, "address"),
                            "lat", s(p, "lat"), "lng", s(p, "lng"), "city", s(p, "city"), "state", s(p, "state"));
                    snake(v, "propertyType", s(p, "property_type"));
                    out.add(v);
                }
            return ok(out);
        });
        api.on("POST", "rental/saveCosts", r -> {
            Map<String, Object> ls = own(r, "room", "room_id");
            if (ls == null) return fail("The listing was not found.");
            if (r.dbl("rental") <= 0) return fail("Please enter the rental.");
            ls.put("rental", r.dbl("rental"));
            ls.put("deposit", r.dbl("deposit"));
            ls.put("utilities_amount", r.dbl("utilities_amount"));
            return done("Saved", i(ls, "id"));
        });

        // ---- short-stay calendar
        api.on("GET", "str/blockedCalendar", r -> {
            Map<String, Object> ls = own(r, "str", "str_id");
            if (ls == null) return fail("The listing was not found.");
            List<Object> out = new ArrayList<>();
            for (String day : sorted(list(ls, "blocked"))) out.add(m("date", Store.dmy(day), "rental", null));
            return ok(out);
        });
        api.on("GET", "str/highPriceCalendar", r -> {
            Map<String, Object> ls = own(r, "str", "str_id");
            if (ls == null) return fail("The listing was not found.");
            List<Object> out = new ArrayList<>();
            Map<String, Object> high = map(ls, "high");
            for (String day : sorted(new ArrayList<Object>(high.keySet())))
                out.add(m("date", Store.dmy(day), "rental", Store.raw(Store.toDouble(String.valueOf(high.get(day))))));
            return ok(out);
        });
        api.on("POST", "str/saveCalendarBlock", r -> {
            Map<String, Object> ls = own(r, "str", "str_id");
            if (ls == null) return fail("The listing was not found.");
            List<String> days = range(r);
            if (days.isEmpty()) return fail("Please choose the dates.");
            Map<String, String> reserved = r.store.reserved(i(ls, "id"));
            for (String day : days) if (reserved.containsKey(day)) return fail(day + " is already booked.");
            List<Object> blocked = list(ls, "blocked");
            for (String day : days) if (!blocked.contains(day)) blocked.add(day);
            ListingViews.doneStep(ls, "calendar");
            return done("Dates blocked", i(ls, "id"));
        });
        api.on("POST", "str/saveCalendarHighPrice", r -> {
            Map<String, Object> ls = own(r, "str", "str_id");
            if (ls == null) return fail("The listing was not found.");
            List<String> days = range(r);
            if (days.isEmpty() || r.dbl("rental") <= 0) return fail("Please choose the dates and the rental.");
            for (String day : days) map(ls, "high").put(day, r.dbl("rental"));
            ListingViews.doneStep(ls, "calendar");
            return done("Rates saved", i(ls, "id"));
        });
        api.on("POST", "str/deleteBlockedCalendar", r -> {
            Map<String, Object> ls = own(r, "str", "str_id");
            if (ls == null) return fail("The listing was not found.");
            for (String day : dates(r.str("dates"))) list(ls, "blocked").remove(day);
            return done("Dates removed", i(ls, "id"));
        });
        api.on("POST", "str/deleteHighPriceCalendar", r -> {
            Map<String, Object> ls = own(r, "str", "str_id");
            if (ls == null) return fail("The listing was not found.");
            for (String day : dates(r.str("dates"))) map(ls, "high").remove(day);
            return done("Rates removed", i(ls, "id"));
        });

        // ---- packages and promotions
        api.on("GET", "package_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : r.store.seedList("packages"))
                if (s(p, "type").equals(type(r.str("type")))) out.add(p);
            return ok(out);
        });
        api.on("GET", "purchased_package", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> up : r.store.where(r.store.userPackages, "user_id", r.uid()))
                if (s(up, "type").equals(type(r.str("type"))) && usable(up)) out.add(up);
            return ok(out);
        });
        api.on("GET", "package_checkout_details", r -> {
            Map<String, Object> p = r.store.catalogPackage(r.num("package_detail_id"));
            if (p == null) return fail("The package was not found.");
            double price = d(p, "price_raw"), sst = price * d(map(r.store.seed, "charges"), "sst_charge_percentage") / 100;
            String desc = s(p, "listing_limit") + " listing(s), " + s(p, "min_photo") + "-" + s(p, "max_photo")
                    + " photos each, listings stay up " + s(p, "listing_expired") + ".";
            return ok(m("additional_sub_charges", l(m("title", "SST", "value", money(sst))), "description", desc,
                    "price", money(price), "total_price", money(price + sst), "title", s(p, "title"),
                    "total_price_title", "Total", "desc_html", "<p>" + desc + "</p>"));
        });
        api.on("POST", "subscribe_free_package", r -> {
            Store st = r.store;
            Map<String, Object> p = st.catalogPackage(r.num("package_detail_id"));
            if (p == null) return fail("The package was not found.");
            if (!b(p, "free")) return fail("This package must be bought.");
            for (Map<String, Object> up : st.where(st.userPackages, "user_id", r.uid()))
                if (i(up, "package_detail_id") == i(p, "package_detail_id") && usable(up))
                    return fail("You already have this free package.");
            return done("Package subscribed", i(st.grantPackage(r.uid(), p), "upp_id"));
        });
        api.on("GET", "agent/promotion_details", r -> {
            Map<String, Object> p = r.store.byId(r.store.seedList("promotions"), r.num("id"));
            if (p == null) return fail("The promotion was not found.");
            Map<String, Object> d = m();
            snake(d, "promotionDetails", m("title", s(p, "title"), "description", s(p, "description"), "image", r.store.url(s(p, "image"))));
            return ok(d);
        });

        // ---- payout account
        api.on("GET", "payment_account/selection", r -> ok(r.store.seedCopy("payout_selection")));
        api.on("GET", "payment_account/get", r -> {
            Map<String, Object> a = r.store.payout.get(r.uid());
            Map<String, Object> ch = channel(r.store, a == null ? "" : s(a, "country"), a == null ? "" : s(a, "channel"));
            Map<String, Object> d = m();
            for (String k : new String[]{"account_name", "account_number", "bank_name", "channel", "country", "email", "reject_reason"})
                d.put(k, s(a, k));
            d.put("country_name", a == null ? "" : s(country(r.store, s(a, "country")), "country"));
            d.put("date_string", a == null ? "" : Store.pretty(s(a, "date")));
            d.put("image", s(a, "image"));
            for (String k : new String[]{"show_acc_name_input", "show_acc_number_input", "show_bank_list", "show_email_input"})
                d.put(k, b(ch, k));
            d.put("status_string", a == null ? "" : "Pending");
            d.put("verified", false);
            d.put("show_status", a != null);
            d.put("verified_date", "");
            return ok(d);
        });
        api.on("POST", "payment_account/update", r -> {
            Store st = r.store;
            Map<String, Object> ch = channel(st, r.str("country"), r.str("channel"));
            if (ch == null) return fail("Please choose a country and a payout channel.");
            if (b(ch, "show_email_input") && !r.str("email").contains("@")) return fail("Please enter a valid email.");
            if (b(ch, "show_bank_list") && !r.has("bank_name")) return fail("Please choose a bank.");
            if (b(ch, "show_acc_name_input") && !r.has("account_name")) return fail("Please enter the account name.");
            if (b(ch, "show_acc_number_input") && !r.str("account_number").matches("[0-9 -]{6,}")) return fail("Please enter a valid account number.");
            Map<String, Object> a = st.payout.get(r.uid());
            if (a == null) st.payout.put(r.uid(), a = m());
            for (String k : new String[]{"country", "channel", "email", "bank_name", "account_name", "account_number"}) a.put(k, r.str(k));
            a.put("date", Store.today());
            if ("1".equals(r.str("delete_img"))) a.put("image", "");
            else if (r.has("image")) a.put("image", raw64(r.str("image")));
            return done("Payout account saved", r.uid());
        });
        api.on("POST", "payment_account/delete_payment_account_image", r -> {
            Map<String, Object> a = r.store.payout.get(r.uid());
            if (a == null || s(a, "image").isEmpty()) return fail("There is no image to delete.");
            a.put("image", "");
            return done("Image deleted", r.uid());
        });

        // ---- dashboard and insight
        api.on("GET", "agent/dashboardV2", r -> {
            Store st = r.store;
            Map<String, Object> u = r.user();
            int rooms = 0, stays = 0, reviews = 0;
            for (Map<String, Object> ls : st.where(st.listings, "user_id", i(u, "id"))) {
                if ("published".equals(s(ls, "status"))) {
                    if (st.isStr(ls)) stays++;
                    else rooms++;
                }
                if (st.isStr(ls)) reviews += i(ListingViews.reviews(st, ls, true), "total_reviews");
            }
            Map<String, Object> ch = map(st.seed, "charges");
            return ok(m("gst_fee", s(ch, "gst_fee"), "host_fee", s(ch, "host_fee"), "sst_fee", s(ch, "sst_fee"),
                    "profile", m("avatar", st.url(s(u, "avatar")), "dob", s(u, "date_of_birth"), "email", s(u, "email"),
                            "name", st.fullName(u), "short_desc", s(u, "about_me"), "trusted", st.kycVerified(i(u, "id"))),
                    "published_room_no", rooms, "published_str_no", stays, "reviews_count", reviews));
        });
        api.on("GET", "agent/insight", r -> {
            Store st = r.store;
            List<Map<String, Object>> mine = st.where(st.listings, "user_id", r.uid());
            List<Map<String, Object>> pub = new ArrayList<>();
            for (Map<String, Object> ls : mine) if ("published".equals(s(ls, "status"))) pub.add(ls);
            Collections.sort(pub, SearchRoutes.cmp("views", true));
            List<Object> top = new ArrayList<>(), low = new ArrayList<>(), winners = new ArrayList<>(), x = new ArrayList<>(), y = new ArrayList<>();
            for (int n = 0; n < pub.size(); n++) {
                x.add(n + 1);
                y.add(i(pub.get(n), "views"));
                if (n < 3) top.add(card(st, pub.get(n)));
                if (n >= pub.size() - 3) low.add(0, card(st, pub.get(n)));
            }
            List<Map<String, Object>> all = SearchRoutes.published(st, null);
            Collections.sort(all, SearchRoutes.cmp("views", true));
            for (Map<String, Object> ls : all.subList(0, Math.min(3, all.size()))) winners.add(card(st, ls));
            return m("status", true, "message", "", "data", m("performance_summary", m("views", m("x", x, "y", y),
                            "click_through_rate", m("x", x, "y", new ArrayList<Object>(Collections.nCopies(x.size(), 0)))),
                    "top_performing_listings", top, "lowest_viewed_listings", low,
                    "popular_locations", popular(st, 5, true), "compare_listings_with_winners", winners));
        });
        api.on("GET", "agent/popularity_list", r -> {
            r.user();
            return ok(popular(r.store, r.num("limit") <= 0 ? 10 : r.num("limit"), false));
        });

        // ---- legacy sale-listing preview (seed only)
        api.on("GET", "agent/property/preview", r -> preview(r, r.num("draftId")));
        api.on("GET", "agentv3/property/draft/preview", r -> preview(r, r.num("id")));
        api.on("GET", "search/aboutproperty", r -> {
            Map<String, Object> p = r.store.byId(r.store.properties, r.num("id"));
            if (p == null) return fail("The property was not found.");
            return m("status", true, "message", "", "data", m(
                    "features", m("no_of_storey", 30, "no_of_block", 2, "price_per_sqf", s(p, "psf"), "posted_date", "",
                            "land_title", s(p, "land_title"), "maintenance_fee_psf", ""),
                    "facilities", l(m("mobile_image", "", "value", "Swimming pool"), m("mobile_image", "", "value", "Gym")),
                    "about_property", m("no_of_units", Store.toInt(s(p, "total_units")), "estimate_completion", null,
                            "description", s(p, "description"), "no_of_tenants", 0, "type", s(p, "type"), "tenure", s(p, "tenure"))));
        });
    }

    /** The routes that rooms (rental/*) and short stays (str/*) share. */
    private static void kind(BackendStub api, final String p, final String kind, final String idp) {
        api.on("GET", p + "/access_checker", r -> {
            Store st = r.store;
            int uid = r.uid();
            boolean pkg = false, payout = !"str".equals(kind) || st.payout.containsKey(uid), contact = false;
            for (Map<String, Object> up : st.where(st.userPackages, "user_id", uid))
                pkg |= s(up, "type").equals(type(kind)) && usable(up) && i(up, "listing_left") > 0;
            for (Map<String, Object> c : st.where(st.contacts, "user_id", uid)) contact |= b(c, "verified");
            String msg = !pkg ? "Please get a package first." : !contact ? "Please verify a contact number first."
                    : !payout ? "Please add your payout account first." : "";
            Map<String, Object> d = m();
            snake(d, "havePackage", pkg);
            snake(d, "havePaymentAccount", payout);
            snake(d, "haveVerifiedContact", contact);
            d.put("message", msg);
            return ok(d);
        });
        api.on("POST", p + "/selectPackageStep", r -> {
            Store st = r.store;
            Map<String, Object> up = st.byId(st.userPackages, r.num("upp_id"));
            if (up == null || i(up, "user_id") != r.uid() || !s(up, "type").equals(type(kind))) return fail("Please choose one of your packages.");
            if (!usable(up)) return fail("This package has expired.");
            if (i(up, "listing_left") <= 0) return fail("This package has no listings left.");
            Map<String, Object> ls = m("id", st.nextId("listings"), "kind", kind, "user_id", r.uid(), "status", "draft",
                    "upp_id", i(up, "id"), "title", "", "description", "", "rental", 0, "views", 0, "publish_at", "",
                    "created_at", Store.today(), "steps", l(), "accomodation_ids", l(), "contact_ids", l(),
                    "other_preferences", l(), "trusted", m("status", "none"));
            if ("str".equals(kind)) {
                ls.put("blocked", l());
                ls.put("high", m());
            }
            st.listings.add(ls);
            return done("Draft created", i(ls, "id"));
        });
        api.on("GET", p + "/draft_listing", r -> {
            Store st = r.store;
            String want = r.str("type").toLowerCase();
            List<Object> rows = new ArrayList<>();
            List<Map<String, Object>> mine = st.where(st.listings, "user_id", r.uid());
            Collections.reverse(mine);
            for (Map<String, Object> ls : mine)
                if (kind.equals(s(ls, "kind")) && (want.isEmpty() || want.equals("all") || want.equals(s(ls, "status"))
                        || want.equals("published") && s(ls, "status").equals("paused"))) rows.add(ls);
            int offset = Math.max(0, r.num("offset")), limit = r.num("limit") <= 0 ? 10 : r.num("limit");
            List<Object> page = new ArrayList<>();
            for (Object o : rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size())))
                page.add(listRow(st, (Map<String, Object>) o));
            return ok(page, rows.size());
        });
        api.on("GET", p + "/draft_info", r -> ListingViews.draftInfo(r, kind, idp));
        api.on("POST", p + "/saveBasicInfo", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            if (r.store.byId(r.store.seedList("loc_props"), r.num("loc_prop_id")) == null) return fail("Please choose the property.");
            if (!r.has("room_type")) return fail("Please choose the room type.");
            ls.put("loc_prop_id", r.num("loc_prop_id"));
            ls.put("room_type", r.str("room_type"));
            if (r.has("share_type")) ls.put("share_type", r.str("share_type"));
            ListingViews.doneStep(ls, "basic");
            return done("Saved", i(ls, "id"));
        });
        api.on("POST", p + "/saveRoomDetails", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            if (!r.has("title") || !r.has("description")) return fail("Please enter the title and the description.");
            if (r.dbl("rental") <= 0) return fail("Please enter the rental.");
            if ("str".equals(kind)) {
                if (r.num("min_stay") < 1 || (r.num("max_stay") > 0 && r.num("max_stay") < r.num("min_stay")))
                    return fail("The maximum stay must not be below the minimum stay.");
                if (r.num("max_guest") < 1) return fail("Please enter the number of guests.");
                ls.put("min_stay", r.num("min_stay"));
                ls.put("max_stay", r.num("max_stay"));
                ls.put("max_guest", r.num("max_guest"));
                ls.put("inventory", Math.max(1, r.num("inventory")));
                ls.put("weekly", r.dbl("weekly_rental"));
                ls.put("deposit", r.dbl("deposit"));
            }
            ls.put("title", r.str("title"));
            ls.put("description", r.str("description"));
            ls.put("rental", r.dbl("rental"));
            ListingViews.doneStep(ls, "room_details");
            return done("Saved", i(ls, "id"));
        });
        api.on("POST", p + "/savePreferences", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            ls.put("other_preferences", new ArrayList<Object>(Store.csv(r.str("other_preferences"))));
            if ("room".equals(kind)) {
                String[][] f = {{"prefered_tenant", "prefered_tenant"}, {"nationality", "nationality"}, {"occupation", "occupation"},
                        {"races", "races"}, {"lease_term", "lease_term"}};
                for (String[] k : f) ls.put(k[1], new ArrayList<Object>(Store.csv(r.str(k[0]))));
            }
            ListingViews.doneStep(ls, "preferences");
            return done("Saved", i(ls, "id"));
        });
        api.on("POST", p + "/saveAccomodations", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            ls.put("accomodation_ids", new ArrayList<Object>(Store.csv(r.str("accomodation_ids"))));
            ListingViews.doneStep(ls, "accomodation");
            return done("Saved", i(ls, "id"));
        });
        api.on("POST", p + "/saveContacts", r -> {
            Store st = r.store;
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            List<Object> ids = new ArrayList<>();
            for (String id : Store.csv(r.str("contact_ids"))) {
                Map<String, Object> c = st.byId(st.contacts, Store.toInt(id));
                if (c == null || i(c, "user_id") != r.uid()) return fail("Unknown contact " + id + ".");
                ids.add(i(c, "id"));
            }
            if (ids.isEmpty()) return fail("Please choose at least one contact.");
            ls.put("contact_ids", ids);
            ListingViews.doneStep(ls, "contact");
            return done("Saved", i(ls, "id"));
        });
        api.on("POST", p + "/publish_draft", r -> {
            Store st = r.store;
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            if ("published".equals(s(ls, "status"))) return fail("The listing is already published.");
            String missing = ListingViews.missing(st, ls);
            if (missing != null) return fail(missing);
            Map<String, Object> up = ListingViews.pkg(st, ls);
            if (s(ls, "publish_at").isEmpty()) {
                up.put("listing_left", i(up, "listing_left") - 1);
                ls.put("publish_at", Store.today());
            }
            ls.put("status", "published");
            ls.put("expires_at", LocalDate.now().plusDays(Math.max(1, i(up, "listing_days"))).toString());
            return done("Your listing is published.", null);
        });
        api.on("POST", p + "/pause_listing", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            String stt = s(ls, "status");
            if (!stt.equals("published") && !stt.equals("paused")) return fail("Only a published listing can be paused.");
            ls.put("status", stt.equals("published") ? "paused" : "published");
            return done(stt.equals("published") ? "The listing is paused." : "The listing is live again.", i(ls, "id"));
        });
        api.on("POST", p + "/delete_draft", r -> {
            Store st = r.store;
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            for (Map<String, Object> bk : st.where(st.bookings, "str_id", i(ls, "id")))
                if ("str".equals(kind) && (BookingRoutes.status(bk).equals("pending_payment") || BookingRoutes.status(bk).equals("paid")))
                    return fail("The stay has open bookings.");
            st.listings.remove(ls);
            for (Iterator<Map<String, Object>> it = st.photos.iterator(); it.hasNext(); )
                if (i(it.next(), "listing_id") == i(ls, "id")) it.remove();
            for (java.util.Set<String> set : st.bookmarks.values()) set.remove(kind + ":" + i(ls, "id"));
            return done("The listing is deleted.", null);
        });
        api.on("GET", p + "/get_trusted_info", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            Map<String, Object> t = map(ls, "trusted");
            String stt = s(t, "status");
            return ok(m("date", s(t, "date"), "date_string", Store.pretty(s(t, "date")), "image", s(t, "image"),
                    "reject_reason", s(t, "reject_reason"),
                    "status_string", stt.equals("verified") ? "Verified" : stt.equals("pending") ? "Pending" : "",
                    "verified", stt.equals("verified")));
        });
        api.on("POST", p + "/update_trusted", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            if ("1".equals(r.str("delete_img"))) {
                ls.put("trusted", m("status", "none", "image", "", "date", "", "reject_reason", ""));
                return done("Photo removed", i(ls, "id"));
            }
            if (!r.has("image")) return fail("Please take the photo.");
            ls.put("trusted", m("status", "pending", "image", raw64(r.str("image")), "date", Store.today(), "reject_reason", ""));
            return done("Photo sent for review", i(ls, "id"));
        });

        // ---- photos
        api.on("GET", p + "/photo_tags", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            Map<String, Object> up = ListingViews.pkg(r.store, ls);
            String must = s(up, "compulsory_photo_tags");
            return ok(m("tags", r.store.seedCopy("photo_tags"), "max_photo", i(up, "max_photo") == 0 ? 10 : i(up, "max_photo"),
                    "upload_guide_html", "<p>Upload at least " + Math.max(1, i(up, "min_photo")) + " photo(s)"
                            + (must.isEmpty() ? "" : ", including: " + must) + ".</p>"));
        });
        api.on("POST", p + "/upload_photo", r -> {
            Store st = r.store;
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            if (!r.has("photo")) return fail("The photo is required.");
            Map<String, Object> up = ListingViews.pkg(st, ls);
            Map<String, Object> ph = r.has("photo_id") ? st.byId(st.photos, r.num("photo_id")) : null;
            if (r.has("photo_id") && (ph == null || i(ph, "listing_id") != i(ls, "id"))) return fail("The photo was not found.");
            String file = st.saveImage(r.str("photo"));
            if (ph == null) {
                List<Map<String, Object>> have = st.photosOf(i(ls, "id"));
                if (have.size() >= (i(up, "max_photo") == 0 ? 10 : i(up, "max_photo"))) return fail("You have reached the photo limit.");
                ph = m("id", st.nextId("photos"), "listing_id", i(ls, "id"), "tag", r.str("photoable_tag"), "order", have.size(),
                        "is_cover", have.isEmpty(), "file", file, "original", file);
                st.photos.add(ph);
            } else {
                ph.put("file", file);
                if ("1".equals(r.str("is_original"))) ph.put("original", file);
                if (r.has("photoable_tag")) ph.put("tag", r.str("photoable_tag"));
            }
            photoStep(st, ls);
            return done("Photo uploaded", m("image_url", st.url(file), "room_id", i(ls, "id"), "photo_id", i(ph, "id")));
        });
        api.on("GET", p + "/get_photos", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ph : r.store.photosOf(i(ls, "id")))
                out.add(m("id", i(ph, "id"), "type", s(ph, "tag"), "image", r.store.url(s(ph, "file")), "is_cover", b(ph, "is_cover"),
                        "unedited_photo", r.store.url(s(ph, "original"))));
            return ok(out);
        });
        api.on("POST", p + "/set_photo_order", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            int n = 0;
            for (String id : Store.csv(r.str("photo_ids"))) {
                Map<String, Object> ph = r.store.byId(r.store.photos, Store.toInt(id));
                if (ph != null && i(ph, "listing_id") == i(ls, "id")) ph.put("order", n++);
            }
            return done("Order saved", i(ls, "id"));
        });
        api.on("POST", p + "/update_photo_tag", r -> {
            Map<String, Object> ph = ownPhoto(r, kind);
            if (ph == null) return fail("The photo was not found.");
            ph.put("tag", r.str("photoable_tag"));
            return done("Tag saved", m("room_id", i(ph, "listing_id")));
        });
        api.on("POST", p + "/delete_photo", r -> {
            Store st = r.store;
            Map<String, Object> ph = ownPhoto(r, kind);
            if (ph == null) return fail("The photo was not found.");
            st.photos.remove(ph);
            Map<String, Object> ls = st.byId(st.listings, i(ph, "listing_id"));
            List<Map<String, Object>> left = st.photosOf(i(ls, "id"));
            if (b(ph, "is_cover") && !left.isEmpty()) left.get(0).put("is_cover", true);
            photoStep(st, ls);
            return done("Photo deleted", "Photo deleted");
        });
        api.on("POST", p + "/select_cover_photo", r -> {
            Map<String, Object> ph = ownPhoto(r, kind);
            if (ph == null) return fail("The photo was not found.");
            for (Map<String, Object> o : r.store.photosOf(i(ph, "listing_id"))) o.put("is_cover", o == ph);
            return done("Cover photo saved", "Cover photo saved");
        });
        api.on("GET", p + "/check_photo_tag", r -> {
            Map<String, Object> ls = own(r, kind, idp);
            if (ls == null) return fail("The listing was not found.");
            String missing = ListingViews.missingTags(r.store, ls);
            return missing == null ? done("All required photos are there.", i(ls, "id")) : fail(missing);
        });
    }

    private static Map<String, Object> own(BackendStub.Req r, String kind, String idp) {
        Map<String, Object> ls = r.store.listing(kind, r.num(idp));
        return ls != null && i(ls, "user_id") == r.uid() ? ls : null;
    }

    private static Map<String, Object> ownPhoto(BackendStub.Req r, String kind) {
        Map<String, Object> ph = r.store.byId(r.store.photos, r.num("photo_id"));
        Map<String, Object> ls = ph == null ? null : r.store.listing(kind, i(ph, "listing_id"));
        return ls != null && i(ls, "user_id") == r.uid() ? ph : null;
    }

    private static void photoStep(Store st, Map<String, Object> ls) {
        int min = Math.max(1, i(ListingViews.pkg(st, ls), "min_photo"));
        list(ls, "steps").remove("photo");
        if (st.photosOf(i(ls, "id")).size() >= min) ListingViews.doneStep(ls, "photo");
    }

    /** A package type from the app's words: rooms are "rental", short stays "str". */
    private static String type(String t) {
        String v = t.toLowerCase();
        return v.contains("str") || v.contains("short") || v.contains("sts") ? "str" : "rental";
    }

    private static boolean usable(Map<String, Object> up) {
        return !LocalDate.parse(s(up, "expires_at")).isBefore(LocalDate.now());
    }

    private static String raw64(String v) {
        return v.startsWith("data:") && v.contains(",") ? v.substring(v.indexOf(',') + 1) : v;
    }

    private static List<String> sorted(List<Object> days) {
        List<String> out = Store.strings(days);
        Collections.sort(out);
        return out;
    }

    private static List<String> range(BackendStub.Req r) {
        LocalDate from = Store.date(r.str("date_from")), to = Store.date(r.str("date_to"));
        if (from != null && to == null) to = from;
        return from == null || to.isBefore(from) ? new ArrayList<String>() : Store.days(from, to);
    }

    private static List<String> dates(String csv) {
        List<String> out = new ArrayList<>();
        for (String v : Store.csv(csv)) {
            LocalDate d = Store.date(v);
            if (d != null) out.add(d.toString());
        }
        return out;
    }

    private static Map<String, Object> country(Store st, String value) {
        return st.find(st.seedList("payout_selection"), "value", value);
    }

    private static Map<String, Object> channel(Store st, String country, String channel) {
        Map<String, Object> c = country(st, country);
        for (Object o : list(c, "channels"))
            if (s((Map<String, Object>) o, "value").equals(channel)) return (Map<String, Object>) o;
        return null;
    }

    private static Map<String, Object> listRow(Store st, Map<String, Object> ls) {
        Map<String, Object> up = ListingViews.pkg(st, ls), lp = st.locProp(ls);
        String stt = s(ls, "status");
        boolean published = stt.equals("published");
        boolean publishable = !published && ListingViews.missing(st, ls) == null;
        List<Object> photos = new ArrayList<>();
        for (Map<String, Object> ph : st.photosOf(i(ls, "id"))) photos.add(m("id", i(ph, "id"), "image", st.url(s(ph, "file"))));
        long posted = s(ls, "publish_at").isEmpty() ? 0 : LocalDate.now().toEpochDay() - LocalDate.parse(s(ls, "publish_at")).toEpochDay();
        return m("id", i(ls, "id"), "title", s(ls, "title").isEmpty() ? "Untitled draft" : s(ls, "title"),
                "about_property", m("location_state", s(lp, "state"), "property_name", s(lp, "name")),
                "bathroom", 0, "bedroom", 0, "car_park", 0, "blurbs", l(m("color", "#1565C0", "text", stt)), "build_up", "",
                "cover_photo", st.cover(ls), "keywords", l(), "land_title", "", "package", s(up, "title"), "photo", photos,
                "posted_days", s(ls, "publish_at").isEmpty() ? "" : posted + " day(s) ago", "pricing", money(d(ls, "rental")),
                "property_type", s(lp, "property_type"), "shoutout", l(), "user_id", i(ls, "user_id"), "views", s(ls, "views"),
                "editable", !stt.equals("suspended") && !stt.equals("archived"), "view_status", m("title", stt, "color_code", published ? "#2E7D32" : "#757575"),
                "listing_type", st.isStr(ls) ? "Short Term Rental" : "Room Rental", "prefered_tenants_string",
                String.join(", ", Store.strings(list(ls, "prefered_tenant"))), "room_type", st.roomTypeName(ls),
                "publishable", publishable, "publish_btn_txt", stt.equals("paused") ? "Resume" : "Publish",
                "expires_at_txt", s(ls, "expires_at").isEmpty() ? "" : "Expires " + Store.pretty(s(ls, "expires_at")),
                "view_btn_txt", "View", "status", stt, "status_reason", s(ls, "status_reason"), "view_reason_btn", stt.equals("declined"),
                "republish_limit_msg", published ? "Pausing hides the listing from search until you resume it." : "",
                "pausible", published);
    }

    private static Map<String, Object> card(Store st, Map<String, Object> ls) {
        return m("property_name", s(ls, "title"), "pricing", money(d(ls, "rental")), "photo", st.cover(ls),
                "location", st.locationWithParent(ls), "agent", st.fullName(st.byId(st.users, i(ls, "user_id"))), "developer", "");
    }

    /** Areas by the views of their published listings. */
    private static List<Object> popular(Store st, int limit, boolean listingsAsText) {
        Map<String, int[]> byArea = new LinkedHashMap<>();
        for (Map<String, Object> ls : SearchRoutes.published(st, null)) {
            String a = s(st.area(st.locProp(ls)), "name");
            if (!byArea.containsKey(a)) byArea.put(a, new int[2]);
            byArea.get(a)[0] += i(ls, "views");
            byArea.get(a)[1]++;
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(byArea.entrySet());
        Collections.sort(rows, (x, y) -> y.getValue()[0] - x.getValue()[0]);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : rows.subList(0, Math.min(limit, rows.size()))) {
            int views = e.getValue()[0], count = e.getValue()[1];
            out.add(m("area", e.getKey(), "view", String.valueOf(views),
                    "listings", listingsAsText ? (Object) String.valueOf(count) : (Object) count,
                    "opportunity", views / Math.max(1, count) > 20 ? "High" : "Medium"));
        }
        return out;
    }

    private static Object preview(BackendStub.Req r, int id) {
        Store st = r.store;
        Map<String, Object> p = st.byId(st.properties, id);
        if (p == null || i(p, "user_id") != r.uid()) return fail("The draft was not found.");
        Map<String, Object> lp = st.byId(st.seedList("loc_props"), i(p, "loc_prop_id"));
        Map<String, Object> area = st.area(lp);
        List<Object> amenities = new ArrayList<>();
        for (Map<String, Object> a : st.seedList("amenities")) {
            double dist = SearchRoutes.km(d(lp, "lat"), d(lp, "lng"), d(a, "lat"), d(a, "lng"));
            if (dist <= 3) amenities.add(m("area", s(a, "area"), "lng", s(a, "lng"), "distance", Math.round(dist * 100) / 100.0,
                    "name", s(a, "name"), "location_state", s(a, "location_state"), "type", s(a, "type"), "lat", s(a, "lat")));
        }
        return m("status", true, "message", "", "data", m("package", "", "keywords", "", "listing_type", "Sale",
                "top_performance_ads", m("price_range", s(p, "pricing"), "location", s(area, "name"), "type", s(p, "type")),
                "nearby_amenities", amenities, "photo", l(st.url(s(p, "photo"))), "land_area", s(p, "land_area"),
                "top_performing_listings", l(), "land_title", s(p, "land_title"), "bedroom", i(p, "bedroom"),
                "property_id", i(p, "id"), "user_id", i(p, "user_id"), "build_up_wformat", s(p, "build_up"), "shoutout", "",
                "property_type", s(p, "type"), "location", m("area", s(area, "name"), "parent", s(st.state(area), "name"),
                        "lng", s(lp, "lng"), "location_state", s(st.state(area), "name"), "postal_code", "", "lat", s(lp, "lat")),
                "draftId", i(p, "id"), "property_status", s(p, "status"),
                "facilities", l(m("mobile_image", "", "value", "Swimming pool"), m("mobile_image", "", "value", "Gym")),
                "car_park", i(p, "car_park"), "bathroom", i(p, "bathroom"), "pricing", s(p, "pricing"), "verification", "",
                "about_property", m("property_type", s(p, "type"), "developer", s(p, "developer"), "total_units", s(p, "total_units"),
                        "land_title", s(p, "land_title"), "property_name", s(p, "name")), "psf", s(p, "psf")));
    }
}
