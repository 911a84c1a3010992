/*
 * Shows a home screen with a horizontal row of six category tiles and a two-page banner pager with
 * an indicator. onCreateView inflates the layout and binds the views, then init fills the tile
 * labels from string resources and attaches both adapters. The tile adapter reads the icon array
 * and the label list at the same position, so the two must keep matching order and length. Tapping
 * a tile starts an activity chosen by its 1-based position. addOrReplace pops the back stack, then
 * puts a fragment into the category container.
 */
package com.mivonor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.CatAccomodationActivity;
import com.mivonor.CatEducationalActivity;
import com.mivonor.CatGiveawaysActivity;
import com.mivonor.CatServiceActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.SubCategoryActivity;
import com.mivonor.ViewPager.CircleIndicator;

import java.util.ArrayList;

public class MainnewFragment extends Fragment {
    @BindView(R.id.rv_main_category)
    RecyclerView rv_main_category;
    @BindView(R.id.viewpager_home)
    ViewPager viewpager_home;
    @BindView(R.id.indicator_home)
    CircleIndicator indicator_home;

    View rootView;
    LinearLayoutManager linearLayoutManager;
    /**
     * Icons are indexed by tile position in the same order as main_cate_name; since the item count
     * comes from the list, a list longer than this array would throw on bind.
     */
    int[] imagecateic = {R.drawable.ic_new_job, R.drawable.ic_new_product, R.drawable.ic_new_place,
            R.drawable.ic_new_service, R.drawable.ic_give_box_new, R.drawable.ic_new_video};
    ArrayList<String> main_cate_name;
    MainActivity mainActivity;
    MaincatedispAdapter maincatedispAdapter;
    Homeaddadpter homeaddadpter;
    Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mainnewfragment, container, false);
        // Binding must come before init, which uses rv_main_category, viewpager_home and
        // indicator_home.
        ButterKnife.bind(this, rootView);
        // The fragment instance survives configuration changes, but onCreateView still runs again
        // each time, so init rebuilds the list and adapters.
        setRetainInstance(true);
        init();
        return rootView;

    }

    private void init() {
        // A fresh list on each init keeps repeated onCreateView calls from duplicating labels. The
        // order here also fixes which activity each tile opens.
        main_cate_name = new ArrayList<>();
        main_cate_name.add(getActivity().getResources().getString(R.string.find_a_suitable_job));
        main_cate_name.add(getActivity().getResources().getString(R.string.buy_a_product));
        main_cate_name.add(getActivity().getResources().getString(R.string.need_a_place_to_stay));
        main_cate_name.add(getActivity().getResources().getString(R.string.request_a_service));
        main_cate_name.add(getActivity().getResources().getString(R.string.giveaways));
        main_cate_name.add(getActivity().getResources().getString(R.string.video));
        maincatedispAdapter = new MaincatedispAdapter();
        rv_main_category.setAdapter(maincatedispAdapter);
        setUphorizontalRecylerview();
        homeaddadpter = new Homeaddadpter();
        viewpager_home.setAdapter(homeaddadpter);
        indicator_home.setViewPager(viewpager_home);

    }

    private void setUphorizontalRecylerview() {
        // Horizontal and not reversed, so tile 1 sits at the start of the row.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_main_category.setLayoutManager(linearLayoutManager);
    }

    public void addOrReplace(Fragment fragment, String s) {
        // The pop is queued rather than run at once, and it removes the top back stack entry
        // before the new transaction is built.
        getActivity().getSupportFragmentManager().popBackStack();

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Slides the entering fragment in from the right; 0 means no exit animation.
        transaction.setCustomAnimations(R.anim.slide_in_right, 0);

        // Any value other than "add" replaces the fragment, and a null s throws
        // NullPointerException.
        if (s.equals("add")) {
            transaction.add(R.id.fv_category, fragment);
        } else {
            transaction.replace(R.id.fv_category, fragment);
        }
        // The transaction is not added to the back stack, so Back does not undo it.
        transaction.commit();
    }

    public class MaincatedispAdapter extends RecyclerView.Adapter<MaincatedispAdapter.MaincatedispHolder> {
        @NonNull
        @Override
        public MaincatedispHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_maincate_layout, parent, false);
            return new MaincatedispHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MaincatedispHolder holder, final int position) {
            // position indexes both imagecateic and main_cate_name directly.
            holder.iv_main_cate.setImageResource(imagecateic[position]);
            holder.tv_main_cate_name.setText(main_cate_name.get(position));
            holder.ll_cate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 1-based category position picks the screen to open
                    String s = String.valueOf(position + 1);
                    // The checks are separate ifs, but each position yields a single value of s,
                    // so at most one activity starts. Positions 0 and 1 both open
                    // SubCategoryActivity, told apart only by the extra, e.g. the second tile
                    // sends "2".
                    if (s.equalsIgnoreCase("1") || s.equalsIgnoreCase("2")) {
                        Intent intent = new Intent(getContext(), SubCategoryActivity.class);
                        intent.putExtra("page_category_id", s);
                        startActivity(intent);
                    }

                    // Example: the third tile has position 2, so s is "3" and
                    // CatAccomodationActivity opens with page_category_id "3".
                    if (s.equalsIgnoreCase("3")) {
                        Intent intent = new Intent(getContext(), CatAccomodationActivity.class);
                        intent.putExtra("page_category_id", s);
                        startActivity(intent);
                    }
                    if (s.equalsIgnoreCase("4")) {
                        Intent intent = new Intent(getContext(), CatServiceActivity.class);
                        intent.putExtra("page_category_id", s);
                        startActivity(intent);
                    }
                    if (s.equalsIgnoreCase("5")) {
                        Intent intent = new Intent(getContext(), CatGiveawaysActivity.class);
                        intent.putExtra("page_category_id", s);
                        startActivity(intent);
                    }
                    if (s.equalsIgnoreCase("6")) {
                        Intent intent = new Intent(getContext(), CatEducationalActivity.class);
                        intent.putExtra("page_category_id", s);
                        startActivity(intent);
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // The label list drives the count, six after init.
            return main_cate_name.size();
        }

        public class MaincatedispHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ll_cate)
            LinearLayout ll_cate;
            @BindView(R.id.iv_main_cate)
            ImageView iv_main_cate;
            @BindView(R.id.tv_main_cate_name)
            TextView tv_main_cate_name;

            public MaincatedispHolder(@NonNull View itemView) {
                super(itemView);
                // Binds this holder's fields to views in its own row.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Serves two identical banner pages. Its fields are rebound on every instantiateItem, so they
     * always point to the most recently created page.
     */
    public class Homeaddadpter extends PagerAdapter {
        private Context mContext;


        @BindView(R.id.iv_banner_category)
        ImageView iv_banner_category;
        @BindView(R.id.pgloading)
        ProgressBar pgloading;

        @Override
        public int getCount() {
            // Fixed at two pages regardless of content.
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page root must be a LinearLayout or this cast throws; identity works because
            // instantiateItem returns the page view itself as the key.
            return view == ((LinearLayout) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.pager_item, container, false);
            // Rebinding the adapter's fields to this page lets the next line reach its banner
            // image.
            ButterKnife.bind(this, view);
            // Both pages show the same drawable; pgloading is bound but not changed here.
            iv_banner_category.setImageResource(R.drawable.addbanner1);
            // The pager expects instantiateItem to add the page to the container itself before
            // returning it.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added; it is cast to LinearLayout, like
            // the key check above.
            container.removeView((LinearLayout) object);
        }
    }
}
