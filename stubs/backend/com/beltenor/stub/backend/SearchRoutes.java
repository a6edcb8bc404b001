/*
 * Stand-in backend (see BackendStub): lookups and geo, listing search and details, home content, bookmarks,
 * saved searches, reports and the chat lookup.
 */
package com.beltenor.stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import static com.beltenor.stub.backend.Store.ok;
import static com.beltenor.stub.backend.Store.s;

@SuppressWarnings("unchecked")
final class SearchRoutes {
    static final String[] AMENITY_GROUPS = {"atms", "banks", "bus_stations", "hospitals", "restaurants", "schools",
            "train_stations", "supermarkets"};

    private SearchRoutes() {
    }

    static void register(BackendStub api) {
        // ---- lookups and geo
        api.on("GET", "search/states", r -> ok(r.store.seedCopy("states")));
        api.on("GET", "search/areas", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : r.store.seedList("areas"))
                if (!r.has("state_id") || s(a, "state_id").equals(r.str("state_id")))
                    out.add(m("id", i(a, "id"), "name", s(a, "name")));
            Map<String, Object> res = ok(out);
            res.put("success", true);
            return res;
        });
        api.on("GET", "search/filter", r -> ok(r.store.seedCopy("filter")));
        api.on("GET", "rental/selections", r -> selections(r, "rental_selections"));
        api.on("GET", "rental/add_room_selections", r -> selections(r, "rental_selections"));
        api.on("GET", "str/selections", r -> selections(r, "str_selections"));
        api.on("GET", "str/add_room_selections", r -> selections(r, "str_selections"));
        api.on("GET", "search/location", r -> {
            Store st = r.store;
            String q = r.str("location").toLowerCase();
            List<Object> areas = new ArrayList<>(), props = new ArrayList<>(), lrt = new ArrayList<>(), schools = new ArrayList<>();
            for (Map<String, Object> a : st.seedList("areas"))
                if (s(a, "name").toLowerCase().contains(q))
                    areas.add(m("id", i(a, "id"), "area", s(a, "name"), "parent", s(st.state(a), "name")));
            for (Map<String, Object> p : st.seedList("loc_props"))
                if (s(p, "name").toLowerCase().contains(q))
                    props.add(m("id", i(p, "id"), "name", s(p, "name"), "area", s(st.area(p), "name"), "category", s(p, "property_type")));
            for (Map<String, Object> a : st.seedList("amenities")) {
                if (!s(a, "name").toLowerCase().contains(q)) continue;
                Map<String, Object> v = m("name", s(a, "name"), "lat", s(a, "lat"), "lng", s(a, "lng"));
                snake(v, "locationState", s(a, "location_state"));
                if ("train_stations".equals(s(a, "type"))) lrt.add(v);
                if ("schools".equals(s(a, "type"))) schools.add(v);
            }
            Map<String, Object> d = m("location", areas, "properties", props, "schools", schools);
            d.put("lrt_ormrt", lrt);
            return ok(d);
        });
        api.on("GET", "search/coordinates", r -> {
            Store st = r.store;
            double lat = r.dbl("lat"), lng = r.dbl("long");
            Map<String, Object> prop = nearest(st.seedList("loc_props"), lat, lng);
            Map<String, Object> area = st.area(prop);
            return ok(m("locations", area == null ? l() : l(m("area", s(area, "name"), "id", i(area, "id"))),
                    "properties", prop == null ? l() : l(m("name", s(prop, "name"), "id", i(prop, "id")))));
        });
        api.on("GET", "search/nearby", r -> {
            Store st = r.store;
            String[] ll = r.str("location").split(",");
            // With no location (the map screens' keyword search) the keyword alone selects, at any distance.
            boolean near = ll.length > 1;
            double lat = near ? Store.toDouble(ll[0]) : 0, lng = near ? Store.toDouble(ll[1]) : 0;
            double radius = r.dbl("radius") <= 0 ? 5 : r.dbl("radius") > 100 ? r.dbl("radius") / 1000 : r.dbl("radius");
            String type = r.str("type").toLowerCase(), kw = r.str("keyword").toLowerCase();
            Map<String, Object> groups = new LinkedHashMap<>();
            for (String g : AMENITY_GROUPS) groups.put(g, new ArrayList<Object>());
            int total = 0;
            for (Map<String, Object> a : st.seedList("amenities")) {
                double dist = near ? km(lat, lng, d(a, "lat"), d(a, "lng")) : 0;
                String g = s(a, "type");
                boolean typeOk = type.isEmpty() || type.equals("all") || g.startsWith(type) || type.startsWith(g);
                if (dist > radius || !typeOk || !s(a, "name").toLowerCase().contains(kw) || !groups.containsKey(g)) continue;
                ((List<Object>) groups.get(g)).add(m("area", s(a, "area"), "distance", Math.round(dist * 100) / 100.0,
                        "lat", s(a, "lat"), "lng", s(a, "lng"), "location_state", s(a, "location_state"),
                        "name", s(a, "name"), "type", g));
                total++;
            }
            for (String g : AMENITY_GROUPS)
                Collections.sort((List<Object>) groups.get(g), new Comparator<Object>() {
                    public int compare(Object x, Object y) {
                        return Double.compare(d((Map<String, Object>) x, "distance"), d((Map<String, Object>) y, "distance"));
                    }
                });
            List<Object> props = new ArrayList<>(), locations = new ArrayList<>();
            for (Map<String, Object> p : st.seedList("loc_props"))
                if (!near || km(lat, lng, d(p, "lat"), d(p, "lng")) <= radius) {
                    if (s(p, "name").toLowerCase().contains(kw))
                        props.add(m("lat", s(p, "lat"), "lng", s(p, "lng"), "name", s(p, "name")));
                    Map<String, Object> a = st.area(p);
                    if (s(a, "name").toLowerCase().contains(kw))
                        locations.add(m("location_state", s(st.state(a), "name"), "parent", s(st.state(a), "name"),
                            "lat", s(p, "lat"), "lng", s(p, "lng"), "area", s(a, "name")));
                }
            groups.put("properties", props);
            groups.put("total", total);
            return m("status", true, "message", "", "data", m("locations", locations, "nearby_amenities", groups));
        });
        api.on("GET", "get_holiday_calendar", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : r.store.seedList("holidays")) {
                LocalDate day = LocalDate.parse(s(h, "date"));
                if ((r.has("year") && day.getYear() != r.num("year")) || (r.has("month") && day.getMonthValue() != r.num("month"))) continue;
                out.add(m("date", Store.dmy(s(h, "date")), "description", s(h, "description"), "title", s(h, "title"), "type", s(h, "type")));
            }
            return ok(out);
        });
        api.on("GET", "addStr/date_selections", r -> {
            Map<String, List<Object>> years = new LinkedHashMap<>();
            LocalDate d = LocalDate.now().withDayOfMonth(1);
            for (int n = 0; n < 12; n++, d = d.plusMonths(1)) {
                String y = String.valueOf(d.getYear());
                if (!years.containsKey(y)) years.put(y, new ArrayList<Object>());
                years.get(y).add(String.valueOf(d.getMonthValue()));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : years.entrySet()) out.add(m("month", e.getValue(), "year", e.getKey()));
            return ok(out);
        });

        // ---- search, details, home
        api.on("GET", "rental/room_search", r -> search(r, "room"));
        api.on("GET", "str/room_search", r -> search(r, "str"));
        api.on("GET", "rental/room_details", r -> ListingViews.roomDetails(r));
        api.on("GET", "str/room_details", r -> ListingViews.strDetails(r));
        api.on("POST", "external/report_room", r -> {
            if (!r.has("reason") || !r.has("type_id")) return fail("Please give a reason.");
            r.store.reports.add(m("id", r.store.nextId("reports"), "type_id", r.num("type_id"), "type", r.str("type"),
                    "reason", r.str("reason"), "name", r.str("name"), "email", r.str("email"), "mobile_no", r.str("mobile_no")));
            return done("Thank you, your report has been sent.", null);
        });
        api.on("GET", "dashboard/home", r -> {
            Store st = r.store;
            Map<String, Object> me = r.userOrNull();
            // featured cards open short stays, new-property cards open rooms
            List<Object> featured = new ArrayList<>(), latest = new ArrayList<>();
            List<Map<String, Object>> byViews = new ArrayList<>(published(st, "str"));
            Collections.sort(byViews, cmp("views", true));
            for (Map<String, Object> ls : byViews.subList(0, Math.min(5, byViews.size()))) featured.add(tile(st, ls));
            List<Map<String, Object>> byDate = new ArrayList<>(published(st, "room"));
            Collections.sort(byDate, cmp("publish_at", true));
            for (Map<String, Object> ls : byDate.subList(0, Math.min(5, byDate.size()))) latest.add(tile(st, ls));
            List<Object> articles = articles(st, null);
            boolean kycOk = me != null && st.kycVerified(i(me, "id"));
            Map<String, Object> d = m("featured", featured, "new_properties", latest,
                    "featured_content", articles.subList(0, Math.min(3, articles.size())), "latest_news", articles,
                    "show_kyc_status", me != null && !kycOk, "user_kyc_verified", kycOk,
                    "email_verified", me != null && b(me, "email_verified"), "mobile_verified", me != null && b(me, "mobile_verified"),
                    "payment_callbacks", m("success", r.origin() + "/payment/success", "fail", r.origin() + "/payment/fail"),
                    "verify_message", me == null || b(me, "email_verified") ? "" : "Please verify your email address.");
            return ok(d);
        });
        api.on("GET", "dashboard/smartContent", r -> {
            Map<String, List<Object>> byCat = new LinkedHashMap<>();
            for (Map<String, Object> a : r.store.seedList("articles")) {
                String c = s(a, "category");
                if (!byCat.containsKey(c)) byCat.put(c, new ArrayList<Object>());
                byCat.get(c).add(article(r.store, a));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byCat.entrySet()) out.add(m("data", e.getValue(), "title", e.getKey()));
            return ok(out);
        });
        api.on("GET", "search/smartContent", r -> {
            List<Object> all = articles(r.store, r.str("keyword"));
            int start = Math.max(0, r.num("start")), limit = r.num("limit") <= 0 ? 10 : r.num("limit");
            List<Object> page = all.subList(Math.min(start, all.size()), Math.min(start + limit, all.size()));
            return m("status", true, "message", "", "data", new ArrayList<>(page), "total_results", all.size(), "total_count", all.size());
        });

        // ---- bookmarks and saved searches
        api.on("POST", "bookmark/add", r -> {
            String kind = r.str("type").toLowerCase().contains("short") ? "str" : "room";
            if (r.store.listing(kind, r.num("type_id")) == null) return fail("The listing was not found.");
            Set<String> set = r.store.bookmarks(r.uid());
            String key = kind + ":" + r.num("type_id");
            boolean now = !set.remove(key);
            if (now) set.add(key);
            return ok(m("bookmarked", now));
        });
        api.on("GET", "bookmark/get-idsv2", r -> {
            // the home screen asks for these as a guest too: a guest has none
            List<Object> rooms = new ArrayList<>(), strs = new ArrayList<>();
            Map<String, Object> me = r.userOrNull();
            for (String k : me == null ? Collections.<String>emptySet() : r.store.bookmarks(i(me, "id"))) {
                int id = Store.toInt(k.substring(k.indexOf(':') + 1));
                (k.startsWith("str:") ? strs : rooms).add(id);
            }
            return ok(m("bookmarked_classified", l(), "bookmarked_new_prop", l(), "bookmarked_rental", rooms, "bookmarked_str", strs));
        });
        api.on("GET", "bookmark/room_listing", r -> bookmarked(r, "room"));
        api.on("GET", "bookmark/str_listing", r -> bookmarked(r, "str"));
        api.on("POST", "bookmark/searchv2", r -> {
            Map<String, Object> saved = new LinkedHashMap<String, Object>(r.p);
            saved.remove("date");
            saved.remove("vc");
            saved.put("id", r.store.nextId("saved_searches"));
            saved.put("user_id", r.uid());
            saved.put("created_at", Store.today());
            r.store.savedSearches.add(saved);
            return done("Search saved", i(saved, "id"));
        });
        api.on("GET", "bookmark/searchv2", r -> {
            Store st = r.store;
            List<Object> out = new ArrayList<>();
            boolean str = r.str("search_type").startsWith("short");
            for (Map<String, Object> sv : st.where(st.savedSearches, "user_id", r.uid())) {
                if (s(sv, "search_type").startsWith("short") != str) continue;
                out.add(savedView(st, sv));
            }
            return ok(out);
        });

        // ---- chat lookup (no chat service here: no group yet)
        api.on("GET", "rental_chat/get_chat_by_type_id", r -> {
            Map<String, Object> d = m();
            snake(d, "groupChatId", null);
            return ok(d);
        });
    }

    private static Object selections(BackendStub.Req r, String key) {
        Map<String, Object> d = (Map<String, Object>) r.store.seedCopy(key);
        Map<String, Object> me = r.userOrNull();
        List<Object> contacts = new ArrayList<>();
        if (me != null)
            for (Map<String, Object> c : r.store.where(r.store.contacts, "user_id", i(me, "id")))
                contacts.add(m("id", i(c, "id"), "owner", s(c, "name"), "number", s(c, "number"), "level", s(c, "level"),
                        "full_number", s(c, "country_code") + s(c, "number")));
        d.put("user_contacts", contacts);
        return ok(d);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, Object> nearest(List<Map<String, Object>> items, double lat, double lng) {
        Map<String, Object> best = null;
        double bestD = Double.MAX_VALUE;
        for (Map<String, Object> p : items) {
            double dist = km(lat, lng, d(p, "lat"), d(p, "lng"));
            if (dist < bestD) {
                bestD = dist;
                best = p;
            }
        }
        return best;
    }

    static List<Map<String, Object>> published(Store st, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ls : st.listings)
            if ("published".equals(s(ls, "status")) && (kind == null || kind.equals(s(ls, "kind")))) out.add(ls);
        return out;
    }

    static Comparator<Map<String, Object>> cmp(final String key, final boolean desc) {
        return new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                Object x = a.get(key), y = b.get(key);
                int c = x instanceof Number || y instanceof Number ? Double.compare(d(a, key), d(b, key)) : s(a, key).compareTo(s(b, key));
                return desc ? -c : c;
            }
        };
    }

    /** rental/room_search and str/room_search: filters, sort and paging over the published listings. */
    private static Object search(BackendStub.Req r, String kind) {
        Store st = r.store;
        Map<String, Object> me = r.userOrNull();
        boolean nearby = "nearby".equals(r.str("searchType")) || (r.has("latitude") && r.has("longitude") && !r.has("property_id") && !r.has("location_id"));
        double radius = r.dbl("radius") <= 0 ? 5 : r.dbl("radius") > 100 ? r.dbl("radius") / 1000 : r.dbl("radius");
        LocalDate in = Store.date(r.str("check_in")), out = Store.date(r.str("check_out"));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> ls : published(st, kind)) {
            Map<String, Object> lp = st.locProp(ls);
            if (r.has("property_id") && !r.has("latitude") && i(lp, "id") != r.num("property_id")) continue;
            if (r.has("location_id") && !r.has("property_id") && !nearby && i(lp, "area_id") != r.num("location_id")) continue;
            if (nearby && r.has("latitude") && km(r.dbl("latitude"), r.dbl("longitude"), d(lp, "lat"), d(lp, "lng")) > radius) continue;
            if (r.has("min_price") && r.dbl("min_price") > 0 && d(ls, "rental") < r.dbl("min_price")) continue;
            if (r.has("max_price") && r.dbl("max_price") > 0 && d(ls, "rental") > r.dbl("max_price")) continue;
            if (r.has("room_type") && !containsIgnoreCase(Store.csv(r.str("room_type")), s(ls, "room_type"))) continue;
            if (!hasAll(Store.strings(list(ls, "accomodation_ids")), wanted(r.str("accomodations")))) continue;
            if (!overlaps(list(ls, "races"), r.str("race")) || !overlaps(list(ls, "lease_term"), r.str("lease_term"))
                    || !overlaps(list(ls, "occupation"), r.str("occupation")) || !overlaps(list(ls, "nationality"), r.str("nationality"))
                    || !overlaps(list(ls, "prefered_tenant"), r.str("about_yourself"))) continue;
            if (!hasAll(Store.strings(list(ls, "other_preferences")), wanted(r.str("preferences")))) continue;
            if (r.has("keyword")) {
                String kw = r.str("keyword").toLowerCase();
                if (!(s(ls, "title") + " " + s(ls, "description") + " " + st.locationWithParent(ls)).toLowerCase().contains(kw)) continue;
            }
            if ("str".equals(kind) && (in != null || r.num("pax") > 0)) {
                if (in != null && out != null && st.whyUnavailable(ls, in, out, r.num("pax")) != null) continue;
                if (r.num("pax") > 0 && i(ls, "max_guest") > 0 && r.num("pax") > i(ls, "max_guest")) continue;
            }
            hits.add(ls);
        }
        int sort = r.num("sortType");
        Comparator<Map<String, Object>> order = sort == 1 ? cmp("rental", false) : sort == 2 ? cmp("rental", true)
                : sort == 4 ? cmp("publish_at", false) : sort == 5 ? cmp("views", false) : sort == 6 ? cmp("views", true)
                : cmp("publish_at", true);
        Collections.sort(hits, order);
        int offset = Math.max(0, r.num("offset")), limit = r.num("limit") <= 0 ? 10 : r.num("limit");
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> ls : hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size())))
            page.add(st.row(ls, me));
        return ok(page, hits.size());
    }

    /** A CSV filter's values; "Any", which the app sends when nothing is picked, asks for none. */
    private static List<String> wanted(String filter) {
        List<String> out = Store.csv(filter);
        out.removeIf(v -> v.equalsIgnoreCase("any"));
        return out;
    }

    private static boolean containsIgnoreCase(List<String> items, String v) {
        for (String x : items) if (x.equalsIgnoreCase(v)) return true;
        return false;
    }

    private static boolean hasAll(List<String> have, List<String> wanted) {
        for (String w : wanted) if (!containsIgnoreCase(have, w)) return false;
        return true;
    }

    /** A listing preference list matches a CSV filter when the filter is empty, the list is open, or they share a value. */
    private static boolean overlaps(List<Object> have, String filter) {
        List<String> wanted = Store.csv(filter);
        if (wanted.isEmpty() || have.isEmpty()) return true;
        for (String w : wanted) if (containsIgnoreCase(Store.strings(have), w)) return true;
        return false;
    }

    private static Object bookmarked(BackendStub.Req r, String kind) {
        Store st = r.store;
        Map<String, Object> me = r.user();
        List<Object> out = new ArrayList<>();
        for (String k : st.bookmarks(i(me, "id"))) {
            if (!k.startsWith(kind + ":")) continue;
            Map<String, Object> ls = st.listing(kind, Store.toInt(k.substring(k.indexOf(':') + 1)));
            if (ls != null && "published".equals(s(ls, "status"))) out.add(st.row(ls, me));
        }
        return ok(out);
    }

    private static Map<String, Object> tile(Store st, Map<String, Object> ls) {
        Map<String, Object> lp = st.locProp(ls);
        return m("category", st.isStr(ls) ? "Short Stay" : "Room", "id", i(ls, "id"),
                "location_state", s(st.state(st.area(lp)), "name"), "name", s(ls, "title"),
                "price", Store.money(d(ls, "rental")), "thumbnail_url", st.cover(ls),
                "listing_type", st.isStr(ls) ? "ShortTermRental" : "Rental",
                "trusted", "verified".equals(s(map(ls, "trusted"), "status")) ? 1 : 0);
    }

    private static final String[] ARTICLE_KEYS = {"amount", "author", "category", "content", "date", "desc", "domain", "env",
            "expiry", "featured", "id", "image", "image_medium", "permalink", "sub_category", "tags", "title"};

    /** A CMS article: every field is an array of strings. */
    static Map<String, Object> article(Store st, Map<String, Object> a) {
        Map<String, Object> out = m();
        for (String k : ARTICLE_KEYS) {
            String v = k.startsWith("image") ? st.url(s(a, "image")) : k.equals("env") ? "production" : s(a, k);
            out.put(k, l(v));
        }
        return out;
    }

    static List<Object> articles(Store st, String keyword) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : st.seedList("articles"))
            if (keyword == null || (s(a, "title") + " " + s(a, "desc") + " " + s(a, "tags")).toLowerCase().contains(keyword.toLowerCase()))
                out.add(article(st, a));
        return out;
    }

    private static Map<String, Object> savedView(Store st, Map<String, Object> sv) {
        Map<String, Object> lp = st.byId(st.seedList("loc_props"), i(sv, "property_id"));
        Map<String, Object> area = st.byId(st.seedList("areas"), i(sv, "location_id"));
        String where = lp != null ? s(lp, "name") : area != null ? s(area, "name")
                : !s(sv, "latitude").isEmpty() ? "Near " + s(sv, "latitude") + ", " + s(sv, "longitude") : "Anywhere";
        String prices = (s(sv, "min_price").isEmpty() ? "Any" : "RM " + s(sv, "min_price")) + " - "
                + (s(sv, "max_price").isEmpty() ? "Any" : "RM " + s(sv, "max_price"));
        String dates = s(sv, "check_in").isEmpty() ? "" : Store.pretty(s(sv, "check_in")) + " - " + Store.pretty(s(sv, "check_out"));
        Map<String, Object> v = m("id", i(sv, "id"));
        for (String k : new String[]{"about_yourself", "accomodations", "keyword", "latitude", "lease_term", "location_id",
                "longitude", "max_price", "min_price", "preferences", "property_id", "race", "radius", "room_type",
                "searchType", "nationality", "pax", "check_in", "check_out", "created_at"}) v.put(k, s(sv, k));
        if (s(sv, "accomodations").isEmpty()) v.put("accomodations", s(sv, "accommodations"));
        v.put("loc_prop_name", lp == null ? "" : s(lp, "name"));
        v.put("price_range", s(sv, "min_price") + "-" + s(sv, "max_price"));
        v.put("price_range_display", prices);
        v.put("location_display", where);
        v.put("date_display", dates);
        return v;
    }
}
