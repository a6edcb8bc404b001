/*
 * Stand-in backend (see BackendStub): config, accounts, profiles, SMS codes, contacts, KYC and settings.
 */
package com.beltenor.stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.beltenor.stub.backend.Store.b;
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
final class AccountRoutes {
    private static final Random RANDOM = new Random();
    private static final int CONTACT_LIMIT = 5;

    private AccountRoutes() {
    }

    static void register(BackendStub api) {
        // ---- config and device tokens
        api.on("POST", "setting/base_config", r -> {
            Map<String, Object> cfg = (Map<String, Object>) r.store.seedCopy("config");
            Map<String, Object> servers = map(cfg, "servers");
            for (String env : new String[]{"live", "beta", "staging"})
                map(servers, env).put("base_url", r.origin());
            cfg.put("alert", r.store.alert);
            return ok(cfg);
        });
        api.on("POST", "notification/add_token", r -> {
            r.store.pushTokens.put(r.uid() + "|" + r.str("device_id"), r.str("token"));
            return done("Token saved", 1);
        });

        // ---- accounts
        api.on("POST", "user/register", r -> {
            Store st = r.store;
            String email = r.str("email").toLowerCase();
            Map<String, Object> existing = st.find(st.users, "email", email);
            boolean social = r.has("social");
            if (existing != null && social) return login(st, existing);
            if (email.isEmpty() || existing != null) return fail(email.isEmpty() ? "The email is required." : "The email has already been taken.");
            if (!social && r.str("password").length() < 6) return fail("The password must be at least 6 characters.");
            if (!social && !r.str("password").equals(r.str("password_confirmation"))) return fail("The password confirmation does not match.");
            Map<String, Object> u = m("id", st.nextId("users"), "first_name", r.has("first_name") ? r.str("first_name") : r.str("name"),
                    "last_name", r.str("last_name"), "email", email, "password", Store.hash(r.str("password")),
                    "mobile_no", r.str("mobile_no"), "country_code", r.str("country_code"), "avatar", r.str("avatar"),
                    "social", r.str("social"), "social_id", r.str("social_id"), "email_verified", false,
                    "mobile_verified", false, "notification", 1, "date_of_birth", r.str("date_of_birth"),
                    "state", r.str("state"), "job_title", r.str("job_title"), "agency", r.str("agency"),
                    "ren_code", r.str("ren_code"), "title", r.str("title"), "created_at", Store.today());
            for (String k : new String[]{"gender", "nationality", "occupation", "income", "icno", "about_me"}) u.put(k, "");
            st.users.add(u);
            if (!r.str("mobile_no").isEmpty())
                st.contacts.add(m("id", st.nextId("contacts"), "user_id", i(u, "id"), "name", st.fullName(u),
                        "number", r.str("mobile_no"), "country_code", r.str("country_code"), "level", "Primary",
                        "preferences", l("Call", "Whatsapp", "SMS"), "verified", false, "deletable", false));
            st.outbox.add("activation:" + email);
            Map<String, Object> out = login(st, u);
            out.put("message", "Registration successful");
            return out;
        });
        api.on("POST", "user/login", r -> {
            Store st = r.store;
            Map<String, Object> u = st.find(st.users, "email", r.str("email"));
            if (r.has("social") && r.has("token")) {
                if (u == null) return fail("No account is linked to this login. Please register first.");
                return login(st, u);
            }
            if (u == null || !Store.hash(r.str("password")).equals(s(u, "password")))
                return fail("Invalid email or password.");
            return login(st, u);
        });
        api.on("POST", "user/logout", r -> {
            r.user();
            r.store.tokens.remove(r.token());
            return done("Logged out", "Logged out");
        });
        api.on("POST", "user/forgot_password", r -> {
            Map<String, Object> u = r.store.find(r.store.users, "email", r.str("email"));
            if (u == null) return fail("We can't find a user with that email address.");
            r.store.outbox.add("reset:" + s(u, "email"));
            return done("We have emailed your password reset link.", null);
        });
        api.on("POST", "user/verify-mobile-no", r -> {
            Store st = r.store;
            Map<String, Object> me = r.userOrNull();
            for (Map<String, Object> u : st.users)
                if (s(u, "mobile_no").equals(r.str("mobile_no")) && u != me)
                    return fail("The mobile number has already been taken.");
            return done("The mobile number is available.", null);
        });
        api.on("POST", "user/resend_activation", r -> {
            Map<String, Object> u = r.user();
            if (b(u, "email_verified")) return fail("Your email is already verified.");
            r.store.outbox.add("activation:" + s(u, "email"));
            return done("The activation email has been sent.", null);
        });
        api.on("POST", "external/generate_sms_pin", r -> {
            if (!r.has("mobile_no")) return fail("The mobile number is required.");
            String pin = String.format("%06d", RANDOM.nextInt(1000000));
            r.store.pins.put(r.str("country_code") + r.str("mobile_no"), pin);
            r.store.outbox.add("sms:" + r.str("country_code") + r.str("mobile_no") + ":" + pin);
            return done("The verification code has been sent.", null);
        });
        api.on("POST", "external/validate_sms_pin", r -> {
            Store st = r.store;
            String key = r.str("country_code") + r.str("mobile_no");
            if (!st.pins.containsKey(key) || !st.pins.get(key).equals(r.str("pin")))
                return fail("The verification code is invalid.");
            st.pins.remove(key);
            Map<String, Object> me = r.userOrNull();
            // a signed-in user verifying a number with its country code (user side; contacts send none) makes it theirs
            if (me != null && r.has("country_code")) me.putAll(m("mobile_no", r.str("mobile_no"), "country_code", r.str("country_code")));
            if (me != null && s(me, "mobile_no").equals(r.str("mobile_no"))) me.put("mobile_verified", true);
            for (Map<String, Object> c : st.contacts)
                if (s(c, "number").equals(r.str("mobile_no")) && (me == null || i(c, "user_id") == i(me, "id"))) {
                    c.put("verified", true);
                    Map<String, Object> owner = st.byId(st.users, i(c, "user_id"));
                    if ("Primary".equals(s(c, "level")) && owner != null) owner.put("mobile_verified", true);
                }
            return done("The mobile number is verified.", null);
        });

        // ---- profiles
        api.on("GET", "user/profile", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> p = r.store.profile(u);
            p.put("email_verified", b(u, "email_verified"));
            p.put("mobile_verified", b(u, "mobile_verified"));
            p.put("show_current_password_input", s(u, "social").isEmpty());
            return m("status", true, "message", "", "data", p);
        });
        api.on("POST", "user/profile", r -> {
            Map<String, Object> u = r.user();
            if (r.has("password")) {
                if (s(u, "social").isEmpty() && !Store.hash(r.str("old_pass")).equals(s(u, "password")))
                    return fail("The current password is incorrect.");
                if (!r.str("password").equals(r.str("password_confirmation"))) return fail("The password confirmation does not match.");
                u.put("password", Store.hash(r.str("password")));
            }
            if (r.has("email") && !r.str("email").equalsIgnoreCase(s(u, "email"))) {
                Map<String, Object> other = r.store.find(r.store.users, "email", r.str("email"));
                if (other != null) return fail("The email has already been taken.");
                u.put("email", r.str("email").toLowerCase());
                u.put("email_verified", false);
            }
            if (r.has("name")) u.put("first_name", r.str("name"));
            if (r.has("mobile_no") && !r.str("mobile_no").equals(s(u, "mobile_no"))) {
                u.put("mobile_no", r.str("mobile_no"));
                u.put("mobile_verified", false);
            }
            for (String k : new String[]{"last_name", "gender", "date_of_birth", "occupation", "icno", "about_me", "nationality", "income"})
                if (r.has(k)) u.put(k, r.str(k));
            if (r.has("profile_image")) u.put("avatar", r.store.saveImage(r.str("profile_image")));
            return done("Profile updated", r.store.profile(u));
        });
        api.on("POST", "user/upload_profile_image", r -> {
            Map<String, Object> u = r.user();
            if (!r.has("profile_image")) return fail("The image is required.");
            u.put("avatar", r.store.saveImage(r.str("profile_image")));
            return done("Profile photo updated", r.store.profile(u));
        });
        api.on("GET", "nationalities", r -> ok(r.store.seedCopy("nationalities")));
        api.on("GET", "selection/phone_country_code", r -> ok(r.store.seedCopy("country_codes")));
        api.on("GET", "selection/states", r -> ok(r.store.seedCopy("states")));
        api.on("GET", "search/job_titles", r -> ok(r.store.seedCopy("job_titles")));
        api.on("GET", "agent/agency_list", r -> {
            List<Object> out = new ArrayList<>();
            Map<String, Object> me = r.userOrNull();
            for (Map<String, Object> a : r.store.seedList("agencies"))
                if (s(a, "name").toLowerCase().contains(r.str("keyword").toLowerCase()))
                    out.add(m("id", i(a, "id"), "name", s(a, "name"), "ecode", s(a, "ecode"),
                            "select", me != null && s(me, "agency").equals(s(a, "id"))));
            return ok(out);
        });
        api.on("GET", "agent/profile", r -> {
            Store st = r.store;
            Map<String, Object> u = r.user();
            Map<String, Object> agency = agency(st, u);
            int active = 0, expired = 0, total = 0;
            for (Map<String, Object> ls : st.where(st.listings, "user_id", i(u, "id"))) {
                total++;
                if ("published".equals(s(ls, "status"))) active++;
                if ("expired".equals(s(ls, "status"))) expired++;
            }
            boolean verified = st.kycVerified(i(u, "id"));
            return m("status", true, "message", "", "data", m(
                    "agent_company", m("address", s(agency, "address"), "ecode", s(agency, "ecode"), "logo", "", "name", s(agency, "name")),
                    "agent_profile", m("about_me", s(u, "about_me"), "active_listing", String.valueOf(active),
                            "avatar", st.url(s(u, "avatar")), "email", s(u, "email"), "expired_listing", String.valueOf(expired),
                            "mobile_no", s(u, "mobile_no"), "name", st.fullName(u), "ren_code", s(u, "ren_code"),
                            "status", m("color_code", verified ? "#2E7D32" : "#F9A825", "title", verified ? "Verified" : "Unverified"),
                            "total_leads", "0", "total_listing", String.valueOf(total), "score", "0",
                            "job_title", s(u, "job_title"), "hide_agent_status", false,
                            "summary_html", "<p>" + active + " active of " + total + " listings</p>")));
        });
        api.on("GET", "agent/edit_profile", r -> {
            Store st = r.store;
            Map<String, Object> u = r.user();
            Map<String, Object> agency = agency(st, u);
            Map<String, Object> d = m();
            snake(d, "name", s(u, "first_name"));
            snake(d, "lastName", s(u, "last_name"));
            snake(d, "email", s(u, "email"));
            snake(d, "nric", s(u, "icno"));
            snake(d, "contact", s(u, "mobile_no"));
            snake(d, "dob", s(u, "date_of_birth"));
            snake(d, "aboutMe", s(u, "about_me"));
            snake(d, "gender", s(u, "gender"));
            snake(d, "avatar", st.url(s(u, "avatar")));
            snake(d, "agencyName", s(agency, "name"));
            snake(d, "job", s(u, "job_title"));
            snake(d, "editjob", true);
            snake(d, "editable", true);
            snake(d, "rencode", s(u, "ren_code"));
            return ok(d);
        });
        api.on("POST", "agent/edit_profile", r -> {
            Map<String, Object> u = r.user();
            if (r.has("password")) {
                if (!r.str("password").equals(r.str("password_confirmation"))) return fail("The password confirmation does not match.");
                u.put("password", Store.hash(r.str("password")));
            }
            String[][] fields = {{"first_name", "first_name"}, {"last_name", "last_name"}, {"email", "email"}, {"nric", "icno"},
                    {"contact", "mobile_no"}, {"dob", "date_of_birth"}, {"about_me", "about_me"}, {"gender", "gender"},
                    {"nationality", "nationality"}, {"occupation", "occupation"}, {"income", "income"},
                    {"agency_id", "agency"}, {"job_title", "job_title"}};
            for (String[] f : fields) if (r.has(f[0])) u.put(f[1], r.str(f[0]));
            if (r.has("avatar")) u.put("avatar", r.store.saveImage(r.str("avatar")));
            return done("Profile updated", 1);
        });
        api.on("GET", "agent/aboutagent", r -> {
            Store st = r.store;
            Map<String, Object> u = st.byId(st.users, r.num("id"));
            if (u == null) return fail("The advertiser was not found.");
            Map<String, Object> agency = agency(st, u);
            int published = 0;
            for (Map<String, Object> ls : st.where(st.listings, "user_id", i(u, "id")))
                if ("published".equals(s(ls, "status"))) published++;
            boolean verified = st.kycVerified(i(u, "id"));
            Map<String, Object> d = m();
            snake(d, "name", st.fullName(u));
            snake(d, "avatarUrl", st.url(s(u, "avatar")));
            snake(d, "companyName", s(agency, "name"));
            snake(d, "introduction", s(u, "about_me"));
            snake(d, "mobileNo", s(u, "mobile_no"));
            snake(d, "renCode", s(u, "ren_code"));
            Map<String, Object> status = m();
            snake(status, "title", verified ? "Verified" : "Unverified");
            snake(status, "colorCode", verified ? "#2E7D32" : "#F9A825");
            d.put("status", status);
            snake(d, "summaryListing", published + " listing(s) published");
            return ok(d);
        });

