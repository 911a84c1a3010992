package com.mivonor.fragment;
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

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.ContactActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.VideplayActivity;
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

public class WishListFragment extends Fragment {

    public Fragment fragment = null;
    Consts mConsts;
    MainActivity mainActivity;
    CustomerRegistration.Customer_data mCustomer_data;
    static int mPosition = -1;
    MultiViewTypeAdapter adapter;
    ListData.Searchdata content_data;
    CustomerRegistration mLoginDataSet;
    View rootView;

    /**
     * A simple {@link Fragment} subclass.
     */
    public static class EducationDetailFragment extends Fragment {

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_educationname)
        TextView tv_educationname;
        @BindView(R.id.videoimage)
        ImageView videoimage;
        @BindView(R.id.card_sharelist_content)
        CardView card_sharelist_content;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.tv_contentDesc)
        TextView tv_contentDesc;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.icon_play)
        ImageView icon_play;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.tag_group_content)
        TagView tag_group_content;
        @BindView(R.id.llTags)
        LinearLayout llTags;
        Tag tag;

        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        ListData.Searchdata content_data;
        MainActivity mainActivity;

        View rootView;
        Bundle bundle;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        Consts mConsts = new Consts();
        SmallBang mSmallBang;
        BottomSheetDialogFragment bottomSheetDialogFragment;


        String page_category_id = "";

        ArrayList<Tag> tags = new ArrayList<>();
        ArrayList<String> tagdata = new ArrayList<>();
        /**
         * Holds the YouTube video id taken from content_data's link.
         */
        String id = null;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.educationdetaillayout, container, false);
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            // A non-empty loginstatus means a user is logged in, and only then is the stored login
            // JSON parsed. When logged out, mCustomer_data stays null and later requests send an
            // empty customer_id.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            bundle = getArguments();
            if (bundle != null) {
                // Bundle.getString returns null when the key is absent, which replaces the empty
                // default.
                page_category_id = bundle.getString("page_category_id");
                content_data = bundle.getParcelable("content_data");
            }
            // Keeps this fragment instance across configuration changes, so its fields survive
            // rotation.
            setRetainInstance(true);
            // The burst effect is attached to the activity window, so it can draw over the heart
            // icon outside this fragment's bounds.
            mSmallBang = SmallBang.attach2Window(getActivity());
            init();
            return rootView;
        }

        /**
         * Order matters: the heart state and click handlers are set up before the content views
         * are filled. The content fields are filled only when content_data is present.
         */
        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);

            setISLike();
            allViewClick();
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));
            if (content_data != null) {
                tv_educationname.setText(content_data.getContent_name());
                // The count has to pass the validity check before parseInt. The row is shown only
                // for counts above zero, so "0" hides it and "12" shows it formatted through
                // numberFormate.
                if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }

                // The description is HTML. It is turned into plain text and trimmed, and a null or
                // empty description hides the view.
                if (content_data.getContent_description() == null || content_data.getContent_description().equalsIgnoreCase("")) {
                    tv_contentDesc.setVisibility(View.GONE);
                } else {
                    tv_contentDesc.setText(CommonUtils.fromHtml(content_data.getContent_description()).toString().trim());
                }
                id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());

                // Tags arrive as one comma-separated string, and each piece becomes a fixed,
                // non-deletable tag. Pieces are not trimmed, so "a, b" gives "a" and " b". The
                // tags and tagdata lists grow together, one entry per piece.
                if (content_data.getTags() != null && !content_data.getTags().equalsIgnoreCase("")) {
                    llTags.setVisibility(View.VISIBLE);
                    String[] tagdata1 = content_data.getTags().split(",");
                    for (int i = 0; i < tagdata1.length; i++) {
                        Log.i("Education Detail In wishlist", "tagdata get edit" + tagdata1[i]);
                        tag = new Tag(tagdata1[i]);
                        tag.radius = 10f;
                        tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                        tags.add(tag);
                        tag.isDeletable = false;
                        Log.i("Education Detail In wishlist", "tag size new add" + tags.size());
                        tag_group_content.addTag(tag);

                        tagdata.add(tagdata1[i]);

                        Log.i("Education Detail In wishlist", "tagdat string size new add" + tagdata.size());
                    }
                }

                if (content_data.getCustomer_data() != null && !content_data.getCustomer_data().equalsIgnoreCase("")) {
                    String sellerdata = content_data.getCustomer_data();
                    // customer_data is packed as "id||name||image||contact". The pipes are escaped
                    // because split takes a regular expression. For example, "7||N||p.jpg||555"
                    // gives id 7, name N, image p.jpg and contact 555. The string must have at
                    // least four parts.
                    String sellerdatas[] = sellerdata.split("\\|\\|");
                    content_data.setSeller_data(new ListData.Seller_data());
                    content_data.getSeller_data().setCustomer_id(sellerdatas[0]);
                    content_data.getSeller_data().setCustomer_name(sellerdatas[1]);
                    content_data.getSeller_data().setCustomer_image(sellerdatas[2]);
                    content_data.getSeller_data().setCustomer_contact(sellerdatas[3]);
                    tv_seller_name.setText(getString(R.string.poster_name_colon) + " " + content_data.getSeller_data().getCustomer_name());

                }

                if (content_data.getCustomer_description() != null && !content_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.poster_description_colon) + " " + content_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    // INVISIBLE keeps the space the text would take, unlike GONE.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                if (content_data.getLink() != null && !content_data.getLink().equalsIgnoreCase("")) {
                    id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());
                    // Builds the thumbnail address on the YouTube image host from the video id
                    // taken from the link.
                    String thumbnail = "https://img.youtube.com/vi/" + id + "/0.jpg";
                    Glide.with(getActivity()).load(thumbnail)
                            .into(videoimage);
                } else {
                    // Clearing the Glide request first stops a pending thumbnail load from
                    // replacing the placeholder set below.
                    Glide.with(mainActivity).clear(videoimage);
                    videoimage.setImageDrawable(null);
                    videoimage.setImageResource(R.drawable.iv_no_image);
                }

                // The server can send the literal text "null" for the average. It is filtered out
                // along with null and empty values before parseFloat.
                if (content_data.getGet_avg() != null && !content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !content_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                }
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only changes made by the user send a rating. The setRating calls in this
                        // class report fromUser as false, so they never start another request.
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // The rating is sent as text, for example 4.0f becomes "4.0".
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, content_data.getGiveaways_id(), rating + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String Get_avg, String Get_rate_count) {
                                        content_data.setGet_avg(Get_avg);
                                        // Here only null and "null" are filtered. Any other value
                                        // must parse as a float, and anything filtered resets the
                                        // bar to zero.
                                        if (content_data.getGet_avg() != null && !content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                            myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                                        } else {
                                            myRatingBar.setRating(0f);
                                        }

                                        Log.i("CategoriesProduct", "Get_rate_count : " + Get_rate_count);
                                        content_data.setGet_rate_count(Get_rate_count);

                                        if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                                            rl_userrate.setVisibility(View.VISIBLE);
                                            tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                                        } else {
                                            rl_userrate.setVisibility(View.GONE);
                                        }
                                        // Copies the new average and count into MainActivity's
                                        // list at its current position and refreshes that row. An
                                        // exception here is printed and swallowed, so the detail
                                        // screen stays updated even if the list cannot be.
                                        try {
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(content_data.getGet_avg());
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(content_data.getGet_rate_count());
                                            mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {
                                // When no user is logged in, rating opens the login sheet instead
                                // of sending anything.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });
            }
        }

        /**
         * "1" shows the filled heart and anything else shows the outline. The raw is_like string
         * is kept as the view tag, so the click handler can decide between like and unlike without
         * reading content_data.
         */
        public void setISLike() {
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
                public void onClick(View v) {
                    Intent mIntent = new Intent(getContext(), VideplayActivity.class);
                    // Passes the full link, not the extracted video id, under the key "id".
                    mIntent.putExtra("id", content_data.getLink());
                    startActivity(mIntent);

                }
            });

            card_sharelist_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The thumbnail is attached to the share only if a local image uri was
                    // obtained; otherwise only the text is sent.
                    Uri bmpUri = CommonUtils.getLocalBitmapUri(videoimage);

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    String shareSub = "Name: " + content_data.getContent_name() +
                            "\n" + "Uploaded by: " + content_data.getSeller_data().getCustomer_name() +
                            "\n" + "Category: " + content_data.getParent_category();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + shareSub + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                    if (bmpUri != null) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.setType("image/jpg");
                        // Temp permission for receiving app to read this file
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivity(Intent.createChooser(shareIntent, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            // Setting a listener makes the root clickable, so taps on empty areas are consumed
            // here instead of reaching views beneath.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Contact needs a logged-in user; otherwise the login sheet is shown.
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
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The view tag holds the is_like value written by setISLike. "0" means not
                        // liked, so the tap sends a like. The request starts when the burst
                        // animation begins, not when it ends. Any other tag value sends an unlike
                        // with no animation.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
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
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Here id is the content id passed in, not the video id field of the same name.
         */
        public void ApiCallForIsLike(String id, final String islike, int mPosition) {
            // Nothing is sent when the network check fails.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // A logged-out user is sent with an empty customer_id.
                    if (mCustomer_data != null)
                        mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", page_category_id);

                    mParameter.put("id", id);
                    mParameter.put("is_like", islike);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mMyPost_Data = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            // A null body, as for a non-2xx reply, leaves the heart unchanged.
                            if (mMyPost_Data != null) {
                                // Status "10" is ignored. Status "5" shows the server message if
                                // show_status is set, then logs the user out. Status "0" is
                                // success, and only then do the stored is_like and the heart icon
                                // change. Any other status only shows the message.
                                if (mMyPost_Data.getStatus().equalsIgnoreCase("10")) {
                                    // status "10": nothing to do
                                } else if (!mMyPost_Data.getStatus().equalsIgnoreCase("") && mMyPost_Data.getStatus().equalsIgnoreCase("5")) {
                                    if (mMyPost_Data.getShow_status() != null && !mMyPost_Data.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mMyPost_Data.getShow_status(), mMyPost_Data.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mMyPost_Data.getStatus().equalsIgnoreCase("") && mMyPost_Data.getStatus().equalsIgnoreCase("0")) {
                                    content_data.setIs_like(islike);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mMyPost_Data.toString());
                                } else {
                                    if (mMyPost_Data.getShow_status() != null && !mMyPost_Data.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mMyPost_Data.getShow_status(), mMyPost_Data.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A failed request is only printed, so the heart keeps its old state.
                            System.out.println("ERROR" + t.toString());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * A simple {@link Fragment} subclass.
     */
    public static class JobDetailFragment extends Fragment {


        @BindView(R.id.card_sharelist_job)
        CardView card_sharelist_job;
        Bundle bundle;
        BottomSheetDialogFragment bottomSheetDialogFragment;
    }

}
