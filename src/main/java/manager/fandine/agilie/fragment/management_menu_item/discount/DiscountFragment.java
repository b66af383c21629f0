/*
 * Shows a discount editor with a discount value and base price line, a from/to date range and a
 * from/to time range, each range enabled by a checkbox, and a row of selectable weekday cells.
 * onViewCreated creates one date picker and one time picker, binds the views, builds the weekday
 * row and fills default texts. Tapping any of the four period fields records in mCurrentTagPeriod
 * whether it is a start or an end, and opens the matching picker only when that range's checkbox
 * is checked. The picker's listener then writes the formatted result into the field the tag names.
 * The select-none layout rebuilds the weekday row, clearing every day's selection.
 */
package manager.fandine.agilie.fragment.management_menu_item.discount;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;

public class DiscountFragment extends BaseFragment implements View.OnClickListener,
        CheckBox.OnCheckedChangeListener {

    /**
     * The formats are built without a locale, so they use the device default: day and month names
     * and the AM/PM marker follow the device language. TIME_FORMAT gives a 12-hour clock such as
     * 02:05 PM.
     */
    private static final String DATE_FORMAT = "EEE, MMM dd, yyyy";
    private static final String TIME_FORMAT = "hh:mm a";
    /**
     * Distinct markers stored in mCurrentTagPeriod; the date and time listeners both read them, so
     * one marker stands for the start of either range.
     */
    private static final int TAG_PERIOD_FROM = 111;
    private static final int TAG_PERIOD_TO = 222;

    private Spinner mSpinner;
    private CheckBox mCheckBoxDaysEnabled;
    private CheckBox mCheckBoxTimeEnabled;
    private TextView mTextViewDiscountValue;
    private TextView mTextViewBasePrice;
    private TextView mTextViewDaysFrom;
    private TextView mTextViewDaysto;
    private TextView mTextViewTimeFrom;
    private TextView mTextViewTimeto;
    private TextView mTextViewDaysSelectNone;
    private LinearLayout mLinearLayoutTheseDays;
    private LinearLayout mLinearLayoutDaysSelectNone;

    private DatePickerDialog mDatePickerDialog;
    private TimePickerDialog mTimePickerDialog;

    private Calendar mCalendar;
    private SimpleDateFormat mDateFormat;
    private SimpleDateFormat mTimeFormat;

    /**
     * Set by onClick before a picker opens and read by the picker listeners. It is updated even
     * when an unchecked checkbox keeps the picker closed.
     */
    private int mCurrentTagPeriod;

    public static DiscountFragment newInstance() {
        return new DiscountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discount, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCalendar = Calendar.getInstance();
        mDateFormat = new SimpleDateFormat(DATE_FORMAT);
        mTimeFormat = new SimpleDateFormat(TIME_FORMAT);

        // Both pickers are created once, starting at the current date and time, and reused for all
        // four fields.
        mDatePickerDialog = new DatePickerDialog(
                getActivity(),
                mOnDateSetListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        // false selects the 12-hour picker, matching the AM/PM output of TIME_FORMAT.
        mTimePickerDialog = new TimePickerDialog(
                getActivity(),
                mOnTimeSetListener,
                mCalendar.get(Calendar.HOUR_OF_DAY),
                mCalendar.get(Calendar.MINUTE),
                false);

        mSpinner = (Spinner) view.findViewById(R.id.fragment_discount_spinner);
        mTextViewDiscountValue = (TextView) view.findViewById(R.id.fragment_discount_value);
        mTextViewBasePrice = (TextView) view.findViewById(R.id.fragment_discount_base_price);
        mTextViewDaysFrom = (TextView) view.findViewById(R.id.fragment_discount_days_from);
        mTextViewDaysto = (TextView) view.findViewById(R.id.fragment_discount_days_to);
        mCheckBoxDaysEnabled = (CheckBox) view.findViewById(R.id.fragment_discount_days_enabled);
        mCheckBoxTimeEnabled = (CheckBox) view.findViewById(R.id.fragment_discount_time_enabled);
        mTextViewTimeFrom = (TextView) view.findViewById(R.id.fragment_discount_time_from);
        mTextViewTimeto = (TextView) view.findViewById(R.id.fragment_discount_time_to);
        mLinearLayoutTheseDays = (LinearLayout) view.findViewById(R.id.fragment_discount_these_days_layout);
        mLinearLayoutDaysSelectNone = (LinearLayout) view.findViewById(R.id.fragment_discount_days_select_none_layout);
        mTextViewDaysSelectNone = (TextView) view.findViewById(R.id.fragment_discount_days_select_none);

        mTextViewDaysFrom.setOnClickListener(this);
        mTextViewDaysto.setOnClickListener(this);
        mTextViewTimeFrom.setOnClickListener(this);
        mTextViewTimeto.setOnClickListener(this);
        mCheckBoxDaysEnabled.setOnCheckedChangeListener(this);
        mCheckBoxTimeEnabled.setOnCheckedChangeListener(this);
        mLinearLayoutDaysSelectNone.setOnClickListener(this);

        generateTheseDaysLayout();

        // Set default discount periods.
        setDefaultDiscountPeriods();
        // Displays 20 followed by the discount unit string, and the base price text filled with
        // 10.0.
        setDiscountValue(20, 10.0f);
    }

    // Get a date from a date picker
    public static Date getDateFromDatePicker(DatePicker datePicker){
        // DatePicker months are zero-based like Calendar.MONTH, so they are copied without
        // adjustment. Only the three date fields are overwritten, so hour, minute and second stay
        // at the moment of the call.
        int day = datePicker.getDayOfMonth();
        int month = datePicker.getMonth();
        int year =  datePicker.getYear();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        return calendar.getTime();
    }

    /**
     * Formats the date read back from the picker and writes it to the from or to date field chosen
     * by mCurrentTagPeriod; any other tag value writes nothing.
     */
    DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String dateStr = mDateFormat.format(
                    DiscountFragment.getDateFromDatePicker(view));

            switch (mCurrentTagPeriod){
                case TAG_PERIOD_FROM:
                    mTextViewDaysFrom.setText(dateStr);
                    break;
                case TAG_PERIOD_TO:
                    mTextViewDaysto.setText(dateStr);
                    break;
            }
        }
    };

    TimePickerDialog.OnTimeSetListener mOnTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Hour and minute are joined unpadded and parsed again, and SimpleDateFormat parses
            // numbers whatever the pattern width. For example, hour 14 and minute 5 give "14:5",
            // which parses as 14:05 and shows as 02:05 PM; hour 0 and minute 30 show 12:30 AM.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            // If parsing fails, the empty string stays and the target field is cleared.
            String dateStr = "";

            try {
                Date date = format.parse(view.getCurrentHour() + ":" + view.getCurrentMinute());
                dateStr = mTimeFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            switch (mCurrentTagPeriod){
                case TAG_PERIOD_FROM:
                    mTextViewTimeFrom.setText(dateStr);
                    break;
                case TAG_PERIOD_TO:
                    mTextViewTimeto.setText(dateStr);
                    break;
            }


        }
    };

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Each period field records which end it is before its checkbox is tested, so with the
        // range unchecked the field keeps its text but the tag still moves.
        switch (v.getId()){
            case R.id.fragment_discount_days_from:
                mCurrentTagPeriod = TAG_PERIOD_FROM;
                if (mCheckBoxDaysEnabled.isChecked()){
                    mDatePickerDialog.show();
                }
                break;
            case R.id.fragment_discount_days_to:
                mCurrentTagPeriod = TAG_PERIOD_TO;
                if (mCheckBoxDaysEnabled.isChecked()){
                    mDatePickerDialog.show();
                }
                break;
            case R.id.fragment_discount_time_from:
                mCurrentTagPeriod = TAG_PERIOD_FROM;
                if (mCheckBoxTimeEnabled.isChecked()){
                    mTimePickerDialog.show();
                }
                break;
            case R.id.fragment_discount_time_to:
                mCurrentTagPeriod = TAG_PERIOD_TO;
                if (mCheckBoxTimeEnabled.isChecked()){
                    mTimePickerDialog.show();
                }
                break;
            // Rebuilding the row replaces every weekday cell, which drops all selections.
            case R.id.fragment_discount_days_select_none_layout:
                generateTheseDaysLayout();
        }
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies each checkbox's state into the selected state of its from and to fields; onClick
        // gates taps on those fields with the same checkbox.
        switch (buttonView.getId()){
            case R.id.fragment_discount_days_enabled:
                mTextViewDaysFrom.setSelected(mCheckBoxDaysEnabled.isChecked());
                mTextViewDaysto.setSelected(mCheckBoxDaysEnabled.isChecked());
                break;
            case R.id.fragment_discount_time_enabled:
                mTextViewTimeFrom.setSelected(mCheckBoxTimeEnabled.isChecked());
                mTextViewTimeto.setSelected(mCheckBoxTimeEnabled.isChecked());
                break;
        }
    }

    private void setDiscountValue(int value, float basePrice) {
        // The number is joined directly to the unit string, and the base price fills the
        // placeholder of discount_base_price as text, so 10.0f becomes "10.0".
        mTextViewDiscountValue.setText(value + getString(R.string.menu_item_discount_unit));
        mTextViewBasePrice.setText(getString(R.string.discount_base_price,
                String.valueOf(basePrice)));
    }

    private void setDefaultDiscountPeriods() {
        // Both ends take the same instant, so each range starts with equal from and to texts
        // showing today and the current time.
        Date startDay = new Date();
        Date endDay = new Date();

        mTextViewDaysFrom.setText(mDateFormat.format(startDay));
        mTextViewDaysto.setText(mDateFormat.format(endDay));

        mTextViewTimeFrom.setText(mTimeFormat.format(startDay));
        mTextViewTimeto.setText(mTimeFormat.format(endDay));
    }

    /**
     * Builds seven equally wide weekday cells; called from onViewCreated and from a tap on the
     * select-none layout.
     */
    private void generateTheseDaysLayout() {
        Calendar calendar = Calendar.getInstance();

        // clear all layout elements when click action "SELECT NONE" before adding new.
        mLinearLayoutTheseDays.removeAllViews();

        // The earlier cells are removed first, so a rebuild leaves exactly seven.
        for (int i = 0; i < 7; i++) {
            // Counting from the calendar's first day of week puts the cells in the locale's week
            // order; the short display name, such as Mon in English, becomes the cell text.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + i);

            final String dayTitle = calendar.getDisplayName(
                            Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());

            TextView textView = new TextView(getActivity());
            // Width 0 with weight 1 shares the row width equally among the seven cells.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

            // Margin and padding are given in dp and turned into pixel values by getPxFromDp.
            int margin = FanDineApplication.getPxFromDp(2f);
            int padding = FanDineApplication.getPxFromDp(5f);

            params.setMargins(margin, margin, margin, margin);
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setText(dayTitle);
            textView.setBackgroundColor(getResources().getColor(R.color.selector_color_week_days));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
            textView.setLayoutParams(params);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the selected state and then paints the background from the
                    // new state: dark gray when selected, blue when not. After the first tap the
                    // initial color resource is gone.
                    textView.setSelected(!textView.isSelected());

                    if (textView.isSelected()) {
                        textView.setBackgroundColor(getResources().getColor(R.color.font_gray_dark));
                    } else {
                        textView.setBackgroundColor(getResources().getColor(R.color.font_blue));
                    }
                }
            });

            mLinearLayoutTheseDays.addView(textView);
        }

    }
}
