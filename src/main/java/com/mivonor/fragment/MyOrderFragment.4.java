package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Outer fragment that only groups the nested fragments below. mPosition and page_category_id are
 * static, so every instance shares one value.
 */
public class MyOrderFragment extends Fragment{

    Dialog dialog;
    MainActivity mainActivity;

    Fragment fragment;
    View rootView;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();
    /**
     * Starts at -1. The giveaway like call passes it through as its position argument.
     */
    static int mPosition = -1;
    static String page_category_id ="";

    /**
     * Nested fragment holding a ViewPager. It is static, so the system can recreate it through the
     * empty constructor without an outer instance.
     */
    public static class NewMyOrdersFragment extends Fragment {

        View rootView;
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        public Fragment fragment = null;

        public NewMyOrdersFragment() {
            // Required empty public constructor
        }

        /**
         * Holds the per-post state (service or giveaway data plus status). It also nests the two
         * detail screens.
         */
        public static class NewMyPostFragment extends Fragment {

            View rootView;

            Bundle bundle;
            ListData.Searchdata service_data;
            ListData.Searchdata giveaways_data;

            String status = "";

            Dialog dialog;
            MainActivity mainActivity;

            CustomerRegistration mLoginDataSet;
            CustomerRegistration.Customer_data mCustomer_data;

            Consts mConsts;


            /**
             * The empty constructor is needed so the system can recreate this fragment. It creates
             * its own Consts and an empty Bundle.
             */
            public NewMyPostFragment() {
                // Required empty public constructor
                mConsts = new Consts();
                bundle = new Bundle();
            }



            /**
             * Detail screen for a giveaway: an image pager plus share, message, contact, like and
             * apply actions.
             */
            public static class GiveDetailFragment extends Fragment{
                /**
                 * This instance field hides the outer static page_category_id. The like request
                 * and the apply intent both read this value, not the shared one.
                 */
                String page_category_id = "";
                ListData.Searchdata giveaways_data;
                MainActivity mainActivity;
                Consts mConsts;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;

                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.card_sharelist_give)
                CardView card_sharelist_give;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;

                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                CustomerRegistration.Customer_data mCustomer_data;

                @BindView(R.id.viewpager)
                LoopViewPager viewpager;

                /**
                 * Holds image file names, not full paths. The pager, the share action and the zoom
                 * dialog all index into this list.
                 */
                ArrayList<String> productImagesList = new ArrayList<>();

                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;

                @BindView(R.id.iv_back)
                ImageView iv_back;
                SmallBang mSmallBang;
                /*
                 * To display bottomsheet dialog
                 * */
                BottomSheetDialogFragment bottomSheetDialogFragment;

                public GiveDetailFragment() {
                    // Required empty public constructor
                    page_category_id = "";
                    mConsts = new Consts();
                }


                /**
                 * Wires every action button. Message, contact, like and apply all check login
                 * first and show the login bottom sheet when the user is logged out.
                 */
                private void allViewClick() {

                    card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The visible pager position picks which image gets attached to the
                            // share.
                            int myCurrentFrag = viewpager.getCurrentItem();
                            Log.i("url","id"+ myCurrentFrag);
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);

                            String product_name = "Name: "+giveaways_data.getGiveaways_name();
                            String location ="Location: "+ giveaways_data.getCity() +", "+ giveaways_data.getCountry();
                            String contact = "Given by: "+ giveaways_data.getSeller_data().getCustomer_name();
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + product_name + "\n" +
                                    contact + "\n" + location + "\nClick here to view the ad: https://play.google.com/store/appmodats/details?id=com.mivonor" + "\n\n");


