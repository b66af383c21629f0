/*
 * A review tab for critiques: it keeps comments rated below 4 from the full list, then lets the
 * base class load menus, apply the date filter and refresh the list.
 */
package manager.fandine.agilie.activity.social;

import velbeto.fandine.basis.model.social.Comment;

import android.os.Bundle;

public class CritiquesFragment extends BaseReviewsFragment {

    public static CritiquesFragment newInstance() {
        CritiquesFragment fragment = new CritiquesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    protected void onCommentsReceived() {
        this.mArrayListReviewsFiltered.clear();
        for (Comment comment : this.mArrayListReviewsTotal) {
            // This is the complement of ComplimentsFragment's `>= 4` test, so the two tabs split
            // the comments without overlap.
            if (comment.getRating() < 4) {
                this.mArrayListReviewsFiltered.add(comment);
            }
        }
        super.onCommentsReceived();
    }

}
