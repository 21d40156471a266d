/*
 * Feeds the banner ViewPager. getItem makes a BannerFragment per position and puts the banner's
 * image URL in its arguments. BannerFragment then builds a center-cropped ImageView that Glide
 * loads that URL into, and getCount follows the list's size.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/** A page per banner, showing its image. */
public class PagerBannerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Banner> banners;

    public PagerBannerAdapter(FragmentManager fm, int behavior, ArrayList<Banner> banners) {
        super(fm, behavior);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        // Uses arguments rather than constructor fields, because the fragment manager can recreate
        // the fragment from saved state and only its arguments Bundle comes back with it.
        Bundle args = new Bundle();
        args.putString("image", banners.get(position).getImage());
        Fragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    /**
     * Static, with the implicit no-argument constructor, so the framework can instantiate it on
     * recreation.
     */
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(requireArguments().getString("image")).into(image);
            return image;
        }
    }
}
