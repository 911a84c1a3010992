package com.mivonor;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.fragment.LoginDialogFragment;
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
import com.bumptech.glide.Glide;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the search detail fragments. Nested fragments reach mypostDataFinals, adapter and the
 * login sheet through a cast of getActivity.
 */
public class GlobalSearchActivity extends AppCompatActivity {
    Fragment fragment;
    public ArrayList<ListData.Searchdata> mypostDataFinals = new ArrayList<>();
    BottomSheetDialogFragment bottomSheetDialogFragment;

    Consts mConsts = new Consts();
    GlobalSearchFragment.MultiViewTypeAdapter adapter;
    /**
     * Shared by every instance and read by the rating and like callbacks as the row index into
     * mypostDataFinals. While it is still -1, the list update in the rating callback throws and is
     * swallowed.
     */
    static int mPosition = -1;


    /**
     * Shows one education search result from its arguments and lets the user rate, like, share or
     * open contact. Rating and liking ask a guest to log in first.
     */
    public static class EducationDetailFragment extends Fragment {

        private static final String TAG = "Education Detail In wishlist";

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.videoimage)
        ImageView videoimage;
        @BindView(R.id.tv_educationname)
        TextView tv_educationname;
        @BindView(R.id.tv_posername)
        TextView tv_posername;
        @BindView(R.id.tag_group_content)
        TagView tag_group_content;
        @BindView(R.id.tv_contentDesc)
        TextView tv_contentDesc;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_lbl_comment)
        TextView tv_lbl_comment;
        @BindView(R.id.icon_play)
        ImageView icon_play;
        @BindView(R.id.card_sharelist_content)
        CardView card_sharelist_content;
        @BindView(R.id.ll_Comments)
        RelativeLayout ll_Comments;
        @BindView(R.id.cv_comment)
        CardView cv_comment;
        @BindView(R.id.rel_play)
        RelativeLayout rel_play;

        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.llTags)
        LinearLayout llTags;


        Bundle bundle;
        View rootView;
        String id = null;
        GlobalSearchActivity mainActivity;
        Consts mConsts = new Consts();
        Tag tag;

        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();
        BottomSheetDialogFragment bottomSheetDialogFragment;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        SmallBang mSmallBang;
        ArrayList<com.cunoraz.tagview.Tag> tags = new ArrayList<>();
        ArrayList<String> tagdata = new ArrayList<>();
        ListData.Searchdata content_data;
        GiveDetailFragment.ViewPagerAdapter viewPagerAdapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host must be a GlobalSearchActivity, or this cast throws. The fragment uses its
            // shared list, adapter and login sheet.
            mainActivity = (GlobalSearchActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.educationdetaillayout,
                    container, false);

            // Must run before init, because init reads the bound views.
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            // A non-empty "loginstatus" preference means logged in. Only then is the stored login
            // JSON parsed, so mCustomer_data stays null for guests.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity,
                        "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            // Expects "page_category_id" and a Parcelable "content_data". Without arguments,
            // page_category_id stays "" and content_data stays null.
            bundle = this.getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                content_data = bundle.getParcelable("content_data");
            }


            // Keeps this fragment instance, with content_data and the built tags, across
            // configuration changes.
            setRetainInstance(true);

            // Attached to the window so the like burst can draw outside this fragment's bounds.
            mSmallBang = SmallBang.attach2Window(getActivity());

            init();


            return rootView;
        }


        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);

            // content_data and its is_like must be non-null here. setISLike dereferences both, and
            // it runs before the null check below.
            setISLike();
            allViewClick();

            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity,
                    FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));


            if (content_data != null) {

                tv_educationname.setText(content_data.getContent_name());

                // The rate count must be an integer string, or parseInt throws. A zero or invalid
                // count hides the rating row. A count such as "12" is shown through numberFormate
                // as a double.
                if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }


                if (content_data.getContent_description() != null && !content_data.getContent_description().equalsIgnoreCase("")) {
                    // Renders the HTML description as plain trimmed text. An empty description
                    // hides the view.
                    tv_contentDesc.setText(CommonUtils.fromHtml(content_data.getContent_description()).toString().trim());
                } else {
                    tv_contentDesc.setVisibility(View.GONE);
                }

                id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());

                if (content_data.getTags() != null && !content_data.getTags().equalsIgnoreCase("")) {
                    llTags.setVisibility(View.VISIBLE);
                    String S_Data = content_data.getTags();
                    // Segments are kept as they are, so spaces after commas stay in the tag text.
                    // String.split drops trailing empty segments: "a,,b," gives "a", "", "b".
                    String[] strtags = S_Data.split(",");
                    for (int i = 0; i < strtags.length; i++) {
                        Log.i(TAG, "tagdata get edit" + strtags[i]);
                        tag = new Tag(strtags[i]);
                        tag.radius = 10f;
                        tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                        tags.add(tag);
                        // Set after the add but before addTag. It is the same object, so the flag
                        // still reaches the tag view.
                        tag.isDeletable = false;
                        Log.i(TAG, "tag size new add" + tags.size());
                        tag_group_content.addTag(tag);
                        tagdata.add(strtags[i]);
                        Log.i(TAG, "tagdat string size new add" + tagdata.size());
                    }
                }

                if (content_data.getLink() != null && !content_data.getLink().equalsIgnoreCase("")) {
                    id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());
                    String str = "https://img.youtube.com/vi/" + id + "/0.jpg";
                    Glide.with(getActivity()).load(str).into(videoimage);
                } else {
                    // Clearing first cancels any pending Glide load, which could otherwise
                    // overwrite the placeholder when it finishes.
                    Glide.with(mainActivity).clear(videoimage);
                    videoimage.setImageDrawable(null);
                    videoimage.setImageResource(R.drawable.iv_no_image);
                }


                // The server can send the literal text "null" for the average. Skipping that value
                // and empty text keeps Float.parseFloat from throwing.
                if (content_data.getGet_avg() != null && !content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !content_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                }


                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only user gestures go on. The setRating calls in this class report
                        // fromUser as false, so they do not trigger another rating request.
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity,
                                    "loginstatus").length() > 0) {


                                // The rating goes as text, so 3.5f becomes "3.5".
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                        content_data.getGiveaways_id(),
                                        rating + "",
                                        new CommonUtils.getRateListner() {
                                            @Override
                                            public void onRateCall(String get_avg, String get_rate_count) {
                                                // set rate from server
                                                content_data.setGet_avg(get_avg);
                                                if (content_data.getGet_avg() != null && !content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                    myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                                                } else {
                                                    myRatingBar.setRating(0);
                                                }

                                                Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);

                                                content_data.setGet_rate_count(get_rate_count);

                                                if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                                                    rl_userrate.setVisibility(View.VISIBLE);
                                                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                                                } else {
                                                    rl_userrate.setVisibility(View.GONE);
                                                }
                                                try {
                                                    // Copies the server's rating onto the matching
                                                    // search row so the list shows it on return. An
                                                    // out-of-range mPosition or a null adapter lands in
                                                    // the catch below, and only this list sync is
                                                    // skipped.
                                                    mainActivity.mypostDataFinals.get(mPosition).setGet_avg(content_data.getGet_avg());
                                                    mainActivity.mypostDataFinals.get(mPosition).setGet_rate_count(content_data.getGet_rate_count());
                                                    mainActivity.adapter.notifyItemChanged(mPosition);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });

                            } else {
                                // The login sheet is kept on the activity, so later taps replace
                                // the earlier reference.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                        mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });

            }


        }

        public void setISLike() {
            // Writes is_like into the view tag. The wishlist click handler reads the tag to decide
            // between like and unlike.
            if (content_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + content_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + content_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {

            icon_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the full link under "id", not the extracted video id.
                    Intent intent = new Intent(getContext(), VideplayActivity.class);
                    intent.putExtra("id", content_data.getLink());
                    startActivity(intent);
                }
            });


            card_sharelist_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This can be null. The share then carries only text, with no image stream and
                    // no URI permission.
                    Uri bmpUri = CommonUtils.getLocalBitmapUri(videoimage);

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String nameText = "Name: " + content_data.getContent_name();

                    // getSeller_data must be non-null, or building the share text throws.
                    String name = "Uploaded by: " + content_data.getSeller_data().getCustomer_name();
                    String categories = "Category: " + content_data.getParent_category();

                    String categoryurl = "Click here to view the ad: ";
                    String templink = "https://play.google.com/store/apps/details?id=com.mivonor";
                    share.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:"
                            + "\n" + nameText
                            + "\n" + name
                            + "\n" + categories
                            + "\n" + categoryurl + templink + "\n\n");
                    if (bmpUri != null) {
                        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        share.setType("image/jpg");
                        // Lets the app picked in the chooser read the bitmap URI.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivity(Intent.createChooser(share, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            // An empty listener makes the root clickable. Taps are then consumed here and do not
            // reach views behind the fragment.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The tag holds the is_like value written by setISLike. Only "0" counts as
                        // not liked and plays the animation before liking; any other value sends
                        // an unlike.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The like request goes out when the animation starts, not
                                    // when it ends, so it does not wait for the burst to finish.
                                    ApiCallForIsLike(content_data.getContent_id(), "1", mainActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(content_data.getContent_id(), "0", mainActivity.mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                bottomSheetDialogFragment.getTag());
                    }
                }
            });

        }


        /**
         * Sends a like ("1") or unlike ("0") for Content_id. If the network check fails, it shows
         * the popup on the root view and sends nothing.
         */
        public void ApiCallForIsLike(final String Content_id, final String is_like, int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    } else {
                        // A guest sends an empty customer_id rather than leaving the key out.
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", Content_id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    apiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mStatus != null) {
                                // Status codes handled: "10" does nothing, "5" shows an optional
                                // toast and then logs the user out, "0" is success, and anything
                                // else shows show_status if present. getStatus must not be null
                                // here.
                                if (!mStatus.getStatus().equalsIgnoreCase("") && mStatus.getStatus().equalsIgnoreCase("10")) {
                                    // status 10: nothing to do
                                } else if (!mStatus.getStatus().equalsIgnoreCase("") && mStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mStatus.getShow_status() != null && !mStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mStatus.getShow_status(), mStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mStatus.getStatus().equalsIgnoreCase("") &&
                                        mStatus.getStatus().equalsIgnoreCase("0")) {

                                    // Local state and the heart icon change only after the server
                                    // answers status "0". On any other status or a network failure
                                    // the icon keeps its old state.
                                    content_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mStatus.toString());
                                } else if (mStatus.getShow_status() != null && !mStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mStatus.getShow_status(), mStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A failure is only printed, so the UI stays as it was before the tap.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    public static class AccomodationDetailFragment extends Fragment {

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.card_share_accomo)
        CardView card_share_accomodation;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;


        Bundle bundle;
        View rootView;
        GlobalSearchActivity mainActivity;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        ListData.Searchdata accomodation_data;
        SmallBang mSmallBang;

    }

}
