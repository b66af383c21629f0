/*
 * A review tab for compliments: it keeps comments rated 4 or higher from the restaurant's full
 * list, then lets the base class load menus, apply the date filter and refresh the list.
 */
package manager.fandine.agilie.activity.social;

import velbeto.fandine.basis.model.social.Comment;

import android.os.Bundle;

public class ComplimentsFragment extends BaseReviewsFragment {

    public static ComplimentsFragment newInstance() {
        ComplimentsFragment fragment = new ComplimentsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    protected void onCommentsReceived() {
        this.mArrayListReviewsFiltered.clear();
        for (Comment comment : this.mArrayListReviewsTotal) {
            // The threshold matches the `< 4` in CritiquesFragment, so each comment falls in
            // exactly one tab: a rating of 4 shows here, 3 shows there.
            if (comment.getRating() >= 4) {
                this.mArrayListReviewsFiltered.add(comment);
            }
        }
        super.onCommentsReceived();
    }
}
