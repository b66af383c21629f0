/*
 * Robolectric tests of the menu tab inside MainDrawerActivity, run on a 2000dp-tall screen so the
 * whole tree is laid out. rows() joins the texts of the visible rows, and each test compares that
 * string against the StandInServer's three menus. The tests cover expanding and collapsing
 * everything, filtering to rejected items, and tapping one node to toggle only that node. They
 * also cover a component with a single choice, a check that must not follow a recycled row, and
 * rejecting the checked item on the server. The last test deletes a menu photo in the image
 * viewer.
 */
package manager.fandine.agilie.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.activity.drawer.MainDrawerActivityTest;
import manager.fandine.agilie.activity.social.ImageViewerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer's menu review tab: the tree of the restaurant's items, its filter, approval, and the items' photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MenuFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Set by openTree, which every test calls first.
     */
    private MainDrawerActivity activity;
    private ListView tree;

    /** The drawer opened on the menu tab, with the tree loaded from the stand-in. */
    private void openTree() {
        activity = MainDrawerActivityTest.open();
        tree = (ListView) activity.findViewById(R.id.tree_list);
        // The tree fills only after the menus arrive from the server, so the first row is awaited.
        ServerRule.until(() -> tree.getChildCount() > 0);
    }

    /** The texts of the rows shown, joined by '|', once the list has laid them out. */
    private String rows() {
        // Idled first so that a filter change or click made just before is laid out before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tree.getChildCount(); i++) {
            // Only laid-out rows are read, which is why the class asks for a 2000dp height; a
            // shorter screen would cut the string short.
            shown.append(i == 0 ? "" : "|").append(((TextView) tree.getChildAt(i).findViewById(R.id.treeText)).getText());
        }
        return shown.toString();
    }

    private JsonObject menu(int index) {
        return rule.server.getData().getAsJsonArray("menus").get(index).getAsJsonObject();
    }

    @Test
    public void treeFiltersApprovesAndExpandsOrCollapses() {
        openTree();
        // An expanded item shows its name, status, category and price, then Components, each
        // component's name, Choices, and each choice's name and extra cost. For example,
        // Xiaolongbao gives Approved, Dim Sum, 28.0, Filling, then Pork 0.0 and Crab 12.0.
        String pork = "Braised Pork Belly|Rejected|Mains|68.0|Components|Portion|Choices|Half|0.0|Full|30.0";
        String all = "Xiaolongbao|Approved|Dim Sum|28.0|Components|Filling|Choices|Pork|0.0|Crab|12.0|" + pork
                + "|Scallion Pancake|Approved|Snacks|18.0";
        assertEquals(all, rows());
        // The expand-collapse action toggles every item at once, leaving only the item names; a
        // second use restores the full tree.
        shadowOf(activity).clickMenuItem(R.id.action_filter_expand_collapse);
        assertEquals("Xiaolongbao|Braised Pork Belly|Scallion Pancake", rows());
        shadowOf(activity).clickMenuItem(R.id.action_filter_expand_collapse);
        assertEquals(all, rows());

        Spinner filter = (Spinner) activity.getWindow().getDecorView().findViewById(R.id.spinnerMenuList);
        // Filtering to Rejected leaves only the rejected item and its subtree. The spinner is
        // found through the decor view because it sits in the action bar.
        filter.setSelection(MenuListShow.Rejected.id);
        assertEquals(pork, rows());
        filter.setSelection(MenuListShow.All.id);
        assertEquals(all, rows());

        // A tap on a node collapses or expands just that one.
        tree.performItemClick(tree.getChildAt(0), 0, 0);
        // Collapsing Xiaolongbao hides only its own subtree, and the other items stay expanded.
        assertEquals("Xiaolongbao|" + pork + "|Scallion Pancake|Approved|Snacks|18.0", rows());
        tree.performItemClick(tree.getChildAt(0), 0, 0);
        // Reopening Xiaolongbao shows its direct rows, with Components no longer expanded beneath
        // it.
        assertEquals("Xiaolongbao|Approved|Dim Sum|28.0|Components|" + pork + "|Scallion Pancake|Approved|Snacks|18.0", rows());
    }

    @Test
    public void aComponentOfOneChoiceShowsItOnce() {
        // Xiaolongbao's filling keeps pork alone.
        menu(0).getAsJsonArray("components").get(0).getAsJsonObject().getAsJsonArray("choices").remove(1);
        openTree();
        // With one choice left, the component still shows Filling, Choices, and Pork 0.0 once
        // before the next item begins.
        assertTrue(rows().startsWith("Xiaolongbao|Approved|Dim Sum|28.0|Components|Filling|Choices|Pork|0.0|Braised Pork Belly|"));
    }

    /**
     * Overrides the class's tall screen with a 665dp one, so the list has to scroll and recycle
     * its rows.
     */
    @Test
    @Config(qualifiers = "h665dp")
    public void theCheckStaysWithItsItemAsTheListScrolls() {
        openTree();
        CheckBox box = (CheckBox) tree.getChildAt(0).findViewById(R.id.checkMenu);
        // Checks the first row, which is Xiaolongbao.
        box.performClick();
        // On this screen, scrolling to the end hands Xiaolongbao's row to Scallion Pancake.
        while (tree.getLastVisiblePosition() < tree.getCount() - 1) {
            // Scrolls by one row height per round and idles, so views leaving the top are recycled
            // for rows entering at the bottom.
            tree.scrollListBy(tree.getChildAt(0).getHeight());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The same CheckBox view now sits in Scallion Pancake's row and must read unchecked, so
        // the checked state follows the item rather than the view.
        assertEquals("Scallion Pancake", ((TextView) ((View) box.getParent()).findViewById(R.id.treeText)).getText().toString());
        assertFalse(box.isChecked());
        // Rejecting acts only on checked items: the server's first menu becomes REJECTED, while
        // the third, whose row reused the box, stays APPROVED.
        shadowOf(activity).clickMenuItem(R.id.action_filter_reject);
        // Built the way the toast is: the count 1 followed directly by the items string and the
        // rejected string.
        String rejected = "1" + activity.getString(R.string.items) + activity.getString(R.string.rejected);
        ServerRule.until(() -> rejected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("REJECTED", menu(0).get("approvedStatus").getAsString());
        assertEquals("APPROVED", menu(2).get("approvedStatus").getAsString());
        // Returning to the top binds Xiaolongbao's row again, and it must now show the new
        // Rejected status.
        tree.setSelection(0);
        ServerRule.until(() -> rows().startsWith("Xiaolongbao|Rejected|Dim Sum"));
    }

    @Test
    public void aMenuPhotoDeletedInTheViewerIsSaved() {
        openTree();
        // Collapsing the first item hands the second one a row that showed a child node.
        tree.performItemClick(tree.getChildAt(0), 0, 0);
        assertTrue(rows().startsWith("Xiaolongbao|Braised Pork Belly|"));
        // Row 1 is now Braised Pork Belly in a recycled row, so its photos button must open that
        // item's photos, not those of the node the row showed before.
        tree.getChildAt(1).findViewById(R.id.show_photos).performClick();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, shown).setup().get();
        // The viewer receives the item's photo urls under IMAGE_URL_LIST; the first one is the
        // pork belly image.
        assertEquals("https://photos.example/pork-belly.png", shown.getStringArrayListExtra(ImageViewerActivity.IMAGE_URL_LIST).get(0));
        // Deleting asks for confirmation, and the positive button confirms it.
        viewer.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second menu's photo list on the server becomes empty, and once that is saved the
        // viewer closes itself.
        ServerRule.until(() -> menu(1).getAsJsonArray("photos").size() == 0);
        ServerRule.until(viewer::isFinishing);
    }
}
