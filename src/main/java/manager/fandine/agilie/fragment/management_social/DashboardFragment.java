/*
 * Builds a dashboard screen with four sections: a row of stat cells, a bar chart with two series,
 * a filled line chart with two series, and rows of menu-item and personnel cells. onViewCreated
 * looks up the five container fields from the inflated layout and then calls one setup method per
 * section, so every field is assigned before any setup runs. All shown values come from string
 * literals or from Random. Both chart methods take the same column count, so each chart gets seven
 * month labels from the same start month.
 */
package manager.fandine.agilie.fragment.management_social;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.User;
import velbeto.fandine.basis.model.menu.Dish;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.fragment.management_social.filter.FilterPeriod;
import manager.fandine.agilie.fragment.management_social.filter.Filterable;
import manager.fandine.agilie.view.RatingLayout;

/**
 * Implements Filterable, so a host can hand it a FilterPeriod through onDateFilterChanged.
 */
public class DashboardFragment extends BaseFragment implements Filterable {

    /**
     * Container rows filled by the setup methods. Each is null until onViewCreated runs, and then
     * holds the view with the matching id in fragment_dashboard.
     */
    private LinearLayout mLinearLayoutStat;
    private BarChart mBarChartBlueDollars;
    private LineChart mLineChartPatronVisits;
    private LinearLayout mLinearLayoutMenuItems;
    private LinearLayout mLinearLayoutPersonal;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null in onCreate even though
     * nothing is read from it.
     */
    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public DashboardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() returns the view that onCreateView just inflated, so these lookups resolve ids
        // inside fragment_dashboard. An id missing from that layout leaves its field null, and the
        // matching setup call would then throw.
        mLinearLayoutStat = (LinearLayout) getView().findViewById(R.id.fragment_dashboard_layout_stat);
        mBarChartBlueDollars = (BarChart) getView().findViewById(R.id.fragment_dashboard_chart_blue_dollars);
        mLineChartPatronVisits = (LineChart) getView().findViewById(R.id.fragment_dashboard_chart_patron_visits);
        mLinearLayoutMenuItems = (LinearLayout) getView().findViewById(R.id.fragment_dashboard_layout_menu_items);
        mLinearLayoutPersonal = (LinearLayout) getView().findViewById(R.id.fragment_dashboard_layout_personal);

