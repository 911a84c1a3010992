/*
 * Stand-in for the app's own server (not served here), part of BackendServer: people to message (seller_detail),
 * the referral programme and the customer's referrals, the app's pages (the privacy policy), feedback, reviews, and
 * the notifications that orders, comments and referrals leave for a customer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class Social {

    /** Leaves a notification for a customer (shown by send_notification_listing). */
    static void notify(BackendServer s, String customerId, String title, String description) {
        JsonObject n = new JsonObject();
        n.addProperty("id", s.nextId("notification"));
        n.addProperty("customer_id", customerId);
        n.addProperty("title", title);
        n.addProperty("description", description);
        n.addProperty("created_at", BackendServer.now());
        s.table("notifications").add(n);
    }

    static void register(final BackendServer s) {
        s.on("seller_detail", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String customerId = BackendServer.str(me, "customer_id");
            // Everyone who sells here, and everyone this customer has bought from or sold to.
            Set<String> people = new HashSet<>();
            for (JsonElement e : s.table("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (Catalog.live(p)) people.add(BackendServer.str(p, "customer_id"));
            }
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (customerId.equals(BackendServer.str(o, "customer_id"))) people.add(BackendServer.str(o, "seller_id"));
                if (customerId.equals(BackendServer.str(o, "seller_id"))) people.add(BackendServer.str(o, "customer_id"));
            }
            people.remove(customerId);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (!people.contains(BackendServer.str(c, "customer_id"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("customer_id", BackendServer.str(c, "customer_id"));
                o.addProperty("customer_name", BackendServer.str(c, "customer_name"));
                o.addProperty("customer_image", BackendServer.str(c, "customer_image"));
                o.addProperty("customer_status", "1");
                list.add(o);
            }
            JsonObject answer = BackendServer.quiet(list.size() == 0 ? "No people to message yet" : "People");
            answer.add("seller_data", list);
            return answer;
        });

        s.on("referral_program", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject program = s.data.getAsJsonObject("referral_program");
            JsonObject data = program.deepCopy();
            String code = BackendServer.str(me, "reference_code");
            data.addProperty("refer_code", code);
            data.addProperty("refer_message", BackendServer.str(program, "refer_message").replace("{code}", code));
            JsonObject answer = BackendServer.quiet("Referral programme");
            answer.add("refer_datas", data);
            return answer;
        });

        s.on("referral_program_list", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String customerId = BackendServer.str(me, "customer_id");
            String price = BackendServer.str(s.data.getAsJsonObject("referral_program"), "price");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (!customerId.equals(BackendServer.str(c, "referred_by"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("refer_reference_code", BackendServer.str(me, "reference_code"));
                o.addProperty("price", price);
                o.addProperty("refer_customer_id", BackendServer.str(c, "customer_id"));
                o.addProperty("refer_customer_name", BackendServer.str(c, "customer_name"));
                o.addProperty("created_date", Orders.shown(BackendServer.str(c, "created_date")));
                list.add(o);
            }
            JsonObject answer = BackendServer.quiet(list.size() == 0 ? "Nobody has joined with your code yet" : "Referrals");
            answer.add("refrence_data_list", list);
            return answer;
        });

        s.on("pages", (form, files) -> {
            JsonObject page = s.find("pages", "page_slug", BackendServer.param(form, "slug"));
            if (page == null) return BackendServer.status("1", "Page not found");
            JsonObject answer = BackendServer.quiet("Page");
            answer.add("check_page", page.deepCopy());
            return answer;
        });

        s.on("feedback_data", (form, files) -> {
            String text = BackendServer.param(form, "feedback");
            String name = BackendServer.param(form, "name");
            String email = BackendServer.param(form, "email");
            if (name.isEmpty()) return BackendServer.status("1", "Please enter your name");
            if (!Accounts.validEmail(email)) return BackendServer.status("1", "Please enter a valid email address");
            if (text.isEmpty()) return BackendServer.status("1", "Please write your feedback");
            JsonObject f = new JsonObject();
            f.addProperty("id", s.nextId("feedback"));
            for (String k : new String[]{"customer_id", "name", "email", "county_code", "contact_number", "subject", "page_category_id", "feedback"}) {
                f.addProperty(k, BackendServer.param(form, k));
            }
            f.addProperty("created_date", BackendServer.now());
            s.table("feedback").add(f);
            return BackendServer.ok("Thank you for your feedback");
        });

        s.on("write_review", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String title = BackendServer.param(form, "title");
            String review = BackendServer.param(form, "review");
            if (title.isEmpty()) return BackendServer.status("1", "Please enter a title");
            if (review.isEmpty()) return BackendServer.status("1", "Please write your review");
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId("review"));
            r.addProperty("customer_id", BackendServer.str(me, "customer_id"));
            r.addProperty("category_id", BackendServer.param(form, "category_id"));
            r.addProperty("title", title);
            r.addProperty("review", review);
            r.addProperty("created_date", BackendServer.now());
            s.table("reviews").add(r);
            return BackendServer.ok("Thank you, your review has been submitted");
        });

        s.on("send_notification_listing", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String customerId = BackendServer.str(me, "customer_id");
            JsonArray list = new JsonArray();
            JsonArray all = s.table("notifications");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject n = all.get(i).getAsJsonObject();
                String to = BackendServer.str(n, "customer_id");
                if (!to.isEmpty() && !to.equals(customerId)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", BackendServer.str(n, "id"));
                o.addProperty("title", BackendServer.str(n, "title"));
                o.addProperty("description", BackendServer.str(n, "description"));
                o.addProperty("created_at", Orders.shown(BackendServer.str(n, "created_at")));
                list.add(o);
            }
            JsonObject answer = BackendServer.quiet(list.size() == 0 ? "No notifications yet" : "Notifications");
            answer.add("data", list);
            return answer;
        });
    }
}
