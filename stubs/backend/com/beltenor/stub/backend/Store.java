/*
 * Stand-in backend (see BackendStub): the in-memory state, loaded from seed.json, the map helpers, the envelope,
 * and the views that turn records into the shapes the app parses (one place, so every endpoint shows one state).
 */
package com.beltenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

@SuppressWarnings("unchecked")
final class Store {
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US);
    static final DateTimeFormatter PRETTY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US);

    final Map<String, Object> seed;
    final List<Map<String, Object>> users, listings, photos, bookings, contacts, userPackages, savedSearches,
            reports, orders, appointments, properties;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> pins = new HashMap<>();
    final Map<String, String> pushTokens = new HashMap<>();
    final Map<Integer, Set<String>> bookmarks = new HashMap<>();
    final Map<Integer, Map<String, Object>> payout = new HashMap<>();
    final Map<Integer, Map<String, Object>> kyc = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> outbox = new ArrayList<>();
    private final Map<String, Integer> seq = new HashMap<>();
    /** This request's own origin, e.g. http://127.0.0.1:8080 (set per request under the server's lock). */
    String origin = "http://127.0.0.1";
    /** The alert setting/base_config carries; id 5 is none. Only a test's call to BackendStub.setAlert changes it. */
    Map<String, Object> alert = m("id", 5, "message", "", "redirect_url", "", "type", "");

    private Store(Map<String, Object> seed) {
        this.seed = seed;
        users = table("users");
        listings = table("listings");
        photos = table("photos");
        bookings = table("bookings");
        contacts = table("contacts");
        userPackages = table("user_packages");
        savedSearches = table("saved_searches");
        reports = table("reports");
        orders = table("orders");
        appointments = table("appointments");
        properties = table("properties");
        for (Map<String, Object> u : users) u.put("password", hash(s(u, "password")));
        for (Map<String, Object> u : users) for (Object b : list(u, "bookmarks")) bookmarks(i(u, "id")).add((String) b);
        for (Map.Entry<String, Object> e : map(seed, "images").entrySet())
            files.put(e.getKey(), Base64.getDecoder().decode((String) e.getValue()));
    }

    private List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = new ArrayList<>();
        for (Object o : list(seed, name)) t.add((Map<String, Object>) o);
        int max = 0;
        for (Map<String, Object> r : t) max = Math.max(max, i(r, "id"));
        seq.put(name, max);
        return t;
    }

    int nextId(String table) {
        int n = seq.containsKey(table) ? seq.get(table) + 1 : 1;
        seq.put(table, n);
        return n;
    }

    // ---- seed loading -------------------------------------------------------------------------------------

    /** Loads seed.json from the class path, else stubs/backend/seed.json under the working directory. */
    static Store fromSeed() {
        try {
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) {
                File f = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
                in = Files.newInputStream(f.toPath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store((Map<String, Object>) plain(JsonParser.parseReader(r)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: cannot read seed.json", e);
        }
    }

    /** JSON to mutable maps and lists; whole numbers become Integer or Long so they print without ".0". */
    static Object plain(JsonElement el) {
        if (el == null || el.isJsonNull()) return null;
        if (el.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) el).entrySet()) m.put(e.getKey(), plain(e.getValue()));
            return m;
        }
        if (el.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : (JsonArray) el) l.add(plain(e));
            return l;
        }
        JsonPrimitive p = el.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal d = p.getAsBigDecimal();
        if (d.signum() == 0 || d.scale() <= 0 || d.stripTrailingZeros().scale() <= 0) {
            long v = d.longValue();
            return v == (int) v ? (Object) (int) v : (Object) v;
        }
        return d.doubleValue();
    }

    /** A deep copy of a seed part, so answers never share mutable state with the seed. */
    Object seedCopy(String key) {
        return plain(BackendStub.GSON.toJsonTree(seed.get(key)));
    }

    // ---- map helpers --------------------------------------------------------------------------------------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static List<Object> l(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? "" : String.valueOf(v);
    }

    static int i(Map<String, Object> m, String k) {
        return toInt(m == null ? null : m.get(k));
    }

    static double d(Map<String, Object> m, String k) {
        try {
            return Double.parseDouble(s(m, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double toDouble(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Boolean ? (Boolean) v : v != null && toInt(v) != 0;
    }

    static int toInt(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<Object> list(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof List) return (List<Object>) v;
        List<Object> l = new ArrayList<>();
        if (m != null) m.put(k, l);
        return l;
    }

    static Map<String, Object> map(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Map) return (Map<String, Object>) v;
        Map<String, Object> n = new LinkedHashMap<>();
        if (m != null) m.put(k, n);
        return n;
    }

    /** A CSV value as a list of trimmed, non-empty strings. */
    static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        for (String p : v.replace("[", "").replace("]", "").replace("\"", "").split(","))
            if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    static List<String> strings(Collection<Object> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) out.add(o instanceof Number ? String.valueOf(toInt(o)) : String.valueOf(o));
        return out;
    }

    /** Puts a value under the snake_case form of a Kotlin property name, as the models' keys are spelt. */
    static Map<String, Object> snake(Map<String, Object> m, String camel, Object v) {
        m.put(camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.US), v);
        return m;
    }

    Map<String, Object> byId(List<Map<String, Object>> t, int id) {
        for (Map<String, Object> r : t) if (i(r, "id") == id) return r;
        return null;
    }

    Map<String, Object> find(List<Map<String, Object>> t, String k, Object v) {
        for (Map<String, Object> r : t) if (s(r, k).equalsIgnoreCase(String.valueOf(v))) return r;
        return null;
    }

    List<Map<String, Object>> where(List<Map<String, Object>> t, String k, Object v) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t) if (s(r, k).equals(String.valueOf(v))) out.add(r);
        return out;
    }

    List<Map<String, Object>> seedList(String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(seed, key)) out.add((Map<String, Object>) o);
        return out;
    }

    // ---- envelope -----------------------------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        return ok(data, data instanceof Collection ? ((Collection<?>) data).size() : 0);
    }

    static Map<String, Object> ok(Object data, int total) {
        return m("status", true, "message", "", "data", data, "total_count", total);
    }

    static Map<String, Object> done(String message, Object data) {
        return m("status", true, "message", message, "data", data, "total_count", 0);
    }

    static Map<String, Object> fail(String message) {
        return m("status", false, "message", message, "data", null, "total_count", 0);
    }

    // ---- values -------------------------------------------------------------------------------------------

    static String hash(String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : h) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String money(double v) {
        return String.format(Locale.US, "RM %,.2f", v);
    }

    static String raw(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String pretty(String iso) {
        try {
            return LocalDate.parse(iso.length() > 10 ? iso.substring(0, 10) : iso).format(PRETTY);
        } catch (Exception e) {
            return iso;
        }
    }

    /** A date the app sends: yyyy-MM-dd, dd/MM/yyyy or dd-MM-yyyy; null when it is none of them. */
    static LocalDate date(String v) {
        String t = v.trim();
        for (String f : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(f, Locale.US));
            } catch (Exception ignored) {
                // next form
            }
        }
        return null;
    }

    /** The days from..to inclusive, as yyyy-MM-dd. */
    static List<String> days(LocalDate from, LocalDate to) {
        List<String> out = new ArrayList<>();
        for (LocalDate d = from; d != null && to != null && !d.isAfter(to) && out.size() < 1000; d = d.plusDays(1))
            out.add(d.toString());
        return out;
    }

    static String dmy(String iso) {
        return LocalDate.parse(iso).format(DMY);
    }

    /** Stores an uploaded image (raw base64 or a data: URI) and returns its file name. */
    String saveImage(String base64) {
        String b = base64.contains(",") && base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b);
        } catch (IllegalArgumentException e) {
            bytes = b.getBytes(StandardCharsets.UTF_8);
        }
        String name = "u" + nextId("files") + ".png";
        files.put(name, bytes);
        return name;
    }

    String url(String file) {
        if (file == null || file.isEmpty()) return "";
        return file.startsWith("http") ? file : origin + "/uploads/" + file;
    }

    Set<String> bookmarks(int userId) {
        Set<String> set = bookmarks.get(userId);
        if (set == null) bookmarks.put(userId, set = new LinkedHashSet<>());
        return set;
    }

    // ---- users --------------------------------------------------------------------------------------------

    String fullName(Map<String, Object> u) {
        return (s(u, "first_name") + " " + s(u, "last_name")).trim();
    }

    /** The login/register data block (both the user and the advertiser spelling of the mobile number). */
    Map<String, Object> session(Map<String, Object> u, String token) {
        return m("id", i(u, "id"), "first_name", s(u, "first_name"), "last_name", s(u, "last_name"),
                "mobile_no", s(u, "mobile_no"), "mobileNo", s(u, "mobile_no"), "email", s(u, "email"),
                "avatar", url(s(u, "avatar")), "token", token);
    }

    Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> p = m();
        for (String k : new String[]{"income", "occupation", "gender", "nationality", "date_of_birth", "first_name",
                "last_name", "mobile_no", "icno", "email", "about_me"}) p.put(k, s(u, k));
        p.put("avatar", url(s(u, "avatar")));
        return p;
    }

    boolean kycVerified(int userId) {
        Map<String, Object> k = kyc.get(userId);
        return k != null && "verified".equals(s(k, "status"));
    }

    // ---- listings -----------------------------------------------------------------------------------------

    boolean isStr(Map<String, Object> l) {
        return "str".equals(s(l, "kind"));
    }

    Map<String, Object> listing(String kind, int id) {
        Map<String, Object> l = byId(listings, id);
        return l != null && kind.equals(s(l, "kind")) ? l : null;
    }

    Map<String, Object> locProp(Map<String, Object> l) {
        return byId(seedList("loc_props"), i(l, "loc_prop_id"));
    }

    Map<String, Object> area(Map<String, Object> lp) {
        return lp == null ? null : byId(seedList("areas"), i(lp, "area_id"));
    }

    Map<String, Object> state(Map<String, Object> area) {
        return area == null ? null : byId(seedList("states"), i(area, "state_id"));
    }

    String location(Map<String, Object> l) {
        Map<String, Object> lp = locProp(l);
        return lp == null ? "" : s(lp, "name");
    }

    String locationWithParent(Map<String, Object> l) {
        Map<String, Object> a = area(locProp(l));
        String loc = location(l);
        return a == null ? loc : loc + ", " + s(a, "name") + ", " + s(state(a), "name");
    }

    List<Map<String, Object>> photosOf(int listingId) {
        List<Map<String, Object>> out = where(photos, "listing_id", listingId);
        Collections.sort(out, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return i(a, "order") != i(b, "order") ? i(a, "order") - i(b, "order") : i(a, "id") - i(b, "id");
            }
        });
        return out;
    }

    String cover(Map<String, Object> l) {
        List<Map<String, Object>> ps = photosOf(i(l, "id"));
        for (Map<String, Object> p : ps) if (b(p, "is_cover")) return url(s(p, "file"));
        return ps.isEmpty() ? "" : url(s(ps.get(0), "file"));
    }

    /** The seed accommodation options of the listing's kind that it has (kept by value), as {name, value, ...}. */
    List<Map<String, Object>> accommodations(Map<String, Object> l) {
        List<String> ids = strings(list(l, "accomodation_ids"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(map(seed, isStr(l) ? "str_selections" : "rental_selections"), "accomodations")) {
            Map<String, Object> a = (Map<String, Object>) o;
            if (ids.contains(s(a, "value"))) out.add(a);
        }
        return out;
    }

    String accommodationText(Map<String, Object> l) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> a : accommodations(l)) names.add(s(a, "name"));
        return String.join(", ", names);
    }

    List<Object> nameValues(List<Map<String, Object>> items) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : items) out.add(m("name", s(a, "name"), "value", s(a, "value")));
        return out;
    }

    String roomTypeName(Map<String, Object> l) {
        for (Object o : list(map(seed, isStr(l) ? "str_selections" : "rental_selections"), "valid_room_types_obj")) {
            Map<String, Object> t = (Map<String, Object>) o;
            if (s(t, "value").equalsIgnoreCase(s(l, "room_type"))) return s(t, "name");
        }
        return s(l, "room_type");
    }

    boolean bookmarked(Map<String, Object> viewer, Map<String, Object> l) {
        return viewer != null && bookmarks(i(viewer, "id")).contains(s(l, "kind") + ":" + i(l, "id"));
    }

    /** One search/bookmark row (room and short-stay rows share it; each model reads its own keys). */
    Map<String, Object> row(Map<String, Object> l, Map<String, Object> viewer) {
        Map<String, Object> owner = byId(users, i(l, "user_id"));
        Map<String, Object> lp = locProp(l);
        Map<String, Object> pkg = byId(userPackages, i(l, "upp_id"));
        return m("id", i(l, "id"), "title", s(l, "title"), "accomodations", accommodationText(l),
                "bookmarked", bookmarked(viewer, l) ? 1 : 0, "cover_photo", cover(l),
                "race_preferred", String.join(", ", strings(list(l, "races"))),
                "publish_at", pretty(s(l, "publish_at")), "rental", money(d(l, "rental")),
                "room_location", location(l), "room_location_with_parent", locationWithParent(l),
                "room_package", pkg == null ? "" : s(pkg, "title"), "room_type", roomTypeName(l),
                "user_id", i(l, "user_id"), "user_joined_date", pretty(s(owner, "created_at")),
                "user_name", fullName(owner), "views", i(l, "views"), "num_similar_records", 0,
                "num_similar_records_text", "", "room_lat", s(lp, "lat"), "room_lng", s(lp, "lng"),
                "user_avatar", url(s(owner, "avatar")), "location_id", i(lp, "area_id"), "property_id", i(lp, "id"),
                "nationality", String.join(", ", strings(list(l, "nationality"))),
                "trusted", "verified".equals(s(map(l, "trusted"), "status")) ? 1 : 0,
                "maximum_pax", s(l, "max_guest"), "min_nights", s(l, "min_stay"));
    }

    // ---- short stays: dates and prices ----------------------------------------------------------------------

    static boolean active(Map<String, Object> booking) {
        String st = s(booking, "status");
        return st.equals("pending_payment") || st.equals("paid") || st.equals("completed");
    }

    /** Dates (yyyy-MM-dd) taken by active bookings of a short stay, with the booking code that holds them. */
    Map<String, String> reserved(int strId) {
        Map<String, String> out = new java.util.TreeMap<>();
        for (Map<String, Object> bk : where(bookings, "str_id", strId)) {
            if (!active(bk)) continue;
            LocalDate in = LocalDate.parse(s(bk, "check_in")), outD = LocalDate.parse(s(bk, "check_out"));
            for (String day : days(in, outD.minusDays(1))) out.put(day, s(bk, "booking_code"));
        }
        return out;
    }

    Set<String> unavailable(Map<String, Object> str) {
        Set<String> out = new TreeSet<>(strings(list(str, "blocked")));
        out.addAll(reserved(i(str, "id")).keySet());
        return out;
    }

    /** Null when the stay can be booked for these dates and guests, else why not. */
    String whyUnavailable(Map<String, Object> str, LocalDate in, LocalDate out, int pax) {
        if (in == null || out == null || !out.isAfter(in)) return "Please choose a check-in and a later check-out date.";
        if (in.isBefore(LocalDate.now())) return "The check-in date has passed.";
        long nights = out.toEpochDay() - in.toEpochDay();
        if (i(str, "min_stay") > 0 && nights < i(str, "min_stay")) return "The minimum stay is " + i(str, "min_stay") + " night(s).";
        if (i(str, "max_stay") > 0 && nights > i(str, "max_stay")) return "The maximum stay is " + i(str, "max_stay") + " night(s).";
        if (pax > 0 && i(str, "max_guest") > 0 && pax > i(str, "max_guest")) return "Too many guests for this stay.";
        Set<String> taken = unavailable(str);
        for (String day : days(in, out.minusDays(1))) if (taken.contains(day)) return "The stay is not available on " + day + ".";
        return null;
    }

    /**
     * The price of a stay: each night at its high-price rate or the base rate (the weekly rate / 7 from 7 nights
     * on, when set), then the service and SST charges from the seed, then the deposit.
     */
    Map<String, Object> price(Map<String, Object> str, LocalDate in, LocalDate out) {
        long nights = Math.max(0, out.toEpochDay() - in.toEpochDay());
        double base = nights >= 7 && d(str, "weekly") > 0 ? d(str, "weekly") / 7 : d(str, "rental");
        Map<String, Object> high = map(str, "high");
        double amount = 0;
        for (String day : days(in, out.minusDays(1))) amount += high.containsKey(day) ? d(high, day) : base;
        Map<String, Object> ch = map(seed, "charges");
        double service = amount * d(ch, "service_charge_percentage") / 100, sst = amount * d(ch, "sst_charge_percentage") / 100;
        double deposit = d(str, "deposit");
        return m("nights", nights, "amount", amount, "service", service, "sst", sst, "deposit", deposit,
                "total", amount + service + sst + deposit);
    }

    List<Object> subCharges(Map<String, Object> price) {
        Map<String, Object> ch = map(seed, "charges");
        return l(m("title", "Service charge (" + s(ch, "service_charge_percentage") + "%)", "value", money(d(price, "service")),
                        "value_with_currency", money(d(price, "service"))),
                m("title", "SST (" + s(ch, "sst_charge_percentage") + "%)", "value", money(d(price, "sst")),
                        "value_with_currency", money(d(price, "sst"))),
                m("title", "Deposit", "value", money(d(price, "deposit")), "value_with_currency", money(d(price, "deposit"))));
    }

    // ---- packages and orders ------------------------------------------------------------------------------

    Map<String, Object> catalogPackage(int packageDetailId) {
        return find(seedList("packages"), "package_detail_id", packageDetailId);
    }

    /** Gives a user a package from the catalog (free subscription or a paid order). */
    Map<String, Object> grantPackage(int userId, Map<String, Object> pkg) {
        Map<String, Object> up = new LinkedHashMap<>(pkg);
        up.put("id", nextId("user_packages"));
        up.put("upp_id", up.get("id"));
        up.put("user_id", userId);
        up.put("listing_left", i(pkg, "listing_limit"));
        up.put("expires_at", LocalDate.now().plusDays(Math.max(1, i(pkg, "package_days"))).toString());
        userPackages.add(up);
        return up;
    }

    boolean markPaid(String orderId) {
        for (Map<String, Object> bk : bookings) {
            if (s(bk, "order_id").equals(orderId) || s(bk, "id").equals(orderId)) {
                if (!"pending_payment".equals(s(bk, "status"))) return false;
                bk.put("status", "paid");
                bk.put("paid_at", today());
                bk.put("ref_number", "REF" + (100000 + i(bk, "id")));
                return true;
            }
        }
        for (Map<String, Object> o : orders) {
            if (s(o, "order_id").equals(orderId) && !b(o, "paid")) {
                o.put("paid", true);
                grantPackage(i(o, "user_id"), catalogPackage(i(o, "package_detail_id")));
                return true;
            }
        }
        return false;
    }
}