                            Log.i("Path","file:///"+ Environment.getExternalStorageDirectory().getPath() + "/"+productImagesList.get(0));
                            // The file is resolved under the external storage root by image name.
                            // The authority must match a provider declared for the app. A position
                            // outside productImagesList throws before the chooser opens.
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/"+productImagesList.get(myCurrentFrag))));
                            shareIntent.setType("image/jpg");
                            // Without this grant the receiving app cannot read the content URI.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            GiveDetailFragment.this.startActivity(Intent.createChooser(shareIntent, "Send"));
                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mainActivity.onBackPressed();
                        }
                    });
                    // The empty listener makes the root clickable, so taps are consumed here and
                    // do not fall through to views beneath.
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    ll_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A non-empty "loginstatus" preference is the only login test used in
                            // this class.
                            if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {
                                // Blocks opening a chat with yourself. Customer ids are compared
                                // case-insensitively.
                                if(!mCustomer_data.getCustomer_id().equalsIgnoreCase(giveaways_data.getSeller_data().getCustomer_id())) {
                                    CommonUtils commonUtils = new CommonUtils();
                                    List<String> userID = new ArrayList<>();
                                    userID.clear();
                                    userID.add(giveaways_data.getSeller_data().getCustomer_id());
                                    commonUtils.createGroupChannel(getActivity(), userID, true);
                                }else {
                                    Toast.makeText(mainActivity,getString(R.string.you_can_t_send_message),Toast.LENGTH_LONG).show();
                                }

                            }
                            else
                            {
                                // Unlike the other buttons, this one stores the login sheet on the
                                // activity's field rather than on this fragment's.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }



                        }
                    });

                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {
                                startActivity(new Intent(mainActivity, ContactActivity.class));
                            }
                            else
                            {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    iv_wishlists.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {

                                // The icon's tag holds the current like state, with "0" meaning
                                // not liked. It decides whether this tap likes or unlikes.
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            // The like request is sent when the animation starts,
                                            // not after it ends.
                                            ApiCallForIsLike(giveaways_data.getGiveaways_id(), "1", mPosition);

                                        }

                                        @Override
                                        public void onAnimationEnd() {

                                        }
                                    });
                                } else {
                                    // Unliking sends "0" with no animation.
                                    ApiCallForIsLike(giveaways_data.getGiveaways_id(), "0", mPosition);
                                }
                            }
                            else
                            {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }

                        }
                    });
                    ll_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {
                                Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                                // String concatenation guarantees a String extra. A null id
                                // becomes the text "null".
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("giveaways_id", giveaways_data.getGiveaways_id());
                                startActivity(intent);
                            }
                            else
                            {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });




                }

                /**
                 * Sends a like ("1") or unlike ("0") for the given id. Local state and the icon
                 * change only when the server answers status "0". Status "5" logs the user out,
                 * and any other status only shows the server's message.
                 */
                public void ApiCallForIsLike(final String id, final String is_like, int position) {

                    // When offline, no request is made. The helper is given the activity's root
                    // view for its popup.
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                        HashMap<String, String> mParameter = new HashMap<String, String>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            // A logged-out user is sent as an empty customer_id.
                            if (mCustomer_data != null) {
                                mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                            } else {
                                mParameter.put("customer_id", "");
                            }
                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", id);
                            mParameter.put("is_like", is_like);

                            // The api key is kept out of the log
                            HashMap<String, String> loggedParameter = new HashMap<String, String>(mParameter);
                            loggedParameter.remove("api_key");
                            Logcate.i("CategoriesJobActivity", "mParameter : " + loggedParameter.toString());

                            mApiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    // The body is null on HTTP errors, and the callback then does
                                    // nothing.
                                    CheckStatus mCheckStatus = response.body();
                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                    // Status "10" is ignored
                                    if (mCheckStatus != null && !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                        // Status "5" shows the server message first, then logs
                                        // out.
                                        if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);


                                        } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                            // The local flag changes only after the server has
                                            // confirmed. A rejected like therefore never shows as
                                            // liked.
                                            giveaways_data.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                        } else {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                            }
                                        }


                                    }
                                }

                                @Override
                                public void onFailure(Call<CheckStatus> call, Throwable t) {
                                    // On network failure the error is only printed, and the icon
                                    // stays as it was.
                                    System.out.println("ERROR" + t.toString());
                                }
                            });
                        } catch (Exception e) {
                            // An exception while building the request is swallowed, so no request
                            // is sent.
                            e.printStackTrace();
                        }
                    }
                }


                //set viewpager adapter
                public class ViewPagerAdapter extends PagerAdapter {
                    /**
                     * ButterKnife rebinds these fields each time a page is instantiated. They
                     * always point at the most recently inflated page, so use them only inside
                     * instantiateItem.
                     */
                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;
                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;


                    private Context mContext;

                    public ViewPagerAdapter(Context context) {
                        mContext = context;
                    }

                    @Override
                    public int getCount() {
                        // One page per image name. An empty list shows no pages.
                        return productImagesList.size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup collection, int position) {

                        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                        View view = layoutInflater.inflate(R.layout.pager_item, collection, false);
                        ButterKnife.bind(this, view);

                        try {
                            // The image URL is the stored "IMAGE_URL" base, then "images/", then
                            // the file name. For a name "a.jpg" it becomes base + "images/a.jpg",
                            // so the base must end with a separator.
                            Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();

                            Picasso.get()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));



                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }






                        // The listener is attached right after binding, while the field still
                        // refers to this page's image view.
                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap builds a new full-image dialog. Nothing is reused
                                // between taps.
                                final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);

                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.zoom_image_dialog);
                                // The width is Consts.width minus 50 pixels, and the height wraps
                                // the content. It is set after setContentView so the layout
                                // applies to the inflated dialog.
                                dialog.getWindow().setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                                dialog.show();

                                final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                                ImageView closeButton = dialog.findViewById(R.id.iv_zoomclose);


                                // This local spinner belongs to the dialog and hides the adapter's
                                // pgloading field.
                                final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);


                                try {
                                    // The full image is fetched again with Glide, separately from
                                    // the Picasso load used for the page.
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {
                                                    super.onLoadStarted(placeholder);

                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    // The spinner is hidden on failure too, so it never
                                                    // keeps spinning over an empty view.
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(bitmap);
                                                    iv_img_zoom.setZoom(1);
                                                    pgloading.setVisibility(View.GONE);

                                                }
                                            });
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Close dialog
                                        dialog.dismiss();
                                    }
                                });
                                // Besides the close button, the dialog also closes on back or on a
                                // touch outside it.
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        });


                        // The page must be added to the container before it is returned.
                        // isViewFromObject then matches it by identity.
                        collection.addView(view);
                        return view;


                    }

                    @Override
                    public void destroyItem(ViewGroup collection, int position, Object view) {
                        // Removing the view is enough because the returned key is the view itself.
                        collection.removeView((View) view);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // The key returned by instantiateItem is the page view, so an identity
                        // check suffices.
                        return view == object;
                    }
                }


            }


            /**
             * Detail screen for a service post. It reads page_category_id and service_data from
             * its arguments.
             */
            public static class ServiceDetailFragment extends Fragment {

                //small bang for like
                SmallBang mSmallBang;
                CustomerRegistration.Customer_data mCustomer_data;
                CustomerRegistration mLoginDataSet;
                Consts mConsts;
                Bundle bundle;
                String page_category_id = "";
                DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;
                ListData.Searchdata service_data;
                MainActivity mainActivity;
                View rootView;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;

                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.card_sharelist)
                CardView card_sharelist_services;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;

                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;



                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                @BindView(R.id.indicator)
                CircleIndicator indicator;

                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;

                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;
                @BindView(R.id.tv_productName)
                TextView tv_productName;
                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.tv_productOldPrice)
                TextView tv_productOldPrice;
                @BindView(R.id.tv_descount)
                TextView tv_descount;
                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;

                @BindView(R.id.tv_city)
                TextView tv_city;
                @BindView(R.id.tv_country)
                TextView tv_country;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;

                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;

                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;

                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;

                @BindView(R.id.iv_back)
                ImageView iv_back;
                /*
                 * To display bottomsheet dialog
                 * */
                BottomSheetDialogFragment bottomSheetDialogFragment;


                /**
                 * The system needs this empty constructor to recreate the fragment.
                 * productImagesList is declared below without an initializer, so this assignment
                 * is its only value.
                 */
                public ServiceDetailFragment() {
                    // Required empty public constructor
                    mConsts = new Consts();
                    page_category_id = "";
                    productImagesList = new ArrayList<>();
                }

                ArrayList<String> productImagesList;

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The cast assumes MainActivity is the host; any other activity throws here.
                    // It runs before onCreateView, which reads mainActivity.
                    mainActivity = (MainActivity) getActivity();
                }

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState ) {
                    // Inflate the layout for this fragment
                    Logcate.i("CategoriesService", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.service_detail_layout, container, false);
                    ButterKnife.bind(this, rootView);

                    Gson gsonProfile = new Gson();
                    // Login data is parsed only when logged in. Otherwise mCustomer_data stays
                    // null.
                    if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {
                        // Assumes a stored profile exists whenever "loginstatus" is set. If the
                        // stored JSON is empty, Gson returns null and the next line throws.
                        mLoginDataSet = gsonProfile.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }

                    // Arguments are optional. Without them page_category_id stays "" and
                    // service_data stays null.
                    bundle = this.getArguments();
                    if(bundle!= null) {
                        // Bundle.getString returns null for a missing key, which replaces the ""
                        // default.
                        page_category_id =bundle.getString("page_category_id");
                        service_data = bundle.getParcelable("service_data");

                    }


                    // SmallBang is attached to the activity's window before init() runs.
                    mSmallBang = SmallBang.attach2Window(getActivity());

                    init();

                    return rootView;

                }
            }

        }
    }
}
