/*
 * Stand-in backend (see BackendStub): short-stay bookings (guest and host side), reviews, the room-rental tenancy
 * flow, and the billing pages, which answer unpaid (only BackendStub.markPaid, a test's own call, pays an order).
 */
package com.beltenor.stub.backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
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

/**
 * Registers the booking-side handlers on BackendStub's route table under method plus path, and
 * serve runs each one while holding the stub's lock on the current Store. Handlers find records by
 * id in the store's lists and tie them to the caller through uid, which gives HTTP 401 without a
 * valid token. They return maps built by Store's helpers, or an HTML Reply. Calling status changes
 * a booking: a paid one whose check-out date is today or earlier becomes completed. Tenancy
 * records sit in the appointments list, and contract PDFs go into the store's files, served under
 * uploads.
 */
@SuppressWarnings("unchecked")
final class BookingRoutes {
    private BookingRoutes() {
    }

    static void register(BackendStub api) {
        // ---- guest side
        api.on("GET", "str/booking_room_details", r -> {
            Store st = r.store;
            Map<String, Object> str = published(st, r.num("str_id"));
            if (str == null) return fail("This stay is no longer available.");
            LocalDate in = Store.date(r.str("check_in")), out = Store.date(r.str("check_out"));
            if (in == null || out == null || !out.isAfter(in)) return fail("Please choose a check-in and a later check-out date.");
            Map<String, Object> me = r.userOrNull(), lp = st.locProp(str), price = st.price(str, in, out);
            Map<String, Object> ch = map(st.seed, "charges");
            Map<String, Object> reviews = ListingViews.reviews(st, str, false);
            return ok(m("id", i(str, "id"), "title", s(str, "title"), "additional_sub_charges", st.subCharges(price),
                    "amount", money(d(price, "amount")), "amount_title", i(price, "nights") + " night(s)",
                    "check_in_date", Store.pretty(in.toString()), "check_in_time", "3:00 PM", "check_in_time_raw", "15:00",
                    "check_out_date", Store.pretty(out.toString()), "check_out_time", "12:00 PM", "check_out_time_raw", "12:00",
                    "cover_photo", st.cover(str), "deposit", money(d(str, "deposit")), "deposit_raw", Store.raw(d(str, "deposit")),
                    "logged_in_user_email", s(me, "email"), "logged_in_user_id", i(me, "id"), "logged_in_user_name", me == null ? "" : st.fullName(me),
                    "logged_in_user_number", s(me, "mobile_no"), "logged_in_user_icno", s(me, "icno"), "pax", s(str, "max_guest"),
                    "rating", m("no_stars", Store.toDouble(s(reviews, "overall_rating")), "no_rate", i(reviews, "total_reviews")),
                    "rental", money(d(str, "rental")), "rental_raw", Store.raw(d(str, "rental")),
                    "room_location", st.location(str), "room_location_with_parent", st.locationWithParent(str),
                    "room_type", st.roomTypeName(str), "service_charge_percentage", i(ch, "service_charge_percentage"),
                    "sst_charge_percentage", i(ch, "sst_charge_percentage"), "today_date", Store.today(),
                    "total_amount", money(d(price, "total")), "weekly_raw", Store.raw(d(str, "weekly")),
                    "room_lat", s(lp, "lat"), "room_lng", s(lp, "lng")));
        });
        api.on("GET", "str/selection_review", r -> {
            Store st = r.store;
            Map<String, Object> str = published(st, r.num("str_id"));
            if (str == null) return fail("This stay is no longer available.");
            LocalDate in = Store.date(r.str("check_in")), out = Store.date(r.str("check_out"));
            String why = st.whyUnavailable(str, in, out, 0);
            if (why != null) return fail(why);
            Map<String, Object> d = m();
            snake(d, "checkIn", Store.pretty(in.toString()));
            snake(d, "checkOut", Store.pretty(out.toString()));
            snake(d, "amount", money(d(st.price(str, in, out), "total")));
            return ok(d);
        });
        api.on("POST", "str/book_room", r -> {
            Store st = r.store;
            Map<String, Object> me = r.user();
            Map<String, Object> str = published(st, r.num("str_id"));
            if (str == null) return fail("This stay is no longer available.");
            if (i(str, "user_id") == i(me, "id")) return fail("You cannot book your own stay.");
            LocalDate in = Store.date(r.str("check_in")), out = Store.date(r.str("check_out"));
            String why = st.whyUnavailable(str, in, out, 0);
            if (why != null) return fail(why);
            if (!r.has("name") || !r.has("mobile_no")) return fail("Please give the guest's name and mobile number.");
            int id = st.nextId("bookings");
            Map<String, Object> bk = m("id", id, "booking_code", "BK" + (1000 + id), "order_id", "ORD" + (5000 + id),
                    "check_in_code", String.format("%04d", (id * 7919) % 10000), "str_id", i(str, "id"), "user_id", i(me, "id"),
                    "guest", m("name", r.str("name"), "mobile", r.str("mobile_no"), "email", r.str("email"), "ic", r.str("nric")),
                    "note", r.str("note"), "booking_for", r.str("booking_for"), "purpose", r.str("purpose"),
                    "check_in", in.toString(), "check_out", out.toString(), "price", st.price(str, in, out),
                    "status", "pending_payment", "created_at", Store.today(), "traces", l());
            st.bookings.add(bk);
            return done("Booking created", m("booking_id", id));
        });
        api.on("GET", "str/booking_summary", r -> {
            Map<String, Object> bk = ownBooking(r);
            return bk == null ? fail("The booking was not found.") : ok(summary(r.store, bk));
        });
        api.on("GET", "booking/cancel", r -> {
            Map<String, Object> bk = ownBooking(r);
            if (bk == null) return fail("The booking was not found.");
            String stt = status(bk);
            if (!stt.equals("pending_payment") && !stt.equals("paid")) return fail("This booking can no longer be cancelled.");
            if (!LocalDate.parse(s(bk, "check_in")).isAfter(LocalDate.now())) return fail("The stay has already started.");
            bk.put("status", "cancelled");
            bk.put("decline_reason", r.str("reason"));
            Map<String, Object> res = ok(summary(r.store, bk));
            res.put("message", "Your booking has been cancelled.");
            return res;
        });
        api.on("GET", "str/payment_status", r -> {
            Map<String, Object> bk = ownBooking(r);
            if (bk == null) return fail("The booking was not found.");
            if (!status(bk).equals("paid") && !status(bk).equals("completed")) return fail("The booking is not paid.");
            Map<String, Object> str = r.store.byId(r.store.listings, i(bk, "str_id"));
            Map<String, Object> d = m();
            snake(d, "refNumber", s(bk, "ref_number"));
            snake(d, "shareContent", "I booked " + s(str, "title") + " from " + Store.pretty(s(bk, "check_in")) + ".");
            snake(d, "username", r.store.fullName(r.user()));
            snake(d, "bookingDate", Store.pretty(s(bk, "paid_at")));
            return ok(d);
        });
        api.on("POST", "payment/update_order_tracer", r -> {
            Map<String, Object> bk = ownBooking(r);
            if (bk == null) return fail("The booking was not found.");
            list(bk, "traces").add(m("at", Store.today(), "status", status(bk)));
            return done("Trace saved", status(bk));
        });
        api.on("GET", "str/booking_history", r -> {
            Store st = r.store;
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> mine = st.where(st.bookings, "user_id", r.uid());
            for (int n = mine.size() - 1; n >= 0; n--) {
                Map<String, Object> bk = mine.get(n), str = st.byId(st.listings, i(bk, "str_id")), price = map(bk, "price");
                boolean completed = status(bk).equals("completed");
                out.add(m("additional_sub_charges", st.subCharges(price), "amount", money(d(price, "amount")),
                        "booking_id", i(bk, "id"), "check_in", Store.pretty(s(bk, "check_in")), "check_in_time", "3:00 PM",
                        "cover_image", st.cover(str), "created_at", Store.pretty(s(bk, "created_at")), "max_guest", s(str, "max_guest"),
                        "note", s(bk, "note"), "order_id", s(bk, "order_id"), "period", period(bk), "status", label(status(bk)),
                        "str_id", i(bk, "str_id"), "title", s(str, "title"), "total_amount", money(d(price, "total")),
                        "type_unit", st.roomTypeName(str), "is_completed", completed,
                        "enable_review_btn", completed && !bk.containsKey("review")));
            }
            return ok(out);
        });
        api.on("GET", "str/get_existing_guests", r -> {
            Map<String, Object> seen = new LinkedHashMap<>();
            for (Map<String, Object> bk : r.store.where(r.store.bookings, "user_id", r.uid())) {
                Map<String, Object> g = map(bk, "guest");
                seen.put(s(g, "name") + "|" + s(g, "mobile"), m("name", s(g, "name"), "mobile", s(g, "mobile"),
                        "email", s(g, "email"), "ic", s(g, "ic")));
            }
            return ok(new ArrayList<Object>(seen.values()));
        });
        api.on("GET", "str/get_guest_info", r -> {
            r.user();
            Map<String, Object> u = r.store.byId(r.store.users, r.num("user_id"));
            if (u == null) return fail("The user was not found.");
            Map<String, Object> d = m();
            snake(d, "name", r.store.fullName(u));
            snake(d, "emailAddress", s(u, "email"));
            snake(d, "mobileNo", s(u, "mobile_no"));
            snake(d, "nric", s(u, "icno"));
            return ok(d);
        });
        api.on("POST", "str/add_review", r -> {
            Map<String, Object> bk = ownBooking(r);
            if (bk == null) return fail("The booking was not found.");
            if (!status(bk).equals("completed")) return fail("You can review a stay once it is completed.");
            if (bk.containsKey("review")) return fail("You have already reviewed this stay.");
            if (r.num("stars") < 1 || r.num("stars") > 5) return fail("Please give 1 to 5 stars.");
            bk.put("review", m("stars", r.num("stars"), "text", r.str("review"), "date", Store.today(), "visibility", "show",
                    "reply", "", "replied_on", ""));
            return done("Thank you for your review.", i(bk, "id"));
        });

        // ---- host side
        api.on("GET", "str/incoming_booking", r -> {
            Store st = r.store;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> bk : hostBookings(r)) {
                Map<String, Object> str = st.byId(st.listings, i(bk, "str_id")), price = map(bk, "price");
                Map<String, Object> host = st.byId(st.users, i(str, "user_id"));
                String stt = status(bk);
                out.add(m("additional_sub_charges", st.subCharges(price), "amount", money(d(price, "amount")),
                        "booking_code", s(bk, "booking_code"), "booking_id", i(bk, "id"), "check_in", Store.pretty(s(bk, "check_in")),
                        "check_in_code", s(bk, "check_in_code"), "check_in_time", "3:00 PM", "check_out", Store.pretty(s(bk, "check_out")),
                        "cover_image", st.cover(str), "created_at", Store.pretty(s(bk, "created_at")),
                        "host_contacts", m("call", l(), "sms", l(), "whatsapp", l()),
                        "host_number", s(host, "country_code") + s(host, "mobile_no"), "host_number_preferences", "Call, Whatsapp, SMS",
                        "max_guest", s(str, "max_guest"), "note", s(bk, "note"), "order_id", s(bk, "order_id"),
                        "period", period(bk), "status", label(stt), "str_id", i(bk, "str_id"), "title", s(str, "title"),
                        "total_amount", money(d(price, "total")), "total_payment", money(d(price, "total")),
                        "total_received", money(stt.equals("paid") || stt.equals("completed") ? d(price, "amount") : 0),
                        "type_unit", st.roomTypeName(str), "booked_string", "Booked by " + s(map(bk, "guest"), "name"),
                        "hide_reject_btn", !(stt.equals("pending_payment") || stt.equals("paid"))));
            }
            return ok(out);
        });
        api.on("GET", "str/incoming_booking_info", r -> {
            Store st = r.store;
            Map<String, Object> bk = hostBooking(r);
            if (bk == null) return fail("The booking was not found.");
            Map<String, Object> str = st.byId(st.listings, i(bk, "str_id")), price = map(bk, "price");
            String stt = status(bk);
            return ok(m("additional_sub_charges", st.subCharges(price), "amount", money(d(price, "amount")),
                    "booking_code", s(bk, "booking_code"), "booking_date", Store.pretty(s(bk, "created_at")),
                    "booking_for", s(bk, "booking_for"), "booking_id", i(bk, "id"), "booking_status", label(stt),
                    "check_in", Store.pretty(s(bk, "check_in")), "check_in_code", s(bk, "check_in_code"),
                    "check_out", Store.pretty(s(bk, "check_out")), "decline_reason", s(bk, "decline_reason"),
                    "guest_name", s(map(bk, "guest"), "name"), "host_name", st.fullName(st.byId(st.users, i(str, "user_id"))),
                    "purpose", s(bk, "purpose"), "str_id", i(str, "id"), "title", s(str, "title"), "total_amount", money(d(price, "total")),
                    "total_days", i(price, "nights") + " night(s)",
                    "total_received", money(stt.equals("paid") || stt.equals("completed") ? d(price, "amount") : 0),
                    "deposit_msg", "The deposit of " + money(d(price, "deposit")) + " is returned to the guest after check-out."));
        });
        api.on("POST", "str/reject_booking", r -> {
            Map<String, Object> bk = hostBooking(r);
            if (bk == null) return fail("The booking was not found.");
            if (!status(bk).equals("pending_payment") && !status(bk).equals("paid")) return fail("This booking can no longer be rejected.");
            if (!r.has("reason")) return fail("Please give a reason.");
            bk.put("status", "rejected");
            bk.put("decline_reason", r.str("reason"));
            return done("The booking has been rejected.", i(bk, "id"));
        });
        api.on("GET", "str/get_reviews_for_host", r -> {
            Store st = r.store;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> bk : hostBookings(r)) {
                Map<String, Object> rv = (Map<String, Object>) bk.get("review");
                if (rv == null) continue;
                Map<String, Object> guest = st.byId(st.users, i(bk, "user_id")), str = st.byId(st.listings, i(bk, "str_id"));
                boolean hidden = "hide".equals(s(rv, "visibility"));
                out.add(m("booking_id", i(bk, "id"), "created_at", Store.pretty(s(rv, "date")), "current_visibility", hidden ? "hide" : "show",
                        "enable_hide_btn", !hidden, "enable_show_btn", hidden, "rating", i(rv, "stars"), "review", s(rv, "text"),
                        "reviewer_avatar", st.url(s(guest, "avatar")), "str_id", i(str, "id"), "sub_title", s(str, "title"),
                        "title", st.fullName(guest), "reply_msg", s(rv, "reply")));
            }
            return ok(out);
        });
        api.on("POST", "str/reply_review", r -> {
            Map<String, Object> bk = hostBooking(r);
            Map<String, Object> rv = bk == null ? null : (Map<String, Object>) bk.get("review");
            if (rv == null) return fail("The review was not found.");
            if (!s(rv, "reply").isEmpty()) return fail("You have already replied to this review.");
            if (!r.has("review")) return fail("Please write a reply.");
            rv.put("reply", r.str("review"));
            rv.put("replied_on", Store.today());
            return done("Reply saved", i(bk, "id"));
        });
        api.on("POST", "str/review_visibility", r -> {
            Map<String, Object> bk = hostBooking(r);
            Map<String, Object> rv = bk == null ? null : (Map<String, Object>) bk.get("review");
            if (rv == null) return fail("The review was not found.");
            String v = r.str("visibility_type").toLowerCase();
            if (!v.equals("show") && !v.equals("hide")) return fail("Unknown visibility.");
            rv.put("visibility", v);
            return done(v.equals("hide") ? "The review is hidden." : "The review is shown.", i(bk, "id"));
        });

        // ---- room-rental tenancy (tenant side)
        api.on("GET", "rental_appointment/get", r -> {
            Store st = r.store;
            Map<String, Object> ap = appointment(r);
            if (ap == null) return fail("The appointment was not found.");
            Map<String, Object> room = st.byId(st.listings, i(ap, "room_id"));
            String at = s(ap, "scheduled_at");
            return ok(m("appointment_id", s(ap, "id"), "meet_up_with", st.fullName(st.byId(st.users, i(room, "user_id"))),
                    "venue", s(ap, "venue"), "scheduled_date", Store.pretty(at), "scheduled_time", at.length() > 11 ? at.substring(11) : "",
                    "created_at", Store.pretty(s(ap, "created_at")), "status", s(ap, "status"),
                    "show_accept_btn", "pending".equals(s(ap, "status"))));
        });
        api.on("POST", "rental_appointment/check_in", r -> {
            Store st = r.store;
            Map<String, Object> ap = appointment(r);
            if (ap == null) return fail("The appointment was not found.");
            Map<String, Object> lp = st.locProp(st.byId(st.listings, i(ap, "room_id")));
            if (SearchRoutes.km(r.dbl("latitude"), r.dbl("longitude"), d(lp, "lat"), d(lp, "lng")) > 1)
                return fail("You are too far from the room to check in.");
            ap.put("status", "checked_in");
            ap.put("checked_in_at", Store.today());
            return done("Checked in", null);
        });
        api.on("GET", "rental/get_room_contract", r -> {
            Store st = r.store;
            Map<String, Object> room = st.listing("room", r.num("room_id"));
            if (room == null) return fail("The room was not found.");
            Map<String, Object> me = r.user(), owner = st.byId(st.users, i(room, "user_id"));
            String text = "TENANCY AGREEMENT\n\nLandlord: " + st.fullName(owner) + "\nTenant: " + st.fullName(me)
                    + " (" + s(me, "icno") + ")\nRoom: " + s(room, "title") + ", " + st.locationWithParent(room)
                    + "\nMonthly rental: " + money(d(room, "rental")) + "\nDeposit: " + money(d(room, "deposit"))
                    + "\nUtilities deposit: " + money(d(room, "utilities_amount"))
                    + "\nLease term: " + String.join(", ", Store.strings(list(room, "lease_term"))) + " month(s)";
            String name = "contract-" + i(room, "id") + "-" + i(me, "id") + ".pdf";
            st.files.put(name, pdf(text));
            return ok(m("contract", st.url(name)));
        });
        api.on("GET", "rental/review_key_terms", r -> {
            Store st = r.store;
            Map<String, Object> room = st.listing("room", r.num("room_id"));
            if (room == null) return fail("The room was not found.");
            Map<String, Object> me = r.user();
            return ok(m("id", i(room, "id"), "title", s(room, "title"), "rental", money(d(room, "rental")),
                    "accommodations", st.accommodationText(room), "room_location", st.location(room),
                    "room_location_with_parent", st.locationWithParent(room), "cover_photo", st.cover(room),
                    "tenant_id", i(me, "id"), "tenant_name", st.fullName(me),
                    "lease_term", String.join(", ", Store.strings(list(room, "lease_term"))) + " month(s)",
                    "move_in", Store.pretty(LocalDate.now().plusDays(14).toString())));
        });
        api.on("POST", "rental/upload_signature", r -> {
            Map<String, Object> t = tenancy(r);
            if (t == null) return fail("The room was not found.");
            if (!r.has("image")) return fail("Please sign first.");
            t.put("signature", r.store.saveImage(r.str("image")));
            t.put("signed_at", Store.today());
            return done("Signature saved", r.store.url(s(t, "signature")));
        });
        api.on("GET", "rental/payment_info", r -> {
            Map<String, Object> room = r.store.listing("room", r.num("room_id"));
            if (room == null) return fail("The room was not found.");
            r.user();
            double total = d(room, "rental") + d(room, "deposit") + d(room, "utilities_amount");
            return ok(m("deposit", money(d(room, "deposit")), "rental", money(d(room, "rental")),
                    "utilities_deposit", money(d(room, "utilities_amount")), "total_amount", money(total)));
        });
        api.on("GET", "rental/transaction_notice", r -> {
            r.user();
            return ok(r.store.seedCopy("bank"));
        });
        api.on("POST", "rental/upload_receipt", r -> {
            Map<String, Object> t = tenancy(r);
            if (t == null) return fail("The room was not found.");
            if (!t.containsKey("signature")) return fail("Please sign the contract first.");
            if (!r.has("image")) return fail("Please attach the receipt.");
            t.put("receipt", r.store.saveImage(r.str("image")));
            t.put("ref_number", "RNT" + (100000 + i(t, "id")));
            return done("Receipt uploaded", null);
        });
        api.on("GET", "rental/payment_status", r -> {
            Map<String, Object> t = tenancy(r);
            if (t == null || !t.containsKey("receipt")) return fail("No payment has been made for this room.");
            return ok(m("ref_number", s(t, "ref_number"), "user", r.store.fullName(r.user())));
        });

        // ---- billing pages (stand-ins: unpaid unless a test called markPaid)
        api.on("GET", "payment/str", r -> {
            Store st = r.store;
            Map<String, Object> bk = st.byId(st.bookings, r.num("booking_id"));
            if (bk == null) return page("Payment", "<p>No such booking.</p>", null);
            String stt = status(bk);
            if (stt.equals("paid") || stt.equals("completed"))
                return page("Payment", "<p>Booking " + s(bk, "booking_code") + " is paid.</p>", r.origin() + "/payment/success");
            return unpaid(r, "Booking " + s(bk, "booking_code"), s(bk, "order_id"), money(d(map(bk, "price"), "total")));
        });
        api.on("GET", "payment/package", r -> {
            Store st = r.store;
            Map<String, Object> pkg = st.catalogPackage(r.num("package_detail_id"));
            Map<String, Object> u = st.byId(st.users, r.num("user_id"));
            if (pkg == null || u == null) return page("Payment", "<p>No such package or user.</p>", null);
            Map<String, Object> order = null;
            for (Map<String, Object> o : st.orders)
                if (i(o, "user_id") == i(u, "id") && i(o, "package_detail_id") == i(pkg, "package_detail_id") && !b(o, "shown")) order = o;
            if (order != null && b(order, "paid")) {
                order.put("shown", true);
                return page("Payment", "<p>Order " + s(order, "order_id") + " is paid.</p>", r.origin() + "/payment/success");
            }
            if (order == null) {
                order = m("id", st.nextId("orders"), "user_id", i(u, "id"), "package_detail_id", i(pkg, "package_detail_id"), "paid", false);
                order.put("order_id", "PKG" + i(order, "id"));
                st.orders.add(order);
            }
            return unpaid(r, s(pkg, "title"), s(order, "order_id"), s(pkg, "price_with_currency"));
        });
        api.on("GET", "payment", r -> unpaid(r, "Rental payment", "", ""));
        api.on("GET", "payment/success", r -> page("Payment successful", "<p>Thank you.</p>", null));
        api.on("GET", "payment/fail", r -> page("Payment not completed", "<p>The payment was not completed.</p>", null));
    }

    private static BackendStub.Reply unpaid(BackendStub.Req r, String what, String orderId, String amount) {
        return page("Payment", "<p>" + what + (amount.isEmpty() ? "" : ": " + amount) + "</p>"
                + (orderId.isEmpty() ? "" : "<p>Order <b id=\"order\">" + orderId + "</b></p>")
                + "<p>Status: <b id=\"status\">unpaid</b>. Online payment is not available on this server.</p>"
                + "<p><a href=\"" + r.origin() + "/payment/fail\">Back</a></p>", null);
    }

    private static BackendStub.Reply page(String title, String body, String redirect) {
        return BackendStub.Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + (redirect == null ? "" : "<meta http-equiv=\"refresh\" content=\"0;url=" + redirect + "\">")
                + "</head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    private static Map<String, Object> published(Store st, int strId) {
        Map<String, Object> str = st.listing("str", strId);
        return str != null && "published".equals(s(str, "status")) ? str : null;
    }

    /** The booking's state; a paid stay whose check-out has come is completed. */
    static String status(Map<String, Object> bk) {
        if ("paid".equals(s(bk, "status")) && !LocalDate.parse(s(bk, "check_out")).isAfter(LocalDate.now()))
            bk.put("status", "completed");
        return s(bk, "status");
    }

    private static String label(String status) {
        String t = status.replace('_', ' ');
        return Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    private static String period(Map<String, Object> bk) {
        return Store.pretty(s(bk, "check_in")) + " - " + Store.pretty(s(bk, "check_out"));
    }

    private static Map<String, Object> ownBooking(BackendStub.Req r) {
        Map<String, Object> bk = r.store.byId(r.store.bookings, r.num("booking_id"));
        return bk != null && i(bk, "user_id") == r.uid() ? bk : null;
    }

    private static List<Map<String, Object>> hostBookings(BackendStub.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        int me = r.uid();
        for (int n = r.store.bookings.size() - 1; n >= 0; n--) {
            Map<String, Object> bk = r.store.bookings.get(n);
            if (i(r.store.byId(r.store.listings, i(bk, "str_id")), "user_id") == me) out.add(bk);
        }
        return out;
    }

    private static Map<String, Object> hostBooking(BackendStub.Req r) {
        for (Map<String, Object> bk : hostBookings(r)) if (i(bk, "id") == r.num("booking_id")) return bk;
        return null;
    }

    private static Map<String, Object> summary(Store st, Map<String, Object> bk) {
        Map<String, Object> str = st.byId(st.listings, i(bk, "str_id")), price = map(bk, "price");
        Map<String, Object> host = st.byId(st.users, i(str, "user_id")), guest = map(bk, "guest");
        String stt = status(bk);
        List<Object> accNames = new ArrayList<>();
        for (Map<String, Object> a : st.accommodations(str)) accNames.add(s(a, "name"));
        int reviews = i(ListingViews.reviews(st, str, false), "total_reviews");
        boolean open = stt.equals("pending_payment") || stt.equals("paid");
        return m("accomodation", accNames, "accomodation_string", st.accommodationText(str),
                "additional_sub_charges", st.subCharges(price), "amount", money(d(price, "amount")),
                "amount_title", i(price, "nights") + " night(s)", "avatar", st.url(s(host, "avatar")),
                "booking_date", Store.pretty(s(bk, "created_at")), "booking_id", i(bk, "id"),
                "check_in", Store.pretty(s(bk, "check_in")), "check_in_description", "Check in from 3:00 PM",
                "check_in_raw", s(bk, "check_in"), "check_in_type", "Self check-in", "check_out_raw", s(bk, "check_out"),
                "check_out", Store.pretty(s(bk, "check_out")), "cover_img", st.cover(str), "mobile_no", s(guest, "mobile"),
                "num_reviews", reviews + " review(s)", "pax", s(str, "max_guest"), "payment_status", label(stt),
                "room_location", st.location(str), "room_location_with_parent", st.locationWithParent(str),
                "room_type", st.roomTypeName(str), "str_id", i(str, "id"),
                "summary_description", i(price, "nights") + " night(s) at " + s(str, "title"), "title", s(str, "title"),
                "total_amount", money(d(price, "total")), "user_address", st.locationWithParent(str), "user_id", i(host, "id"),
                "user_joined_date", Store.pretty(s(host, "created_at")), "user_name", st.fullName(host),
                "user_status", st.kycVerified(i(host, "id")) ? "Verified" : "", "user_email", s(host, "email"),
                "host_number", s(host, "country_code") + s(host, "mobile_no"),
                "check_in_code", stt.equals("paid") || stt.equals("completed") ? s(bk, "check_in_code") : "",
                "booking_code", s(bk, "booking_code"), "booking_status", label(stt),
                "show_cancel_button", open && LocalDate.parse(s(bk, "check_in")).isAfter(LocalDate.now()),
                "show_payment_button", stt.equals("pending_payment"), "decline_reason", s(bk, "decline_reason"));
    }

    private static Map<String, Object> appointment(BackendStub.Req r) {
        int me = r.uid();
        for (Map<String, Object> ap : r.store.appointments)
            if (i(ap, "tenant_id") == me && (s(ap, "id").equals(r.str("rental_appointment_id"))
                    || (!r.has("rental_appointment_id") && s(ap, "group_chat_id").equals(r.str("group_chat_id"))))) return ap;
        return null;
    }

    /** The caller's tenancy of a room (kept on the appointment record; made when the tenant first opens the flow). */
    private static Map<String, Object> tenancy(BackendStub.Req r) {
        Store st = r.store;
        int me = r.uid();
        if (st.listing("room", r.num("room_id")) == null) return null;
        for (Map<String, Object> ap : st.appointments)
            if (i(ap, "tenant_id") == me && i(ap, "room_id") == r.num("room_id")) return ap;
        Map<String, Object> t = m("id", st.nextId("appointments"), "room_id", r.num("room_id"), "tenant_id", me,
                "group_chat_id", "", "venue", "", "scheduled_at", "", "status", "none", "created_at", Store.today());
        st.appointments.add(t);
        return t;
    }

    /** A one-page PDF (Helvetica, 11 pt) showing the text's lines, written by hand with its cross-reference table. */
    private static byte[] pdf(String text) {
        StringBuilder page = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td");
        for (String line : text.split("\n")) page.append(" (").append(line.replaceAll("[()\\\\]", "\\\\$0")).append(") '");
        page.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int n = 0; n < objects.length; n++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        String end = "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + out.length() + "\n%%EOF\n";
        return (out.toString() + xref + end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
