/*
 * Builds the screen for defining a new menu component: a name field, mandatory, multiselect and
 * maximum checkboxes, a maximum counter, and a growing list of picked choices. onViewCreated binds
 * the views, loads dish categories from MenuManagerService and wraps the category and choice lists
 * in spinner adapters, so it must run before any click handler. Tapping the new-choice text opens
 * a dialog in which picking a category refills the shared choice list and opens the choice
 * spinner. Confirming appends the picked choice as a row. The maximum checkbox shows or hides the
 * counter and its up and down buttons, which edit maximumValue.
 */
package manager.fandine.agilie.fragment.management_menu_item.components;

import velbeto.fandine.basis.model.menu.DishCategory;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.models.Choice;
import manager.fandine.agilie.services.MenuManagerService;
import manager.fandine.agilie.view.NewChoiceSpinnerAdapter;

public class NewComponentFragment extends Fragment implements View.OnClickListener,
        CheckBox.OnCheckedChangeListener {

    /**
     * Categories listed by the dialog's category spinner, filled once per view creation from
     * MenuManagerService.
     */
    private ArrayList<DishCategory> mArrayListCategories;
    /**
     * Choices listed by the dialog's choice spinner, cleared and refilled each time a category is
     * picked.
     */
    private ArrayList<Choice> mArrayListChoices;

    /**
     * Both adapters are created once in onViewCreated and reused by every dialog opened afterward.
     */
    private NewChoiceSpinnerAdapter mCategoriesAdapter;
    private NewChoiceSpinnerAdapter mChoicesAdapter;

    private CheckBox mCheckBoxMandatory;
    private CheckBox mCheckBoxMultiselect;
    private CheckBox mCheckBoxMaximum;
    private ImageView mButtonMaximumUp;
    private ImageView mButtonMaximumDown;
    private TextView mTextViewName;
    private TextView mTextViewMaximumValue;
    private TextView mTextViewNewChoice;
    private LinearLayout mLinearLayoutChoices;

    /**
     * Count shown in mTextViewMaximumValue; it starts at 0, the int default.
     */
    private int maximumValue;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_component, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // New lists on each view creation, so categories are not appended a second time when the
        // view is rebuilt.
        mArrayListCategories = new ArrayList<>();
        mArrayListChoices = new ArrayList<>();

        mCheckBoxMandatory = (CheckBox) view.findViewById(R.id.new_component_mandatory_checkbox);
        mCheckBoxMultiselect = (CheckBox) view.findViewById(R.id.new_component_multiselect_checkbox);
        mCheckBoxMaximum = (CheckBox) view.findViewById(R.id.new_component_maximum_checkbox);
        mTextViewMaximumValue = (TextView) view.findViewById(R.id.new_component_maximum_count);
        mTextViewName = (TextView) view.findViewById(R.id.new_component_name);
        mTextViewNewChoice = (TextView) view.findViewById(R.id.new_component_new_choice);
        mLinearLayoutChoices = (LinearLayout) view.findViewById(R.id.new_component_choices_layout);
        mButtonMaximumUp = (ImageView) view.findViewById(R.id.new_component_maximum_btn_up);
        mButtonMaximumDown = (ImageView) view.findViewById(R.id.new_componenet_maximum_btn_down);

        mButtonMaximumUp.setOnClickListener(this);
        mButtonMaximumDown.setOnClickListener(this);
        mTextViewNewChoice.setOnClickListener(this);

        mCheckBoxMandatory.setOnCheckedChangeListener(this);
        mCheckBoxMultiselect.setOnCheckedChangeListener(this);
        mCheckBoxMaximum.setOnCheckedChangeListener(this);

        // The checked-change listener fires only on changes, so the counter and its buttons take
        // their starting visibility from the checkbox's current state here.
        mTextViewMaximumValue.setText(String.valueOf(maximumValue));
        mTextViewMaximumValue.setVisibility(mCheckBoxMaximum.isChecked() ? View.VISIBLE : View.GONE);
        mButtonMaximumUp.setVisibility(mCheckBoxMaximum.isChecked() ? View.VISIBLE : View.GONE);
        mButtonMaximumDown.setVisibility(mCheckBoxMaximum.isChecked() ? View.VISIBLE : View.GONE);

        // Load the dish categories for the spinner.
        setCategoriesList();

        // Built after setCategoriesList so the category adapter starts with the loaded categories;
        // the choice list stays empty until a category is picked.
        mCategoriesAdapter = new NewChoiceSpinnerAdapter<DishCategory>(getActivity(), mArrayListCategories);
        mChoicesAdapter = new NewChoiceSpinnerAdapter<Choice>(getActivity(), mArrayListChoices);
    }

    private void setCategoriesList() {
        // Appends every category the service returns into a list that was just created empty, so
        // no entry repeats.
        mArrayListCategories.addAll(MenuManagerService.getInstance().getDishCategories());
    }

    /**
     * Each call inflates one cell_choice row with the choice's title and appends it at the bottom
     * of mLinearLayoutChoices; nothing checks for duplicates, so the same choice can appear twice.
     * With a null parent the row root's layout attributes are not applied, so addView gives it the
     * container's default parameters.
     */
    private void addNewChoice(Choice choice) {
        View viewNewChoice =
                getActivity().getLayoutInflater().inflate(R.layout.cell_choice, null);

        TextView textViewTitle = (TextView) viewNewChoice.findViewById(R.id.cell_choice_title);

        textViewTitle.setText(choice.getTitle());

        mLinearLayoutChoices.addView(viewNewChoice);
    }

    private void addFakeChoices() {
        for (int i = 0; i < 2; i++) {
            addNewChoice(new Choice("Choice " + i, i));
        }
    }

    /**
     * Refill the choices list for the given {@link DishCategory}.
     * Currently fills it with placeholder choices.
     *
     * @param category {@link DishCategory}
     */
    private void setChoices(DishCategory category) {
        // The list is cleared inside createFakeChoices, so picking categories again and again
        // keeps it at five entries instead of growing it.
        createFakeChoices();

        // Tells the choice spinner to read its data again after the list was refilled in place.
        mChoicesAdapter.notifyDataSetChanged();
    }

    /**
     * Create fake elements for choices, used to test spinner.
     */
    private void createFakeChoices() {
        mArrayListChoices.clear();

        // Adds "Choice 0" through "Choice 4", each with its index as the second constructor
        // argument.
        for (int i = 0; i < 5; i++) {
            mArrayListChoices.add(new Choice("Choice " + i, i));
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the three views registered in onViewCreated; any other id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.new_component_new_choice:
                showNewChoiceDialog();
                break;
            case R.id.new_componenet_maximum_btn_down:
                // At 0 a down press leaves the value at 0 and only redisplays it; up has no upper
                // limit, so three up presses from 0 show 3.
                if (maximumValue > 0) {
                    maximumValue--;
                }
                mTextViewMaximumValue.setText(String.valueOf(maximumValue));
                break;
            case R.id.new_component_maximum_btn_up:
                maximumValue++;
                mTextViewMaximumValue.setText(String.valueOf(maximumValue));
                break;
        }
    }

    /**
     * Each call inflates a new dialog view but attaches the shared adapters, so choices refilled
     * in one dialog are still listed the next time a dialog opens.
     */
    private void showNewChoiceDialog() {
        // Inflate the custom new choice view for the alert dialog
        View viewNewChoice = FanDineApplication.getInflatedView(R.layout.view_dialog_new_choice);
        final Spinner spinnerCategory =
                (Spinner) viewNewChoice.findViewById(R.id.alert_new_choice_category);
        final Spinner spinnerChoice =
                (Spinner) viewNewChoice.findViewById(R.id.alert_new_choice_choice);

        spinnerCategory.setAdapter(mCategoriesAdapter);
        spinnerChoice.setAdapter(mChoicesAdapter);

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DishCategory selectedCategory = (DishCategory) parent.getItemAtPosition(position);
                // Refills the choice list and then opens the choice spinner's dropdown, so picking
                // a category leads straight into picking a choice.
                setChoices(selectedCategory);

                // show next spinner with choices
                spinnerChoice.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerChoice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(R.string.new_component_new_choice);
        alertDialogBuilder.setView(viewNewChoice);
        alertDialogBuilder.setPositiveButton(R.string.time_interval_done,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cast to Choice because the choice spinner's adapter wraps the Choice
                        // list.
                        Choice selectedChoice = (Choice) spinnerChoice.getSelectedItem();

                        // No choice (no category to pick from) or one flagged isNoneSelectedItem
                        // closes the dialog without adding a row.
                        if (selectedChoice != null && !selectedChoice.isNoneSelectedItem()) {
                            addNewChoice(selectedChoice);
                        }

                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setNegativeButton(R.string.time_interval_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Callback method to be invoked when the checked state of a compound button changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the maximum checkbox changes the layout; the mandatory and multiselect boxes are
        // registered too but fall through the switch with no effect.
        switch (buttonView.getId()) {
            case R.id.new_component_maximum_checkbox:
                // When checked, the counter and both buttons are shown together; when unchecked,
                // GONE removes them from layout. maximumValue keeps its value while they are
                // hidden.
                mTextViewMaximumValue.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mButtonMaximumUp.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mButtonMaximumDown.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

}
