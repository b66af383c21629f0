package manager.fandine.agilie.activity;

import velbeto.fandine.basis.model.MealInterface;

import android.os.Bundle;

import manager.fandine.agilie.fragment.gallery.GalleryFragment;

/**
 * Shows the photo gallery of the dish passed in the "extras_meal" extra.
 */
public class GalleryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        if (savedInstanceState == null) {
            MealInterface meal = (MealInterface) getIntent().getSerializableExtra("extras_meal");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, GalleryFragment.newInstance(meal.getMealId()))
                    .commit();
        }
    }
}
