/*
 * Builds the entry screen for a new menu item. It fills lists of catalogues, components,
 * availability rows, discount rows and allergy toggles, then renders them into the inflated
 * layout. onViewCreated runs everything in a fixed order: it allocates the lists, looks up the
 * views, attaches listeners, fills the data lists, then builds rows and spinner adapters from
 * them. The allergy grid is built on the first global layout pass, because each cell's width comes
 * from the grid's measured width. Clicking the discount, ingredients or nutrition-facts views
 * swaps a sub-screen into frame_layout_right on the back stack, so Back returns here.
 */
package manager.fandine.agilie.fragment.management_menu_item;

import velbeto.fandine.basis.model.common.Name;
import velbeto.fandine.basis.model.menu.Allergy;
import velbeto.fandine.basis.model.menu.DishCategory;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.management_menu_item.components.NewComponentFragment;
import manager.fandine.agilie.fragment.management_menu_item.discount.DiscountFragment;
import manager.fandine.agilie.fragment.management_menu_item.nutrition.NutritionFactsFragment;
import manager.fandine.agilie.models.ComponentModel;
import manager.fandine.agilie.services.MenuManagerService;
import manager.fandine.agilie.view.SpinnerHintAdapter;

/**
 * The fragment is its own listener for clicks, checkbox changes and spinner selections. onClick
 * tells its sources apart by view id, so any newly registered view needs a matching case there.
 */
public class NewMenuItemFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener {
    /**
     * Tags tell AdapterPopupItems which list to read. With any other tag, getCount returns 0 and
     * getItem returns null.
     */
    private static final int TAG_ADAPTER_CATALOG = 111;
    private static final int TAG_ADAPTER_COMPONENTS = 222;
    /**
     * An abbreviated month followed by a literal period, a two-digit day and a four-digit year.
     * Both ends of every discount period are formatted with it.
     */
    private static final String DATE_PATTERN_DISCOUNT = "MMM. dd, yyyy";
    private ImageButton mImageButtonGetItemPic;
    private ImageView mImageViewItemPic;
    private EditText mEditTextItemName;
    private EditText mEditTextItemDescription;
    private TextView mTextViewBasePrice;
    private TextView mTextViewNewDiscount;
    private LinearLayout mLinearLayoutAvailabilityNext;
    private LinearLayout mLinearLayoutAvalabilities;
    private GridLayout mGridLayoutAllergyAlerts;
    private Spinner mSpinnerCatalogue;
    private Spinner mSpinnerComponent;
    private LinearLayout mLinearLayoutNutritiionFacts;
    private LinearLayout mLinearLayoutDiscounts;

    private CheckBox mCheckBoxEnableNutritionFacts;
    private TextView mTextViewIngridients;
    private String[] mArrayComponents;
    private String[] mArrayCatalogues;
    /**
     * Index 0 always holds the "none selected" placeholder built by setCatalogues, followed by the
     * categories from MenuManagerService.
     */
    private ArrayList<DishCategory> mArrayListCatalogues;
    /**
     * As with catalogues, index 0 is a "none selected" placeholder, followed by the entries added
     * in setFakeData.
     */
    private ArrayList<ComponentModel> mArrayListComponents;
    private ArrayList<AvailabilityModel> mArrayListAvailabilities;
    private ArrayList<Allergy> mArrayListAllergies;
    private ArrayList<DiscountModel> mArrayListDiscounts;

    /**
     * Parallel to mArrayListAllergies by index. It stays null until fillAllergyLayout runs on the
     * first layout pass.
     */
    private boolean[] mAllergySelections;
    private DishCategory mSelectedCatalogue;
    private ComponentModel mSelectedComponent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_new_menu_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fresh lists on every view creation, so a recreated view does not inherit rows from a
        // previous one. They must exist before setFakeData and setCatalogues add to them.
        mArrayListCatalogues = new ArrayList<DishCategory>();
        mArrayListComponents = new ArrayList<ComponentModel>();
        mArrayListDiscounts = new ArrayList<DiscountModel>();
        mArrayListAvailabilities = new ArrayList<AvailabilityModel>();
        mArrayListAllergies= new ArrayList<Allergy>();

