/*
 * Shows four social management tabs in a ViewPager: compliments, critiques, photos and a
 * dashboard. SectionsPagerAdapter creates each tab's fragment by position. It also builds each tab
 * title as text whose first character is drawn as an icon, using the grey icon set in portrait and
 * the white set in any other orientation. The options menu items reach the other management
 * screens through the base class.
 */
package manager.fandine.agilie.activity.main;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.Menu;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.social.ComplimentsFragment;
import manager.fandine.agilie.activity.social.CritiquesFragment;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.fragment.management_social.DashboardFragment;
import manager.fandine.agilie.fragment.management_social.PhotosFragment;
import manager.fandine.agilie.services.SocialManagerService;

public class SocialManagementActivity extends BaseManagementActivity {

    private ViewPager mViewPager;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private SocialManagerService mSocialManagerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_social);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter gets the support fragment manager, so the page fragments are managed by this
        // activity.
        mViewPager.setAdapter(mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_management_social, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(R.string.menu_social_management);
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the manager. It calls getItem only
     * for a position that has no fragment yet.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // A position outside 0 to 3 would leave f null. getCount keeps the pager inside that
            // range.
            BaseFragment f = null;

            switch (position) {
                case 0:
                    f = ComplimentsFragment.newInstance();
                    break;
                case 1:
                    f = CritiquesFragment.newInstance();
                    break;
                case 2:
                    f = PhotosFragment.newInstance();
                    break;
                case 3:
                    f = DashboardFragment.newInstance();
                    break;
            }

            return f;
        }

        @Override
        public int getCount() {
            // This count must match the cases in getItem and getPageTitle. A fifth page would get
            // a null fragment and a null title.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The orientation is read on each title request. Portrait picks the grey icons and
            // landscape or any other value picks the white ones.
            boolean isPortraitOrientation =
                    SocialManagementActivity.this.getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_PORTRAIT;

            SpannableStringBuilder spannableStringBuilder = null;
            switch (position) {
                case 0:
                    spannableStringBuilder = getSpannableStringBuilder(isPortraitOrientation
                            ? R.drawable.icon_like_grey : R.drawable.icon_like_white
                            , SocialManagementActivity.this.getString(R.string.tab_compliments));
                    break;

                case 1:
                    spannableStringBuilder = getSpannableStringBuilder(isPortraitOrientation
                            ? R.drawable.icon_dislike_grey : R.drawable.icon_dislike_white
                            , SocialManagementActivity.this.getString(R.string.tab_critiques));
                    break;

                case 2:
                    spannableStringBuilder = getSpannableStringBuilder(isPortraitOrientation
                            ? R.drawable.icon_photo_grey : R.drawable.icon_photo_white
                            , SocialManagementActivity.this.getString(R.string.tab_photos));
                    break;

                case 3:
                    spannableStringBuilder = getSpannableStringBuilder(isPortraitOrientation
                            ? R.drawable.icon_chart_grey : R.drawable.icon_chart_white
                            , SocialManagementActivity.this.getString(R.string.tab_dashboard));
                    break;
            }

            return spannableStringBuilder;
        }

        /**
         * Builds a title whose first character is covered by the icon. setBounds to the intrinsic
         * size gives the icon a drawing area, since ImageSpan draws within the drawable's bounds.
         * The span covers [0, 1), so for the label "ab" the icon shows in place of "a", followed
         * by "b". The label must be at least one character long, because setSpan rejects an end
         * beyond the text.
         */
        private SpannableStringBuilder getSpannableStringBuilder(int id, String s) {

            SpannableStringBuilder sb = new SpannableStringBuilder(s);
            Drawable myDrawable = getResources().getDrawable(id);
            myDrawable.setBounds(0, 0, myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(myDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
            sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb;
        }
    }

}
