/*
 * Stand-in for the app's own server (not served here), part of BackendServer: the cart with its totals and delivery
 * types, delivery addresses, orders (from the cart checkout and from the apply/book/request screens), the payment
 * page and its outcome, the buyer's and the seller's order lists, order details and status changes, and the seller
 * dashboard's figures.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Orders {

    static final String[] STATUS = {"Pending", "Placed", "Shipped", "Delivered", "Cancelled"};
    static final String[] PAGE_NAME = {"", "Job", "Product", "Accommodation", "Service", "Giveaways", "Educational"};

    static String statusName(String status) {
        int i = (int) Catalog.number(status);
        return i >= 0 && i < STATUS.length ? STATUS[i] : status;
    }

    // ----------------------------------------------------------------------------------- cart

    static List<JsonObject> cartOf(BackendServer s, String customerId) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : s.table("cart")) {
            JsonObject line = e.getAsJsonObject();
            if (customerId.equals(BackendServer.str(line, "customer_id"))) lines.add(line);
        }
        return lines;
    }

    static JsonArray parseArray(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (Exception ex) {
            return new JsonArray();
        }
    }

    /**
     * The chosen variants of a cart line as CartData.Data.VariantData ({variant_name, type_list:[{label, price}]}),
     * with the prices taken from the post. The screens send either product variants ({id, variant_name,
     * type_list:[{uuid,...}]}) or service options ({uuid, type}).
     */
    static JsonArray chosen(JsonObject post, JsonArray sent) {
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        for (JsonElement e : sent) {
            JsonObject v = e.getAsJsonObject();
            if (v.has("type_list")) {
                JsonObject out = new JsonObject();
                out.addProperty("variant_name", BackendServer.str(v, "variant_name"));
                JsonArray types = new JsonArray();
                for (JsonElement t : v.getAsJsonArray("type_list")) {
                    JsonObject type = t.getAsJsonObject();
                    JsonObject known = variantType(post, BackendServer.str(type, "uuid"));
                    JsonObject o = new JsonObject();
                    o.addProperty("label", BackendServer.str(known != null ? known : type, "label"));
                    o.addProperty("price", BackendServer.str(known != null ? known : type, "price"));
                    types.add(o);
                }
                out.add("type_list", types);
                byName.put(BackendServer.str(v, "variant_name") + "#" + byName.size(), out);
            } else {
                String kind = BackendServer.str(v, "type");
                JsonObject known = null;
                String list = kind.equals("color") ? "color_data" : kind.equals("type") ? "type_data" : "size_data";
                if (post.has(list)) {
                    for (JsonElement o : post.getAsJsonArray(list)) {
                        if (BackendServer.str(o.getAsJsonObject(), "uuid").equals(BackendServer.str(v, "uuid"))) known = o.getAsJsonObject();
                    }
                }
                if (known == null) continue;
                String name = kind.isEmpty() ? "Option" : Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
                JsonObject out = byName.get(name);
                if (out == null) {
                    out = new JsonObject();
                    out.addProperty("variant_name", name);
                    out.add("type_list", new JsonArray());
                    byName.put(name, out);
                }
                JsonObject o = new JsonObject();
                o.addProperty("label", BackendServer.str(known, "variant_name"));
                o.addProperty("price", BackendServer.str(known, "variant_price"));
                out.getAsJsonArray("type_list").add(o);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : byName.values()) out.add(o);
        return out;
    }

    static JsonObject variantType(JsonObject post, String uuid) {
        if (uuid.isEmpty() || !post.has("variantData")) return null;
        for (JsonElement v : post.getAsJsonArray("variantData")) {
            for (JsonElement t : v.getAsJsonObject().getAsJsonArray("type_list")) {
                if (uuid.equals(BackendServer.str(t.getAsJsonObject(), "uuid"))) return t.getAsJsonObject();
            }
        }
        return null;
    }

    static double extras(JsonArray chosen) {
        double sum = 0;
        for (JsonElement v : chosen) {
            for (JsonElement t : v.getAsJsonObject().getAsJsonArray("type_list")) sum += Catalog.number(BackendServer.str(t.getAsJsonObject(), "price"));
        }
        return sum;
    }

    static double originalPrice(JsonObject post) {
        return Catalog.number(BackendServer.str(post, Catalog.page(post) == 4 ? "service_price_org" : "product_price_org"));
    }

    static String days(String min, String max) {
        if (min.isEmpty() && max.isEmpty()) return "";
        return "Delivered in " + (min.isEmpty() ? max : max.isEmpty() || max.equals(min) ? min : min + "-" + max) + " days";
    }

    /** CartData for a customer's cart: lines, totals, delivery types. */
    static JsonObject cartAnswer(BackendServer s, JsonObject me, String message, boolean quiet) {
        JsonObject answer = quiet ? BackendServer.quiet(message) : BackendServer.ok(message);
        String currencyId = BackendServer.str(me, "customer_currency");
        JsonArray data = new JsonArray();
        double original = 0, discount = 0, tax = 0, standard = 0, express = 0;
        int minDays = 0, maxDays = 0, expressMin = 0, expressMax = 0;
        boolean allExpress = true, allPickup = true, anyProduct = false;
        String pickup = "";
        for (JsonObject line : cartOf(s, BackendServer.str(me, "customer_id"))) {
            JsonObject post = Catalog.post(s, BackendServer.str(line, "entity_id"));
            if (post == null) continue;
            if (data.size() == 0) currencyId = BackendServer.str(post, "currency_id");
            int qty = (int) Catalog.number(BackendServer.str(line, "qty"));
            JsonArray variant = chosen(post, line.has("variant") ? line.getAsJsonArray("variant") : new JsonArray());
            double more = extras(variant);
            double unit = Catalog.unitPrice(post) + more;
            JsonObject o = new JsonObject();
            o.addProperty("id", BackendServer.str(line, "cart_id"));
            o.addProperty("name", Catalog.name(post));
            o.addProperty("image", BackendServer.str(post, "image").split(",")[0]);
            o.addProperty("price", Catalog.amount(unit * qty));
            o.addProperty("qty", String.valueOf(qty));
            o.addProperty("currency", Catalog.currencyData(s, BackendServer.str(post, "currency_id")));
            o.add("variant", variant);
            data.add(o);
            original += (originalPrice(post) + more) * qty;
            discount += (originalPrice(post) - Catalog.unitPrice(post)) * qty;
            tax += Catalog.number(BackendServer.str(post, "tax_price")) * qty;
            if (Catalog.page(post) == 2) {
                anyProduct = true;
                standard += Catalog.number(BackendServer.str(post, "sd_delivery_price"));
                minDays = Math.max(minDays, (int) Catalog.number(BackendServer.str(post, "sd_delivery_min_day")));
                maxDays = Math.max(maxDays, (int) Catalog.number(BackendServer.str(post, "sd_delivery_max_day")));
                if (BackendServer.str(post, "ep_delivery_price").isEmpty()) allExpress = false;
                express += Catalog.number(BackendServer.str(post, "ep_delivery_price"));
                expressMin = Math.max(expressMin, (int) Catalog.number(BackendServer.str(post, "ep_delivery_min_day")));
                expressMax = Math.max(expressMax, (int) Catalog.number(BackendServer.str(post, "ep_delivery_max_day")));
                if (!BackendServer.str(post, "is_self_pick_up").contains("true")) allPickup = false;
                else pickup = BackendServer.str(post, "self_address_line_1") + " " + BackendServer.str(post, "self_address_line_2") + " "
                        + BackendServer.str(post, "self_pincode");
            } else {
                allPickup = false;
                allExpress = false;
                standard += Catalog.number(BackendServer.str(post, "shipping_price"));
                minDays = Math.max(minDays, (int) Catalog.number(BackendServer.str(post, "delivery_min_day")));
                maxDays = Math.max(maxDays, (int) Catalog.number(BackendServer.str(post, "delivery_max_day")));
            }
        }
        JsonArray types = new JsonArray();
        if (data.size() > 0) {
            types.add(deliveryType("Standard Delivery", standard, days(minDays == 0 ? "" : "" + minDays, maxDays == 0 ? "" : "" + maxDays)));
            if (anyProduct && allExpress) types.add(deliveryType("Express Delivery", express, days(expressMin == 0 ? "" : "" + expressMin, expressMax == 0 ? "" : "" + expressMax)));
            if (anyProduct && allPickup) types.add(deliveryType("Self Pickup", 0, "Pick up from " + pickup.trim()));
        }
        answer.add("data", data);
        answer.add("deliveryType", types);
        answer.addProperty("currency_data", Catalog.currencyData(s, currencyId));
        answer.addProperty("originalPrice", Catalog.amount(original));
        answer.addProperty("discountPrice", Catalog.amount(discount));
        answer.addProperty("tax_price", Catalog.amount(tax));
        answer.addProperty("shippingPrice", Catalog.amount(standard));
        // Without delivery: FinalOrderDetail adds the chosen delivery type's price to it.
        answer.addProperty("orderPrice", Catalog.amount(original - discount + tax));
        return answer;
    }

    static JsonObject deliveryType(String type, double price, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("price", Catalog.amount(price));
        o.addProperty("content", content);
        return o;
    }

    static JsonObject ownLine(BackendServer s, JsonObject me, String cartId) {
        JsonObject line = s.find("cart", "cart_id", cartId);
        return line != null && BackendServer.str(me, "customer_id").equals(BackendServer.str(line, "customer_id")) ? line : null;
    }

    // --------------------------------------------------------------------------------- orders

    static JsonObject newOrder(BackendServer s, JsonObject me, JsonObject post, int qty, double total, String paymentType) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", s.nextId("order"));
        o.addProperty("customer_id", BackendServer.str(me, "customer_id"));
        o.addProperty("seller_id", BackendServer.str(post, "customer_id"));
        o.addProperty("page_category_id", BackendServer.str(post, "page_category_id"));
        o.addProperty("post_id", BackendServer.str(post, "post_id"));
        o.addProperty("product_name", Catalog.name(post));
        o.addProperty("image", BackendServer.str(post, "image"));
        o.addProperty("quantity", String.valueOf(qty));
        o.addProperty("price", Catalog.amount(total));
        o.addProperty("currency_id", BackendServer.str(post, "currency_id"));
        o.addProperty("status", "1");
        o.addProperty("payment_status", "Unpaid");
        o.addProperty("payment_type", paymentType);
        o.addProperty("slug", "");
        o.addProperty("comments", "");
        o.addProperty("created_at", BackendServer.now());
        s.table("orders").add(o);
        Social.notify(s, BackendServer.str(post, "customer_id"), "New order",
                BackendServer.str(me, "customer_name") + " ordered " + Catalog.name(post));
        return o;
    }

    /** The post an apply/book/request screen names, live and not the customer's own, or null. */
    static JsonObject buyable(BackendServer s, String id, int page) {
        JsonObject post = Catalog.post(s, id);
        return post != null && Catalog.live(post) && (page == 0 || Catalog.page(post) == page) ? post : null;
    }

    static String address(BackendServer s, String line1, String line2, String cityId, String countryId, String pincode) {
        StringBuilder b = new StringBuilder();
        for (String part : new String[]{line1, line2, Catalog.locationName(s, cityId), Catalog.locationName(s, countryId), pincode}) {
            if (part.isEmpty()) continue;
            if (b.length() > 0) b.append(", ");
            b.append(part);
        }
        return b.toString();
    }

    static Date parse(String when) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(when);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(when);
            } catch (ParseException e2) {
                return new Date(0);
            }
        }
    }

    static String shown(String when) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(parse(when));
    }

    static Date monthsAgo(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -months);
        return c.getTime();
    }

    /** MyOrderData.Data of an order. */
    static JsonObject orderRow(BackendServer s, JsonObject o) {
        JsonObject r = new JsonObject();
        int page = Catalog.page(BackendServer.str(o, "page_category_id"));
        r.addProperty("id", BackendServer.str(o, "order_id"));
        r.addProperty("razor_order_id", BackendServer.str(o, "slug"));
        r.addProperty("product_name", BackendServer.str(o, "product_name"));
        r.addProperty("category_name", PAGE_NAME[page]);
        r.addProperty("seller_name", BackendServer.str(s.customer(BackendServer.str(o, "seller_id")), "customer_name"));
        r.addProperty("image", BackendServer.str(o, "image").split(",")[0]);
        r.addProperty("price", BackendServer.str(o, "price"));
        r.addProperty("currency_data", Catalog.currencyData(s, BackendServer.str(o, "currency_id")));
        r.addProperty("status", BackendServer.str(o, "status"));
        r.addProperty("order_status", statusName(BackendServer.str(o, "status")));
        r.addProperty("payment_status", BackendServer.str(o, "payment_status"));
        r.addProperty("created_at", shown(BackendServer.str(o, "created_at")));
        return r;
    }

    static JsonArray monthData() {
        JsonArray a = new JsonArray();
        String[][] months = {{"1", "Last month"}, {"3", "Last 3 months"}, {"6", "Last 6 months"}, {"12", "Last 12 months"}};
        for (String[] m : months) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m[0]);
            o.addProperty("name", m[1]);
            a.add(o);
        }
        return a;
    }

    /** my_orders / my_product_orders: a customer's orders as buyer or as seller, newest first, within last_month months. */
    static JsonObject orderList(BackendServer s, Map<String, String> form, String who) {
        JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
        if (me == null) return BackendServer.loggedOut();
        String customerId = BackendServer.str(me, "customer_id");
        String months = BackendServer.param(form, "last_month");
        Date since = months.isEmpty() ? new Date(0) : monthsAgo((int) Catalog.number(months));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (customerId.equals(BackendServer.str(o, who)) && !parse(BackendServer.str(o, "created_at")).before(since)) list.add(o);
        }
        Collections.reverse(list);
        JsonArray rows = new JsonArray();
        for (JsonObject o : list) rows.add(orderRow(s, o));
        JsonObject answer = BackendServer.quiet(list.isEmpty() ? "No orders yet" : "Orders");
        answer.add("data", rows);
        answer.add("month_data", monthData());
        JsonArray more = new JsonArray();
        List<JsonObject> products = Catalog.livePosts(s, 2);
        Catalog.newestFirst(products);
        for (JsonObject p : products) {
            if (more.size() >= 6) break;
            if (customerId.equals(BackendServer.str(p, "customer_id"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("product_id", BackendServer.str(p, "post_id"));
            c.addProperty("product_name", Catalog.name(p));
            c.addProperty("image", BackendServer.str(p, "image").split(",")[0]);
            more.add(c);
        }
        answer.add("continue_shopping", more);
        return answer;
    }

    // ------------------------------------------------------------------------ seller dashboard

    static JsonArray dashboardPeriods() {
        JsonArray a = new JsonArray();
        String[][] periods = {{"1", "Last 7 days"}, {"2", "Last 30 days"}, {"3", "Last 6 months"}, {"4", "Last 12 months"}, {"5", "Custom date range"}};
        for (String[] p : periods) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p[0]);
            o.addProperty("name", p[1]);
            a.add(o);
        }
        return a;
    }

    /** [from, to) of a dashboard period id ("5" = the "yyyy-MM-dd,yyyy-MM-dd" range). */
    static Date[] period(String filter, String range) {
        Calendar to = Calendar.getInstance();
        Calendar from = Calendar.getInstance();
        if ("5".equals(filter) && range.contains(",")) {
            String[] r = range.split(",");
            from.setTime(parse(r[0].trim()));
            to.setTime(parse(r[1].trim()));
            to.add(Calendar.DAY_OF_MONTH, 1);
        } else if ("2".equals(filter)) {
            from.add(Calendar.DAY_OF_MONTH, -30);
        } else if ("3".equals(filter)) {
            from.add(Calendar.MONTH, -6);
        } else if ("4".equals(filter)) {
            from.add(Calendar.MONTH, -12);
        } else {
            from.add(Calendar.DAY_OF_MONTH, -7);
        }
        return new Date[]{from.getTime(), to.getTime()};
    }

    static boolean within(String when, Date[] period) {
        Date d = parse(when);
        return !d.before(period[0]) && d.before(period[1]);
    }

    static String filter(Map<String, String> form, String name) {
        String f = BackendServer.param(form, name);
        return f.isEmpty() || f.equals("null") ? "1" : f;
    }

    static JsonObject dashboard(BackendServer s, JsonObject me, Map<String, String> form) {
        String sellerId = BackendServer.str(me, "customer_id");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            // Placed, shipped or delivered: neither waiting for payment ("0") nor cancelled ("4").
            int status = (int) Catalog.number(BackendServer.str(o, "status"));
            if (sellerId.equals(BackendServer.str(o, "seller_id")) && status >= 1 && status <= 3) orders.add(o);
        }
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : s.table("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (sellerId.equals(BackendServer.str(p, "customer_id")) && !"1".equals(BackendServer.str(p, "status"))) posts.add(p);
        }
        String revenueFilter = filter(form, "revenue_order_filter");
        String orderFilter = filter(form, "no_of_order_filter");
        String productFilter = filter(form, "no_of_product_filter");
        String soldFilter = filter(form, "item_sold_filter");
        String viewFilter = filter(form, "product_view_filter");
        Date[] revenuePeriod = period(revenueFilter, BackendServer.param(form, "date_range"));
        long length = revenuePeriod[1].getTime() - revenuePeriod[0].getTime();
        Date[] before = {new Date(revenuePeriod[0].getTime() - length), revenuePeriod[0]};
        double revenue = 0, earlier = 0;
        for (JsonObject o : orders) {
            String when = BackendServer.str(o, "created_at");
            if (within(when, revenuePeriod)) revenue += Catalog.number(BackendServer.str(o, "price"));
            if (within(when, before)) earlier += Catalog.number(BackendServer.str(o, "price"));
        }
        double change = earlier == 0 ? (revenue > 0 ? 100 : 0) : (revenue - earlier) * 100 / earlier;
        Date[] orderPeriod = period(orderFilter, BackendServer.param(form, "noOfOrderDateRange"));
        Date[] soldPeriod = period(soldFilter, BackendServer.param(form, "itemSoldDateRange"));
        int orderCount = 0, sold = 0;
        for (JsonObject o : orders) {
            String when = BackendServer.str(o, "created_at");
            if (within(when, orderPeriod)) orderCount++;
            if (within(when, soldPeriod)) sold += (int) Catalog.number(BackendServer.str(o, "quantity"));
        }
        Date[] productPeriod = period(productFilter, BackendServer.param(form, "noOfProductDateRange"));
        int productCount = 0;
        for (JsonObject p : posts) if (within(BackendServer.str(p, "created_date"), productPeriod)) productCount++;
        Date[] viewPeriod = period(viewFilter, BackendServer.param(form, "productViewDateRange"));
        int views = 0, allViews = 0, wished = 0, carted = 0;
        List<String> ids = new ArrayList<>();
        for (JsonObject p : posts) ids.add(BackendServer.str(p, "post_id"));
        for (JsonElement e : s.table("views")) {
            JsonObject v = e.getAsJsonObject();
            if (!ids.contains(BackendServer.str(v, "id"))) continue;
            allViews++;
            if (within(BackendServer.str(v, "date"), viewPeriod)) views++;
        }
        for (JsonElement e : s.table("likes")) if (ids.contains(BackendServer.str(e.getAsJsonObject(), "id"))) wished++;
        for (JsonElement e : s.table("cart")) if (ids.contains(BackendServer.str(e.getAsJsonObject(), "entity_id"))) carted++;

        JsonObject answer = BackendServer.quiet("Dashboard");
        answer.addProperty("my_revenue", Catalog.amount(revenue));
        answer.addProperty("my_revenue_percentage", String.format(Locale.US, "%.1f", change));
        answer.addProperty("revenue_currency", BackendServer.str(Catalog.currency(s, BackendServer.str(me, "customer_currency")), "currency_icon"));
        answer.addProperty("no_of_orders", String.valueOf(orderCount));
        answer.addProperty("no_of_product", String.valueOf(productCount));
        answer.addProperty("total_item_sold", String.valueOf(sold));
        answer.addProperty("all_product_views", String.valueOf(views));
        answer.addProperty("product_views_so_far", String.valueOf(allViews));
        answer.addProperty("product_added_cart", String.valueOf(carted));
        answer.addProperty("product_added_wishlist", String.valueOf(wished));
        answer.addProperty("revenue_order_filter", revenueFilter);
        answer.addProperty("no_of_order_filter", orderFilter);
        answer.addProperty("no_of_product_filter", productFilter);
        answer.addProperty("item_sold_filter", soldFilter);
        answer.addProperty("product_view_filter", viewFilter);
        answer.add("month_data", dashboardPeriods());

        // Revenue of the period in seven equal slices, oldest first.
        JsonArray chart = new JsonArray();
        long slice = Math.max(1, length / 7);
        for (int i = 0; i < 7; i++) {
            Date[] part = {new Date(revenuePeriod[0].getTime() + i * slice), new Date(revenuePeriod[0].getTime() + (i + 1) * slice)};
            double sum = 0;
            for (JsonObject o : orders) if (within(BackendServer.str(o, "created_at"), part)) sum += Catalog.number(BackendServer.str(o, "price"));
            JsonObject point = new JsonObject();
            point.addProperty("value", Catalog.amount(sum));
            chart.add(point);
        }
        answer.add("chart_data", chart);

        JsonArray recent = new JsonArray();
        JsonArray all = s.table("orders");
        for (int i = all.size() - 1; i >= 0 && recent.size() < 5; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (!sellerId.equals(BackendServer.str(o, "seller_id"))) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", BackendServer.str(o, "order_id"));
            r.addProperty("product_name", BackendServer.str(o, "product_name"));
            r.addProperty("image", s.imageUrl() + "images/" + BackendServer.str(o, "image").split(",")[0]);
            r.addProperty("status", BackendServer.str(o, "status"));
            r.addProperty("order_status", statusName(BackendServer.str(o, "status")));
            recent.add(r);
        }
        answer.add("recent_order", recent);
        return answer;
    }

    // ------------------------------------------------------------------------------- payments

    /** /pay/<slug>: the payment service stand-in takes no money and sends the browser to the failure address. */
    static String paymentRedirect(BackendServer s, String path) {
        if (path.startsWith("/pay/")) {
            return s.paymentUrl(path.substring("/pay/".length())).replace("/pay/", "/razor_payment_failed/");
        }
        return null;
    }

    /** The page at the payment outcome addresses: the stand-in takes no money, so every one of them marks nothing. */
    static String paymentPage(BackendServer s, String path) {
        String slug = path.substring(path.lastIndexOf('/') + 1);
        return "<html><body><h3>Payment not completed</h3><p>Order " + slug + " has not been paid.</p></body></html>";
    }

    // ------------------------------------------------------------------------------ endpoints

    static void register(final BackendServer s) {
        s.on("add_to_cart", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String type = BackendServer.param(form, "entity_type");
            JsonObject post = buyable(s, BackendServer.param(form, "entity_id"), "2".equals(type) ? 4 : 2);
            if (post == null) return BackendServer.status("1", "This item is no longer available");
            String customerId = BackendServer.str(me, "customer_id");
            if (customerId.equals(BackendServer.str(post, "customer_id"))) return BackendServer.status("1", "You can't buy your own item");
            int qty = Math.max(1, (int) Catalog.number(BackendServer.param(form, "qty")));
            JsonArray variant = parseArray(BackendServer.param(form, "variant"));
            JsonObject line = null;
            for (JsonObject l : cartOf(s, customerId)) {
                if (BackendServer.str(l, "entity_id").equals(BackendServer.str(post, "post_id")) && l.getAsJsonArray("variant").equals(variant)) line = l;
            }
            if (line != null) {
                line.addProperty("qty", String.valueOf((int) Catalog.number(BackendServer.str(line, "qty")) + qty));
            } else {
                line = new JsonObject();
                line.addProperty("cart_id", s.nextId("cart"));
                line.addProperty("customer_id", customerId);
                line.addProperty("entity_type", "2".equals(type) ? "2" : "1");
                line.addProperty("entity_id", BackendServer.str(post, "post_id"));
                line.addProperty("qty", String.valueOf(qty));
                line.add("variant", variant);
                line.addProperty("created_date", BackendServer.now());
                s.table("cart").add(line);
            }
            return cartAnswer(s, me, "Added to your cart", false);
        });

        s.on("cart_list", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            return cartAnswer(s, me, "Cart", true);
        });

        s.on("update_cart_qty", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject line = ownLine(s, me, BackendServer.param(form, "cart_id"));
            if (line == null) return BackendServer.status("1", "This item is no longer in your cart");
            int qty = (int) Catalog.number(BackendServer.param(form, "qty"));
            if (qty < 1) return BackendServer.status("1", "Quantity must be at least 1");
            line.addProperty("qty", String.valueOf(qty));
            return cartAnswer(s, me, "Quantity updated", false);
        });

        s.on("delete_cart", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject line = ownLine(s, me, BackendServer.param(form, "cart_id"));
            if (line == null) return BackendServer.status("1", "This item is no longer in your cart");
            s.table("cart").remove(line);
            return cartAnswer(s, me, "Removed from your cart", false);
        });

        s.on("my_address", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject answer = BackendServer.quiet("Addresses");
            answer.add("data", addresses(s, BackendServer.str(me, "customer_id")));
            return answer;
        });

        s.on("order_address", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String customerId = BackendServer.str(me, "customer_id");
            List<JsonObject> lines = cartOf(s, customerId);
            if (lines.isEmpty()) return BackendServer.status("1", "Your cart is empty");
            JsonObject address = s.find("addresses", "id", BackendServer.param(form, "exist_address_id"));
            if (address == null || !customerId.equals(BackendServer.str(address, "customer_id"))) {
                String line1 = BackendServer.param(form, "address_line_1");
                String country = BackendServer.param(form, "country_id");
                String city = BackendServer.param(form, "city_id");
                String pincode = BackendServer.param(form, "pincode");
                if (line1.isEmpty() || country.isEmpty() || city.isEmpty() || pincode.isEmpty()) {
                    return BackendServer.status("1", "Please fill in your delivery address");
                }
                address = new JsonObject();
                address.addProperty("id", s.nextId("address"));
                address.addProperty("customer_id", customerId);
                address.addProperty("address_line_1", line1);
                address.addProperty("address_line_2", BackendServer.param(form, "address_line_2"));
                address.addProperty("country_id", country);
                address.addProperty("city_id", city);
                address.addProperty("pincode", pincode);
                s.table("addresses").add(address);
            }
            String billing = "1".equals(BackendServer.param(form, "is_same")) ? "" : address(s, BackendServer.param(form, "bill_address_line_1"),
                    BackendServer.param(form, "bill_address_line_2"), BackendServer.param(form, "bill_city_id"),
                    BackendServer.param(form, "bill_country_id"), BackendServer.param(form, "bill_pincode"));
            String slug = "MIV" + s.nextId("payment");
            double delivery = Catalog.number(BackendServer.param(form, "delivery_price"));
            boolean first = true;
            for (JsonObject line : lines) {
                JsonObject post = Catalog.post(s, BackendServer.str(line, "entity_id"));
                if (post == null || !Catalog.live(post)) continue;
                int qty = (int) Catalog.number(BackendServer.str(line, "qty"));
                JsonArray variant = chosen(post, line.getAsJsonArray("variant"));
                double total = (Catalog.unitPrice(post) + extras(variant) + Catalog.number(BackendServer.str(post, "tax_price"))) * qty
                        + (first ? delivery : 0);
                JsonObject order = newOrder(s, me, post, qty, total, "Razorpay");
                order.addProperty("status", "0");
                order.addProperty("slug", slug);
                order.add("variant", variant);
                order.addProperty("address_id", BackendServer.str(address, "id"));
                order.addProperty("billing_address", billing);
                order.addProperty("delivery_slug", BackendServer.param(form, "delivery_slug"));
                order.addProperty("delivery_price", first ? Catalog.amount(delivery) : "0");
                first = false;
            }
            JsonObject answer = BackendServer.ok("Address saved, please pay to place your order");
            answer.addProperty("show_status", "");
            answer.add("data", addresses(s, customerId));
            answer.addProperty("url", s.paymentUrl(slug));
            return answer;
        });

        s.on("payment_failed", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String slug = BackendServer.param(form, "slug");
            int n = 0;
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (slug.equals(BackendServer.str(o, "slug")) && BackendServer.str(me, "customer_id").equals(BackendServer.str(o, "customer_id"))
                        && !"Paid".equals(BackendServer.str(o, "payment_status"))) {
                    o.addProperty("payment_status", "Failed");
                    n++;
                }
            }
            if (n == 0) return BackendServer.status("1", "No unpaid order " + slug);
            JsonObject answer = BackendServer.ok("Payment failed, your order is not paid");
            answer.add("data", addresses(s, BackendServer.str(me, "customer_id")));
            answer.addProperty("url", "");
            return answer;
        });

        s.on("old_product_order", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject post = buyable(s, BackendServer.param(form, "product_id"), 2);
            if (post == null) return BackendServer.status("1", "This product is no longer available");
            if (BackendServer.str(me, "customer_id").equals(BackendServer.str(post, "customer_id"))) return BackendServer.status("1", "You can't buy your own item");
            int qty = (int) Catalog.number(BackendServer.param(form, "quantity"));
            if (qty < 1) return BackendServer.status("1", "Please enter the quantity");
            String line1 = BackendServer.param(form, "address");
            if (line1.isEmpty()) return BackendServer.status("1", "Please enter your address");
            JsonObject order = newOrder(s, me, post, qty, (Catalog.unitPrice(post) + Catalog.number(BackendServer.str(post, "tax_price"))) * qty, "Cash on delivery");
            order.addProperty("comment", BackendServer.param(form, "comment"));
            order.addProperty("address", address(s, line1, "", BackendServer.param(form, "city_id"), BackendServer.param(form, "country_id"), BackendServer.param(form, "pincode")));
            order.addProperty("country_id", BackendServer.param(form, "country_id"));
            order.addProperty("city_id", BackendServer.param(form, "city_id"));
            return BackendServer.ok("Your order has been placed");
        });

        s.on("product_buy_process", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject post = buyable(s, BackendServer.param(form, "id"), Catalog.page(BackendServer.param(form, "page_category_id")));
            if (post == null) return BackendServer.status("1", "This item is no longer available");
            if (BackendServer.str(me, "customer_id").equals(BackendServer.str(post, "customer_id"))) return BackendServer.status("1", "This is your own ad");
            int qty = (int) Catalog.number(BackendServer.param(form, "quantity"));
            if (qty < 1) return BackendServer.status("1", "Please enter the quantity");
            String line1 = BackendServer.param(form, "address");
            if (line1.isEmpty()) return BackendServer.status("1", "Please enter your address");
            JsonObject order = newOrder(s, me, post, qty, Catalog.unitPrice(post) * qty, Catalog.page(post) == 5 ? "Free" : "Cash on delivery");
            order.addProperty("comment", BackendServer.param(form, "comment"));
            order.addProperty("address", address(s, line1, "", BackendServer.param(form, "city_id"), BackendServer.param(form, "country_id"), ""));
            order.addProperty("country_id", BackendServer.param(form, "country_id"));
            order.addProperty("city_id", BackendServer.param(form, "city_id"));
            return BackendServer.ok(Catalog.page(post) == 5 ? "Your request has been sent to the giver" : "Your order has been placed");
        });

        s.on("service_buy_process", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject post = buyable(s, BackendServer.param(form, "id"), 4);
            if (post == null) return BackendServer.status("1", "This service is no longer available");
            if (BackendServer.str(me, "customer_id").equals(BackendServer.str(post, "customer_id"))) return BackendServer.status("1", "You can't book your own service");
            JsonObject order = newOrder(s, me, post, 1, Catalog.unitPrice(post) + Catalog.number(BackendServer.str(post, "tax_price")), "Pay at service");
            order.addProperty("remark", BackendServer.param(form, "remark"));
            order.addProperty("country_id", BackendServer.param(form, "country_id"));
            order.addProperty("city_id", BackendServer.param(form, "city_id"));
            return BackendServer.ok("Your booking has been sent");
        });

        s.on("accomodation_buy_process", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject post = buyable(s, BackendServer.param(form, "id"), 3);
            if (post == null) return BackendServer.status("1", "This place is no longer available");
            if (BackendServer.str(me, "customer_id").equals(BackendServer.str(post, "customer_id"))) return BackendServer.status("1", "You can't book your own place");
            JsonObject order = newOrder(s, me, post, 1, Catalog.unitPrice(post), "Pay at stay");
            order.addProperty("comment", BackendServer.param(form, "comment"));
            return BackendServer.ok("Your booking request has been sent");
        });

        s.on("job_buy_process", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject post = buyable(s, BackendServer.param(form, "id"), 1);
            if (post == null) return BackendServer.status("1", "This job is no longer open");
            String customerId = BackendServer.str(me, "customer_id");
            if (customerId.equals(BackendServer.str(post, "customer_id"))) return BackendServer.status("1", "You can't apply to your own job");
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (customerId.equals(BackendServer.str(o, "customer_id")) && BackendServer.str(post, "post_id").equals(BackendServer.str(o, "post_id"))) {
                    return BackendServer.status("1", "You have already applied for this job");
                }
            }
            JsonObject order = newOrder(s, me, post, 1, 0, "");
            for (String f : new String[]{"total_experience", "skill", "current_ctc", "expected_ctc", "current_location", "country_id", "city_id"}) {
                order.addProperty(f, BackendServer.param(form, f));
            }
            byte[] resume = files.get("resume");
            order.addProperty("resume", resume == null ? "" : s.saveUpload("images", form.get("resume"), resume));
            return BackendServer.ok("Your application has been sent");
        });

        s.on("myorder", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            String customerId = BackendServer.str(me, "customer_id");
            int page = Catalog.page(BackendServer.param(form, "page_category_id"));
            Date recent = new Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
            JsonArray list = new JsonArray();
            JsonArray orders = s.table("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (!customerId.equals(BackendServer.str(o, "customer_id")) || (page != 0 && page != Catalog.page(BackendServer.str(o, "page_category_id")))) continue;
                JsonObject post = Catalog.post(s, BackendServer.str(o, "post_id"));
                if (post == null) continue;
                JsonObject v = Catalog.view(s, post, customerId);
                v.addProperty("type", parse(BackendServer.str(o, "created_at")).before(recent) ? "past" : "recent");
                v.addProperty("order_date", shown(BackendServer.str(o, "created_at")));
                for (String f : new String[]{"remark", "total_experience", "current_ctc", "expected_ctc", "current_location", "skill", "resume", "comment", "quantity", "address"}) {
                    v.addProperty(f, BackendServer.str(o, f));
                }
                v.addProperty("country_order", Catalog.locationName(s, BackendServer.str(o, "country_id")));
                v.addProperty("city_order", Catalog.locationName(s, BackendServer.str(o, "city_id")));
                list.add(v);
            }
            JsonObject answer = BackendServer.quiet(list.size() == 0 ? "No orders yet" : "My orders");
            answer.add("myorder_data_final", list);
            return answer;
        });

        s.on("my_orders", (form, files) -> orderList(s, form, "customer_id"));
        s.on("my_product_orders", (form, files) -> orderList(s, form, "seller_id"));

        s.on("my_order_detail", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject o = s.find("orders", "order_id", BackendServer.param(form, "order_id"));
            // The payment result screen names the order by the payment page's slug.
            if (o == null) o = s.find("orders", "slug", BackendServer.param(form, "order_id"));
            String customerId = BackendServer.str(me, "customer_id");
            if (o == null || !(customerId.equals(BackendServer.str(o, "customer_id")) || customerId.equals(BackendServer.str(o, "seller_id")))) {
                return BackendServer.status("1", "Order not found");
            }
            JsonObject answer = BackendServer.quiet("Order details");
            JsonObject data = new JsonObject();
            String status = BackendServer.str(o, "status");
            data.addProperty("order_id", BackendServer.str(o, "order_id"));
            data.addProperty("order_status", statusName(status));
            data.addProperty("payment_status", BackendServer.str(o, "payment_status"));
            data.addProperty("payment_type", BackendServer.str(o, "payment_type"));
            data.addProperty("total_price", BackendServer.str(o, "price"));
            data.addProperty("currency_data", Catalog.currencyData(s, BackendServer.str(o, "currency_id")));
            data.addProperty("comments", BackendServer.str(o, "comments"));
            data.addProperty("created_at", shown(BackendServer.str(o, "created_at")));
            boolean open = !"3".equals(status) && !"4".equals(status);
            data.addProperty("is_modify", open && customerId.equals(BackendServer.str(o, "seller_id")) ? "1" : "0");
            answer.add("order_data", data);
            JsonArray items = new JsonArray();
            JsonObject item = new JsonObject();
            String name = BackendServer.str(o, "product_name");
            int qty = (int) Catalog.number(BackendServer.str(o, "quantity"));
            item.addProperty("item_name", qty > 1 ? name + " x " + qty : name);
            item.addProperty("category_name", PAGE_NAME[Catalog.page(BackendServer.str(o, "page_category_id"))]);
            item.addProperty("image", BackendServer.str(o, "image"));
            items.add(item);
            answer.add("order_item", items);
            JsonObject address = new JsonObject();
            JsonObject saved = s.find("addresses", "id", BackendServer.str(o, "address_id"));
            address.addProperty("full_address", saved != null ? addressText(s, saved) : BackendServer.str(o, "address"));
            answer.add("address_data", address);
            return answer;
        });

        s.on("changeOrderStatus", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            JsonObject o = s.find("orders", "order_id", BackendServer.param(form, "order_id"));
            if (o == null) return BackendServer.status("1", "Order not found");
            String customerId = BackendServer.str(me, "customer_id");
            String status = BackendServer.param(form, "order_status");
            int next = (int) Catalog.number(status);
            if (status.isEmpty() || next < 0 || next >= STATUS.length) return BackendServer.status("1", "Please choose a status");
            boolean seller = customerId.equals(BackendServer.str(o, "seller_id"));
            boolean buyer = customerId.equals(BackendServer.str(o, "customer_id"));
            if (!seller && !(buyer && next == 4)) return BackendServer.status("1", "You can't change this order");
            String now = BackendServer.str(o, "status");
            if ("3".equals(now) || "4".equals(now)) return BackendServer.status("1", "This order is already " + statusName(now).toLowerCase(Locale.ROOT));
            o.addProperty("status", String.valueOf(next));
            String reason = BackendServer.param(form, "reason");
            if (!reason.isEmpty()) o.addProperty("comments", reason);
            Social.notify(s, BackendServer.str(o, seller ? "customer_id" : "seller_id"), "Order " + statusName(String.valueOf(next)).toLowerCase(Locale.ROOT),
                    "Order #" + BackendServer.str(o, "order_id") + " (" + BackendServer.str(o, "product_name") + ") is now " + statusName(String.valueOf(next)));
            return BackendServer.ok("Order status changed to " + statusName(String.valueOf(next)));
        });

        s.on("sellerDashboard", (form, files) -> {
            JsonObject me = s.customer(BackendServer.param(form, "customer_id"));
            if (me == null) return BackendServer.loggedOut();
            return dashboard(s, me, form);
        });
    }

    static String addressText(BackendServer s, JsonObject a) {
        return address(s, BackendServer.str(a, "address_line_1"), BackendServer.str(a, "address_line_2"), BackendServer.str(a, "city_id"),
                BackendServer.str(a, "country_id"), BackendServer.str(a, "pincode"));
    }

    static JsonArray addresses(BackendServer s, String customerId) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.table("addresses")) {
            JsonObject row = e.getAsJsonObject();
            if (!customerId.equals(BackendServer.str(row, "customer_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", BackendServer.str(row, "id"));
            o.addProperty("address", addressText(s, row));
            a.add(o);
        }
        return a;
    }
}