        mImageViewItemPic = (ImageView) view.findViewById(R.id.new_menu_item_image);
        mImageButtonGetItemPic = (ImageButton) view.findViewById(R.id.new_menu_item_get_image_button);
        mEditTextItemName = (EditText) view.findViewById(R.id.new_menu_item_name);
        mEditTextItemDescription = (EditText) view.findViewById(R.id.new_menu_item_description_text);
        mTextViewBasePrice = (TextView) view.findViewById(R.id.new_menu_item_base_price);

        mSpinnerCatalogue = (Spinner) view.findViewById(R.id.new_menu_item_catalogue);
        mSpinnerComponent = (Spinner) view.findViewById(R.id.new_menu_item_components);

        mTextViewNewDiscount = (TextView) view.findViewById(R.id.mew_menu_item_new_discount);
        mLinearLayoutDiscounts = (LinearLayout) view.findViewById(R.id.new_menu_item_discounts_layout);

        mLinearLayoutAvailabilityNext = (LinearLayout) view.findViewById(R.id.new_manu_item_availavility_next);
        mLinearLayoutAvalabilities = (LinearLayout) view.findViewById(R.id.new_menu_item_availability_layout);

        mGridLayoutAllergyAlerts = (GridLayout) view.findViewById(R.id.new_menu_item_allergy_alerts_grid);

        mTextViewIngridients = (TextView) view.findViewById(R.id.new_menu_item_ingredients);
        mCheckBoxEnableNutritionFacts = (CheckBox) view.findViewById(R.id.new_menu_itam_enable_nutrition_facts);
        mLinearLayoutNutritiionFacts = (LinearLayout) view.findViewById(R.id.new_menu_item_nutrition_facts);

        // Syncs visibility with the checkbox's current state once. The change listener is attached
        // below, so without this the section could disagree with a restored checked state.
        mLinearLayoutNutritiionFacts.setVisibility(mCheckBoxEnableNutritionFacts.isChecked()
                ? View.VISIBLE : View.GONE);

        mImageButtonGetItemPic.setOnClickListener(this);
        mTextViewNewDiscount.setOnClickListener(this);
        mLinearLayoutAvailabilityNext.setOnClickListener(this);
        mTextViewIngridients.setOnClickListener(this);
        mLinearLayoutNutritiionFacts.setOnClickListener(this);
        mCheckBoxEnableNutritionFacts.setOnCheckedChangeListener(this);

        // The grid's width is 0 before layout, so the cell width can only be computed once a
        // layout pass has run.
        ViewTreeObserver observer = mGridLayoutAllergyAlerts.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: a 900 px grid in portrait gets 3 columns of 300 px; a 1200 px grid in
                // landscape gets 4 columns of 300 px. Orientation is read only on this first pass.
                int columnCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        ? 3
                        : 4;
                mGridLayoutAllergyAlerts.setColumnCount(columnCount);
                int cellWidth = mGridLayoutAllergyAlerts.getWidth() / columnCount;
                // Removing the listener right after keeps this to one run. fillAllergyLayout adds
                // views without clearing the grid, so every later layout pass would otherwise
                // append seven more cells.
                fillAllergyLayout(cellWidth);
                //noinspection deprecation
                mGridLayoutAllergyAlerts.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // The data lists must be filled before the row builders and spinner adapters below read
        // them.
        setFakeData();
        setAvailabilityLayout();
        setDiscountsLayout();

