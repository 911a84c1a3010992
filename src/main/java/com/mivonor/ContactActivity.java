/*
 * Shows a two-tab screen whose pager holds a group-channel list at position 0 and a list of
 * sellers at position 1, with a back button that fires a shared count-refresh callback before
 * finishing. onCreate reads the stored login JSON into mCustomer_data, which the two fragments
 * defined here send as customer_id in their API requests. The seller fragment keeps its data in
 * the activity's seller_datasList, fetches it when its page becomes visible with that list empty,
 * sorts it by name and shows it in a searchable list with letter headers; tapping a seller opens a
 * one-to-one SendBird group channel. Both fragments handle replies with one status scheme: "10"
 * fetches a new api_key and repeats the request, "5" logs out, "0" shows the data.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.chat.AllChatData;
import com.mivonor.global.CircularContactView;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.groupchannel.GroupChannelListFragment;
import com.mivonor.groupchannel.GroupChatFragment;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.SellerData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lb.library.PinnedHeaderListView;
import lb.library.SearchablePinnedHeaderListViewAdapter;
import lb.library.StringArrayAlphabetIndexer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactActivity extends AppCompatActivity {

    /**
     * Views filled by ButterKnife.bind in onCreate; coordinator is also passed to the fragments'
     * network check.
     */
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public Fragment fragment = null;
    /**
     * Held by the activity rather than the seller fragment, so its contents outlive the fragment
     * being destroyed and recreated by the pager; the fragment clears and refills it on a
     * successful fetch and fetches only while it is empty.
     */
    ArrayList<SellerData.Seller_data> seller_datasList = new ArrayList<>();
    /**
     * Icons for the custom tab views, indexed like the tabs: 0 is Chat, 1 is People.
     */
    private int[] tabIcons = {
            R.drawable.ic_forum,
            R.drawable.ic_people,
    };
    /**
     * Set in onCreate only when a login is stored; otherwise both stay null.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Gson gson = new Gson();
        // A non-empty loginstatus preference means Logindatastore holds the customer JSON. Without
        // it mCustomer_data stays null, and the fragments' request builders throw inside their try
        // blocks, so no request goes out.
        if (Preferences.getPreference(ContactActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(ContactActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        getWidhtHeight();
        setSupportActionBar(toolbar);
        // setSupportActionBar has just been called, so getSupportActionBar returns the toolbar's
        // action bar here.
        ActionBar actionBar = getSupportActionBar();
        // The up arrow is hidden, the title is blank and the insets are zeroed, so toolbar content
        // starts at its edges.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle("");
        toolbar.setContentInsetsAbsolute(0, 0);
        viewpager.setOffscreenPageLimit(0);
        setupViewPager(viewpager);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onMainCountRefresh on the listener kept in CommonUtils, when one is set,
                // and then closes the screen.
                if (CommonUtils.mNotifyCountRefresh != null && !CommonUtils.mNotifyCountRefresh.equals("")) {
                    CommonUtils.mNotifyCountRefresh.onMainCountRefresh();
                }
                finish();
            }
        });
    }

    /**
     * The tabs must exist before the adapter is built, because its page count comes from
     * tablayout.getTabCount() (2 here). They must also exist before setupTabIcons, which fetches
     * tabs 0 and 1 by index.
     */
    private void setupViewPager(ViewPager viewPager) {
        tablayout.addTab(tablayout.newTab().setText("Chat"));
        tablayout.addTab(tablayout.newTab().setText("People"));
        setupTabIcons();
        final PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tablayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // Syncing runs both ways: swiping pages selects the matching tab through this listener,
        // and selecting a tab moves the pager in onTabSelected below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Writes the display's pixel width and height into static Consts fields, where other code can
     * read them.
     */
    private void getWidhtHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Consts.height = dm.heightPixels;
        Consts.width = dm.widthPixels;
    }

    /**
     * Replaces the two tabs' default views with inflated custom_tab layouts that carry an icon and
     * a white label. getTabAt returns null for a tab that does not exist, so this must follow the
     * addTab calls.
     */
    private void setupTabIcons() {
        RelativeLayout tabOne = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((ImageView) tabOne.findViewById(R.id.ic_icon)).setImageResource(tabIcons[0]);
        TextView tab_txt = ((TextView) tabOne.findViewById(R.id.tabContent));
        tab_txt.setText("Chat");
        tab_txt.setTextColor(Color.WHITE);
        tablayout.getTabAt(0).setCustomView(tabOne);

        RelativeLayout tabTwo = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((ImageView) tabTwo.findViewById(R.id.ic_icon)).setImageResource(tabIcons[1]);
        TextView tab_txt1 = ((TextView) tabTwo.findViewById(R.id.tabContent));
        tab_txt1.setText("People");
        tab_txt1.setTextColor(Color.WHITE);
        tablayout.getTabAt(1).setCustomView(tabTwo);
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes the activity; the refresh callback still runs afterwards
        // in the same call.
        super.onBackPressed();
        if (CommonUtils.mNotifyCountRefresh != null && !CommonUtils.mNotifyCountRefresh.equals("")) {
            CommonUtils.mNotifyCountRefresh.onMainCountRefresh();
        }
    }

    /**
     * Pager adapter backed by parallel lists: addFragment appends a fragment and its title
     * together, so index i of both lists describes the same page.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
    }

    /**
     * Adapter the pager uses: the page count is fixed at construction, and pages are created on
     * demand by position.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        /**
         * Position 0 gives a new GroupChannelListFragment and 1 a new SellerListFragment. Other
         * positions return null; none are requested while the count is 2.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return GroupChannelListFragment.newInstance();
                case 1:
                    return SellerListFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    /**
     * Shows the sellers from the activity's shared list in an alphabetically sectioned list and
     * opens a chat channel with the one tapped.
     */
    public static class SellerListFragment extends Fragment {
        /**
         * Host activity, taken by casting getActivity in onCreate; a host other than
         * ContactActivity throws ClassCastException there.
         */
        ContactActivity mainActivity;
        LayoutInflater mInflater;
        @BindView(R.id.pepole_list)
        PinnedHeaderListView mListView;
        ContactsAdapter mAdapter;
        View rootView;

        public static SellerListFragment newInstance() {
            SellerListFragment fragment = new SellerListFragment();
            return fragment;
        }

        Dialog dialog;
        /**
         * LOAD_API records which request to repeat after a fresh api_key arrives; 17 means the
         * seller listing.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (ContactActivity) getActivity();
            // Built from the activity's context; it inflates both the list rows and the pinned
            // header.
            mInflater = LayoutInflater.from(mainActivity);

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            rootView = inflater.inflate(
                    R.layout.saller_list_fragment, container, false);
            // Binding fills mListView before init runs; the list adapter is attached later, by
            // fillList after a successful fetch.
            ButterKnife.bind(this, rootView);
            init();

            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

        }

        private void init() {
            loadIcon();
            allViewClick();
        }

        /**
         * Sorts the shared list, then wraps it in a new adapter that becomes both the list's
         * adapter and its scroll listener, replacing any earlier adapter.
         */
        private void fillList() {
            // Orders by first letter ignoring case, then by the whole name case-sensitively; null
            // or empty names count as a leading space and sort before letters. For example, "bob"
            // vs "Alice" gives 'B' (66) minus 'A' (65) = 1, so Alice comes first. "adam" vs "Alex"
            // tie on 'A', and "adam".compareTo("Alex") is positive because 'a' (97) > 'A' (65), so
            // Alex comes first.
            Collections.sort(mainActivity.seller_datasList, new Comparator<SellerData.Seller_data>() {
                @Override
                public int compare(SellerData.Seller_data lhs, SellerData.Seller_data rhs) {
                    char lhsFirstLetter = TextUtils.isEmpty(lhs.getCustomer_name()) ? ' ' : lhs.getCustomer_name().charAt(0);
                    char rhsFirstLetter = TextUtils.isEmpty(rhs.getCustomer_name()) ? ' ' : rhs.getCustomer_name().charAt(0);
                    int firstLetterComparison = Character.toUpperCase(lhsFirstLetter) - Character.toUpperCase(rhsFirstLetter);
                    if (firstLetterComparison == 0)
                        return (lhs.getCustomer_name() == null ? "" : lhs.getCustomer_name()).compareTo(rhs.getCustomer_name() == null ? "" : rhs.getCustomer_name());
                    return firstLetterComparison;
                }
            });
            // Sorting has to come first, because the adapter's alphabet indexer is built from the
            // names in their current order.
            mAdapter = new ContactsAdapter(mainActivity.seller_datasList);

            int pinnedHeaderBackgroundColor = ContextCompat.getColor(mainActivity, android.R.color.transparent);
            mAdapter.setPinnedHeaderBackgroundColor(pinnedHeaderBackgroundColor);
            mAdapter.setPinnedHeaderTextColor(ContextCompat.getColor(mainActivity, R.color.colorAccent));

            // mListView is passed as parent only to supply layout params; with false the header is
            // not attached to it.
            mListView.setPinnedHeaderView(mInflater.inflate(R.layout.pinned_header_listview_side_header, mListView, false));
            mListView.setAdapter(mAdapter);

            mListView.setOnScrollListener(mAdapter);

            mListView.setEnableHeaderTransparencyChanges(false);

        }

        /**
         * Builds a string of length characters, each drawn independently by SecureRandom from the
         * alphabet below; a length of 0 or less yields an empty string. For length 8 the loop runs
         * index 1 to 8 and appends 8 characters.
         */
        public String getToken(int length) {
            String returnToken = "";
            String alphabet = "abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNOPQRSTUVWXYZ234567890!@#$";
            for (int index = 1; index <= length; ++index) {
                SecureRandom random = new SecureRandom();
                int pos = random.nextInt(alphabet.length());
                char mychar = alphabet.charAt(pos);
                returnToken += mychar;
            }
            return returnToken;
        }

        /**
         * Searchable pinned-header adapter over the seller list: rows show a name and a photo,
         * sections come from an alphabet indexer over the names, and filtering matches on the
         * name.
         */
        private class ContactsAdapter extends SearchablePinnedHeaderListViewAdapter<SellerData.Seller_data> {

            private final int[] PHOTO_TEXT_BACKGROUND_COLORS;
            private final int CONTACT_PHOTO_IMAGE_SIZE;

            private ArrayList<SellerData.Seller_data> mContacts;

            /**
             * setData runs before the resource reads. getResources here is the fragment's, which
             * throws if the fragment is not attached when the adapter is built.
             */
            public ContactsAdapter(ArrayList<SellerData.Seller_data> contacts) {
                setData(contacts);
                PHOTO_TEXT_BACKGROUND_COLORS = getResources().getIntArray(R.array.contacts_text_background_colors);
                CONTACT_PHOTO_IMAGE_SIZE = getResources().getDimensionPixelSize(R.dimen.list_item__contact_imageview_size);
            }

            /**
             * Stores the list and installs a fresh StringArrayAlphabetIndexer over its names, so
             * the sections follow the list as it stands when this is called.
             */
            public void setData(ArrayList<SellerData.Seller_data> contacts) {
                mContacts = contacts;
                String[] mArfriends_id = generateContactNames(contacts);
                final StringArrayAlphabetIndexer mIndexer = new StringArrayAlphabetIndexer(mArfriends_id, true);
                setSectionIndexer(mIndexer);
            }

            /**
             * Returns the names in list order, one per seller; a null list gives an empty array,
             * and a null name stays a null entry.
             */
            private String[] generateContactNames(List<SellerData.Seller_data> contacts) {
                ArrayList<String> contactNames = new ArrayList<>();
                if (contacts != null) {

                    for (SellerData.Seller_data contact : contacts) {
                        contactNames.add(contact.getCustomer_name());
                    }
                }
                return contactNames.toArray(new String[contactNames.size()]);
            }

            /**
             * Reuses convertView when the list hands one back, recovering its ViewHolder from the
             * view tag; otherwise it inflates listview_item and caches the child lookups in a new
             * holder.
             */
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.listview_item, parent, false);
                    holder.friendProfileCircularContactView = (CircularContactView) convertView.findViewById(R.id.listview_item__friendPhotoImageView);
                    holder.friendProfileCircularContactView.getTextView().setTextColor(Color.WHITE);
                    holder.friendName = (TextView) convertView.findViewById(R.id.listview_item__friendNameTextView);
                    holder.headerView = (TextView) convertView.findViewById(R.id.header_text);
                    holder.ll_seller_item = (LinearLayout) convertView.findViewById(R.id.ll_seller_item);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                final SellerData.Seller_data contact = (SellerData.Seller_data) getItem(position);
                String displayName = contact.getCustomer_name();
                holder.friendName.setText(displayName);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                // The first row gets _30sdp above and below it; the other rows in the list get
                // _50sdp below. New params are set on every bind, so a recycled row does not keep
                // the margins of its previous position.
                if (position == 0)
                    params.setMargins(0, (int) getResources().getDimension(R.dimen._30sdp), 0, (int) getResources().getDimension(R.dimen._30sdp));
                else if (position == mContacts.size())
                    params.setMargins(0, 0, 0, 0);
                else
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._50sdp));
                holder.ll_seller_item.setLayoutParams(params);

                final ViewHolder finalHolder = holder;
                // A photo is requested only for a non-empty image name. Its URL is the stored
                // IMAGE_URL preference plus customer/ plus that name, decoded to a 100 by 100
                // bitmap with the default user icon as placeholder and error image.
                if (((SellerData.Seller_data) getItem(position)).getCustomer_image() != null && !((SellerData.Seller_data) getItem(position)).getCustomer_image().equalsIgnoreCase("")) {
                    try {
                        Glide.with(mainActivity)
                                .asBitmap()
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).dontTransform().dontAnimate().placeholder(R.drawable.iv_user_icon).error(R.drawable.iv_user_icon).override(100, 100))
                                .load(Preferences.getPreference(mainActivity,
                                        "IMAGE_URL") + "customer/" + ((SellerData.Seller_data) getItem(position)).getCustomer_image())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadStarted(Drawable icon) {
                                        super.onLoadStarted(icon);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // A failed load puts the default user icon behind the
                                        // contact view as its background.
                                        finalHolder.friendProfileCircularContactView.setBackgroundResource(R.drawable.iv_user_icon);
                                    }

                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        finalHolder.friendProfileCircularContactView.setImageBitmap(bitmap);
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If starting the request throws, the row falls back to the default icon
                        // as its background.
                        holder.friendProfileCircularContactView.setBackgroundResource(R.drawable.iv_user_icon);
                    }
                } else {
                    holder.friendProfileCircularContactView.setBackgroundResource(R.drawable.iv_user_icon);
                }
                // Tapping a row opens a channel with this seller's customer id as the only listed
                // member. With distinct set to true, SendBird returns an existing channel with the
                // same members rather than creating a new one.
                holder.ll_seller_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> userIds = new ArrayList<>();
                        userIds.clear();
                        userIds.add(contact.getCustomer_id());
                        createGroupChannel(userIds, true);
                    }
                });
                // Lets the library fill header_text for this position from the section indexer set
                // in setData.
                bindSectionHeader(holder.headerView, null, position);
                return convertView;
            }


            /**
             * An empty constraint matches every seller. Otherwise the name must be non-empty and
             * contain the constraint, both lower-cased with the default locale; for example, "AL"
             * matches both "Alice" and "Sal".
             */
            @Override
            public boolean doFilter(SellerData.Seller_data item, CharSequence constraint) {
                if (TextUtils.isEmpty(constraint))
                    return true;

                String displayName = item.getCustomer_name();
                return !TextUtils.isEmpty(displayName)
                        && displayName.toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()));
            }

            /**
             * Returns the list passed to setData, which fillList supplies as the activity's shared
             * seller list.
             */
            @Override
            public ArrayList<SellerData.Seller_data> getOriginalList() {
                return mContacts;
            }

            /**
             * The sections from getSections are the indexer's AlphaBetSection objects, so the cast
             * holds while the indexer from setData is installed.
             */
            @Override
            public CharSequence getSectionTitle(int sectionIndex) {
                return ((StringArrayAlphabetIndexer.AlphaBetSection) getSections()[sectionIndex]).getName();
            }
        }

        /**
         * Child views looked up once per inflated row and kept in the row's tag.
         */
        private static class ViewHolder {
            TextView friendName;
            public CircularContactView friendProfileCircularContactView;
            LinearLayout ll_seller_item;
            TextView headerView;


        }

        /**
         * Fetches sellers only when the pager marks this page visible, the fragment is actually
         * shown, and the shared list is empty. Because the list lives on the activity, returning
         * to the tab after a successful load makes no new request. isVisible() is false before the
         * fragment's view is added, so a hint that arrives earlier does nothing.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisible() && isVisibleToUser) {
                if (mainActivity.seller_datasList == null || mainActivity.seller_datasList != null && mainActivity.seller_datasList.size() <= 0) {
                    ApiCallForSellerDataListing();
                }
                Log.d("MyFragment", "Not visible anymore.  Stopping audio.");
            }
        }

        /**
         * Runs only when the network check passes: it shows a dialog, posts api_key and
         * customer_id, and handles the reply asynchronously. Each callback and the catch dismiss
         * the dialog.
         */
        public void ApiCallForSellerDataListing() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.coordinator)) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity,
                            "api_key"));
                    mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id());
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<SellerData> call = mInterface.callSellerData(mParameter);
                    call.enqueue(new Callback<SellerData>() {
                        @Override
                        public void onResponse(final Call<SellerData> call, final Response<SellerData> response) {
                            final SellerData data = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForJobListing(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (data != null) {
                                // Status "10" triggers a key refresh, and LOAD_API is set to 17 so
                                // that ApiCallForApiKey repeats this request after storing the new
                                // key. The current dialog was already dismissed above, before
                                // ApiCallForApiKey overwrites the dialog field. LOAD_API is never
                                // set back, so later key refreshes in this fragment also repeat
                                // the listing.
                                if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                    ApiCallForApiKey();
                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("5")) {
                                    if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + data.toString());
                                    mainActivity.seller_datasList.clear();
                                    mainActivity.seller_datasList.addAll(data.getSeller_data());
                                    fillList();
                                } else {
                                    if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());
                                    }
                                }
                            }
                        }

                        // On a network or conversion failure the dialog is closed and the error
                        // printed; an empty list stays empty, so the next visible hint tries
                        // again.
                        @Override
                        public void onFailure(Call<SellerData> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }

        /**
         * Requests a new api_key with no parameters and saves it under the api_key preference,
         * where ApiCallForSellerDataListing reads it. The listing is repeated only when LOAD_API
         * is 17.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.coordinator)) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    Call<ApiKey> call = mInterface.CallApiKey(mParameter);
                    call.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(final Call<ApiKey> call, final Response<ApiKey> response) {
                            final ApiKey data = response.body();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (data != null) {
                                Preferences.setPreference(mainActivity, "api_key", data.getApi_key());
                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    ApiCallForSellerDataListing();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                            // Unlike a failed listing, a failed key request tells the user with a
                            // long toast.
                            Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }

        /**
         * Asks SendBird for a group channel with the given users and opens it when the result
         * carries a URL; an error ends the flow with nothing shown.
         */
        private void createGroupChannel(final List<String> userIds, boolean distinct) {
            GroupChannel.createChannelWithUserIds(userIds, distinct, new GroupChannel.GroupChannelCreateHandler() {
                @Override
                public void onResult(GroupChannel groupChannel, SendBirdException e) {
                    if (e != null) {    // Error handling
                        return;
                    }
                    if (groupChannel.getUrl() != null)
                        enterGroupChannel(groupChannel.getUrl());
                }
            });
        }

        /**
         * Starts GroupChatFragment with the channel URL in the groupChannelUrl extra. The fragment
         * must still be attached when SendBird's callback arrives, because startActivity on a
         * detached fragment throws.
         */
        void enterGroupChannel(String channelUrl) {
            Intent intent = new Intent(getActivity(), GroupChatFragment.class);
            intent.putExtra("groupChannelUrl", channelUrl);
            startActivity(intent);
        }

        private void loadIcon() {

        }

        private void allViewClick() {

        }

    }

    /**
     * Lists the customer's chats in a vertical RecyclerView, fetching them from the chat-data
     * endpoint each time its view is created; tapping a row opens a channel with that chat's
     * seller.
     */
    public static class ChatListFragment extends Fragment {
        ContactActivity mainActivity;
        View rootView;
        @BindView(R.id.recycler)
        RecyclerView rv_chat_list;
        CategoryAdapter categoryAdapter;
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;
        Dialog dialog;
        RecyclerView.LayoutManager layoutManager = null;
        final int GRID_SPAN = 1;
        /**
         * Rows shown by CategoryAdapter, which reads this list directly by position; a successful
         * fetch replaces its contents.
         */
        ArrayList<AllChatData.All_chat_data> all_chat_datas = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (ContactActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            rootView = inflater.inflate(
                    R.layout.chat_list_fragment, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }

        /**
         * The layout manager is set here, before the request, but the adapter is set only when a
         * successful response arrives; until then the RecyclerView has no adapter.
         */
        private void init() {
            loadIcon();
            fillList();
            allViewClick();
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_chat_list.setLayoutManager(layoutManager);
            // Runs on every onCreateView, so recreating the view repeats the request.
            ApiCallForSellerDataListing();
        }

        /**
         * Same request flow and status handling as the seller fragment's method of this name, but
         * it calls callAllChatData, and on status "0" it refills all_chat_datas and attaches a new
         * CategoryAdapter.
         */
        public void ApiCallForSellerDataListing() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.coordinator)) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity,
                            "api_key"));
                    mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id());
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<AllChatData> call = mInterface.callAllChatData(mParameter);
                    call.enqueue(new Callback<AllChatData>() {
                        @Override
                        public void onResponse(final Call<AllChatData> call, final Response<AllChatData> response) {
                            final AllChatData data = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForJobListing(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (data != null) {
                                if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {
                                    // Sets LOAD_API to 17 so that this fragment's ApiCallForApiKey
                                    // repeats the chat request, not the seller one.
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                    ApiCallForApiKey();
                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("5")) {
                                    if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {
                                    // The list is refilled before the adapter is created and
                                    // attached, so the new adapter's first count and binds see the
                                    // returned chats.
                                    all_chat_datas.clear();
                                    all_chat_datas.addAll(data.getAll_chat_data());
                                    categoryAdapter = new CategoryAdapter();
                                    rv_chat_list.setAdapter(categoryAdapter);
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + data.toString());
                                } else {
                                    if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AllChatData> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }

        /**
         * Stores the fetched key and, when LOAD_API is 17, re-runs this fragment's chat request.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.coordinator)) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    Call<ApiKey> call = mInterface.CallApiKey(mParameter);
                    call.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(final Call<ApiKey> call, final Response<ApiKey> response) {
                            final ApiKey data = response.body();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (data != null) {
                                Preferences.setPreference(mainActivity, "api_key", data.getApi_key());
                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    ApiCallForSellerDataListing();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                            Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }

        private void loadIcon() {

        }

        private void fillList() {

        }

        private void allViewClick() {

        }

        /**
         * Shared by all rows: each loaded photo overwrites it just before it is set on its own
         * row's image view.
         */
        RoundedBitmapDrawable circularBitmapDrawable;

        /**
         * Binds all_chat_datas entries into chat_list_adapter rows: name, last message, time, a
         * photo or initial, and a tap handler.
         */
        public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

            @Override
            public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mainActivity)
                        .inflate(R.layout.chat_list_adapter, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                final AllChatData.All_chat_data all_chat_data = all_chat_datas.get(position);
                if (all_chat_data != null) {
                    // Concatenating with "" turns a null name or message into the text null.
                    holder.tv_chat_name.setText("" + all_chat_data.getCustomer_name());
                    holder.tv_chat_message.setText("" + all_chat_data.getMessage());
                    // created_date is reformatted from yyyy-MM-dd HH:mm:ss to HH:mm, so a value
                    // whose time part is 14:05:30 shows as 14:05; a null or empty date shows
                    // nothing.
                    if (all_chat_data.getCreated_date() != null && !all_chat_data.getCreated_date().equalsIgnoreCase("")) {
                        holder.tv_time.setText("" + CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd HH:mm:ss", "HH:mm", all_chat_data.getCreated_date()));
                    } else {
                        holder.tv_time.setText("");
                    }
                    // A non-empty image name loads the photo from the IMAGE_URL preference plus
                    // customer/ plus that name, at 500 by 500. Without one, a circle with the
                    // name's first letter upper-cased is drawn (M for maria), or the default icon
                    // is shown when the name is empty too.
                    if (all_chat_data.getCustomer_image() != null && !all_chat_data.getCustomer_image().equalsIgnoreCase("")) {
                        try {
                            Glide.with(mainActivity).asBitmap().load(Preferences.getPreference(getActivity(),
                                    "IMAGE_URL") + "customer/" + all_chat_data.getCustomer_image())
                                    .into(new SimpleTarget<Bitmap>(500, 500) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> tran) {
                                            // Photo loads finish asynchronously; if this holder
                                            // has since been rebound to another position, the
                                            // bitmap belongs to an earlier row and is dropped.
                                            if (holder.getAdapterPosition() != position)
                                                return;
                                            circularBitmapDrawable =
                                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                                            // The bitmap is wrapped in a circular drawable and
                                            // stretched with FIT_XY to fill the view.
                                            circularBitmapDrawable.setCircular(true);
                                            holder.iv_chat_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                                            holder.iv_chat_icon.setImageDrawable(circularBitmapDrawable);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (all_chat_data.getCustomer_name() != null && !all_chat_data.getCustomer_name().equalsIgnoreCase("")) {
                            // The circle is drawn at _100sdp in switch_color. substring(0, 1) has
                            // a character to take because the name was checked to be non-empty
                            // above.
                            Bitmap bitmap = CommonUtils.generateCircleBitmap(getActivity(), ContextCompat.getColor(getActivity(), R.color.switch_color), (int) getResources().getDimension(R.dimen._100sdp), String.valueOf(all_chat_data.getCustomer_name().toString().substring(0, 1).toUpperCase()));
                            holder.iv_chat_icon.setImageBitmap(bitmap);
                        } else {
                            holder.iv_chat_icon.setImageResource(R.drawable.iv_user_icon);
                        }
                    }

                    // Tapping a chat passes a one-element list with the seller id, and distinct
                    // set to true, to CommonUtils.createGroupChannel, along with the activity as
                    // context.
                    holder.ll_chat_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtils utils = new CommonUtils();

                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(all_chat_data.getSeller_id());
                            utils.createGroupChannel(getActivity(), userIds, true);
                        }
                    });

                }
            }

            /**
             * Field names and ids must match this holder's binding class, which fills them in
             * through ButterKnife.bind and throws if an id is missing.
             */
            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_chat_name)
                TextView tv_chat_name;
                @BindView(R.id.ll_chat_item)
                LinearLayout ll_chat_item;
                @BindView(R.id.iv_chat_icon)
                ImageView iv_chat_icon;
                @BindView(R.id.tv_time)
                TextView tv_time;
                @BindView(R.id.tv_chat_message)
                EmojiconTextView tv_chat_message;

                public ViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            /**
             * Reads the live list size, so the count changes as soon as all_chat_datas does.
             */
            @Override
            public int getItemCount() {
                return all_chat_datas.size();
            }
        }


    }

}
