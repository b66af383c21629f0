/*
 * Shows the current restaurant's menu items as an expandable tree and lets the manager approve or
 * reject the checked items. init() takes the item list from the DataMonitor cache for the current
 * restaurant, or fetches it through WebService and caches it. processMenusData() then filters the
 * list by currentMenuListShow and flattens each item into nodes in topNodes and allNodes, which
 * the shared TreeViewAdapter reads. The spinner and the end of an approve/reject batch both rerun
 * init(); setPhotosById edits the cache and only refreshes the list. Those entry points reach the
 * fragment through the static instance.
 */
package manager.fandine.agilie.activity.menu;

import velbeto.fandine.basis.model.common.Photo;
import velbeto.fandine.basis.model.menu.Choice;
import velbeto.fandine.basis.model.menu.Component;
import velbeto.fandine.basis.model.menu.RestaurantMenuItem;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.Drawers;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuFragment extends BaseFragment {
    /**
     * Holds the most recently constructed instance, set in the constructor. getInstance() and the
     * spinner listener reach the fragment through it.
     */
    private static MenuFragment instance = null;
    public static MenuFragment getInstance()
    { return instance;}

    /**
     * Read by applyExpandCollapse: EXPAND opens rows that show a plus icon, and any other value
     * collapses rows that show a minus icon.
     */
    public ExpandCollapse expandCollapse = ExpandCollapse.EXPAND;
    /**
     * The filter used by processMenusData. It starts at All and is changed only through
     * updateMenuList.
     */
    public MenuListShow currentMenuListShow = MenuListShow.All;

    /**
     * Compared with each item's approvedStatus. An item with no status is treated as REJECTED.
     */
    public final static String APPROVED = "APPROVED";
    public final static String REJECTED = "REJECTED";

    public final static String APPROVED_CN = "已批准";
    public final static String REJECTED_CN = "未批准";

    /**
     * processMenusData unchecks and empties this list at the start of every rebuild.
     */
    public ArrayList<CheckBox> topCheckboxes = new ArrayList<CheckBox>();
    /**
     * The menu items the user checked. Rows show their checks from it, since a recycled row's box
     * moves to another item, and Approve or Reject act on it.
     */
    public ArrayList<RestaurantMenuItem> checkedItems = new ArrayList<RestaurantMenuItem>();
    /**
     * Holds one level-0 node per shown item, in list order. approveOrReject walks these nodes.
     */
    public ArrayList<TreeNode> topNodes = new ArrayList<TreeNode>();
    /**
     * Holds every node in creation order, so a node's id equals its index here.
     */
    ArrayList<TreeNode> allNodes = new ArrayList<TreeNode>();

    ListView treeListView = null;
    TreeViewAdapter treeViewAdapter = null;

    TreeViewItemClickListener treeViewItemClickListener;

    /**
     * Finds the cached items whose id equals menuId, sets their photos and refreshes the tree
     * through the static instance, once per match. If there is no cached list for the current
     * restaurant, nothing happens.
     */
    public  void setPhotosById(String menuId,ArrayList<Photo> photoArrayList)
    {
        String id = DataMonitor.getInstance().CurrentRestaurant.getRestaurantId();
        List<RestaurantMenuItem> menus = DataMonitor.getInstance().mapMenus.get(id);
        if (null != menus) {
            for (int i = 0; i < menus.size();i++) {
                RestaurantMenuItem m = menus.get(i);
                if (m.getId().compareTo(menuId)==0) {
                    m.setPhotos(photoArrayList);
                    menus.set(i,m);
                    getInstance().refreshMenuList();
                }
            }
        }

    }


    public MenuFragment()
    {
        instance = this;
    }

    /**
     * Walks only the rows attached to the ListView (getChildCount), so rows scrolled off screen
     * are left as they are. Each row icon's tag holds the drawable id it shows: a plus icon marks
     * a closed row to expand, and collapsing acts only on minus icons that are visible.
     */
    public void applyExpandCollapse(){
        int n = treeListView.getChildCount();
        for (int i = 0; i < n;i++) {
            LinearLayout row = (LinearLayout)treeListView.getChildAt(i);
            ImageView icon = (ImageView)row.findViewById(R.id.homeImg);

            if (expandCollapse == ExpandCollapse.EXPAND) {
                if ((int) icon.getTag() == R.drawable.tree_plus) {
                    treeViewItemClickListener.expandOrCollapse(treeListView, row, i, row.getId(), ExpandCollapse.EXPAND);
                }
            }
            else {
                if (((int) icon.getTag()) == R.drawable.tree_minus && icon.getVisibility() == View.VISIBLE) {
                    treeViewItemClickListener.expandOrCollapse(treeListView, row, i, row.getId(), ExpandCollapse.COLLAPSE);
                }
            }
        }
        refreshMenuList();
    }

    /**
     * Remembers the first visible position, then detaches and reattaches the adapter so that every
     * row view is rebuilt. It then scrolls back, so if row 12 was at the top before, it is at the
     * top again.
     */
    private void refreshMenuList() {
        treeViewAdapter.notifyDataSetChanged();
        int position =  treeListView.getFirstVisiblePosition();
        treeListView.setAdapter(null);
        treeListView.setAdapter(treeViewAdapter);
        treeListView.setSelection(position);
    }

    /**
     * Spinner positions 0, 1 and 2 map to All, Approved and Rejected, the same values as the
     * MenuListShow ids. Any other id keeps the current filter, and the tree is rebuilt either way.
     */
    public void updateMenuList(int id) {
        if (id == 0)
            currentMenuListShow = MenuListShow.All;
        else if (id == 1)
            currentMenuListShow = MenuListShow.Approved;
        else if (id == 2)
                currentMenuListShow = MenuListShow.Rejected;
        init();
    }

    private void init() {
        // Does nothing until both an activity context and a current restaurant exist.
        if (myActivityContext == null  || DataMonitor.getInstance().CurrentRestaurant == null)
            return;

        final String id = DataMonitor.getInstance().CurrentRestaurant.getRestaurantId();
        List<RestaurantMenuItem> menus = DataMonitor.getInstance().mapMenus.get(id);

        // A cached list is used as it is. A null entry, which checkIfUpdateMenuList stores, makes
        // this request the list again.
        if (null != menus)
            processMenusData(menus, APPROVED,REJECTED);
        else
            WebService.getInstance().requestMenusForRestaurant(id,new ResponseReceiver<List<RestaurantMenuItem>>() {
                @Override
                public void onReceive(List<RestaurantMenuItem> response) {
                    WebService.getInstance().hideProgressDialog();
                    DataMonitor.getInstance().mapMenus.put(id,response);
                    // The tree is built only while this fragment is still shown.
                    if (isAdded())
                        processMenusData(response, APPROVED,REJECTED);
                }
            });
    }

    /**
     * Worked example: an APPROVED item with a catalogue, a price and one component with one choice
     * becomes nodes 0 item, 1 status, 2 catalogue, 3 price, 4 Components header, 5 component, 6
     * Choices header, 7 choice and 8 extra cost. Levels run from 0 to 4.
     */
    private void processMenusData(List<RestaurantMenuItem> response,String approved,String rejected) {
        // Boxes are unchecked before the list is cleared, so views from the old rows do not keep
        // their checks.
        for (int topIndex = 0; topIndex < topCheckboxes.size(); topIndex++) {
            topCheckboxes.get(topIndex).setChecked(false);
        }

        topCheckboxes.clear();
        checkedItems.clear();
        topNodes.clear();
        allNodes.clear();

        int n = response.size();
        {
            // get menu item
            for (int i = 0; i < n; i++) {
                RestaurantMenuItem m = response.get(i);
                String name = m.getName();
                // Items named exactly "No Name" are left out under every filter.
                if ("No Name".equals(name)) continue;
                String status = m.getApprovedStatus();
                // After this default, status is never null. An item with no status therefore
                // passes the Rejected filter and shows the rejected label.
                if (status == null)
                    status = rejected;
                // Both filters compare case-sensitively. Under Approved, an item whose status is
                // "approved" in lower case is dropped, yet under All it is labelled approved by
                // the case-insensitive check below.
                if (currentMenuListShow == MenuListShow.Approved){
                    if (status != null && status.compareTo(approved) != 0)
                        continue;
                }
                else if (currentMenuListShow == MenuListShow.Rejected)
                    if (status != null && status.compareTo(rejected) != 0)
                        continue;

                // Each node's id is its index in allNodes, so no two nodes of the tree share one.
                TreeNode itemNode = new TreeNode(name, 0, allNodes.size(), -1,true,false);
                itemNode.restaurantMenuItem = m;
                topNodes.add(itemNode);
                allNodes.add(itemNode);

                // status
                if (null != status && !status.isEmpty()) {
                    String statusLabel = status;
                    // Any status other than APPROVED, ignoring case, gets the rejected label,
                    // including values that are neither constant.
                    if (statusLabel.compareToIgnoreCase(APPROVED) == 0 )
                        statusLabel = getString(R.string.approved);
                    else
                        statusLabel = getString(R.string.rejected);
                    TreeNode statusNode = new TreeNode(statusLabel, 1, allNodes.size(), itemNode.getId(),false,false);
                    allNodes.add(statusNode);
                }

                String catalogue = m.getCatalogue();
                if (null != catalogue && !catalogue.isEmpty()) {
                    TreeNode catalogueNode = new TreeNode(catalogue, 1, allNodes.size(), itemNode.getId(),false,false);
                    allNodes.add(catalogueNode);
                }

                float price = m.getBasePrice();
                // The price becomes float text; for example, 12.5f shows as "12.5" and 10f as
                // "10.0".
                TreeNode priceNode = new TreeNode("" + price, 1, allNodes.size(), itemNode.getId(),false,false);
                allNodes.add(priceNode);

                ArrayList<Component> components = m.getComponents();

                // The Components header appears only when the item has at least one component. A
                // component with a null or empty name is skipped together with its choices.
                if (null != components && components.size() > 0) {
                    String componentsTitle = myActivityContext.getResources().getString(R.string.menu_item_components);
                    TreeNode componentsNode = new TreeNode(componentsTitle, 1, allNodes.size(), itemNode.getId(),true,false);
                    allNodes.add(componentsNode);
                    int componentCount = components.size();
                    for (int componentIndex = 0; componentIndex < componentCount;componentIndex++) {
                        Component component = components.get(componentIndex);
                        String componentName = component.getName();
                        if (null != componentName && !componentName.isEmpty()) {
                            // Component rows and their choices header both hang under the
                            // Components header node.
                            TreeNode componentNode = new TreeNode(componentName,2,allNodes.size(),componentsNode.getId(),false,false);
                            allNodes.add(componentNode);

                            // choices
                            ArrayList<Choice> choices = component.getChoices();
                            if (null != choices && choices.size() > 0) {
                                String choicesTitle = myActivityContext.getResources().getString(R.string.new_component_choices);
                                TreeNode choicesNode = new TreeNode(choicesTitle, 2,allNodes.size(), componentsNode.getId(),true,false);
                                allNodes.add(choicesNode);

                                // each choice
                                int choiceCount = choices.size();
                                for (int choiceIndex = 0; choiceIndex < choiceCount;choiceIndex++) {
                                    Choice choice = choices.get(choiceIndex);
                                    String choiceName = choice.getName();
                                    if (null != choiceName && !choiceName.isEmpty()) {
                                        // Each named choice sits at level 3 under its Choices
                                        // header and is followed by its extra cost as a level-4
                                        // child.
                                        TreeNode choiceNode = new TreeNode(choiceName,3,allNodes.size(),choicesNode.getId(),true,false);
                                        allNodes.add(choiceNode);

                                        double extraCost = choice.getExtraCost();
                                        TreeNode extraCostNode = new TreeNode("" + extraCost,4,allNodes.size(),choiceNode.getId(),false,false);
                                        allNodes.add(extraCostNode);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        LayoutInflater inflater = (LayoutInflater)myActivityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The ListView, adapter and click listener are created on the first build only. Later
        // builds pass the refilled lists and the inflater to the same adapter through setData and
        // refresh.
        if (null == treeListView) {
            // The list is looked up in the activity, not in the fragment's own view.
            treeListView = (ListView) myActivityContext.findViewById(R.id.tree_list);
            treeViewAdapter = new TreeViewAdapter(topNodes, allNodes,this);
            treeViewItemClickListener = new TreeViewItemClickListener(treeViewAdapter);
            treeListView.setAdapter(treeViewAdapter);
            treeListView.setOnItemClickListener(treeViewItemClickListener);
        }
        else {
            treeViewAdapter.setData(topNodes, allNodes, inflater);
            treeViewAdapter.notifyDataSetChanged();
            refreshMenuList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menu_activity_tree, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * counter counts answered requests in the current batch. total_counter counts requests sent,
     * failed_counter those that failed.
     */
    int counter = 0;int total_counter = 0;int failed_counter = 0;

    /**
     * Resets the three counters and sends one update with {"approvedStatus": action} for each top
     * node whose item is in checkedItems. resIdString names the string resource used in the final
     * toast. If no item is checked, no request goes out and no toast follows.
     */
    public void approveOrReject(String action,final int resIdString) {
        int n = topNodes.size();
        counter = 0;
        total_counter = 0;
        failed_counter = 0;
        for (int i = 0; i < n; i++) {
            RestaurantMenuItem m = topNodes.get(i).restaurantMenuItem;
            if (checkedItems.contains(m)) {
                ++total_counter;

                JSONObject params = new JSONObject();
                try {
                    params.put("approvedStatus", action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WebService.getInstance().requestMenuUpdate(m.getId(),params,new ResponseReceiver() {

                    @Override
                    public void onReceive(Object response) {
                        // A success counts toward the batch so that the toast and the reload run
                        // after the last answer.
                        checkIfUpdateMenuList(resIdString);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        // A failure also counts toward the batch, so the toast reports only the
                        // successes.
                        ++failed_counter;
                        checkIfUpdateMenuList(resIdString);
                    }
                });
            }
        }
    }

    /**
     * Runs once every request has answered, e.g. after the third response when three items were
     * checked. It toasts the count of updated items, drops the cache and reloads.
     */
    private void checkIfUpdateMenuList(int resIdString) {
        ++counter;
        if (counter >= total_counter) {
            // With 3 requests sent and 1 failed, the toast reads "2" followed by the items string
            // and the resIdString text.
            Toast.makeText(myActivityContext, (total_counter - failed_counter) + getResources().getString(R.string.items) + getResources().getString(resIdString), Toast.LENGTH_LONG).show();
            String id = DataMonitor.getInstance().CurrentRestaurant.getRestaurantId();
            // Storing null makes init() miss the cache and fetch the updated list.
            DataMonitor.getInstance().mapMenus.put(id,null);
            updateMenuList(currentMenuListShow.id);
        }
    }

    /**
     * Inflates the options menu and takes the spinner from its action view. A spinner pick reaches
     * updateMenuList only while the menu tab is current and the drawer is closed.
     */
    public void createOptionMenuForMenu(Menu menu) {
        myActivityContext.getMenuInflater().inflate(R.menu.menu_activity_management_item, menu);
        MenuItem item = menu.findItem(R.id.spinnerMenuList);
        final Spinner spinner = (Spinner) MenuItemCompat.getActionView(item);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DrawerLayout drawerLayout = ((MainDrawerActivity)MenuFragment.myActivityContext).mDrawerLayout;
                boolean isOpen = drawerLayout.isDrawerOpen(((MainDrawerActivity)MenuFragment.myActivityContext).mLayout);
                if (MainDrawerActivity.CurrentTab == Drawers.MENU && (!isOpen))
                    getInstance().updateMenuList(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Moves the spinner to the current filter, so a recreated menu shows the filter in use.
        // This selection can itself fire onItemSelected.
        spinner.setSelection(instance.currentMenuListShow.id);
    }
}