        // Seven columns means both charts label seven consecutive months, built from the same
        // start month, so their x-axes match.
        final int columnGroupsCount = 7;
        setupStatsBar();
        setupBlueDollarsChart(columnGroupsCount);
        setupPatronVisitsChart(columnGroupsCount);
        setupMenuItems();
        setupPersonnel();
    }

    /**
     * Lays out four stat cells side by side with 1-pixel dividers between them. Each cell's layout
     * weight of 1 makes the four share the row width equally.
     */
    private void setupStatsBar() {
        ArrayList<StatItem> statItems = new ArrayList<>();
        statItems.add(new StatItem(R.drawable.icon_person_red_lg_circled,
                getString(R.string.stat_new_patrons), "14"));
        statItems.add(new StatItem(R.drawable.icon_lets_dine_red_lg_circled,
                getString(R.string.stat_sessions), "5"));
        statItems.add(new StatItem(R.drawable.icon_like_red_lg_circled,
                getString(R.string.stat_compliments), "2"));
        statItems.add(new StatItem(R.drawable.icon_coins_red_lg_circled,
                getString(R.string.stat_total_sales), "88"));


        // Clearing first keeps the row at exactly four cells and three dividers if this runs again
        // on the same container.
        mLinearLayoutStat.removeAllViews();
        for (int i = 0; i < statItems.size(); i++) {
            StatItem item = statItems.get(i);
            View view = FanDineApplication.getInflatedView(R.layout.cell_dashboard_stat);
            TextView textViewValue = (TextView) view.findViewById(R.id.bottom_bar_inf_textview_value);
            TextView textViewTitle = (TextView) view.findViewById(R.id.bottom_bar_inf_textview_title);
            ImageView imageViewIcon = (ImageView) view.findViewById(R.id.bottom_bar_inf_imageview_icon);
            textViewValue.setText(item.getValue());
            textViewTitle.setText(item.getTitle());
            imageViewIcon.setImageResource(item.getIconId());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            mLinearLayoutStat.addView(view, params);
            // A divider follows every cell except the last, so four cells give three dividers.
            if (i < statItems.size() - 1) {
                mLinearLayoutStat.addView(getVerticalDividerView());
            }
        }
    }

    /**
     * Holds one stat cell's drawable resource id, value text and title text. The constructor takes
     * the title before the value, so callers pass (icon, title, value).
     */
    private class StatItem {
        private int iconId;
        private String value;
        private String title;

        private StatItem(int iconId, String title, String value) {
            this.iconId = iconId;
            this.value = value;
            this.title = title;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Adds four menu cells to mLinearLayoutMenuItems. The list holds the same Dish instance four
     * times and is only indexed, so titles come from the loop counter ("Meal 1" to "Meal 4").
     */
    private void setupMenuItems() {
        ArrayList<MealInterface> meals = new ArrayList<>();
        Dish dish = new Dish();
        meals.add(dish);
        meals.add(dish);
        meals.add(dish);
        meals.add(dish);

        Random random = new Random();

        // The bound is the literal 4, not meals.size(). A list shorter than four would make
        // meals.get(i) throw IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            MealInterface meal = meals.get(i);
            View view = FanDineApplication.getInflatedView(R.layout.cell_dashboard_menu_item);
            ImageView imageViewItem = (ImageView) view.findViewById(R.id.cell_dash_menu_item_imageview);
            ImageView imageViewFirst = (ImageView) view.findViewById(R.id.cell_dash_menu_item_imageview_first);
            TextView textViewTitle = (TextView) view.findViewById(R.id.cell_dash_menu_item_textview_title);
            TextView textViewPeopleCount = (TextView) view.findViewById(R.id.cell_dash_menu_item_textview_people_count);
            RatingLayout ratingLayout = (RatingLayout) view.findViewById(R.id.cell_dash_menu_item_rating_layout);

            // Only the first cell shows the imageview_first marker; the others remove it from
            // layout with GONE.
            imageViewFirst.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            textViewTitle.setText("Meal " + (i+1));
            // nextInt(20) yields 0 to 19 inclusive, and a new number is drawn for each cell.
            textViewPeopleCount.setText(String.valueOf(random.nextInt(20)));
            // Every cell gets rating 4. The second argument is 2dp converted to pixels for the
            // current screen density.
            ratingLayout.setRating(4, FanDineApplication.getPxFromDp(2));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            mLinearLayoutMenuItems.addView(view, params);
            if (i < meals.size() - 1) {
                mLinearLayoutMenuItems.addView(getVerticalDividerView());
            }
        }
    }

    /**
     * Builds the personnel row the same way as setupMenuItems: four cells titled "User 1" to "User
     * 4" from one shared User, each with a random count from 0 to 19, a first-cell marker and
     * rating 4.
     */
    private void setupPersonnel() {
        ArrayList<User> personal = new ArrayList<>();
        User fakeUser = new User();
        personal.add(fakeUser);
        personal.add(fakeUser);
        personal.add(fakeUser);
        personal.add(fakeUser);

        Random random = new Random();

        for (int i = 0; i < 4; i++) {
            User user = personal.get(i);
            View view = FanDineApplication.getInflatedView(R.layout.cell_dashboard_personal);
            ImageView imageViewPersonnel = (ImageView) view.findViewById(R.id.cell_dash_personnel_imageview);
            ImageView imageViewFirst = (ImageView) view.findViewById(R.id.cell_dash_personnel_imageview_first);
            TextView textViewTitle = (TextView) view.findViewById(R.id.cell_dash_personnel_title);
            TextView textViewPeopleCount = (TextView) view.findViewById(R.id.cell_dash_personnel_textview_people_count);
            RatingLayout ratingLayout = (RatingLayout) view.findViewById(R.id.cell_dash_personal_rating_layout);

            imageViewFirst.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            textViewTitle.setText("User " + (i+1));
            textViewPeopleCount.setText(String.valueOf(random.nextInt(20)));
            ratingLayout.setRating(4, FanDineApplication.getPxFromDp(2));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            mLinearLayoutPersonal.addView(view, params);
            if (i < personal.size() - 1) {
                mLinearLayoutPersonal.addView(getVerticalDividerView());
            }
        }
    }

    /**
     * Returns a new view 1 pixel wide and full height, filled with bg_ltgray. A fresh instance is
     * needed for each gap because a view can have only one parent.
     */
    private LinearLayout getVerticalDividerView() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundResource(R.color.bg_ltgray);
        return layout;
    }

    /**
     * Fills the bar chart with two grouped series, Earned and Spent. Each series holds one random
     * value in [0, 100) per column. Entry index i ties each bar to label xVals[i], so a count of 7
     * gives seven groups of two bars.
     */
    private void setupBlueDollarsChart(int columnGroupsCount) {

        Random random = new Random();
        // LLL is the stand-alone abbreviated month and yyyy the four-digit year, both formatted in
        // the default locale.
        final SimpleDateFormat formatter = new SimpleDateFormat("LLL yyyy");
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set; the time of day keeps its current value, which the
        // month-year format ignores.
        calendar.set(2014, Calendar.JANUARY, 1);

        ArrayList<String> xVals = new ArrayList<>();

        for (int i = 0; i < columnGroupsCount; i++) {
            xVals.add(formatter.format(calendar.getTime()));
            // Each label is one month after the one before it; Calendar.add carries into the next
            // year when needed.
            calendar.add(Calendar.MONTH, 1);
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        for (int i = 0; i < columnGroupsCount; i++) {
            yVals1.add(new BarEntry(random.nextFloat() * 100, i));
            yVals2.add(new BarEntry(random.nextFloat() * 100, i));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "Earned");
        set1.setColor(FanDineApplication.getResourceColor(R.color.chart_1));
        // A bar space of zero percent makes the bars inside a group touch.
        set1.setBarSpacePercent(0f);

        BarDataSet set2 = new BarDataSet(yVals2, "Spent");
        set2.setColor(FanDineApplication.getResourceColor(R.color.chart_2));
        set2.setBarSpacePercent(0f);

        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        // BarData pairs the label list with both sets; each set has one entry per label.
        BarData data = new BarData(xVals, dataSets);

        mBarChartBlueDollars.setDescription(getString(R.string.dashboard_chart_blue_dollars));
        mBarChartBlueDollars.setDrawBarShadow(false);
        mBarChartBlueDollars.setDrawValueAboveBar(false);
        mBarChartBlueDollars.setData(data);
    }

    /**
     * Draws the same month labels as two filled lines, New and Returning, with random values in
     * [0, 100) and no point circles. The labels are rebuilt here rather than shared, so the two
     * axes match only while both methods use the same start month and count.
     */
    private void setupPatronVisitsChart(int columnGroupsCount) {

        Random random = new Random();
        final SimpleDateFormat formatter = new SimpleDateFormat("LLL yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.set(2014, Calendar.JANUARY, 1);

        ArrayList<String> xVals = new ArrayList<>();

        for (int i = 0; i < columnGroupsCount; i++) {
            xVals.add(formatter.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();

        for (int i = 0; i < columnGroupsCount; i++) {

            yVals1.add(new BarEntry(random.nextFloat() * 100, i));
            yVals2.add(new BarEntry(random.nextFloat() * 100, i));
        }

        LineDataSet lineSet1 = new LineDataSet(yVals1, "New");
        lineSet1.setColor(FanDineApplication.getResourceColor(R.color.chart_1));
        lineSet1.setFillColor(FanDineApplication.getResourceColor(R.color.chart_1));
        lineSet1.setDrawCircles(false);
        lineSet1.setDrawFilled(true);

        LineDataSet lineSet2 = new LineDataSet(yVals2, "Returning");
        lineSet2.setColor(FanDineApplication.getResourceColor(R.color.chart_2));
        lineSet2.setFillColor(FanDineApplication.getResourceColor(R.color.chart_2));
        lineSet2.setDrawCircles(false);
        lineSet2.setDrawFilled(true);

        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineSet1);
        lineDataSets.add(lineSet2);

        LineData lineData = new LineData(xVals, lineDataSets);

        mLineChartPatronVisits.setDescription(getString(R.string.dashboard_chart_patron_visits));
        mLineChartPatronVisits.setData(lineData);
    }

    /**
     * The body is empty, so the figures shown do not change with the period passed in.
     */
    @Override
    public void onDateFilterChanged(FilterPeriod filter) {

    }
}
