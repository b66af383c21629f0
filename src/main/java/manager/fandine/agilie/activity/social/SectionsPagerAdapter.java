/*
 * Supplies tab fragments and icon-labelled tab titles to a pager. Positions 0 to 3 map, in the
 * same order in getItem and getPageTitle, to compliments, critiques, photos and dashboard,
 * matching the SocialListShow ids. getCount reports 2, so the pager only pages through the first
 * two. Titles are built from strings and drawables of the held BaseFragment, with grey icons in
 * portrait and white ones in any other orientation.
 */
package manager.fandine.agilie.activity.social;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.fragment.management_social.DashboardFragment;
import manager.fandine.agilie.fragment.management_social.PhotosFragment;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Source of resources, strings and orientation for the titles; it must be attached to an
     * activity while titles are built, or getResources throws.
     */
    private BaseFragment baseFragment;

    public SectionsPagerAdapter(FragmentManager fm, BaseFragment baseFragment) {
        super(fm);
        this.baseFragment = baseFragment;
    }

    /**
     * Any position outside 0..3 returns null.
     */
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = ComplimentsFragment.newInstance();
                break;
            case 1:
                fragment = CritiquesFragment.newInstance();
                break;
            case 2:
                fragment = PhotosFragment.newInstance();
                break;
            case 3:
                fragment = DashboardFragment.newInstance();
                break;
            default:
                fragment = null;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // With a count of 2 the pager requests only positions 0 and 1; cases 2 and 3 in getItem
        // and getPageTitle are reached only by direct calls.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Orientation is read on each call, so titles follow the current configuration whenever
        // the pager asks for them again.
        boolean orientationPortrait = baseFragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        SpannableStringBuilder spannableStringBuilder;
        switch (position) {
            case 0:
                spannableStringBuilder = getSpannableStringBuilder(orientationPortrait ? R.drawable.icon_like_grey : R.drawable.icon_like_white, baseFragment.getString(R.string.tab_compliments));
                break;
            case 1:
                spannableStringBuilder = getSpannableStringBuilder(orientationPortrait ? R.drawable.icon_dislike_grey : R.drawable.icon_dislike_white, baseFragment.getString(R.string.tab_critiques));
                break;
            case 2:
                spannableStringBuilder = getSpannableStringBuilder(orientationPortrait ? R.drawable.icon_photo_grey : R.drawable.icon_photo_white, baseFragment.getString(R.string.tab_photos));
                break;
            case 3:
                spannableStringBuilder = getSpannableStringBuilder(orientationPortrait ? R.drawable.icon_chart_grey : R.drawable.icon_chart_white, baseFragment.getString(R.string.tab_dashboard));
                break;
            default:
                spannableStringBuilder = null;
        }
        return spannableStringBuilder;
    }

    /**
     * Returns the name with its first character drawn as the icon, so the tab shows the icon
     * followed by the rest of the text; name needs at least one character or setSpan throws.
     */
    private SpannableStringBuilder getSpannableStringBuilder(int resId, String name) {
        SpannableStringBuilder sb = new SpannableStringBuilder(name);
        Drawable myDrawable = baseFragment.getResources().getDrawable(resId);
        // An ImageSpan draws its drawable inside the drawable's bounds, so they are set to its
        // intrinsic size here.
        myDrawable.setBounds(0, 0, myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(myDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
        sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