        setCatalogues();
        mSpinnerCatalogue.setAdapter(new SpinnerHintAdapter(getActivity(), mArrayListCatalogues));
        mSpinnerComponent.setAdapter(new SpinnerHintAdapter(getActivity(), mArrayListComponents));
        mSpinnerCatalogue.setOnItemSelectedListener(this);
        mSpinnerComponent.setOnItemSelectedListener(this);
    }


    /**
     * Builds a placeholder category whose only short name is the localized "none selected" text
     * and flags it with setNoneSelectedItem. It then appends every category from the
     * MenuManagerService singleton, so real categories start at index 1.
     */
    private void setCatalogues() {
        DishCategory noneSelectedItem = new DishCategory();
        ArrayList<Name> nameArrayList = new ArrayList<Name>();
        Name name = new Name();
        name.setName(getString(R.string.menu_item_none_selected));
        nameArrayList.add(name);
        noneSelectedItem.setShortNames(nameArrayList);
        noneSelectedItem.setNoneSelectedItem(true);
        mArrayListCatalogues.add(noneSelectedItem);
        mArrayListCatalogues.addAll(MenuManagerService.getInstance().getDishCategories());
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // GONE, unlike INVISIBLE, also frees the space the nutrition section occupied.
        mLinearLayoutNutritiionFacts.setVisibility(checked
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the component, availability and discount lists. The component placeholder carries the
     * "none selected" text through its constructor with id 0, and its short-name list holds a
     * single Name with nothing set. Five components "Component 1" to "Component 5" follow with ids
     * 0 to 4, giving six entries in all.
     */
    private void setFakeData() {
        ComponentModel noneSelectedItem = new ComponentModel(getString(R.string.menu_item_none_selected), 0);
        ArrayList<Name> nameArrayList = new ArrayList<Name>();
        Name name = new Name();
        nameArrayList.add(name);
        noneSelectedItem.setShortNames(nameArrayList);
        noneSelectedItem.setNoneSelectedItem(true);
        mArrayListComponents.add(noneSelectedItem);
        for (int index = 0; index < 5; index++) {
            mArrayListComponents.add(new ComponentModel("Component " + (index + 1), index));
        }
        for (int index = 0; index < 3; index++) {
            // Three rows, "Lunch 1" to "Lunch 3", each with 10 eat-in and 10 take-out.
            mArrayListAvailabilities.add(new AvailabilityModel("Lunch " + (index + 1), 10, 10, index));
        }
        for (int index = 0; index < 2; index++) {
            // Two discounts of 10 and 20 percent. Each starts and ends at the moment of creation.
            mArrayListDiscounts.add(new DiscountModel(10 * (index + 1), new Date(), new Date(), index));
        }
    }


    /**
     * Rebuilds the availability rows from mArrayListAvailabilities. Clearing the container first
     * lets this run again without duplicating rows. Each cell is inflated without a parent and
     * then attached through addView.
     */
    private void setAvailabilityLayout() {
        View view;
        mLinearLayoutAvalabilities.removeAllViews();
        for (AvailabilityModel availabilityModel : mArrayListAvailabilities) {
            view = getActivity().getLayoutInflater().inflate(R.layout.cell_availability, null);
            TextView textViewTitle = (TextView)view.findViewById(R.id.cell_availability_title);
            TextView textViewEatIn = (TextView)view.findViewById(R.id.cell_availability_eat_in);
            TextView textViewTakeOut = (TextView)view.findViewById(R.id.cell_availability_take_out);
            textViewTitle.setText(availabilityModel.getTitle());
            // The amounts are floats, so String.valueOf renders 10 as "10.0".
            textViewEatIn.setText(String.valueOf(availabilityModel.getEatIn()));
            textViewTakeOut.setText(String.valueOf(availabilityModel.getTakeOut()));
            mLinearLayoutAvalabilities.addView(view);
        }
    }

    private void setDiscountsLayout() {
        // Removing the old rows first lets this be called again after the discount list changes.
        mLinearLayoutDiscounts.removeAllViews();
        // One formatter is created per rebuild and reused for every row; it uses the default
        // locale for month names.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_DISCOUNT);
        View view;
        for(DiscountModel discountModel: mArrayListDiscounts) {
            view = getActivity().getLayoutInflater().inflate(R.layout.cell_discount, null);
            TextView textViewPersents = (TextView)view.findViewById(R.id.cell_discount_persents);
            TextView textViewPeriod = (TextView)view.findViewById(R.id.cell_discount_period);
            // For example, 20 percent shows as "20" followed by the localized unit string.
            textViewPersents.setText(String.valueOf(discountModel.getPercents()) + getString(R.string.menu_item_discount_unit));
            textViewPeriod.setText(sdf.format(discountModel.getStartDiscount()) + " - " + sdf.format(discountModel.getEndDiscount()));
            mLinearLayoutDiscounts.addView(view);
        }
    }


    /**
     * Resets the allergy list to seven fixed entries, clears all selections, and adds one
     * clickable cell per allergy to the grid. allergyIconIds is matched to the list by position,
     * so the names and icons must stay in the same order. An allergy added without an icon at the
     * same index would index past the end of allergyIconIds.
     */
    private void fillAllergyLayout(int cellWidth) {
        mArrayListAllergies.clear();
        mArrayListAllergies.add(new Allergy("Corn"));
        mArrayListAllergies.add(new Allergy("Egg"));
        mArrayListAllergies.add(new Allergy("Fish"));
        mArrayListAllergies.add(new Allergy("Meat"));
        mArrayListAllergies.add(new Allergy("Milk"));
        mArrayListAllergies.add(new Allergy("Peanut"));
        mArrayListAllergies.add(new Allergy("Shellfish"));
        mAllergySelections = new boolean[mArrayListAllergies.size()];
        int[] allergyIconIds = {R.drawable.selector_allergy_corn, R.drawable.selector_allergy_egg,
                R.drawable.selector_allergy_fish, R.drawable.selector_allergy_meat,
                R.drawable.selector_allergy_milk, R.drawable.selector_allergy_peanut,
                R.drawable.selector_allergy_shelfish};
        for (int index = 0; index < mArrayListAllergies.size(); index++) {
            mAllergySelections[index] = false;
            Allergy allergy = mArrayListAllergies.get(index);
            View view = FanDineApplication.getInflatedView(R.layout.cell_allergy_alert);
            final TextView textViewTitle = (TextView) view.findViewById(R.id.cell_allergy_alert_title);
            // A final copy of the loop index is needed so each click listener captures its own
            // position.
            final int indexAllergy = index;
            textViewTitle.setCompoundDrawablesWithIntrinsicBounds(allergyIconIds[indexAllergy], 0, 0, 0);
            // The selector drawables react to the selected state, so every cell starts in its
            // unselected look.
            textViewTitle.setSelected(mAllergySelections[indexAllergy]);
            textViewTitle.setText(allergy.getTitle());
            textViewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: tapping the Egg cell (index 1) flips mAllergySelections[1] and sets
                    // the same value as the view's selected state, which switches its icon.
                    mAllergySelections[indexAllergy] = !mAllergySelections[indexAllergy];
                    textViewTitle.setSelected(mAllergySelections[indexAllergy]);
                }
            });
            // Each cell's width is cellWidth, so the columns split the grid width evenly. The grid
            // turns these params into its own type when the view is added, keeping the width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            mGridLayoutAllergyAlerts.addView(view);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_menu_item_get_image_button:
                break;
            case R.id.mew_menu_item_new_discount:
                // The replace removes whatever fragment occupies frame_layout_right.
                // addToBackStack(null) lets Back restore it.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_right, new DiscountFragment()).addToBackStack(null).commit();
                break;
            case R.id.new_manu_item_availavility_next:
                break;
            case R.id.new_menu_item_ingredients:
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_right, new NewComponentFragment()).addToBackStack(null).commit();
                break;
            case R.id.new_menu_item_nutrition_facts:
                NutritionFactsFragment nutritionFactsFragment = new NutritionFactsFragment();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_right, nutritionFactsFragment).addToBackStack(null).commit();
                break;
        }
    }


    /**
     * Shows a dialog without a title bar, cancelable, with a translucent black background and the
     * given view filling its window. requestWindowFeature must come before setContentView, or
     * Android throws. The window attributes are changed only after show(). Example: a 1000 px wide
     * device with 20 dp equal to 40 px gives x = 1000 / 5 * 2 + 40 = 440 and width = 400 - 80 =
     * 320, so the dialog sits in the middle fifths of the screen with a margin on each side.
     */
    private void showDialogWithFeatures(View view, Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.black_transparent)));
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Copying the current attributes means only x, width and dimAmount differ from what the
        // window already has.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.x = FanDineApplication.getDeviceWidth() / 5 * 2 +
                FanDineApplication.getPxFromDp(20);
        lp.width = FanDineApplication.getDeviceWidth() / 5 * 2 -
                FanDineApplication.getPxFromDp(20) * 2;
        // Dimming is turned off before show() and back on after it, with the dim level set to 30
        // percent here.
        lp.dimAmount = 0.3f;
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Holds one discount: a whole-number percentage, a start and end date, and an id.
     * setDiscountsLayout reads the percentage and the dates.
     */
    private class DiscountModel {
        private int percents;
        private Date startDiscount;
        private Date endDiscount;
        private int id;

        private DiscountModel() {
        }

        private DiscountModel(int percents, Date startDiscount, Date endDiscount, int id) {
            this.percents = percents;
            this.startDiscount = startDiscount;
            this.endDiscount = endDiscount;
            this.id = id;
        }

        public int getPercents() {
            return percents;
        }

        public void setPercents(int percents) {
            this.percents = percents;
        }

        public Date getStartDiscount() {
            return startDiscount;
        }

        public void setStartDiscount(Date startDiscount) {
            this.startDiscount = startDiscount;
        }

        public Date getEndDiscount() {
            return endDiscount;
        }

        public void setEndDiscount(Date endDiscount) {
            this.endDiscount = endDiscount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Holds one availability period: a title, eat-in and take-out amounts stored as floats, and an
     * id.
     */
    public class AvailabilityModel {
        private String title;
        private float eatIn;
        private float takeOut;
        private int id;

        public AvailabilityModel() {
        }

        public AvailabilityModel(String title, float eatIn, float takeOut, int id) {

            this.title = title;
            this.eatIn = eatIn;
            this.takeOut = takeOut;
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public float getEatIn() {
            return eatIn;
        }

        public void setEatIn(float eatIn) {
            this.eatIn = eatIn;
        }

        public float getTakeOut() {
            return takeOut;
        }

        public void setTakeOut(float takeOut) {
            this.takeOut = takeOut;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * One adapter class serves either the catalogue or the component list, chosen by its tag.
     * getCount, getItem and getView all switch on that tag, so getView's casts hold only while the
     * catalogue list holds DishCategory and the component list holds ComponentModel. Item ids are
     * simply positions.
     */
    private class AdapterPopupItems extends BaseAdapter {

        private int tag;

        private AdapterPopupItems(int tag) {
            this.tag = tag;
        }

        @Override
        public int getCount() {
            int result = 0;
            switch (tag) {
                case TAG_ADAPTER_CATALOG:
                    result = mArrayListCatalogues.size();
                    break;
                case TAG_ADAPTER_COMPONENTS:
                    result = mArrayListComponents.size();
                    break;
            }
            return result;
        }

        @Override
        public Object getItem(int i) {
            Object result = null;
            switch (tag) {
                case TAG_ADAPTER_CATALOG:
                    result = mArrayListCatalogues.get(i);
                    break;
                case TAG_ADAPTER_COMPONENTS:
                    result = mArrayListComponents.get(i);
                    break;
            }
            return result;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Object object = getItem(i);
            ViewHolder holder;
            // A recycled row already has its ViewHolder in the view tag, so only new rows pay for
            // findViewById.
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.cell_dialog_item, viewGroup, false);
                holder = new ViewHolder();
                holder.textViewTitle = (TextView) view.findViewById(R.id.cell_dialog_item_title);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // With any tag other than the two constants, no title is set, and a recycled row keeps
            // its previous text.
            switch (tag) {
                case TAG_ADAPTER_CATALOG:
                    holder.textViewTitle.setText(((DishCategory) object).getName());
                    break;
                case TAG_ADAPTER_COMPONENTS:
                    holder.textViewTitle.setText(((ComponentModel) object).getTitle());
                    break;
            }

            return view;
        }

        private class ViewHolder {
            private TextView textViewTitle;
        }
    }
}
