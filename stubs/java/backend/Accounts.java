/*
 * Stand-in for the app's own server (not served here), part of BackendServer: customers - sign-up, password and
 * social sign-in, forgotten and changed passwords, the profile and the seller's Razorpay keys. Answers are
 * model.CustomerRegistration (or CheckStatus) as the app reads them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Locale;
import java.util.Map;

class Accounts {

    static boolean hasRazorKeys(JsonObject customer) {
        return !BackendServer.str(customer, "razor_id").isEmpty() && !BackendServer.str(customer, "razor_key").isEmpty();
    }

    static boolean isSeller(JsonObject customer) {
        return "1".equals(BackendServer.str(customer, "is_seller"));
    }

    static String countryCode(String code) {
        String digits = code.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? "" : "+" + digits;
    }

    /** CustomerRegistration.Customer_data of a stored customer (no password). */
    static JsonObject customerData(BackendServer s, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"customer_id", "customer_name", "customer_email", "customer_image", "customer_contact",
                "customer_country_code", "customer_dob", "customer_description", "customer_ejamaat_id", "customer_social",
                "customer_currency", "razor_id", "razor_key"}) {
            o.addProperty(f, BackendServer.str(c, f));
        }
        o.addProperty("customer_password", "");
        JsonObject currency = Catalog.currency(s, BackendServer.str(c, "customer_currency"));
        o.addProperty("customer_currency_name", BackendServer.str(currency, "currency_name"));
        o.addProperty("customer_currency_icon", BackendServer.str(currency, "currency_icon"));
        boolean seller = isSeller(c);
        o.addProperty("is_seller", seller ? 1 : 0);
        o.addProperty("is_razor_pay_show", seller ? 1 : 0);
        o.addProperty("is_razor_pay", !seller || hasRazorKeys(c) ? 1 : 0);
        o.add("currency", s.settings().getAsJsonArray("currency_list").deepCopy());
        return o;
    }

    static JsonObject answer(BackendServer s, String status, String message, JsonObject c) {
        JsonObject answer = BackendServer.status(status, message);
        answer.add("customer_data", customerData(s, c));
        return answer;
    }

    /** A status with an empty customer_data (customer_id ""), as the social sign-in reads it for a stranger. */
    static JsonObject nobody(String status, String message) {
        JsonObject answer = BackendServer.status(status, message);
        JsonObject empty = new JsonObject();
        empty.addProperty("customer_id", "");
        answer.add("customer_data", empty);
        return answer;
    }

    static JsonObject byEmail(BackendServer s, String email) {
        if (email.isEmpty()) return null;
        for (JsonElement e : s.table("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (email.equalsIgnoreCase(BackendServer.str(c, "customer_email"))) return c;
        }
        return null;
    }

    static JsonObject byContact(BackendServer s, String contact) {
        String digits = contact.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return null;
        for (JsonElement e : s.table("customers")) {
            JsonObject c = e.getAsJsonObject();
            String own = BackendServer.str(c, "customer_contact").replaceAll("[^0-9]", "");
            String full = BackendServer.str(c, "customer_country_code").replaceAll("[^0-9]", "") + own;
            if (!own.isEmpty() && (digits.equals(own) || digits.equals(full))) return c;
        }
        return null;
    }

    static JsonObject byReferralCode(BackendServer s, String code) {
        for (JsonElement e : s.table("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (!code.isEmpty() && code.equalsIgnoreCase(BackendServer.str(c, "reference_code"))) return c;
        }
        return null;
    }

    /** A picture sent as base64 text (sign-up, social sign-in) kept under customer/; "" when there is none. */
    static String saveBase64Picture(BackendServer s, String base64) {
        if (base64.isEmpty()) return "";
        try {
            return s.saveUpload("customer", "picture.jpg", Base64.getMimeDecoder().decode(base64));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** Whether the customer signs in with this provider's account (signed up with it, or linked later). */
    static boolean linked(JsonObject c, String provider, String uid) {
        if (provider.equals(BackendServer.str(c, "customer_social")) && uid.equals(BackendServer.str(c, "customer_social_udid"))) return true;
        if (!c.has("social_links")) return false;
        for (JsonElement e : c.getAsJsonArray("social_links")) {
            JsonObject l = e.getAsJsonObject();
            if (provider.equals(BackendServer.str(l, "provider")) && uid.equals(BackendServer.str(l, "uid"))) return true;
        }
        return false;
    }

    static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static void remember(JsonObject c, Map<String, String> form, String device, String type, String token) {
        if (!BackendServer.param(form, device).isEmpty()) c.addProperty("device_id", BackendServer.param(form, device));
        if (!BackendServer.param(form, type).isEmpty()) c.addProperty("device_type", BackendServer.param(form, type));
        if (!BackendServer.param(form, token).isEmpty()) c.addProperty("token", BackendServer.param(form, token));
    }

    static void register(final BackendServer s) {
        s.on("customer_registration", (form, files) -> {
            String email = BackendServer.param(form, "customer_email");
            String name = BackendServer.param(form, "customer_name");
            String contact = BackendServer.param(form, "customer_contact");
            String social = BackendServer.param(form, "customer_social");
            String password = BackendServer.param(form, "customer_password");
            if (name.isEmpty()) return BackendServer.status("1", "Please enter your name");
            if (!validEmail(email)) return BackendServer.status("1", "Please enter a valid email address");
            if (contact.isEmpty()) return BackendServer.status("1", "Please enter your mobile number");
            if (social.isEmpty() && password.isEmpty()) return BackendServer.status("1", "Please enter a password");
            if (byEmail(s, email) != null) return BackendServer.status("1", "This email address is already registered");
            if (byContact(s, contact) != null) return BackendServer.status("1", "This mobile number is already registered");
            String code = BackendServer.param(form, "reference_code");
            JsonObject referrer = byReferralCode(s, code);
            if (!code.isEmpty() && referrer == null) return BackendServer.status("1", "Invalid referral code");
            JsonObject c = new JsonObject();
            String id = s.nextId("customer");
            c.addProperty("customer_id", id);
            c.addProperty("customer_name", name);
            c.addProperty("customer_email", email);
            c.addProperty("customer_password", password);
            c.addProperty("customer_contact", contact);
            c.addProperty("customer_country_code", countryCode(BackendServer.param(form, "customer_country_code")));
            c.addProperty("customer_image", saveBase64Picture(s, BackendServer.param(form, "customer_image")));
            c.addProperty("customer_ejamaat_id", BackendServer.param(form, "customer_ejamaat_id"));
            c.addProperty("customer_dob", BackendServer.param(form, "customer_dob"));
            c.addProperty("customer_description", "");
            c.addProperty("customer_social", social.isEmpty() ? "0" : social);
            c.addProperty("customer_social_udid", BackendServer.param(form, "customer_social_udid"));
            String currency = BackendServer.param(form, "customer_currency");
            c.addProperty("customer_currency", currency.isEmpty() || currency.equals("null") ? BackendServer.str(Catalog.currency(s, ""), "currency_id") : currency);
            c.addProperty("country_id", BackendServer.param(form, "country_id"));
            c.addProperty("city_id", BackendServer.param(form, "city_id"));
            c.addProperty("razor_id", "");
            c.addProperty("razor_key", "");
            c.addProperty("is_seller", "0");
            c.addProperty("reference_code", "MIV" + name.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT).substring(0, Math.min(4, name.replaceAll("[^A-Za-z]", "").length())) + id);
            c.addProperty("referred_by", referrer == null ? "" : BackendServer.str(referrer, "customer_id"));
            c.addProperty("created_date", BackendServer.now());
            remember(c, form, "customer_device_id", "customer_device_type", "social_token");
            s.table("customers").add(c);
            if (referrer != null) {
                Social.notify(s, BackendServer.str(referrer, "customer_id"), "Referral joined", name + " signed up with your referral code");
            }
            return answer(s, "0", "Registration successful, please sign in", c);
        });

        s.on("customer_login", (form, files) -> {
            String username = BackendServer.param(form, "username");
            String password = BackendServer.param(form, "password");
            if (username.isEmpty() || password.isEmpty()) return BackendServer.status("1", "Please enter your username and password");
            JsonObject c = username.contains("@") ? byEmail(s, username) : byContact(s, username);
            if (c == null || !password.equals(BackendServer.str(c, "customer_password"))) {
                return BackendServer.status("1", "Invalid username or password");
            }
            remember(c, form, "device_id", "devicetype", "token");
            return answer(s, "0", "Login successful", c);
        });

        s.on("social_login", (form, files) -> {
            String contact = BackendServer.param(form, "customer_contact");
            String email = BackendServer.param(form, "customer_email");
            if (contact.isEmpty() && email.isEmpty()) return BackendServer.status("2", "Please enter your mobile number");
            if (byContact(s, contact) != null || byEmail(s, email) != null) {
                return BackendServer.status("2", "This mobile number is already registered, please sign in");
            }
            return BackendServer.status("1", "We have sent a verification code to your mobile number");
        });

        s.on("customer_social_login_verify", (form, files) -> {
            String provider = BackendServer.param(form, "social_status");
            String uid = BackendServer.param(form, "social_uid");
            JsonObject c = null;
            for (JsonElement e : s.table("customers")) {
                JsonObject o = e.getAsJsonObject();
                if (!uid.isEmpty() && linked(o, provider, uid)) c = o;
            }
            if (c == null) c = byEmail(s, BackendServer.param(form, "customer_email"));
            if (c == null) return nobody("1", "Please complete your sign up");
            if ("1".equals(BackendServer.param(form, "update_status")) && !uid.isEmpty() && !linked(c, provider, uid)) {
                // A password account found by its e-mail keeps signing in with its password too; the provider is added.
                if (!c.has("social_links")) c.add("social_links", new JsonArray());
                JsonObject link = new JsonObject();
                link.addProperty("provider", provider);
                link.addProperty("uid", uid);
                c.getAsJsonArray("social_links").add(link);
                if (BackendServer.str(c, "customer_image").isEmpty()) {
                    c.addProperty("customer_image", saveBase64Picture(s, BackendServer.param(form, "social_image")));
                }
            }
            remember(c, form, "", "social_device_type", "social_token");
            return answer(s, "1", "Login successful", c);
        });

        s.on("forgot_password", (form, files) -> {
            String email = BackendServer.param(form, "customer_email");
            if (!validEmail(email)) return BackendServer.status("1", "Please enter a valid email address");
            JsonObject c = byEmail(s, email);
            if (c == null) return BackendServer.status("1", "No account is registered with this email address");
            JsonObject reset = new JsonObject();
            reset.addProperty("customer_id", BackendServer.str(c, "customer_id"));
            reset.addProperty("token", Long.toHexString(Double.doubleToLongBits(Math.random())));
            reset.addProperty("created_date", BackendServer.now());
            s.table("password_resets").add(reset);
            return BackendServer.ok("We have sent a link to reset your password to " + email);
        });

        s.on("changepassword", (form, files) -> {
            JsonObject c = s.customer(BackendServer.param(form, "customer_id"));
            if (c == null) return BackendServer.loggedOut();
            String old = BackendServer.param(form, "old_pass");
            String fresh = BackendServer.param(form, "new_pass");
            if (!old.equals(BackendServer.str(c, "customer_password"))) return BackendServer.status("1", "Your old password is not correct");
            if (fresh.isEmpty()) return BackendServer.status("1", "Please enter a new password");
            c.addProperty("customer_password", fresh);
            return BackendServer.ok("Password changed successfully");
        });

        s.on("edit_profile_data", (form, files) -> {
            JsonObject c = s.customer(BackendServer.param(form, "customer_id"));
            if (c == null) return BackendServer.loggedOut();
            JsonObject answer = answer(s, "0", "Profile", c);
            answer.addProperty("show_status", "");
            return answer;
        });

        s.on("edit_profile", (form, files) -> {
            JsonObject c = s.customer(BackendServer.param(form, "customer_id"));
            if (c == null) return BackendServer.loggedOut();
            String name = BackendServer.param(form, "customer_name");
            String email = BackendServer.param(form, "customer_email");
            String contact = BackendServer.param(form, "customer_contact");
            if (name.isEmpty()) return BackendServer.status("1", "Please enter your name");
            if (!validEmail(email)) return BackendServer.status("1", "Please enter a valid email address");
            JsonObject other = byEmail(s, email);
            if (other != null && other != c) return BackendServer.status("1", "This email address is already registered");
            other = byContact(s, contact);
            if (other != null && other != c) return BackendServer.status("1", "This mobile number is already registered");
            c.addProperty("customer_name", name);
            c.addProperty("customer_email", email);
            if (!contact.isEmpty()) c.addProperty("customer_contact", contact);
            String code = countryCode(BackendServer.param(form, "customer_country_code"));
            if (!code.isEmpty()) c.addProperty("customer_country_code", code);
            c.addProperty("customer_description", BackendServer.param(form, "customer_description"));
            String currency = BackendServer.param(form, "customer_currency");
            if (!currency.isEmpty() && !currency.equals("null")) c.addProperty("customer_currency", currency);
            byte[] picture = files.get("customer_image");
            if (picture != null && picture.length > 0) c.addProperty("customer_image", s.saveUpload("customer", form.get("customer_image"), picture));
            return answer(s, "0", "Profile updated successfully", c);
        });

        s.on("update_razor_key", (form, files) -> {
            JsonObject c = s.customer(BackendServer.param(form, "customer_id"));
            if (c == null) return BackendServer.loggedOut();
            String id = BackendServer.param(form, "razor_id");
            String key = BackendServer.param(form, "razor_key");
            if (id.isEmpty() || key.isEmpty()) return BackendServer.status("1", "Please enter your Razorpay key id and key secret");
            c.addProperty("razor_id", id);
            c.addProperty("razor_key", key);
            return answer(s, "0", "Razorpay keys saved", c);
        });
    }
}
