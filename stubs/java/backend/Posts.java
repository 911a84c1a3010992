/*
 * Stand-in for the app's own server (not served here), part of BackendServer: posting ads - the wizard's choices
 * (post_an_ad), uploaded pictures (add_images), adding and changing the six kinds of post, and the seller's own
 * posts (mypost, deletepost, sold_out). A post is stored once in "posts" and shown everywhere through
 * Catalog.view.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Posts {

    /** Text fields copied as they come, per page category (1 job .. 6 content); names map form -> store. */
    static final String[][] FIELDS = {
            {},
            {"job_name", "job_description", "job_comment", "job_type", "company_name", "min_salary", "salary_range:job_salary"},
            {"product_name", "product_description", "product_comment", "product_type", "product_price:product_price_org",
                    "product_discount:product_price_discount", "product_discount_type", "tax_price", "sd_delivery_price",
                    "sd_delivery_min_day", "sd_delivery_max_day", "ep_delivery_price", "ep_delivery_min_day", "ep_delivery_max_day",
                    "is_self_pickup:is_self_pick_up", "self_address_line_1", "self_address_line_2", "self_country:self_country_id",
                    "self_city:self_city_id", "self_pincode"},
            {"ac_name", "ac_description", "ac_rate_per_night", "ac_bedrooms", "ac_bathrooms", "ac_guest", "ac_adults", "ac_children",
                    "ac_infants", "ac_basic_toileteries", "ac_breakfast_dinner", "ac_pickup_drop_services", "rental_option"},
            {"service_name", "service_description", "service_comment", "service_type", "company_name", "salary_range:service_price_org",
                    "service_discount:service_price_discount", "service_discount_type", "tax_price", "shipping_price", "shipping_type",
                    "delivery_min_day", "delivery_max_day"},
            {"giveaways_name", "giveaways_description", "giveaways_comment", "giveaways_type"},
            {"content_name", "content_description", "link", "tags"}
    };

    /** The form field that carries the ids of pictures uploaded through add_images, per page category. */
    static final String[] IMAGE_IDS = {"", "", "product_image", "ac_image", "", "giveaways_image", ""};
    /** The file part of the kinds that send their one picture with the post. */
    static final String[] IMAGE_FILE = {"", "job_image", "", "", "service_image", "", ""};

    static JsonObject postAnAd(BackendServer s, String page) {
        JsonObject answer = BackendServer.quiet("Post an ad");
        JsonArray country = new JsonArray();
        JsonArray city = new JsonArray();
        JsonArray area = new JsonArray();
        for (JsonElement e : s.table("locations")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("location_id", BackendServer.str(l, "location_id"));
            o.addProperty("location_name", BackendServer.str(l, "location_name"));
            o.addProperty("location_parent", BackendServer.str(l, "location_parent"));
            String type = BackendServer.str(l, "location_type");
            ("1".equals(type) ? country : "2".equals(type) ? city : area).add(o);
        }
        answer.add("country", country);
        answer.add("state", city.deepCopy());
        answer.add("city", city);
        answer.add("area", area);
        JsonArray parents = new JsonArray();
        JsonArray children = new JsonArray();
        for (JsonElement e : s.table("post_ad_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!page.equals(BackendServer.str(c, "post_ad_page_category_id"))) continue;
            ("0".equals(BackendServer.str(c, "post_ad_category_parent_id")) ? parents : children).add(c.deepCopy());
        }
        answer.add("parent_category", parents);
        answer.add("child_category", children);
        answer.add("currency", s.settings().getAsJsonArray("currency_list").deepCopy());
        JsonObject types = s.data.getAsJsonObject("post_types");
        for (String t : new String[]{"product_type", "job_type", "service_type", "giveaways_type", "rental_option"}) {
            answer.add(t, types.getAsJsonArray(t).deepCopy());
        }
        return answer;
    }

    /** Picture names for a list of add_images ids ("3,7"), in the same order. */
    static String[] imagesOf(BackendServer s, String ids) {
        List<String> names = new ArrayList<>();
        List<String> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject image = s.find("images", "image_id", id.trim());
            if (image == null) continue;
            names.add(BackendServer.str(image, "image_name"));
            found.add(id.trim());
        }
        return new String[]{String.join(",", names), String.join(",", found)};
    }

    /** The service wizard's size/colour/type lists ([{label, price, uuid}]) as the detail's SizeData. */
    static JsonArray sizes(String json, String type) {
        JsonArray out = new JsonArray();
        if (json.isEmpty()) return out;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            String uuid = BackendServer.str(in, "uuid");
            o.addProperty("uuid", uuid.isEmpty() ? UUID.randomUUID().toString() : uuid);
            o.addProperty("variant_type", type);
            o.addProperty("variant_name", BackendServer.str(in, "label"));
            o.addProperty("variant_price", BackendServer.str(in, "price"));
            out.add(o);
        }
        return out;
    }

    /** The product wizard's variants ([{id, variant_name, type_list:[{uuid,label,price,in_stock}]}]) with ids given. */
    static JsonArray variants(BackendServer s, String json) {
        JsonArray out = new JsonArray();
        if (json.isEmpty()) return out;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            String id = BackendServer.str(v, "id");
            if (id.isEmpty() || id.equals("0")) id = s.nextId("variant");
            v.addProperty("id", id);
            v.addProperty("variant_id", id);
            JsonArray types = v.has("type_list") ? v.getAsJsonArray("type_list") : new JsonArray();
            for (JsonElement t : types) {
                JsonObject type = t.getAsJsonObject();
                if (BackendServer.str(type, "uuid").isEmpty()) type.addProperty("uuid", UUID.randomUUID().toString());
                if (!type.has("in_stock")) type.addProperty("in_stock", 1);
            }
            v.add("type_list", types);
            out.add(v);
        }
        return out;
    }

    /** Adds (idField empty) or changes a post of the given page category from the wizard's form. */
    static JsonObject save(BackendServer s, int page, Map<String, String> form, Map<String, byte[]> files, boolean edit) {
        JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
        if (me == null) return BackendServer.loggedOut();
        String customerId = BackendServer.str(me, "customer_id");
        JsonObject post;
        if (edit) {
            post = Catalog.post(s, BackendServer.param(form, Catalog.ID[page]));
            if (post == null || Catalog.page(post) != page || "1".equals(BackendServer.str(post, "status"))) {
                return BackendServer.status("1", "This ad no longer exists");
            }
            if (!customerId.equals(BackendServer.str(post, "customer_id"))) return BackendServer.status("1", "You can only change your own ads");
        } else {
            post = new JsonObject();
        }
        String name = BackendServer.param(form, Catalog.NAME[page]);
        if (name.isEmpty()) return BackendServer.status("1", "Please enter a title for your ad");
        if (page == 6 && BackendServer.param(form, "link").isEmpty()) return BackendServer.status("1", "Please enter the video link");
        String imageIds = IMAGE_IDS[page].isEmpty() ? "" : BackendServer.param(form, IMAGE_IDS[page]);
        if (!IMAGE_IDS[page].isEmpty() && imagesOf(s, imageIds)[0].isEmpty()) return BackendServer.status("1", "Please upload at least one picture");

        if (!edit) {
            String id = s.nextId("post");
            post.addProperty("post_id", id);
            post.addProperty(Catalog.ID[page], id);
            post.addProperty("page_category_id", String.valueOf(page));
            post.addProperty("customer_id", customerId);
            post.addProperty("status", "0");
            post.addProperty("created_date", BackendServer.now());
            post.addProperty("image", "");
            post.addProperty("image_id", "");
        }
        post.addProperty("parent_category_id", BackendServer.param(form, "parent_category"));
        post.addProperty("sub_category_id", BackendServer.param(form, "child_category"));
        if (page != 6) {
            post.addProperty("country_id", BackendServer.param(form, "country"));
            post.addProperty("city_id", BackendServer.param(form, "state"));
            post.addProperty("area_id", BackendServer.param(form, "area"));
            post.addProperty("county_code", BackendServer.param(form, "county_code").replaceAll("[^0-9]", ""));
            post.addProperty("contact_number", BackendServer.param(form, "contact_number"));
            String currency = BackendServer.param(form, "currency");
            post.addProperty("currency_id", currency.isEmpty() || currency.equals("null") ? BackendServer.str(me, "customer_currency") : currency);
        }
        for (String f : FIELDS[page]) {
            String[] names = f.split(":");
            post.addProperty(names.length > 1 ? names[1] : names[0], BackendServer.param(form, names[0]));
        }
        if (page == 3 || page == 4) {
            post.addProperty("start_date", Catalog.date(BackendServer.param(form, "start_date")));
            post.addProperty("end_date", Catalog.date(BackendServer.param(form, "end_date")));
        }
        if (page == 2) post.add("variantData", variants(s, BackendServer.param(form, "variant")));
        if (page == 4) {
            post.add("size_data", sizes(BackendServer.param(form, "size"), "size"));
            post.add("color_data", sizes(BackendServer.param(form, "color"), "color"));
            post.add("type_data", sizes(BackendServer.param(form, "type"), "type"));
        }
        if (!IMAGE_IDS[page].isEmpty()) {
            String[] images = imagesOf(s, imageIds);
            post.addProperty("image", images[0]);
            post.addProperty("image_id", images[1]);
        }
        if (!IMAGE_FILE[page].isEmpty() && files.containsKey(IMAGE_FILE[page])) {
            String fileName = form.containsKey(IMAGE_FILE[page]) ? form.get(IMAGE_FILE[page]) : form.get("job_image");
            post.addProperty("image", s.saveUpload("images", fileName, files.get(IMAGE_FILE[page])));
        }
        if (!edit) s.table("posts").add(post);
        me.addProperty("is_seller", "1");

        JsonObject answer = BackendServer.ok(edit ? "Your ad has been updated" : "Your ad has been posted");
        answer.addProperty("is_seller", 1);
        answer.addProperty("is_razor_pay_show", 1);
        answer.add("mypost_data", Catalog.view(s, post, customerId));
        return answer;
    }

    /** Why the customer may not change the form's post_id (gone, not theirs, logged out), or null when they may. */
    static JsonObject refusal(BackendServer s, Map<String, String> form) {
        JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
        if (me == null) return BackendServer.loggedOut();
        JsonObject post = Catalog.post(s, BackendServer.param(form, "post_id"));
        if (post == null || "1".equals(BackendServer.str(post, "status"))) return BackendServer.status("1", "This ad no longer exists");
        if (!BackendServer.str(me, "customer_id").equals(BackendServer.str(post, "customer_id"))) return BackendServer.status("1", "You can only change your own ads");
        return null;
    }

    static void register(final BackendServer s) {
        s.on("post_an_ad", (form, files) -> {
            if (s.customer(BackendServer.param(form, "customer_id")) == null) return BackendServer.loggedOut();
            String page = BackendServer.param(form, "page_category_id");
            if (Catalog.page(page) == 0) return BackendServer.status("1", "Please choose what you want to post");
            return postAnAd(s, page);
        });

        s.on("add_images", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            byte[] bytes = files.get("image_name");
            if (bytes == null || bytes.length == 0) return BackendServer.status("1", "Please choose a picture");
            JsonObject image = new JsonObject();
            image.addProperty("image_id", s.nextId("image"));
            image.addProperty("image_name", s.saveUpload("images", form.get("image_name"), bytes));
            image.addProperty("customer_id", BackendServer.str(me, "customer_id"));
            s.table("images").add(image);
            JsonObject answer = BackendServer.ok("Picture uploaded");
            JsonObject data = new JsonObject();
            data.addProperty("image_id", BackendServer.str(image, "image_id"));
            data.addProperty("image_name", BackendServer.str(image, "image_name"));
            answer.add("image_data", data);
            return answer;
        });

        String[] add = {"", "add_job", "add_product", "add_accomodation", "add_service", "add_giveaways", "add_content"};
        String[] change = {"", "edit_job", "edit_product", "edit_accomodation", "edit_service", "edit_giveaways", "edit_content"};
        for (int i = 1; i <= 6; i++) {
            final int page = i;
            s.on(add[i], (form, files) -> save(s, page, form, files, false));
            s.on(change[i], (form, files) -> save(s, page, form, files, true));
        }

        s.on("mypost", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String customerId = BackendServer.str(me, "customer_id");
            int page = Catalog.page(BackendServer.param(form, "page_category_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (customerId.equals(BackendServer.str(p, "customer_id")) && !"1".equals(BackendServer.str(p, "status"))
                        && (page == 0 || Catalog.page(p) == page)) {
                    list.add(p);
                }
            }
            Catalog.newestFirst(list);
            JsonObject answer = BackendServer.quiet(list.isEmpty() ? "You have not posted any ad here yet" : "My posts");
            answer.add("mypost_data_final", Catalog.views(s, list, customerId));
            return answer;
        });

        s.on("deletepost", (form, files) -> {
            JsonObject refusal = refusal(s, form);
            if (refusal != null) return refusal;
            JsonObject post = Catalog.post(s, BackendServer.param(form, "post_id"));
            post.addProperty("status", "1");
            JsonArray cart = s.table("cart");
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (BackendServer.str(post, "post_id").equals(BackendServer.str(cart.get(i).getAsJsonObject(), "entity_id"))) cart.remove(i);
            }
            return BackendServer.ok("Your ad has been removed");
        });

        s.on("sold_out", (form, files) -> {
            JsonObject refusal = refusal(s, form);
            if (refusal != null) return refusal;
            JsonObject post = Catalog.post(s, BackendServer.param(form, "post_id"));
            if ("3".equals(BackendServer.str(post, "status"))) return BackendServer.status("1", "This ad is already marked as sold");
            post.addProperty("status", "3");
            return BackendServer.ok("Your ad has been marked as sold");
        });
    }
}
