package com.mivonor.fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.ApplyGiveawayActivity;
import com.mivonor.ContactActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListFragment extends Fragment {

    public Fragment fragment = null;
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    View rootView;
    MainActivity mainActivity;
    Consts mConsts;
    ListData.Searchdata giveaways_data;

    MultiViewTypeAdapter adapter;

    /**
     * Static, so one value is shared by every instance and by the nested detail fragment. It
     * starts at -1.
     */
    static int mPosition=-1;

    /**
     * Detail screen for one giveaway. It reads "page_category_id" and a parcelable
     * "giveaways_data" from its arguments, and most handlers dereference giveaways_data.
     */
    public static class GiveDetailFragment extends Fragment {

        View rootView;
        MainActivity mainActivity;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        Bundle bundle;
        ViewPagerAdapter viewPagerAdapter;

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.card_sharelist_give)
        CardView card_sharelist_give;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        SmallBang mSmallBang;

        @BindView(R.id.viewpager)
        LoopViewPager viewpager;

        Consts mConsts = new Consts();

        String page_category_id = "";

        ListData.Searchdata giveaways_data;

        BottomSheetDialogFragment bottomSheetDialogFragment;

        ArrayList<String> productImagesList = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.give_detail_layout, container, false);
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            // A non-empty "loginstatus" marks a logged-in user, and only then is the stored login
            // JSON parsed. Otherwise mCustomer_data stays null, and ApiCallForIsLike sends an
            // empty customer_id.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            // Arguments are optional. Without them page_category_id stays "". If the bundle lacks
            // the key, getString returns null.
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                giveaways_data = bundle.getParcelable("giveaways_data");
            }
            // The instance survives configuration changes, so fields such as productImagesList
            // keep their values. onCreateView still runs again, re-inflating the layout and
            // calling init.
            setRetainInstance(true);

            // Attached to the activity window so the like burst can draw over the whole screen.
            mSmallBang = SmallBang.attach2Window(getActivity());

            init();

            return rootView;
        }

        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);
            allViewClick();
            if (giveaways_data != null) {
                tv_productName.setText(giveaways_data.getGiveaways_name());
                if (giveaways_data.getCountry() != null && !giveaways_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon)+" "+giveaways_data.getCountry());
                }
                if (giveaways_data.getCity() != null && !giveaways_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon)+" "+giveaways_data.getCity());
                }
                if (giveaways_data.getGiveaways_description() != null && !giveaways_data.getGiveaways_description().equalsIgnoreCase("")) {
                    // Spanned.toString keeps only the text, so HTML styling is dropped and the
                    // edges are trimmed.
                    tv_productDesc.setText(CommonUtils.fromHtml(giveaways_data.getGiveaways_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }
                tv_productType.setText(giveaways_data.getGiveaways_type());

                if (giveaways_data.getImage() != null && !giveaways_data.getImage().equalsIgnoreCase("")) {
                    // Cleared first so a repeated init does not append the same images twice.
                    productImagesList.clear();
                    // The image field is a comma-separated list of names, one page each. For
                    // example, "a.jpg,b.jpg" gives two pages. With no images the adapter and
                    // indicator are never set.
                    String temp[] = giveaways_data.getImage().split(",");

                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }
                    /**
                     * set Data to adapter
                     */
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);

                    indicator.setViewPager(viewpager);
                }

                if (giveaways_data.getCustomer_data() != null && !giveaways_data.getCustomer_data().equalsIgnoreCase("")) {
                    // Seller fields are packed as "id||name||image||contact"
                    String[] temp = giveaways_data.getCustomer_data().split("\\|\\|");
                    // Fields are read by fixed index, so the value must split into at least four
                    // parts. String.split drops trailing empty parts, so an empty contact would
                    // leave only three and temp[3] would throw.
                    Logcate.d("CategoriesJobActivity", "" + temp[0]);
                    Logcate.d("CategoriesJobActivity", "" + temp[1]);
                    Logcate.d("CategoriesJobActivity", "" + temp[2]);
                    Logcate.d("CategoriesJobActivity", "" + temp[3]);

                    ListData.Seller_data seller_data = new ListData.Seller_data();
                    seller_data.setCustomer_id(temp[0]);
                    seller_data.setCustomer_name(temp[1]);
                    seller_data.setCustomer_image(temp[2]);
                    seller_data.setCustomer_contact(temp[3]);
                    giveaways_data.setSeller_data(seller_data);

                    tv_seller_name.setText(getString(R.string.seller_name_colon)+" "+giveaways_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon)+" "+giveaways_data.getSeller_data().getCustomer_contact());
                }

                if (giveaways_data.getCustomer_description() != null && !giveaways_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon)+" " + giveaways_data.getCustomer_description() + " ");
                    // The seller description is limited to three lines, with a "view more"
                    // expander.
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the
                    // product description.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }
                setISLike();
                Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
            }
            // The average rating arrives as text and can be the literal "null" or empty. Both are
            // filtered because Float.parseFloat would throw on them. Any other value must parse as
            // a float.
            if (giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")  && !giveaways_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
            }

            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only user drags post a rating. The setRating call above also fires this
                    // listener, and without this check it would send the stored average back to
                    // the server.
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // The rating is sent as text, for example 3.5f becomes "3.5".
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_),page_category_id, giveaways_data.getGiveaways_id(), ""+rating);
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        public void setISLike() {
            // The tag mirrors is_like and is what the click handler reads. Only "1" shows the
            // filled heart, but only a tag of "0" triggers a like. Any other value shows the empty
            // heart yet sends an unlike.
            if (giveaways_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + giveaways_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + giveaways_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {

            card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                   int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);

                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    String givename = "Name: "+giveaways_data.getGiveaways_name();
                    String loc = "Location: "+giveaways_data.getCity()+", "+giveaways_data.getCountry();
                    // This reads seller data set in init, which exists only when the giveaway
                    // carried customer data.
                    String seller = "Given by: "+giveaways_data.getSeller_data().getCustomer_name();

                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n"+givename+"\n"+seller+"\n"+loc+"\n Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                    String path = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0);
                    Log.i("Path", path);
                    // The image is looked up by name under the external storage root, using the
                    // page now in view. FileProvider throws IllegalArgumentException unless this
                    // path is covered by the paths configured for that authority.
                    File imageFile = new File(Environment.getExternalStorageDirectory().getPath()  + "/" + productImagesList.get(id));

                    Uri uri = FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", imageFile);

                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    sharingIntent.setType("image/jpg");
                    // Without this flag the receiving app cannot open the content URI.
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sharingIntent, "Send"));
                }
            });

            //  set click listener
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Messaging your own giveaway is blocked by comparing customer ids,
                        // ignoring case. This needs both login data and seller data to be set.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(giveaways_data.getSeller_data().getCustomer_id())) {
                            CommonUtils utils = new CommonUtils();
                            List<String> userids = new ArrayList<>();
                            userids.clear();
                            userids.add(giveaways_data.getSeller_data().getCustomer_id());
                            utils.createGroupChannel(getActivity(), userids, true);
                        } else {
                            Toast.makeText(mainActivity, "You can't send message.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        startActivity(new Intent(mainActivity, ContactActivity.class));
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // API call
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // A tag of "0" means not yet liked, so this sends a like with the burst
                        // animation. The request starts when the animation starts rather than
                        // after it, so the network call is not delayed.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(giveaways_data.getGiveaways_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            // API unlike products
                            ApiCallForIsLike(giveaways_data.getGiveaways_id(), "0",mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                        intent.putExtra("page_category_id", ""+page_category_id);
                        intent.putExtra("giveaways_id", giveaways_data.getGiveaways_id());
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        public void ApiCallForIsLike(String giveaways_id, String is_like, int position) {
            // Nothing is sent while offline; the helper shows its own popup on the root view.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity,mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);

                HashMap<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));

                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                    }

                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", giveaways_id);
                    mParameter.put("is_like", is_like);
                    // Keep the api key out of the log
                    HashMap<String, String> mLoggedParameter = new HashMap<>(mParameter);
                    mLoggedParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mLoggedParameter.toString());

                    Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCommonDataStatus = response.body();

                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            // The heart only changes after the server confirms. Status "10" is
                            // ignored entirely. "5" shows any server message and then logs the
                            // user out. "0" means success and stores the new state. Any other
                            // status shows a toast, but only when show_status is set. A null body,
                            // as on a non-2xx response, leaves the icon and tag unchanged.
                            if (mCommonDataStatus != null && !mCommonDataStatus.getStatus().equalsIgnoreCase("10")) {
                                if (!mCommonDataStatus.getStatus().equalsIgnoreCase("")
                                        && mCommonDataStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCommonDataStatus.getShow_status() != null &&
                                            !mCommonDataStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCommonDataStatus.getShow_status(), mCommonDataStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mCommonDataStatus.getStatus().equalsIgnoreCase("")
                                        && mCommonDataStatus.getStatus().equalsIgnoreCase("0")) {
                                    giveaways_data.setIs_like(is_like);

                                    setISLike();

                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCommonDataStatus.toString());
                                } else if (mCommonDataStatus.getShow_status() != null &&
                                        !mCommonDataStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mCommonDataStatus.getShow_status(), mCommonDataStatus.getMessage());
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // On a network failure the error is only printed, and the heart and
                            // tag stay as they were.
                            System.out.println("ERROR" + t.toString());

                        }
                    });
                } catch (Exception e) {
                    // Exceptions while building or sending the request are printed and swallowed,
                    // so the like state stays unchanged.
                    e.printStackTrace();
                }
            }
        }
    }
}