        // ---- contacts
        api.on("GET", "user/get_contacts", r -> {
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> mine = r.store.where(r.store.contacts, "user_id", r.uid());
            for (Map<String, Object> c : mine) out.add(contactView(c));
            Map<String, Object> res = ok(out);
            snake(res, "hideAddContactBtn", mine.size() >= CONTACT_LIMIT);
            return res;
        });
        api.on("POST", "user/add_contact", r -> {
            Store st = r.store;
            int uid = r.uid();
            if (!r.has("mobile_no")) return fail("The mobile number is required.");
            List<Map<String, Object>> mine = st.where(st.contacts, "user_id", uid);
            if (mine.size() >= CONTACT_LIMIT) return fail("You can add up to " + CONTACT_LIMIT + " contacts.");
            for (Map<String, Object> c : mine)
                if (s(c, "number").equals(r.str("mobile_no"))) return fail("This number is already in your contacts.");
            st.contacts.add(m("id", st.nextId("contacts"), "user_id", uid, "name", r.str("name"),
                    "number", r.str("mobile_no"), "country_code", r.str("country_code"),
                    "level", r.has("contact_type") ? r.str("contact_type") : "Secondary",
                    "preferences", new ArrayList<Object>(Store.csv(r.str("contact_preferences"))),
                    "verified", false, "deletable", true));
            return done("Contact added", null);
        });
        api.on("POST", "user/edit_contact", r -> {
            Map<String, Object> c = ownContact(r);
            if (c == null) return fail("The contact was not found.");
            if (r.has("mobile_no") && !r.str("mobile_no").equals(s(c, "number"))) {
                c.put("number", r.str("mobile_no"));
                c.put("verified", false);
            }
            if (r.has("country_code")) c.put("country_code", r.str("country_code"));
            if (r.has("name")) c.put("name", r.str("name"));
            if (r.p.containsKey("contact_preferences"))
                c.put("preferences", new ArrayList<Object>(Store.csv(r.str("contact_preferences"))));
            return done("Contact updated", null);
        });
        api.on("POST", "user/delete_contact", r -> {
            Map<String, Object> c = ownContact(r);
            if (c == null) return fail("The contact was not found.");
            if (!b(c, "deletable")) return fail("The primary contact cannot be deleted.");
            r.store.contacts.remove(c);
            for (Map<String, Object> ls : r.store.listings) list(ls, "contact_ids").remove((Object) i(c, "id"));
            return done("Contact deleted", i(c, "id"));
        });

