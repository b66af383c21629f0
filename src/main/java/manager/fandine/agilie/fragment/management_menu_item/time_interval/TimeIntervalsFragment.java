/*
 * Lists named daily time intervals such as Breakfast and lets the user add, edit and delete them.
 * The list and its adapter are created once in onCreate and seeded with three intervals. Tapping a
 * row or the add button opens a dialog that edits a copy of the chosen interval through a title
 * field and two 30-minute-stepped time pickers. The dialog's Done button stays disabled until the
 * copy has a title and both times, and Done then appends or replaces the entry. Long-pressing rows
 * enters a multi-select action mode whose delete action removes the checked rows; the adapter
 * mirrors the selection in its own position map.
 */
package manager.fandine.agilie.fragment.management_menu_item.time_interval;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.getbase.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;

public class TimeIntervalsFragment extends BaseFragment {


    private FloatingActionButton mButtonAdd;
    private ListView mListViewTimeIntervals;

    /**
     * Created in onCreate, so entries added or edited here outlive a recreated view for as long as
     * this fragment instance lives.
     */
    private ArrayList<TimeInterval> mArrayListTimeIntervals;
    private TimeIntervalsAdapter mAdapter;

    /**
     * A copy of the interval the open dialog edits. The title watcher and both time pickers write
     * into this copy as changes are made, and Done puts it into the list.
     */
    private TimeInterval currentTimeInterval;
    /**
     * The dialog that is open or was last opened, which invalidateTimeIntervalDialog reads to
     * enable or disable Done.
     */
    private AlertDialog timeIntervalDialog;
    /**
     * The format "HH:mm" renders times in 24-hour form, so 16:00 shows as "16:00" even though the
     * pickers are opened in 12-hour mode.
     */
    private SimpleDateFormat timeIntervalFormat;


