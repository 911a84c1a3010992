package com.mivonor.fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.mivonor.ContactActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.VideplayActivity;
import com.mivonor.ViewPager.CircleIndicator;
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPostFragment extends Fragment {

    public static String TAG = "Mypost fragment";
    MainActivity mainActivity;
    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();

    String page_category_id = "";


    /**
     * Nested static fragment; it keeps its own copies of the item, customer and category id rather
     * than reading them from the outer fragment.
     */
    public static class NewMyPostFragment extends Fragment {
        MainActivity mainActivity;
        ListData.Searchdata content_data;
        Consts mConsts;
        SmallBang mSmallBang;
        String page_category_id;
        CustomerRegistration.Customer_data mCustomer_data;

        /**
         * Detail screen for one content item: video thumbnail, tags, poster info, rating and like
         * state. The Log calls inside use the outer MyPostFragment.TAG.
         */
        public static class EducationDetailFragment extends Fragment {

            @BindView(R.id.videoimage)
            ImageView videoimage;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tag_group_content)
            TagView tag_group_content;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.icon_play)
            ImageView icon_play;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.tv_contentDesc)
            TextView tv_contentDesc;

            @BindView(R.id.tv_educationname)
            TextView tv_educationname;

            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;

            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;

            @BindView(R.id.llTags)
            LinearLayout llTags;

            @BindView(R.id.card_sharelist_content)
            CardView card_sharelist_content;
            Tag tag;
            BottomSheetDialogFragment bottomSheetDialogFragment;

            ListData.Searchdata content_data;
            CustomerRegistration.Customer_data mCustomer_data;
            SmallBang mSmallBang;
            MainActivity mainActivity;
            String id = null;
            Consts mConsts = new Consts();
            String page_category_id = "";
            ArrayList<Tag> tags = new ArrayList<>();
            ArrayList<String> tagdata = new ArrayList<>();

            /**
             * The toolbar, like icon and click handlers are set up before the null check. Every
             * view filled from content_data is set only when it is non-null.
             */
            private void init() {
                toolbar_searchproduct.setVisibility(View.GONE);
                setISLike();
                allViewClick();
                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

                if (content_data != null) {
                    tv_educationname.setText(content_data.getContent_name());
                    // The && stops parseInt from running unless the validity check passes. For
                    // example, "12" shows the rating row with the formatted count, while "0" hides
                    // it.
                    if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }
                    if (content_data.getContent_description() == null || content_data.getContent_description().equalsIgnoreCase("")) {
                        tv_contentDesc.setVisibility(View.GONE);
                    } else {
                        // The description is HTML. It is turned into plain text and trimmed, so
                        // surrounding whitespace or line breaks do not show.
                        tv_contentDesc.setText(CommonUtils.fromHtml(content_data.getContent_description()).toString().trim());
                    }
                    id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());
                    if (content_data.getTags() == null || content_data.getTags().equalsIgnoreCase("")) {
                    } else {
                        llTags.setVisibility(View.VISIBLE);
                        // Tags come as one comma-separated string. "a,b" gives two tags, and
                        // String.split drops trailing empty parts, so "a,b," also gives two.
                        String[] tagNames = content_data.getTags().split(",");
                        for (int j = 0; j < tagNames.length; j++) {
                            Log.i(TAG, "tagdata get edit" + tagNames[j]);
                            // The same Tag object goes into the tags list and into the view, and
                            // tagdata keeps the names in the same order.
                            tag = new Tag(tagNames[j]);
                            tag.radius = 10f;
                            tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                            tags.add(tag);
                            // This is set before addTag, so the tag is never shown as deletable.
                            tag.isDeletable = false;
                            Log.i(TAG, "tag size new add" + tags.size());
                            tag_group_content.addTag(tag);
                            tagdata.add(tagNames[j]);
                            Log.i(TAG, "tagdat string size new add" + tagdata.size());
                        }
                    }
                    if (content_data.getCustomer_data() != null && !content_data.getCustomer_data().equalsIgnoreCase("")) {
                        // customer data comes as "id||name||image||contact"
                        String strings[] = content_data.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data mSeller_data = new ListData.Seller_data();
                        mSeller_data.setCustomer_id(strings[0]);
                        mSeller_data.setCustomer_name(strings[1]);
                        mSeller_data.setCustomer_image(strings[2]);
                        mSeller_data.setCustomer_contact(strings[3]);
                        // The share click handler reads the seller name from here, so sharing
                        // depends on this block having run.
                        content_data.setSeller_data(mSeller_data);
                        tv_seller_name.setText(getString(R.string.poster_name_colon) + " " + content_data.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.poster_contact_colon) + " " + content_data.getSeller_data().getCustomer_contact());
                    }

                    // The contact stays hidden even though its text was set just above.
                    tv_seller_contact.setVisibility(View.GONE);
                    if (content_data.getCustomer_description() == null || content_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        // INVISIBLE keeps the space this view takes in the layout, unlike GONE.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    } else {
                        tv_seller_desc.setText(getString(R.string.poster_description_colon) + " " + content_data.getCustomer_description() + " ");
                        // Long descriptions are cut to 3 lines with a "view more" link to expand
                        // them.
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    }

                    if (content_data.getLink() == null || content_data.getLink().equalsIgnoreCase("")) {
                        // Clearing first cancels any pending Glide load, so an earlier request
                        // cannot overwrite the placeholder later.
                        Glide.with(mainActivity).clear(videoimage);
                        videoimage.setImageDrawable(null);
                        videoimage.setImageResource(R.drawable.iv_no_image);
                    } else {
                        id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());
                        // The thumbnail is built from the video id taken from the link. An empty
                        // or unparsed id still produces a URL, and Glide just fails to load it.
                        String imageUrl = "https://img.youtube.com/vi/" + id + "/0.jpg";
                        Glide.with(getActivity()).load(imageUrl).into(videoimage);
                    }

                    // Null, the literal text "null" and empty are all skipped, so the bar keeps
                    // its current rating.
                    if (content_data.getGet_avg() == null || content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") || content_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    } else {
                        myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                    }
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            // setRating calls made in code, including the ones in the callback
                            // below, also reach this listener. Only user changes send a rating to
                            // the server.
                            if (fromUser) {
                                // A non-empty "loginstatus" preference means the user is logged
                                // in. Otherwise the login sheet opens and nothing is sent.
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // The rating is sent as text, for example 3.5f becomes "3.5".
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, content_data.getGiveaways_id(), "" + rating, new CommonUtils.getRateListner() {
                                        @Override
                                        public void onRateCall(String get_avg, String get_rate_count) {
                                            content_data.setGet_avg(get_avg);
                                            // Here only null and "null" reset the bar to 0. An
                                            // empty average would reach parseFloat.
                                            if (content_data.getGet_avg() == null || content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                myRatingBar.setRating(0);
                                            } else {
                                                myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                                            }
                                            Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);
                                            content_data.setGet_rate_count(get_rate_count);
                                            if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                                                rl_userrate.setVisibility(View.VISIBLE);
                                                tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                                            } else {
                                                rl_userrate.setVisibility(View.GONE);
                                            }
                                            // The list item at mPosition in MainActivity gets the
                                            // same average and count, and only that row is
                                            // redrawn. Any exception is printed, and the detail
                                            // view keeps the new values.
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
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }
            }

            /**
             * Only "1" (any case) shows the filled heart. The raw value is stored as the view tag,
             * which the wishlist click reads back.
             */
            public void setISLike() {
                {
                    if (content_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + content_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + content_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }
                }
            }

            private void allViewClick() {
                icon_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(getContext(), VideplayActivity.class);
                        // The full link is passed under the "id" extra, not the extracted video
                        // id.
                        mIntent.putExtra("id", content_data.getLink());
                        startActivity(mIntent);
                    }
                });

                card_sharelist_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image is attached only when a local Uri can be made from the
                        // thumbnail. In that case the receiver is granted read access to it.
                        // Without it, the share is text only and no type is set.
                        Uri uri = CommonUtils.getLocalBitmapUri(videoimage);
                        Intent mShareIntent = new Intent();
                        mShareIntent.setAction(Intent.ACTION_SEND);
                        String name = "Name: " + content_data.getContent_name();
                        String phone = "Uploaded by: " + content_data.getSeller_data().getCustomer_name();
                        String category = "Category: " + content_data.getParent_category();
                        mShareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n" + name + "\n" + phone + "\n" + category + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                        if (uri != null) {
                            mShareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            mShareIntent.setType("image/jpg");
                            mShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startActivity(Intent.createChooser(mShareIntent, "Send"));
                    }
                });

                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.onBackPressed();

                    }
                });
                // A click listener makes the root clickable, so taps on empty space are handled
                // here and do not reach views behind this fragment.
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                            // Tag "0" likes the item with the burst animation, and the call starts
                            // as the animation begins. Any other tag value sends an unlike with no
                            // animation.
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
             * Sets or clears the like for one item. Nothing is sent when the network check fails,
             * because that check shows its own popup. The local like state changes only after the
             * server answers with status "0".
             */
            public void ApiCallForIsLike(final String content_id, final String is_like, final int positoin) {
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                    ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                    HashMap<String, String> mParameter = new HashMap<>();
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                        // With no customer data loaded, customer_id is sent as an empty string.
                        if (mCustomer_data != null)
                            mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                        else
                            mParameter.put("customer_id", "");
                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id", content_id);
                        mParameter.put("is_like", is_like);
                        // the api key is kept out of the log
                        HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                        mLogParameter.remove("api_key");
                        Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());
                        apiService.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                // The body is null for non-success HTTP codes, and then nothing in
                                // the UI changes.
                                CheckStatus mRegistration = response.body();
                                Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                if (mRegistration != null) {
                                    // Status "10" is ignored. Status "5" shows an optional toast
                                    // and then logs the user out. Status "0" applies the change.
                                    // Any other status only shows a toast when show_status is
                                    // given.
                                    if (mRegistration.getStatus().equalsIgnoreCase("10")) {
                                    } else if (mRegistration.getStatus().equalsIgnoreCase("5")) {
                                        if (mRegistration.getShow_status() == null || mRegistration.getShow_status().equalsIgnoreCase("")) {
                                        } else {
                                            CommonUtils.displayToast(mainActivity, mRegistration.getShow_status(), mRegistration.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (mRegistration.getStatus().equalsIgnoreCase("0")) {
                                        content_data.setIs_like(is_like);
                                        setISLike();
                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mRegistration.toString());
                                    } else {
                                        if (mRegistration.getShow_status() == null || mRegistration.getShow_status().equalsIgnoreCase("")) {
                                        } else {
                                            CommonUtils.displayToast(mainActivity, mRegistration.getShow_status(), mRegistration.getMessage());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // A network failure is only printed, so the heart icon stays as it
                                // was.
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
         * Service detail screen; only its view bindings and adapter fields are declared here.
         */
        public static class ServiceDetailFragment extends Fragment {
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.lblColor)
            TextView lblColor;
            @BindView(R.id.card_sharelist)
            CardView card_sharelist_services;
            public SizeAdapter colorAdapter;
            DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;
            BottomSheetDialogFragment bottomSheetDialogFragment;
            Bundle bundle;

        }
    }


}
