/*
 * Stand-in for the app's own server (not served here), part of BackendServer: page and post-ad categories, places,
 * the home page, listings, search, details, likes (wishlist), ratings, view tracking, reports and comments.
 * Posts of all six page categories live in one table "posts"; the answers show them as ListData.Searchdata (and
 * the smaller home/accommodation shapes), with names, currency, seller, likes and ratings worked out from the store.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class Catalog {

    /** Per page category id 1..6: the kind's name in home data, and its id, name and description fields. */
    static final String[] KIND = {"", "job", "product", "accomodation", "service", "giveaways", "content"};
    static final String[] ID = {"", "job_id", "product_id", "ac_id", "service_id", "giveaways_id", "content_id"};
    static final String[] NAME = {"", "job_name", "product_name", "ac_name", "service_name", "giveaways_name", "content_name"};
    static final String[] DESC = {"", "job_description", "product_description", "ac_description", "service_description", "giveaways_description", "content_description"};
    static final String[] DELETE_FLAG = {"", "job_is_delete", "product_is_delete", "ac_is_delete", "service_is_delete", "giveaways_is_delete", "content_is_delete"};

    static int page(String pageCategoryId) {
        try {
            int p = Integer.parseInt(pageCategoryId.trim());
            return p >= 1 && p <= 6 ? p : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int page(JsonObject post) {
        return page(BackendServer.str(post, "page_category_id"));
    }

    /** A post by its id (ids are unique over all page categories). */
    static JsonObject post(BackendServer s, String id) {
        return s.find("posts", "post_id", id);
    }

    /** Shown in lists: neither removed ("1") nor sold ("3"). */
    static boolean live(JsonObject post) {
        return "0".equals(BackendServer.str(post, "status"));
    }

    static String name(JsonObject post) {
        return BackendServer.str(post, NAME[page(post)]);
    }

    /** The price a buyer pays for one unit: the asked price less the discount (type "1" percent, "2" amount). */
    static long finalPrice(String price, String discount, String discountType) {
        double p = number(price);
        double d = number(discount);
        double f = "1".equals(discountType) ? p - p * d / 100 : "2".equals(discountType) ? p - d : p;
        return Math.max(0, Math.round(f));
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    /** One unit's price of a post as the cart and orders count it (0 for what has no price). */
    static long unitPrice(JsonObject post) {
        String str;
        switch (page(post)) {
            case 2:
                return finalPrice(BackendServer.str(post, "product_price_org"), BackendServer.str(post, "product_price_discount"), BackendServer.str(post, "product_discount_type"));
            case 4:
                return finalPrice(BackendServer.str(post, "service_price_org"), BackendServer.str(post, "service_price_discount"), BackendServer.str(post, "service_discount_type"));
            case 3:
                str = BackendServer.str(post, "ac_rate_per_night");
                return Math.round(number(str));
            default:
                return 0;
        }
    }

    static String locationName(BackendServer s, String id) {
        return BackendServer.str(s.find("locations", "location_id", id), "location_name");
    }

    static String categoryName(BackendServer s, String id) {
        return BackendServer.str(s.find("post_ad_categories", "post_ad_category_id", id), "post_ad_category_name");
    }

    static JsonObject currency(BackendServer s, String id) {
        for (JsonElement e : s.settings().getAsJsonArray("currency_list")) {
            if (BackendServer.str(e.getAsJsonObject(), "currency_id").equals(id)) return e.getAsJsonObject();
        }
        return s.settings().getAsJsonArray("currency_list").get(0).getAsJsonObject();
    }

    /** The currency as the screens split it: "icon,name". */
    static String currencyData(BackendServer s, String id) {
        JsonObject c = currency(s, id);
        return BackendServer.str(c, "currency_icon") + "," + BackendServer.str(c, "currency_name");
    }

    static JsonObject sellerData(BackendServer s, String customerId) {
        JsonObject c = s.customer(customerId);
        JsonObject o = new JsonObject();
        o.addProperty("customer_id", customerId);
        o.addProperty("customer_name", BackendServer.str(c, "customer_name"));
        o.addProperty("customer_image", BackendServer.str(c, "customer_image"));
        o.addProperty("customer_contact", BackendServer.str(c, "customer_contact"));
        o.addProperty("customer_country_code", BackendServer.str(c, "customer_country_code"));
        o.addProperty("customer_description", BackendServer.str(c, "customer_description"));
        return o;
    }

    static boolean liked(BackendServer s, String customerId, String id) {
        if (customerId.isEmpty()) return false;
        for (JsonElement e : s.table("likes")) {
            JsonObject l = e.getAsJsonObject();
            if (customerId.equals(BackendServer.str(l, "customer_id")) && id.equals(BackendServer.str(l, "id"))) return true;
        }
        return false;
    }

    static int count(BackendServer s, String table, String field, String value) {
        int n = 0;
        for (JsonElement e : s.table(table)) if (value.equals(BackendServer.str(e.getAsJsonObject(), field))) n++;
        return n;
    }

    /** [average, count] of a post's ratings. */
    static double[] rating(BackendServer s, String id) {
        double sum = 0;
        int n = 0;
        for (JsonElement e : s.table("ratings")) {
            JsonObject r = e.getAsJsonObject();
            if (id.equals(BackendServer.str(r, "id"))) {
                sum += number(BackendServer.str(r, "rating"));
                n++;
            }
        }
        return new double[]{n == 0 ? 0 : sum / n, n};
    }

    static String avg(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /** Distinct devices that opened the post's detail. */
    static int views(BackendServer s, String id) {
        Set<String> devices = new HashSet<>();
        for (JsonElement e : s.table("views")) {
            JsonObject v = e.getAsJsonObject();
            if (id.equals(BackendServer.str(v, "id"))) devices.add(BackendServer.str(v, "device_id"));
        }
        return devices.size();
    }

    /** The post as ListData.Searchdata, for the customer viewerId ("" for a guest). */
    static JsonObject view(BackendServer s, JsonObject post, String viewerId) {
        JsonObject o = post.deepCopy();
        int p = page(post);
        String id = BackendServer.str(post, "post_id");
        String sellerId = BackendServer.str(post, "customer_id");
        JsonObject seller = s.customer(sellerId);
        o.addProperty(DELETE_FLAG[p], BackendServer.str(post, "status"));
        o.addProperty("description", BackendServer.str(post, DESC[p]));
        o.addProperty("parent_category", categoryName(s, BackendServer.str(post, "parent_category_id")));
        o.addProperty("sub_category", categoryName(s, BackendServer.str(post, "sub_category_id")));
        o.addProperty("country", locationName(s, BackendServer.str(post, "country_id")));
        o.addProperty("city", locationName(s, BackendServer.str(post, "city_id")));
        String currencyId = BackendServer.str(post, "currency_id");
        o.addProperty("currency_data", currencyData(s, currencyId));
        o.addProperty("currency_icon", BackendServer.str(currency(s, currencyId), "currency_icon"));
        o.add("seller_data", sellerData(s, sellerId));
        o.addProperty("customer_description", BackendServer.str(seller, "customer_description"));
        o.addProperty("is_razor_pay_account", Accounts.hasRazorKeys(seller) ? "1" : "0");
        o.addProperty("is_like", liked(s, viewerId, id) ? "1" : "0");
        o.addProperty("likes", String.valueOf(count(s, "likes", "id", id)));
        double[] r = rating(s, id);
        o.addProperty("get_avg", avg(r[0]));
        o.addProperty("get_rate_count", String.valueOf((int) r[1]));
        o.addProperty("get_tracking", String.valueOf(views(s, id)));
        o.addProperty("shared_url", s.shareUrl(KIND[p], id));
        for (String list : new String[]{"variantData", "size_data", "color_data", "type_data"}) {
            if (!o.has(list)) o.add(list, new JsonArray());
        }
        if (p == 2) {
            long f = unitPrice(post);
            o.addProperty("finalprice", String.valueOf(f));
            o.addProperty("product_price", String.valueOf(f));
            o.addProperty("product_currency", BackendServer.str(currency(s, currencyId), "currency_name"));
            o.addProperty("shipping_price", BackendServer.str(post, "sd_delivery_price"));
            o.addProperty("delivery_min_day", BackendServer.str(post, "sd_delivery_min_day"));
            o.addProperty("delivery_max_day", BackendServer.str(post, "sd_delivery_max_day"));
        } else if (p == 4) {
            long f = unitPrice(post);
            o.addProperty("finalprice", String.valueOf(f));
            o.addProperty("service_salary", String.valueOf(f));
        } else if (p == 6) {
            // the last comment written on the content, which its row and detail show
            JsonObject last = null;
            for (JsonElement e : s.table("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (id.equals(BackendServer.str(c, "post_id")) && "0".equals(BackendServer.str(c, "comment_is_deleted"))
                        && (last == null || BackendServer.str(c, "created_date").compareTo(BackendServer.str(last, "created_date")) >= 0)) {
                    last = c;
                }
            }
            o.addProperty("comment_id", BackendServer.str(last, "comment_id"));
            o.addProperty("comment", BackendServer.str(last, "comment"));
            o.addProperty("writer_name", BackendServer.str(s.customer(BackendServer.str(last, "writer_id")), "customer_name"));
        }
        return o;
    }

    static JsonArray views(BackendServer s, List<JsonObject> posts, String viewerId) {
        JsonArray a = new JsonArray();
        for (JsonObject p : posts) a.add(view(s, p, viewerId));
        return a;
    }

    static List<JsonObject> livePosts(BackendServer s, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (live(p) && (page == 0 || page(p) == page)) list.add(p);
        }
        return list;
    }

    static void newestFirst(List<JsonObject> posts) {
        Collections.sort(posts, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = BackendServer.str(b, "created_date").compareTo(BackendServer.str(a, "created_date"));
                return c != 0 ? c : Long.compare((long) number(BackendServer.str(b, "post_id")), (long) number(BackendServer.str(a, "post_id")));
            }
        });
    }

    static boolean matches(JsonObject post, String words) {
        String w = words.trim().toLowerCase(Locale.ROOT);
        if (w.isEmpty()) return true;
        int p = page(post);
        String text = (BackendServer.str(post, NAME[p]) + " " + BackendServer.str(post, DESC[p]) + " "
                + BackendServer.str(post, "company_name") + " " + BackendServer.str(post, "tags")).toLowerCase(Locale.ROOT);
        for (String part : w.split("\\s+")) if (!text.contains(part)) return false;
        return true;
    }

    static boolean inList(String csv, String value) {
        for (String v : csv.split(",")) if (v.trim().equals(value)) return true;
        return false;
    }

    /** Normalises the dates the screens send (yyyy/M/d, yyyy-MM-dd, dd-MM-yyyy) to yyyy-MM-dd. */
    static String date(String text) {
        String t = text == null ? "" : text.trim();
        String[] f = {"yyyy/M/d", "yyyy-M-d", "d-M-yyyy", "d/M/yyyy"};
        for (String format : f) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(format);
                in.setLenient(false);
                Date d = in.parse(t);
                if (t.length() >= 8) return new SimpleDateFormat("yyyy-MM-dd").format(d);
            } catch (Exception ignored) {
            }
        }
        return t;
    }

    /**
     * The seed names pictures of its posts, categories and home page but holds no bytes for them: such a picture is
     * drawn as a plain JPEG in a colour taken from its name. Null for a name the seed doesn't know.
     */
    static byte[] seededPicture(BackendServer s, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean known = s.find("images", "image_name", name) != null || s.find("post_ad_categories", "post_ad_category_image", name) != null;
        for (JsonElement e : s.table("posts")) known |= inList(BackendServer.str(e.getAsJsonObject(), "image"), name);
        known |= s.data.has("home") && s.data.get("home").toString().contains(":\"" + name + "\"");
        if (name.isEmpty() || !known) return null;
        try {
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = picture.createGraphics();
            g.setColor(new java.awt.Color(name.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, 320, 240);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(picture, "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    static void register(final BackendServer s) {
        s.on("get_page_category", (form, files) -> {
            JsonObject answer = BackendServer.quiet("Page categories");
            answer.add("category_data", s.table("page_categories").deepCopy());
            return answer;
        });

        s.on("get_post_ad_category", (form, files) -> {
            String page = BackendServer.param(form, "page_category_id");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("post_ad_categories")) {
                JsonObject c = e.getAsJsonObject();
                if (!page.equals(BackendServer.str(c, "post_ad_page_category_id")) || !"0".equals(BackendServer.str(c, "post_ad_category_parent_id"))) continue;
                String id = BackendServer.str(c, "post_ad_category_id");
                int n = 0;
                for (JsonObject p : livePosts(s, page(page))) if (id.equals(BackendServer.str(p, "parent_category_id"))) n++;
                JsonObject o = new JsonObject();
                o.addProperty("post_ad_category_id", id);
                o.addProperty("post_ad_category_name", BackendServer.str(c, "post_ad_category_name"));
                o.addProperty("post_ad_category_image", BackendServer.str(c, "post_ad_category_image"));
                o.addProperty("count", String.valueOf(n));
                list.add(o);
            }
            JsonObject answer = BackendServer.quiet("Categories");
            answer.add("sub_category_data", list);
            return answer;
        });

        s.on("filter_category", (form, files) -> {
            String page = BackendServer.param(form, "page_category_id");
            String parent = BackendServer.param(form, "category_id");
            String countries = BackendServer.param(form, "country");
            JsonArray parents = new JsonArray();
            JsonArray children = new JsonArray();
            for (JsonElement e : s.table("post_ad_categories")) {
                JsonObject c = e.getAsJsonObject();
                if (!page.isEmpty() && !page.equals(BackendServer.str(c, "post_ad_page_category_id"))) continue;
                if ("0".equals(BackendServer.str(c, "post_ad_category_parent_id"))) parents.add(c.deepCopy());
                else if (parent.isEmpty() || parent.equals(BackendServer.str(c, "post_ad_category_parent_id"))) children.add(c.deepCopy());
            }
            JsonArray country = new JsonArray();
            JsonArray city = new JsonArray();
            for (JsonElement e : s.table("locations")) {
                JsonObject l = e.getAsJsonObject();
                String type = BackendServer.str(l, "location_type");
                if ("1".equals(type)) country.add(l.deepCopy());
                else if ("2".equals(type) && (countries.isEmpty() || inList(countries, BackendServer.str(l, "location_parent")))) city.add(l.deepCopy());
            }
            JsonObject answer = BackendServer.quiet("Filters");
            answer.add("parent_category", parents);
            answer.add("child_category", children);
            answer.add("country", country);
            answer.add("city", city);
            return answer;
        });

        s.on("country_search", (form, files) -> {
            String name = BackendServer.param(form, "name").toLowerCase(Locale.ROOT);
            if (name.equals("null")) name = "";
            String type = BackendServer.param(form, "location_type");
            String parent = BackendServer.param(form, "location_parent");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("locations")) {
                JsonObject l = e.getAsJsonObject();
                boolean typeOk = type.equals(BackendServer.str(l, "location_type")) || (type.equals("0") && !"3".equals(BackendServer.str(l, "location_type")));
                if (!typeOk) continue;
                if (!parent.isEmpty() && !type.equals("1") && !type.equals("0") && !inList(parent, BackendServer.str(l, "location_parent"))) continue;
                if (!BackendServer.str(l, "location_name").toLowerCase(Locale.ROOT).contains(name)) continue;
                JsonObject o = l.deepCopy();
                o.addProperty("location_parent_name", locationName(s, BackendServer.str(l, "location_parent")));
                list.add(o);
            }
            JsonObject answer = BackendServer.quiet(list.size() > 0 ? "Locations" : "No location found");
            answer.add("searchdata", list);
            return answer;
        });

        s.on("country_city_data", (form, files) -> {
            JsonArray country = new JsonArray();
            JsonArray city = new JsonArray();
            JsonArray area = new JsonArray();
            for (JsonElement e : s.table("locations")) {
                JsonObject l = e.getAsJsonObject();
                String type = BackendServer.str(l, "location_type");
                ("1".equals(type) ? country : "2".equals(type) ? city : area).add(l.deepCopy());
            }
            JsonObject answer = BackendServer.quiet("Countries and cities");
            answer.add("country_data", country);
            answer.add("city_data", city);
            answer.add("area_data", area);
            return answer;
        });

        s.on("homePageData", (form, files) -> homePage(s, BackendServer.param(form, "customer_id")));

        s.on("listing", (form, files) -> {
            String viewer = BackendServer.param(form, "customer_id");
            int page = page(BackendServer.param(form, "main_category_id"));
            String category = BackendServer.param(form, "category_id");
            String subs = BackendServer.param(form, "sub_category_id");
            String countries = BackendServer.param(form, "country");
            String cities = BackendServer.param(form, "city");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : livePosts(s, page)) {
                if (!category.isEmpty() && !category.equals(BackendServer.str(p, "parent_category_id"))) continue;
                if (!subs.isEmpty() && !inList(subs, BackendServer.str(p, "sub_category_id"))) continue;
                if (!countries.isEmpty() && !inList(countries, BackendServer.str(p, "country_id"))) continue;
                if (!cities.isEmpty() && !inList(cities, BackendServer.str(p, "city_id"))) continue;
                list.add(p);
            }
            sort(s, list, BackendServer.param(form, "type"), BackendServer.param(form, "near_country"), BackendServer.param(form, "near_city"));
            return listAnswer(s, list, viewer, "searchdata");
        });

        s.on("search", (form, files) -> {
            int page = page(BackendServer.param(form, "page_category_id"));
            String name = BackendServer.param(form, "name");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : livePosts(s, page)) if (matches(p, name)) list.add(p);
            newestFirst(list);
            return listAnswer(s, list, BackendServer.param(form, "customer_id"), "searchdata");
        });

        s.on("global_search", (form, files) -> {
            String name = BackendServer.param(form, "name");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : livePosts(s, 0)) if (matches(p, name)) list.add(p);
            newestFirst(list);
            return listAnswer(s, list, BackendServer.param(form, "customer_id"), "searchdata");
        });

        s.on("accomodation_listing", (form, files) -> {
            String viewer = BackendServer.param(form, "customer_id");
            String place = BackendServer.param(form, "id");
            String subs = BackendServer.param(form, "sub_category_id");
            String countries = BackendServer.param(form, "country");
            String cities = BackendServer.param(form, "city");
            int adults = (int) number(BackendServer.param(form, "adult"));
            int children = (int) number(BackendServer.param(form, "children"));
            int infants = (int) number(BackendServer.param(form, "infants"));
            String from = date(BackendServer.param(form, "date"));
            String to = date(BackendServer.param(form, "end_date"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : livePosts(s, 3)) {
                if (!place.isEmpty() && !inList(place, BackendServer.str(p, "city_id")) && !inList(place, BackendServer.str(p, "country_id"))) continue;
                if (!subs.isEmpty() && !inList(subs, BackendServer.str(p, "sub_category_id"))) continue;
                if (!countries.isEmpty() && !inList(countries, BackendServer.str(p, "country_id"))) continue;
                if (!cities.isEmpty() && !inList(cities, BackendServer.str(p, "city_id"))) continue;
                if (adults > number(BackendServer.str(p, "ac_adults")) || children > number(BackendServer.str(p, "ac_children"))
                        || infants > number(BackendServer.str(p, "ac_infants"))) continue;
                String start = BackendServer.str(p, "start_date");
                String end = BackendServer.str(p, "end_date");
                if (!from.isEmpty() && !start.isEmpty() && from.compareTo(start) < 0) continue;
                if (!to.isEmpty() && !end.isEmpty() && to.compareTo(end) > 0) continue;
                list.add(p);
            }
            sort(s, list, BackendServer.param(form, "type"), BackendServer.param(form, "near_country"), BackendServer.param(form, "near_city"));
            JsonObject answer = list.isEmpty() ? BackendServer.ok("No record found") : BackendServer.quiet("Accommodation");
            answer.add("accomodation_data", views(s, list, viewer));
            return answer;
        });

        s.on("product_detail", (form, files) -> detail(s, BackendServer.param(form, "product_id"), 2, BackendServer.param(form, "customer_id")));
        s.on("service_detail", (form, files) -> detail(s, BackendServer.param(form, "service_id"), 4, BackendServer.param(form, "customer_id")));

        s.on("like", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String id = BackendServer.param(form, "id");
            JsonObject post = post(s, id);
            if (post == null) return BackendServer.status("1", "This item is no longer available");
            String customerId = BackendServer.str(me, "customer_id");
            JsonArray likes = s.table("likes");
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject l = likes.get(i).getAsJsonObject();
                if (customerId.equals(BackendServer.str(l, "customer_id")) && id.equals(BackendServer.str(l, "id"))) likes.remove(i);
            }
            boolean like = "1".equals(BackendServer.param(form, "is_like"));
            if (like) {
                JsonObject l = new JsonObject();
                l.addProperty("customer_id", customerId);
                l.addProperty("page_category_id", BackendServer.str(post, "page_category_id"));
                l.addProperty("id", id);
                l.addProperty("created_date", BackendServer.now());
                likes.add(l);
            }
            return BackendServer.ok(like ? "Added to your wishlist" : "Removed from your wishlist");
        });

        s.on("wishlist", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String customerId = BackendServer.str(me, "customer_id");
            List<JsonObject> list = new ArrayList<>();
            JsonArray likes = s.table("likes");
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject l = likes.get(i).getAsJsonObject();
                if (!customerId.equals(BackendServer.str(l, "customer_id"))) continue;
                JsonObject p = post(s, BackendServer.str(l, "id"));
                if (p != null && live(p)) list.add(p);
            }
            JsonObject answer = BackendServer.quiet(list.isEmpty() ? "Your wishlist is empty" : "Wishlist");
            answer.add("wishlist_data_final", views(s, list, customerId));
            return answer;
        });

        s.on("add_ratting", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String id = BackendServer.param(form, "id");
            JsonObject post = post(s, id);
            if (post == null) return BackendServer.status("1", "This item is no longer available");
            double value = number(BackendServer.param(form, "rating"));
            if (value <= 0 || value > 5) return BackendServer.status("1", "Please choose a rating from 1 to 5");
            String customerId = BackendServer.str(me, "customer_id");
            JsonObject mine = null;
            for (JsonElement e : s.table("ratings")) {
                JsonObject r = e.getAsJsonObject();
                if (customerId.equals(BackendServer.str(r, "customer_id")) && id.equals(BackendServer.str(r, "id"))) mine = r;
            }
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("customer_id", customerId);
                mine.addProperty("page_category_id", BackendServer.str(post, "page_category_id"));
                mine.addProperty("id", id);
                s.table("ratings").add(mine);
            }
            mine.addProperty("rating", amount(value));
            double[] r = rating(s, id);
            JsonObject answer = BackendServer.ok("Thank you for your rating");
            answer.addProperty("get_avg", avg(r[0]));
            answer.addProperty("get_rate_count", String.valueOf((int) r[1]));
            return answer;
        });

        s.on("tracking", (form, files) -> {
            String id = BackendServer.param(form, "module_id");
            String device = BackendServer.param(form, "device_id");
            if (post(s, id) == null) return BackendServer.status("2", "This item is no longer available");
            JsonObject v = new JsonObject();
            v.addProperty("device_id", device);
            v.addProperty("page_category_id", BackendServer.param(form, "page_category_id"));
            v.addProperty("id", id);
            v.addProperty("date", BackendServer.now());
            s.table("views").add(v);
            // The screens take status "1" as a recorded view here (not "0" as elsewhere).
            JsonObject answer = BackendServer.status("1", "Viewed");
            answer.addProperty("show_status", "");
            answer.addProperty("get_tracking", String.valueOf(views(s, id)));
            return answer;
        });

        s.on("add_report_an_ad", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String description = BackendServer.param(form, "description");
            if (description.isEmpty()) return BackendServer.status("1", "Please tell us what is wrong with this ad");
            JsonObject post = post(s, BackendServer.param(form, "product_id"));
            if (post == null) return BackendServer.status("1", "This item is no longer available");
            JsonObject r = new JsonObject();
            r.addProperty("report_id", s.nextId("report"));
            r.addProperty("customer_id", BackendServer.str(me, "customer_id"));
            r.addProperty("seller_id", BackendServer.str(post, "customer_id"));
            r.addProperty("id", BackendServer.str(post, "post_id"));
            r.addProperty("description", description);
            r.addProperty("created_date", BackendServer.now());
            s.table("reports").add(r);
            return BackendServer.ok("Thank you, the ad has been reported");
        });

        s.on("comment_detail", (form, files) -> {
            String viewer = BackendServer.param(form, "customer_id");
            String postId = BackendServer.param(form, "post_id");
            JsonArray top = new JsonArray();
            for (JsonElement e : s.table("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (postId.equals(BackendServer.str(c, "post_id")) && BackendServer.str(c, "comment_refrence_id").isEmpty()
                        && "0".equals(BackendServer.str(c, "comment_is_deleted"))) {
                    top.add(commentView(s, c, viewer));
                }
            }
            // The comment screen fills its list only from an answer with show_status set.
            JsonObject answer = BackendServer.ok(top.size() > 0 ? "Comments" : "No comments yet, be the first to comment");
            answer.add("comment_data", top);
            return answer;
        });

        s.on("add_video_comment", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "writer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject post = post(s, BackendServer.param(form, "post_id"));
            if (post == null) return BackendServer.status("1", "This content is no longer available");
            String text = BackendServer.param(form, "comment");
            byte[] image = files.get("comment_image");
            if (text.isEmpty() && image == null) return BackendServer.status("1", "Please write a comment");
            String ref = BackendServer.param(form, "comment_refrence_id");
            JsonObject replied = s.find("comments", "comment_id", ref);
            if (!ref.isEmpty() && replied == null) return BackendServer.status("1", "That comment has been removed");
            // a reply to a reply goes on the thread of the comment that one answers (threads are one level deep)
            if (replied != null && !BackendServer.str(replied, "comment_refrence_id").isEmpty()) ref = BackendServer.str(replied, "comment_refrence_id");
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", s.nextId("comment"));
            c.addProperty("poster_id", BackendServer.str(post, "customer_id"));
            c.addProperty("writer_id", BackendServer.str(me, "customer_id"));
            c.addProperty("page_category_id", BackendServer.str(post, "page_category_id"));
            c.addProperty("post_id", BackendServer.str(post, "post_id"));
            c.addProperty("comment", text);
            c.addProperty("comment_image", image == null ? "" : s.saveUpload("images", form.get("comment_image"), image));
            c.addProperty("comment_refrence_id", ref);
            c.addProperty("created_date", BackendServer.now());
            c.addProperty("modified_flag", "false");
            c.addProperty("comment_is_deleted", "0");
            s.table("comments").add(c);
            if (!BackendServer.str(post, "customer_id").equals(BackendServer.str(me, "customer_id"))) {
                Social.notify(s, BackendServer.str(post, "customer_id"), "New comment",
                        BackendServer.str(me, "customer_name") + " commented on " + name(post));
            }
            return commentAnswer(c, ref.isEmpty() ? "Comment added" : "Reply added");
        });

        s.on("edit_video_comment", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "writer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject c = s.find("comments", "comment_id", BackendServer.param(form, "comment_id"));
            if (c == null || !"0".equals(BackendServer.str(c, "comment_is_deleted"))) return BackendServer.status("1", "That comment has been removed");
            if (!BackendServer.str(c, "writer_id").equals(BackendServer.str(me, "customer_id"))) return BackendServer.status("1", "You can only change your own comments");
            String text = BackendServer.param(form, "comment");
            if (text.isEmpty()) return BackendServer.status("1", "Please write a comment");
            c.addProperty("comment", text);
            c.addProperty("modified_flag", "true");
            return commentAnswer(c, "Comment updated");
        });

        s.on("deletevideocomment", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject c = s.find("comments", "comment_id", BackendServer.param(form, "comment_id"));
            if (c == null || !"0".equals(BackendServer.str(c, "comment_is_deleted"))) return BackendServer.status("1", "That comment has been removed");
            String customerId = BackendServer.str(me, "customer_id");
            if (!customerId.equals(BackendServer.str(c, "writer_id")) && !customerId.equals(BackendServer.str(c, "poster_id"))) {
                return BackendServer.status("1", "You can only remove your own comments");
            }
            c.addProperty("comment_is_deleted", "1");
            for (JsonElement e : s.table("comments")) {
                JsonObject reply = e.getAsJsonObject();
                if (BackendServer.str(c, "comment_id").equals(BackendServer.str(reply, "comment_refrence_id"))) reply.addProperty("comment_is_deleted", "1");
            }
            return BackendServer.ok("Comment removed");
        });

        s.on("comment_like", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String id = BackendServer.param(form, "id");
            if (s.find("comments", "comment_id", id) == null) return BackendServer.status("1", "That comment has been removed");
            String customerId = BackendServer.str(me, "customer_id");
            JsonArray likes = s.table("comment_likes");
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject l = likes.get(i).getAsJsonObject();
                if (customerId.equals(BackendServer.str(l, "customer_id")) && id.equals(BackendServer.str(l, "comment_id"))) likes.remove(i);
            }
            boolean like = "1".equals(BackendServer.param(form, "is_like"));
            if (like) {
                JsonObject l = new JsonObject();
                l.addProperty("customer_id", customerId);
                l.addProperty("comment_id", id);
                likes.add(l);
            }
            JsonObject answer = BackendServer.ok(like ? "You liked this comment" : "Like removed");
            answer.addProperty("show_status", "");
            return answer;
        });
    }

    static JsonObject listAnswer(BackendServer s, List<JsonObject> list, String viewer, String field) {
        JsonObject answer = BackendServer.quiet(list.isEmpty() ? "No record found" : "Listing");
        answer.add(field, views(s, list, viewer));
        return answer;
    }

    static JsonObject detail(BackendServer s, String id, int page, String viewer) {
        JsonObject post = post(s, id);
        if (post == null || page(post) != page || "1".equals(BackendServer.str(post, "status"))) {
            return BackendServer.status("1", "This item is no longer available");
        }
        JsonObject answer = BackendServer.quiet("Detail");
        answer.add("mypost_data", view(s, post, viewer));
        return answer;
    }

    /** Orders a listing by the sort sheet's tag or the hot-deals switch; posts near the customer come first otherwise. */
    static void sort(final BackendServer s, List<JsonObject> list, String type, final String nearCountry, final String nearCity) {
        newestFirst(list);
        final String t = type.toLowerCase(Locale.ROOT);
        Comparator<JsonObject> order = null;
        if (t.equals("price low to high") || t.equals("price high to low")) {
            final int sign = t.endsWith("low") ? -1 : 1;
            order = (a, b) -> sign * Double.compare(priceOf(a), priceOf(b));
        } else if (t.equals("hot_deals")) {
            List<JsonObject> deals = new ArrayList<>();
            for (JsonObject p : list) if (number(discountOf(p)) > 0 || views(s, BackendServer.str(p, "post_id")) > 0) deals.add(p);
            list.retainAll(deals);
            order = (a, b) -> Integer.compare(views(s, BackendServer.str(b, "post_id")), views(s, BackendServer.str(a, "post_id")));
        } else if (t.equals("hot_jobs")) {
            order = (a, b) -> Integer.compare(views(s, BackendServer.str(b, "post_id")) + count(s, "orders", "post_id", BackendServer.str(b, "post_id")),
                    views(s, BackendServer.str(a, "post_id")) + count(s, "orders", "post_id", BackendServer.str(a, "post_id")));
        } else if (t.equals("job_type")) {
            order = (a, b) -> BackendServer.str(a, "job_type").compareToIgnoreCase(BackendServer.str(b, "job_type"));
        } else if (t.equals("company")) {
            order = (a, b) -> BackendServer.str(a, "company_name").compareToIgnoreCase(BackendServer.str(b, "company_name"));
        } else if (t.equals("location")) {
            order = (a, b) -> (locationName(s, BackendServer.str(a, "city_id"))).compareToIgnoreCase(locationName(s, BackendServer.str(b, "city_id")));
        } else if (t.equals("room type")) {
            order = (a, b) -> categoryName(s, BackendServer.str(a, "sub_category_id")).compareToIgnoreCase(categoryName(s, BackendServer.str(b, "sub_category_id")));
        } else if (t.equals("rooms and beds")) {
            order = (a, b) -> Double.compare(number(BackendServer.str(b, "ac_bedrooms")), number(BackendServer.str(a, "ac_bedrooms")));
        } else if (t.equals("newest first") || t.equals("relevance_date")) {
            return;
        } else if (!nearCity.isEmpty() || !nearCountry.isEmpty()) {
            order = (a, b) -> Integer.compare(nearness(s, b, nearCountry, nearCity), nearness(s, a, nearCountry, nearCity));
        }
        if (order != null) Collections.sort(list, order);
    }

    static int nearness(BackendServer s, JsonObject post, String country, String city) {
        int n = 0;
        if (!city.isEmpty() && city.equalsIgnoreCase(locationName(s, BackendServer.str(post, "city_id")))) n += 2;
        if (!country.isEmpty() && country.equalsIgnoreCase(locationName(s, BackendServer.str(post, "country_id")))) n += 1;
        return n;
    }

    static double priceOf(JsonObject post) {
        int p = page(post);
        if (p == 1) return number(BackendServer.str(post, "min_salary"));
        return unitPrice(post);
    }

    static String discountOf(JsonObject post) {
        return BackendServer.str(post, page(post) == 4 ? "service_price_discount" : "product_price_discount");
    }

    static JsonObject commentView(BackendServer s, JsonObject c, String viewer) {
        JsonObject o = new JsonObject();
        String id = BackendServer.str(c, "comment_id");
        String created = BackendServer.str(c, "created_date");
        String now = BackendServer.now();
        o.addProperty("comment_id", id);
        o.addProperty("comment", BackendServer.str(c, "comment"));
        o.addProperty("comment_image", BackendServer.str(c, "comment_image"));
        o.addProperty("post_id", BackendServer.str(c, "post_id"));
        o.addProperty("created_date", created.length() >= 10 ? created.substring(0, 10) : created);
        o.addProperty("created_time", created.length() > 11 ? created.substring(11) : "00:00:00");
        o.addProperty("current_date", now.substring(0, 10));
        o.addProperty("current_time", now.substring(11));
        o.addProperty("writer_id", BackendServer.str(c, "writer_id"));
        o.addProperty("writer_name", BackendServer.str(s.customer(BackendServer.str(c, "writer_id")), "customer_name"));
        o.addProperty("poster_id", BackendServer.str(c, "poster_id"));
        // "true" marks a comment the viewer may change or remove: their own (the screen offers edit and delete).
        o.addProperty("modified_flag", viewer.equals(BackendServer.str(c, "writer_id")) ? "true" : "false");
        int likes = 0;
        boolean mine = false;
        for (JsonElement e : s.table("comment_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (!id.equals(BackendServer.str(l, "comment_id"))) continue;
            likes++;
            if (viewer.equals(BackendServer.str(l, "customer_id"))) mine = true;
        }
        o.addProperty("comment_likes", String.valueOf(likes));
        o.addProperty("comment_is_like", mine ? "1" : "0");
        JsonArray replies = new JsonArray();
        for (JsonElement e : s.table("comments")) {
            JsonObject r = e.getAsJsonObject();
            if (id.equals(BackendServer.str(r, "comment_refrence_id")) && "0".equals(BackendServer.str(r, "comment_is_deleted"))) {
                replies.add(commentView(s, r, viewer));
            }
        }
        o.add("replied_data", replies);
        return o;
    }

    static JsonObject commentAnswer(JsonObject c, String message) {
        JsonObject answer = BackendServer.ok(message);
        answer.addProperty("comment_id", BackendServer.str(c, "comment_id"));
        JsonObject comment = new JsonObject();
        for (String f : new String[]{"comment_id", "poster_id", "writer_id", "comment", "comment_image", "page_category_id", "post_id", "created_date", "comment_is_deleted"}) {
            comment.addProperty(f, BackendServer.str(c, f));
        }
        answer.add("comment", comment);
        return answer;
    }

    /** homePageData: the home screen's sections, worked out from the posts, likes, ratings and the seeded banners. */
    static JsonObject homePage(BackendServer s, String viewer) {
        final Map<String, double[]> ratings = new java.util.HashMap<>();
        List<JsonObject> all = livePosts(s, 0);
        for (JsonObject p : all) ratings.put(BackendServer.str(p, "post_id"), rating(s, BackendServer.str(p, "post_id")));
        JsonObject home = s.data.has("home") ? s.data.getAsJsonObject("home") : new JsonObject();
        JsonObject answer = BackendServer.quiet("Home");
        answer.addProperty("bohra_category_id", BackendServer.str(home, "bohra_category_id"));

        JsonObject refer = new JsonObject();
        refer.addProperty("image", s.imageUrl() + "images/" + BackendServer.str(home, "refer_banner"));
        answer.add("referBanner", refer);
        answer.add("bannerData", media(s, home, "bannerData", "media"));
        answer.add("featuredAds", media(s, home, "featuredAds", "media"));
        answer.add("consultingData", media(s, home, "consultingData", "image"));
        answer.add("eventData", media(s, home, "eventData", "image"));
        JsonObject video = new JsonObject();
        video.addProperty("link", BackendServer.str(home, "video_link"));
        answer.add("videoLink", video);

        List<JsonObject> rated = new ArrayList<>();
        for (JsonObject p : all) if (page(p) != 6 && ratings.get(BackendServer.str(p, "post_id"))[1] > 0) rated.add(p);
        Collections.sort(rated, (a, b) -> Double.compare(ratings.get(BackendServer.str(b, "post_id"))[0], ratings.get(BackendServer.str(a, "post_id"))[0]));
        answer.add("topPicksData", picks(s, rated, viewer, 10));

        List<JsonObject> newest = new ArrayList<>();
        for (JsonObject p : all) if (page(p) != 6) newest.add(p);
        newestFirst(newest);
        answer.add("newListData", picks(s, newest, viewer, 10));

        List<JsonObject> services = livePosts(s, 4);
        Collections.sort(services, (a, b) -> Double.compare(ratings.get(BackendServer.str(b, "post_id"))[0], ratings.get(BackendServer.str(a, "post_id"))[0]));
        answer.add("topService", picks(s, services, viewer, 10));

        List<JsonObject> giveaways = livePosts(s, 5);
        newestFirst(giveaways);
        answer.add("freeGiveaways", picks(s, giveaways, viewer, 10));

        List<JsonObject> stays = livePosts(s, 3);
        newestFirst(stays);
        answer.add("accomodationDeals", picks(s, stays, viewer, 10));

        List<JsonObject> jobs = livePosts(s, 1);
        sort(s, jobs, "hot_jobs", "", "");
        JsonArray hot = new JsonArray();
        for (int i = 0; i < jobs.size() && i < 10; i++) hot.add(homeData(s, jobs.get(i), viewer));
        answer.add("hotJobData", hot);

        List<JsonObject> contents = livePosts(s, 6);
        newestFirst(contents);
        JsonArray videos = new JsonArray();
        for (int i = 0; i < contents.size() && i < 10; i++) {
            JsonObject v = view(s, contents.get(i), viewer);
            videos.add(v);
        }
        answer.add("insightfulVideo", videos);
        return answer;
    }

    static JsonArray media(BackendServer s, JsonObject home, String section, String imageField) {
        JsonArray out = new JsonArray();
        if (!home.has(section)) return out;
        for (JsonElement e : home.getAsJsonArray(section)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty(imageField, s.imageUrl() + "images/" + BackendServer.str(o, imageField));
            out.add(o);
        }
        return out;
    }

    static JsonArray picks(BackendServer s, List<JsonObject> posts, String viewer, int max) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < posts.size() && i < max; i++) out.add(pick(s, posts.get(i), viewer));
        return out;
    }

    /** A post as HomePageData.TopPicksData: the card's texts plus the kind's own data for the detail screen. */
    static JsonObject pick(BackendServer s, JsonObject post, String viewer) {
        int p = page(post);
        JsonObject v = view(s, post, viewer);
        JsonObject o = new JsonObject();
        o.addProperty("type", KIND[p]);
        o.addProperty("name", name(post));
        String first = BackendServer.str(post, "image").split(",")[0];
        o.addProperty("image", s.imageUrl() + "images/" + first);
        o.addProperty("currency", BackendServer.str(v, "currency_icon"));
        String price = "", discount = "0", discountType = "", discountPrice = "";
        if (p == 2) {
            price = BackendServer.str(post, "product_price_org");
            discount = BackendServer.str(post, "product_price_discount");
            discountType = BackendServer.str(post, "product_discount_type");
            discountPrice = BackendServer.str(v, "finalprice");
        } else if (p == 4) {
            price = BackendServer.str(post, "service_price_org");
            discount = BackendServer.str(post, "service_price_discount");
            discountType = BackendServer.str(post, "service_discount_type");
            discountPrice = BackendServer.str(v, "finalprice");
        } else if (p == 3) {
            price = BackendServer.str(post, "ac_rate_per_night");
        }
        o.addProperty("price", price);
        o.addProperty("discount", discount.isEmpty() ? "0" : discount);
        o.addProperty("discount_type", discountType);
        o.addProperty("discount_price", discountPrice);
        o.addProperty("min_salary", BackendServer.str(post, "min_salary"));
        o.addProperty("max_salary", BackendServer.str(post, "job_salary"));
        JsonObject data = homeData(s, post, viewer);
        o.add(p == 1 ? "jobdata" : p == 2 ? "productdata" : p == 3 ? "acdata" : p == 4 ? "servicedata" : "giveawaysdata", data);
        return o;
    }

    /** The kind's data inside a home card (TopPicksData.JobData, AccomodationData, GiveAwaysData, ...; HotJobData). */
    static JsonObject homeData(BackendServer s, JsonObject post, String viewer) {
        JsonObject v = view(s, post, viewer);
        v.addProperty("max_salary", BackendServer.str(post, "job_salary"));
        return v;
    }
}