    /**
     * The times each picker opens at: the current time for a new interval, the stored time for an
     * existing one.
     */
    private Calendar calendarFrom;
    private Calendar calendarTo;
    private TextView textViewFrom;
    private TextView textViewTo;
    private EditText editTextTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArrayListTimeIntervals = new ArrayList<TimeInterval>();
        mAdapter = new TimeIntervalsAdapter(getActivity(), android.R.layout.simple_list_item_checked, mArrayListTimeIntervals);
        mArrayListTimeIntervals.add(new TimeInterval("Breakfast", 9, 0, 10, 0));
        mArrayListTimeIntervals.add(new TimeInterval("Lunch", 11, 0, 16, 0));
        mArrayListTimeIntervals.add(new TimeInterval("Dinner", 16, 0, 22, 0));
        timeIntervalFormat = new SimpleDateFormat("HH:mm");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_time_intervals, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListViewTimeIntervals = (ListView) getView().findViewById(R.id.fragment_time_intervals_listview);
        mButtonAdd = (FloatingActionButton) getView().findViewById(R.id.fragment_time_intervals_add);
        mListViewTimeIntervals.setAdapter(mAdapter);
        // Modal multiple choice makes a long press start the action mode handled by the listener
        // below.
        mListViewTimeIntervals.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        mListViewTimeIntervals.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                ((ListView) adapterView).setItemChecked(i, ((ListView) adapterView).isItemChecked(i));
                // Returning false leaves the long press unconsumed, so the list can still enter
                // selection mode.
                return false;
            }
        });

        mListViewTimeIntervals.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id,
                                                  boolean checked) {
                // Counts checked rows in the list itself. The adapter's map below is only used to
                // know which rows to delete.
                int checkedCount = mListViewTimeIntervals.getCheckedItemCount();
                mode.setTitle(checkedCount + " Selected");
                // Flips the position in the adapter's map on each check change, so the map matches
                // the list's checked rows as long as every change goes through this callback.
                mAdapter.toggleSelection(position);
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Nothing in the menu changes after creation, so no refresh is reported.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete:
                        // Calls getSelectedIds method from the adapter
                        SparseBooleanArray selected = mAdapter
                                .getSelectedIds();
                        // Captures all selected ids with a loop
                        for (int i = (selected.size() - 1); i >= 0; i--) {
                            // Keys are sorted in ascending order, so walking from the end removes
                            // higher positions first and leaves lower positions pointing at the
                            // same items. For example, with rows 0 and 2 checked, row 2 goes first
                            // and row 0 is still the first item.
                            if (selected.valueAt(i)) {
                                TimeInterval selecteditem = mAdapter
                                        .getItem(selected.keyAt(i));
                                // Remove selected items following the ids
                                mArrayListTimeIntervals.remove(selecteditem);
                            }
                        }
                        // Close CAB
                        mode.finish();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Clearing the selection also calls notifyDataSetChanged, which refreshes the rows
                // after the removals above.
                mAdapter.removeSelection();
            }
        });

        mListViewTimeIntervals.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the list's own object, which Done replaces with the edited copy.
                TimeInterval selectedTimeInterval = mArrayListTimeIntervals.get(position);
                showEditTimeIntervalDialog(selectedTimeInterval);
            }
        });

        mButtonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh interval has no title and start and end hours of -1, so Done starts
                // disabled and both time labels stay unset.
                showEditTimeIntervalDialog(new TimeInterval());
            }
        });
    }


    /**
     * The interval passed in is only read here and used as a lookup key on Done. All editing
     * happens on currentTimeInterval, so Cancel leaves the list untouched.
     */
    private void showEditTimeIntervalDialog(final TimeInterval timeInterval) {

        currentTimeInterval = new TimeInterval(timeInterval.getTitle(), timeInterval.getStartHours(),
                timeInterval.getStartMinutes(), timeInterval.getEndHours(), timeInterval.getEndMinutes());
        calendarFrom = Calendar.getInstance();
        calendarTo = Calendar.getInstance();

        View createTimeIntervalView = FanDineApplication.getInflatedView(R.layout.view_create_new_time_interval);

        editTextTitle = (EditText) createTimeIntervalView.findViewById(R.id.view_create_interval_title);
        textViewFrom = (TextView) createTimeIntervalView.findViewById(R.id.view_create_interval_textview_from);
        textViewTo = (TextView) createTimeIntervalView.findViewById(R.id.view_create_interval_textview_to);

        // A new interval has a null title, which would leave the field empty anyway.
        if (currentTimeInterval.getTitle() != null) {
            editTextTitle.setText(currentTimeInterval.getTitle());
        }

        // The watcher is attached after the initial text is set, so that setText does not trigger
        // a revalidation before the dialog below exists.
        editTextTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                currentTimeInterval.setTitle(charSequence.toString());
                invalidateTimeIntervalDialog();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // An hour of -1 means unset. The label then keeps its layout text and the picker opens at
        // the current time.
        if (currentTimeInterval.getStartHours() != -1) {
            calendarFrom = currentTimeInterval.getFromCalendar();
            textViewFrom.setText(timeIntervalFormat.format(currentTimeInterval.getFromCalendar().getTime()));
        }
        textViewFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing false opens the picker in 12-hour mode. The minute passed in is a real
                // minute that the dialog converts to a step index once attached.
                TimePickerSteppedDialog dialog = new TimePickerSteppedDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                                currentTimeInterval.setStartHours(hourOfDay);
                                currentTimeInterval.setStartMinutes(minute);
                                // getFromCalendar rebuilds the time from the copy's fields, so the
                                // label shows exactly what was picked, e.g. 9 and 30 give "09:30".
                                textViewFrom.setText(timeIntervalFormat.format(currentTimeInterval.getFromCalendar().getTime()));
                                invalidateTimeIntervalDialog();
                            }

                        }, calendarFrom.get(Calendar.HOUR_OF_DAY), calendarFrom.get(Calendar.MINUTE), false);
                dialog.show();
            }
        });

        if (currentTimeInterval.getEndHours() != -1) {
            calendarTo = currentTimeInterval.getToCalendar();
            textViewTo.setText(timeIntervalFormat.format(currentTimeInterval.getToCalendar().getTime()));
        }
        textViewTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerSteppedDialog dialog = new TimePickerSteppedDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                                currentTimeInterval.setEndHours(hourOfDay);
                                currentTimeInterval.setEndMinutes(minute);
                                textViewTo.setText(timeIntervalFormat.format(currentTimeInterval.getToCalendar().getTime()));
                                invalidateTimeIntervalDialog();
                            }

                        }, calendarTo.get(Calendar.HOUR_OF_DAY), calendarTo.get(Calendar.MINUTE), false);
                dialog.show();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.new_time_interval);
        builder.setView(createTimeIntervalView);

        builder.setPositiveButton(R.string.time_interval_done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Reads the field once more so the saved title matches the text shown, even if the
                // watcher missed a change.
                currentTimeInterval.setTitle(editTextTitle.getText().toString());
                // TimeInterval does not override equals, so indexOf matches by identity. An object
                // passed in from a row tap is found and replaced by the edited copy; a new one from
                // the add button is appended.
                int index = mArrayListTimeIntervals.indexOf(timeInterval);
                if (index == -1) {
                    mArrayListTimeIntervals.add(currentTimeInterval);
                } else {
                    mArrayListTimeIntervals.set(index, currentTimeInterval);
                }
                // The list is the adapter's backing list, so changing it directly only needs this
                // notification to redraw.
                mAdapter.notifyDataSetChanged();
            }
        });

        builder.setNegativeButton(R.string.time_interval_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        timeIntervalDialog = builder.create();
        timeIntervalDialog.show();
        // Must run after show(), since the dialog's buttons exist only once it has been shown.
        // This sets the starting enabled state of Done.
        invalidateTimeIntervalDialog();
    }

    private void invalidateTimeIntervalDialog() {
        // The copy is checked on each title or time change, so Done becomes enabled as soon as all
        // required fields are filled.
        timeIntervalDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isValidInterval(currentTimeInterval));
    }

    /**
     * Minutes are not checked, since they default to 0. Only a non-empty title and both hours
     * being set (not -1) are required.
     */
    private boolean isValidInterval(TimeInterval interval) {
        return (interval != null
                && interval.getTitle() != null
                && interval.getTitle().length() != 0
                && interval.getStartHours() != -1
                && interval.getEndHours() != -1);
    }

    /**
     * A time picker whose minute spinner moves in 30-minute steps. When attached, it swaps the
     * spinner's minutes for step indices, and on Done it turns the index back into minutes. If the
     * internal views can't be found, it stays a plain time picker.
     */
    public class TimePickerSteppedDialog extends TimePickerDialog {

        /**
         * Kept here because the stepped path in onClick calls the listener itself instead of
         * leaving it to the base class.
         */
        private final OnTimeSetListener callback;
        /**
         * Must divide 60 evenly, because the spinner range and its labels are both derived from 60
         * / TIME_PICKER_INTERVAL.
         */
        private static final int TIME_PICKER_INTERVAL = 30;
        /**
         * Set only by onAttachedToWindow; it stays null if the lookup fails.
         */
        private TimePicker timePicker;
        /**
         * True once the minute spinner holds step indices.
         */
        private boolean stepped;

        public TimePickerSteppedDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
            super(context, callBack, hourOfDay, minute, is24HourView);
            this.callback = callBack;
        }

        /**
         * Cancel and the non-stepped case go to the base class. The stepped Done path reports the
         * hour unchanged and the spinner index times 30, so index 1 gives 30 minutes.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Without the stepped spinner the picker holds real minutes, and the platform reports
            // them on Done; Cancel sets no time.
            if (!stepped || which != BUTTON_POSITIVE) {
                super.onClick(dialog, which);
            } else if (callback != null) {
                // Clearing focus makes a spinner commit any value still being typed before the
                // hour and minute are read.
                timePicker.clearFocus();
                int selectedHour = timePicker.getCurrentHour();
                int selectedMinute = timePicker.getCurrentMinute();
                // The minute spinner holds the step index, not minutes
                callback.onTimeSet(timePicker, selectedHour, selectedMinute * TIME_PICKER_INTERVAL);
            }
        }

        /**
         * An empty override, so the base class's stop handling does not run and the time is
         * reported only through onClick.
         */
        @Override
        protected void onStop() {
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            try {
                // Looks up the platform's internal view ids by reflection, since the picker's
                // inner views have no public ids. Any failure is caught below and leaves stepped
                // false.
                Class<?> idClass = Class.forName("com.android.internal.R$id");
                Field timePickerField = idClass.getField("timePicker");
                timePicker = (TimePicker) findViewById(timePickerField.getInt(null));
                Field minuteField = idClass.getField("minute");

                NumberPicker minuteSpinner = (NumberPicker) timePicker.findViewById(minuteField.getInt(null));

                // Converts the real starting minute to the nearest lower step, so 45 becomes index
                // 1 ("30") and 15 becomes index 0 ("00").
                int step = minuteSpinner.getValue() / TIME_PICKER_INTERVAL;
                minuteSpinner.setMinValue(0);
                // With a 30-minute step the range is 0 to 1, matching the two labels "00" and "30"
                // built below.
                minuteSpinner.setMaxValue((60 / TIME_PICKER_INTERVAL) - 1);
                List<String> displayedValues = new ArrayList<String>();
                for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                    displayedValues.add(String.format("%02d", i));
                }
                minuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));
                minuteSpinner.setValue(step);
                // Set only after every step above has succeeded, so onClick multiplies by the step
                // only when the spinner really holds indices.
                stepped = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An inner class because getTimeStringRepresentation uses the fragment's time format.
     */
    public class TimeInterval {
        private String title;
        private int startMinutes;
        /**
         * -1 marks an hour as unset and is what isValidInterval and the dialog check. Minutes have
         * no unset value and default to 0.
         */
        private int startHours = -1;
        private int endMinutes;
        private int endHours = -1;

        public TimeInterval(){

        }

        public TimeInterval(String title, int startHours, int startMinutes, int endHours, int endMinutes) {
            this.title = title;
            this.startMinutes = startMinutes;
            this.startHours = startHours;
            this.endMinutes = endMinutes;
            this.endHours = endHours;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStartMinutes() {
            return startMinutes;
        }

        public void setStartMinutes(int startMinutes) {
            this.startMinutes = startMinutes;
        }

        public int getStartHours() {
            return startHours;
        }

        public void setStartHours(int startHours) {
            this.startHours = startHours;
        }


        public int getEndMinutes() {
            return endMinutes;
        }

        public void setEndMinutes(int endMinutes) {
            this.endMinutes = endMinutes;
        }

        public int getEndHours() {
            return endHours;
        }

        public void setEndHours(int endHours) {
            this.endHours = endHours;
        }

        /**
         * Returns today's date with the hour and minute replaced. Seconds and the date are left at
         * the current time, so only the hour and minute are meant to be read.
         */
        public Calendar getFromCalendar() {
            Calendar fromCalendar = Calendar.getInstance();
            fromCalendar.set(Calendar.HOUR_OF_DAY, this.startHours);
            fromCalendar.set(Calendar.MINUTE, this.startMinutes);
            return fromCalendar;
        }

        public Calendar getToCalendar() {
            Calendar toCalendar = Calendar.getInstance();
            toCalendar.set(Calendar.HOUR_OF_DAY, this.endHours);
            toCalendar.set(Calendar.MINUTE, this.endMinutes);
            return toCalendar;
        }

        /**
         * For example, start 9:00 and end 10:00 give "09:00 - 10:00".
         */
        public String getTimeStringRepresentation() {
            return timeIntervalFormat.format(getFromCalendar().getTime()) + " - " + timeIntervalFormat.format(getToCalendar().getTime());
        }

    }

    /**
     * Holds the fragment's list as its items, plus a map of selected positions used by the delete
     * action.
     */
    private class TimeIntervalsAdapter extends ArrayAdapter<TimeInterval> {

        /**
         * Row positions mapped to true. Unselected positions are deleted rather than stored as
         * false.
         */
        private SparseBooleanArray mSelectedItemsIds;

        private TimeIntervalsAdapter(Context context, int resource, List<TimeInterval> objects) {
            super(context, resource, objects);
            mSelectedItemsIds = new SparseBooleanArray();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // The two-line platform row is always used, whatever resource was given to the
                // constructor. A recycled row is reused as is.
                view = FanDineApplication.getInflatedView(android.R.layout.simple_list_item_2);
            }
            TimeInterval interval = getItem(i);
            TextView textView1 = (TextView) view.findViewById(android.R.id.text1);
            TextView textView2 = (TextView) view.findViewById(android.R.id.text2);
            textView1.setText(interval.getTitle());
            textView2.setText(interval.getTimeStringRepresentation());
            return view;
        }

        @Override
        public void remove(TimeInterval object) {
            // Removes from the fragment's list, which is the same list the adapter shows, then
            // redraws.
            mArrayListTimeIntervals.remove(object);
            notifyDataSetChanged();
        }

        public void toggleSelection(int position) {
            // A missing key reads as false, so the first toggle on a row selects it and the next
            // one removes it.
            selectView(position, !mSelectedItemsIds.get(position));
        }

        public void removeSelection() {
            // Replaced with a new empty map rather than cleared, so a map already returned by
            // getSelectedIds keeps its entries.
            mSelectedItemsIds = new SparseBooleanArray();
            notifyDataSetChanged();
        }

        public void selectView(int position, boolean value) {
            if (value)
                mSelectedItemsIds.put(position, value);
            else
                mSelectedItemsIds.delete(position);
            notifyDataSetChanged();
        }

        public SparseBooleanArray getSelectedIds() {
            // Returns the live map, not a copy, so later toggles show through to callers.
            return mSelectedItemsIds;
        }
    }


}