        // ---- KYC
        api.on("POST", "user_kyc/upload_photo", r -> {
            Map<String, Object> k = kyc(r);
            if (!r.has("photo")) return fail("The photo is required.");
            map(k, "photos").put(r.str("type") + ":" + r.str("image_side"), r.store.saveImage(r.str("photo")));
            settle(k);
            return done("Photo uploaded", null);
        });
        api.on("GET", "user_kyc/generate_verification_code", r -> ok(code(kyc(r))));
        api.on("GET", "agent/kyc_rand_numbers", r -> ok(code(kyc(r))));
        api.on("POST", "user_kyc/upload_video", r -> video(r, r.str("verification_code")));
        api.on("POST", "agent/upload_kyc_vid", r -> video(r, r.str("numbers")));
        api.on("POST", "agent/ren_image_upload", r -> {
            Map<String, Object> k = kyc(r);
            if (!r.has("photo")) return fail("The photo is required.");
            k.put("ren_image", r.store.saveImage(r.str("photo")));
            map(k, "photos").put("ren", k.get("ren_image"));
            settle(k);
            return done("REN card uploaded", null);
        });
        api.on("GET", "user_kyc/user_details", r -> {
            Map<String, Object> u = r.has("user_id") ? r.store.byId(r.store.users, r.num("user_id")) : r.user();
            r.user();
            if (u == null) return fail("The user was not found.");
            return ok(m("first_name", s(u, "first_name"), "last_name", s(u, "last_name"), "nric", s(u, "icno"),
                    "email", s(u, "email"), "nationality", s(u, "nationality"), "mobile_no", s(u, "mobile_no"),
                    "date_of_birth", s(u, "date_of_birth")));
        });
        api.on("GET", "user_kyc/get_user_kyc", r -> {
            r.user();
            Map<String, Object> k = r.store.kyc.get(r.num("user_id"));
            if (k == null || !k.containsKey("video")) return fail("No verification video was found.");
            List<Object> images = new ArrayList<>();
            for (Map.Entry<String, Object> e : map(k, "photos").entrySet())
                images.add(m("image_link", e.getValue(), "type", e.getKey()));
            return ok(m("verification_code", Integer.parseInt(String.join("", Store.strings(list(k, "code")))),
                    "video", k.get("video"), "images", images));
        });
        api.on("GET", "agent/kyc_profile", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> d = m();
            snake(d, "first", s(u, "first_name"));
            snake(d, "last", s(u, "last_name"));
            snake(d, "email", s(u, "email"));
            snake(d, "mobile", s(u, "mobile_no"));
            snake(d, "dob", s(u, "date_of_birth"));
            snake(d, "state", s(u, "state"));
            return ok(d);
        });
        api.on("GET", "agent/kyc_ren_details", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> agency = agency(r.store, u);
            return ok(m("ren", s(u, "ren_code"), "agency", m("name", s(agency, "name"))));
        });

        // ---- settings
        api.on("GET", "user/get_settings", r -> ok(m("notification", i(r.user(), "notification"))));
        api.on("POST", "user/update_settings", r -> {
            Map<String, Object> u = r.user();
            u.put("notification", r.num("notification") != 0 ? 1 : 0);
            return done("Settings updated", m("notification", i(u, "notification")));
        });
    }

    static Map<String, Object> login(Store st, Map<String, Object> u) {
        String token = Store.newToken();
        st.tokens.put(token, i(u, "id"));
        return m("status", true, "message", "Login successful", "data", st.session(u, token), "total_count", 0);
    }

    /** The user's agency: kept by its id, or by its name where the agent typed it in at registration. */
    private static Map<String, Object> agency(Store st, Map<String, Object> u) {
        Map<String, Object> a = st.byId(st.seedList("agencies"), Store.toInt(s(u, "agency")));
        return a != null ? a : st.find(st.seedList("agencies"), "name", s(u, "agency"));
    }

    static Map<String, Object> contactView(Map<String, Object> c) {
        Map<String, Object> v = m("id", i(c, "id"));
        snake(v, "owner", s(c, "name"));
        snake(v, "number", s(c, "number"));
        snake(v, "countryCode", s(c, "country_code"));
        snake(v, "fullNumber", s(c, "country_code") + s(c, "number"));
        snake(v, "level", s(c, "level"));
        snake(v, "preferences", list(c, "preferences"));
        snake(v, "verified", b(c, "verified"));
        snake(v, "deletable", b(c, "deletable"));
        snake(v, "verifyStatus", b(c, "verified") ? "<font color='#2E7D32'>Verified</font>" : "<font color='#C62828'>Unverified</font>");
        return v;
    }

    private static Map<String, Object> ownContact(BackendStub.Req r) {
        Map<String, Object> c = r.store.byId(r.store.contacts, r.num("contact_id"));
        return c != null && i(c, "user_id") == r.uid() ? c : null;
    }

    private static Map<String, Object> kyc(BackendStub.Req r) {
        int uid = r.uid();
        Map<String, Object> k = r.store.kyc.get(uid);
        if (k == null) r.store.kyc.put(uid, k = m("status", "none"));
        return k;
    }

    private static List<Object> code(Map<String, Object> k) {
        List<Object> digits = new ArrayList<>();
        for (int n = 0; n < 3; n++) digits.add(RANDOM.nextInt(10));
        k.put("code", digits);
        return digits;
    }

    /** Takes the video when a code was issued and the one sent (digits only, if any) equals it. */
    private static Object video(BackendStub.Req r, String sent) {
        Map<String, Object> k = kyc(r);
        if (!k.containsKey("code")) return fail("Please request a verification code first.");
        String digits = sent.replaceAll("[^0-9]", ""), issued = String.join("", Store.strings(list(k, "code")));
        if (!digits.isEmpty() && !digits.equals(issued)) return fail("The verification code does not match.");
        if (!r.has("video")) return fail("The video is required.");
        k.put("video", r.store.saveImage(r.str("video")));
        settle(k);
        return done("Video uploaded", null);
    }

    /** No reviewer exists here: photos plus the video verify the user at once. */
    private static void settle(Map<String, Object> k) {
        boolean photos = !map(k, "photos").isEmpty();
        k.put("status", photos && k.containsKey("video") ? "verified" : "pending");
        if ("verified".equals(s(k, "status"))) k.put("verified_at", LocalDate.now().toString());
    }
}
