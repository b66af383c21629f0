/*
 * Shows a nutrition facts screen with a servings-per-order counter and a grid of vitamin cells.
 * When the view is created, the fragment looks up its views, wires the two arrow buttons to
 * onClick and fills the serving texts and vitamin list with sample values. A one-shot layout
 * listener then builds the grid from that list, because cell width depends on the root layout's
 * measured width. The servings count lives only in this fragment and is changed only by the up and
 * down arrows.
 */
package manager.fandine.agilie.fragment.management_menu_item.nutrition;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.models.VitaminModel;

/**
 * Acts as its own click listener for the up and down servings arrows.
 */
public class NutritionFactsFragment extends Fragment implements View.OnClickListener {


    private TextView mTextViewServingSize;
    private TextView mTextViewServingsPerOrder;

    private ImageView mImageViewServingsBtnUp;
    private ImageView mImageViewServingsBtnDown;

    private GridLayout mGridLayoutVitamins;

    private LinearLayout mLinearLayoutRoot;
    private LinearLayout mLinearLayoutList;

    /**
     * Starts at 0 by int default and never goes below 0, because onClick refuses to decrement from
     * 0.
     */
    private int mServingsPerOrder;
    /**
     * Sample vitamins that setFakeData adds, which the grid is later built from.
     */
    private ArrayList<VitaminModel> mArrayListVitaminModel;


    public NutritionFactsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_nutrition_facts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before setFakeData adds to it and before the layout listener reads it.
        mArrayListVitaminModel = new ArrayList<VitaminModel>();
        mTextViewServingSize = (TextView) getView().findViewById(R.id.nutrition_facts_serving_size);
        mTextViewServingsPerOrder = (TextView) getView().findViewById(R.id.nutrition_facts_servings_per_order);
        mImageViewServingsBtnUp = (ImageView) getView().findViewById(R.id.nutrition_facts_servings_per_order_btn_up);
        mImageViewServingsBtnDown = (ImageView) getView().findViewById(R.id.nutrition_facts_servings_per_order_btn_down);
        mGridLayoutVitamins = (GridLayout) getView().findViewById(R.id.nutrition_facts_vitamin_grid);
        mLinearLayoutList = (LinearLayout) getView().findViewById(R.id.nutrition_facts_list_layout);
        mLinearLayoutRoot = (LinearLayout) getView().findViewById(R.id.nutrition_facts_root_layout);

        // Widths are 0 until the root has been laid out, so the grid is built on the first global
        // layout callback rather than here.
        ViewTreeObserver obs = mLinearLayoutRoot.getViewTreeObserver();
        obs.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Each cell gets half the root's width, so a 720 px root gives 360 px cells. The
                // list is already filled by setFakeData below, which runs in this same call before
                // any layout pass dispatches this listener.
                setVitaminsGrid(mLinearLayoutRoot.getWidth() / 2);
                // The listener runs only once. Every later layout pass would otherwise add another
                // full set of cells to the grid.
                mLinearLayoutRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        mImageViewServingsBtnUp.setOnClickListener(this);
        mImageViewServingsBtnDown.setOnClickListener(this);
        setFakeData();
    }

    /**
     * Adds one inflated cell per vitamin to the grid, in list order, and never clears it, so
     * calling this again would duplicate cells.
     */
    private void setVitaminsGrid(int cellWidth) {
        for (VitaminModel vitamin : mArrayListVitaminModel) {
            // Inflating with no parent drops the layout params from the cell's XML root, so width
            // and height are set explicitly below.
            View view = getActivity().getLayoutInflater().inflate(R.layout.cell_vitamin, null);
            TextView textViewTitle = (TextView) view.findViewById(R.id.vitamin_title);
            TextView textViewPersents = (TextView) view.findViewById(R.id.vitamin_persents);
            textViewTitle.setText(vitamin.getTitle());
            // The value is shown as a percentage, so a model holding 3 displays "3 %".
            textViewPersents.setText(vitamin.getPersents() + " %");
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            mGridLayoutVitamins.addView(view);
        }
    }

    /**
     * Shows the starting count of 0 and a fixed serving size, and queues four vitamins whose
     * values run one above their index, so "Vitamin 0" gets 1 and "Vitamin 3" gets 4.
     */
    private void setFakeData() {
        mTextViewServingsPerOrder.setText(String.valueOf(mServingsPerOrder));
        mTextViewServingSize.setText("5 oz");
        for (int i = 0; i < 4; i++) {
            mArrayListVitaminModel.add(new VitaminModel("Vitamin " + i, i + 1));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nutrition_facts_servings_per_order_btn_up:
                mServingsPerOrder++;
                mTextViewServingsPerOrder.setText(String.valueOf(mServingsPerOrder));
                break;
            case R.id.nutrition_facts_servings_per_order_btn_down:
                // A press at 0 changes neither the count nor its text.
                if (mServingsPerOrder > 0) {
                    mServingsPerOrder--;
                    mTextViewServingsPerOrder.setText(String.valueOf(mServingsPerOrder));
                }

                break;
        }

    }
}
