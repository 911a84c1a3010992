/*
 * Holds app-wide constants: string keys, the preference file name, the integer codes 0 to 19 and a
 * few static fields that keep mutable values shared for the whole process. Static members are read
 * through the class, but the non-static final strings exist only on an instance, so reading them
 * needs a Consts object.
 */
package com.mivonor.global;

public class Consts {

    /**
     * Mutable static fields like this one start at the given default and keep whatever value was
     * last assigned, visible to every reader in the process.
     */
    public static boolean IS_CONNECT = false;
    public static double latitide = 0.0, longitude = 0.0;
    public static final String PREFERENCES_FILE = "e_jamaat_pref";
    /**
     * Instance field, so each Consts object carries its own copy of this key.
     */
    public final String apikey = "api_key";
    public final String logindatastore = "Logindatastore";
    public final String loginstatus = "loginstatus";
    public final String razorkeyid = "razorkeyid";
    public final String razorkeysecret = "razorkeysecret";
    public final String razorSellerContent = "seller_razor_content";
    public final String is_razor_pay_show = "is_razor_pay_show";
    public static final String DEVICETYPE = "android";
    public final String PREF_IS_SELLER = "IS_SELLER";


    /**
     * Stays zero until some code assigns a size.
     */
    public static int width = 0;
    public static int height = 0;

    /**
     * The codes 0 through 19 are consecutive and distinct, so no two of them compare equal.
     */
    public static final int LL_HOME = 0;
    public static final int LL_POST_AN_AD = 1;
    public static final int LL_SEARCH = 2;
    public static final int LL_MY_POST = 3;
    public static final int LL_MY_ORDERS = 4;
    public static final int LL_WISHLISTS = 5;

    public static final int LL_MY_MESSAGES = 6;
    public static final int LL_WRITE_REVIEW = 7;
    public static final int LL_FEEDBACK = 8;
    public static final int LL_PRIVACY_POLICY = 9;
    public static final int LL_RESET_PASSWORD = 10;
    public static final int LL_SIGN_OUT = 11;
    public static final int CV_POST_YOUR_AD = 12;
    public static final int MY_PROFILE = 13;
    public static final int MY_NOTIFICATION = 14;
    public static final int LL_REFER_FRIEND = 15;
    public static final int LL_RazorPay = 16;
    public static final int LL_REFERE_LIST = 17;
    public static final int ll_my_cart = 18;
    public static final int LL_SELLER_DASHBOARD = 19;

    public static final String BUY = "buy";
    public static final String NEXT = "next";

    public final String country = "country";
    public final String city = "city";

    public final String customer_currency = "customer_currency";
    public final String customer_currency_name = "customer_currency_name";
    public final String customer_currency_icon = "customer_currency_icon";

    public static final String DEVICE_ID = "device_id";
    public static final String Customer_Lang = "customer_lang";
    public final String selecteCurrency1 = "selecteCurrency1";
    public final String selecteCurrencyID = "selecteCurrencyID";
    /**
     * Not final, so code can change it at run time.
     */
    public static boolean IsDebug = true;
    public static String TAG = "E-Jamaat";

}
