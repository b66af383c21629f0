/*
 * Shows a restaurant menu as an indented tree in a list view, where each row is one node of
 * topNodes, the list of currently visible nodes, and allNodes is only held for callers. getView
 * recycles rows through a ViewHolder and indents the expand icon by node level. It shows the
 * checkbox and photo buttons only on level-0 rows, which carry their RestaurantMenuItem as view
 * tags. Photo clicks put the chosen item and its photos into the DataMonitor singleton before
 * starting the viewer or camera activity, and checkbox clicks edit the fragment's checkedItems.
 * While a row is bound, a node whose expanded state disagrees with the fragment's expandCollapse
 * mode is expanded or collapsed through the fragment's click listener.
 */
package manager.fandine.agilie.activity.menu;

import velbeto.fandine.basis.model.menu.RestaurantMenuItem;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.camera.PhotoIntentActivity;
import manager.fandine.agilie.activity.social.ImageViewerActivity;

public class TreeViewAdapter extends BaseAdapter {

    /**
     * The visible nodes in display order; getCount, getItem and getView all index into this list,
     * so position N is the Nth row on screen.
     */
    private ArrayList<TreeNode> topNodes;
    /**
     * Only stored and returned by getAllNodes; nothing in this adapter reads it.
     */
    private ArrayList<TreeNode> allNodes;
    private MenuFragment        menuFragment;

    /**
     * Left padding per tree level for the expand icon, applied as indentionBase * (level + 1):
     * level 0 gets 20, level 2 gets 60.
     */
    private int indentionBase;

    public TreeViewAdapter(ArrayList<TreeNode> topNodes, ArrayList<TreeNode> allNodes, MenuFragment menuFragment) {
        this.topNodes = topNodes;
        this.allNodes = allNodes;
        this.menuFragment = menuFragment;

        indentionBase = 20;
    }

    /**
     * Replaces both node lists and resets the indent; as with any BaseAdapter, the list redraws
     * only after notifyDataSetChanged is called.
     */
    public void setData(ArrayList<TreeNode> topNodes, ArrayList<TreeNode> allNodes, LayoutInflater inflater) {
        this.topNodes = topNodes;
        this.allNodes = allNodes;

        indentionBase = 20;
    }

    public ArrayList<TreeNode> getTopNodes() {
        return topNodes;
    }

    public ArrayList<TreeNode> getAllNodes() {
        return allNodes;
    }

    public int getCount() {
        return topNodes.size();
    }

    public Object getItem(int position) {
        // A position past the end yields null instead of an IndexOutOfBoundsException.
        return position > topNodes.size() - 1 ? null : topNodes.get(position);
    }

    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows the row slot, not the node, and
        // changes when nodes above it expand or collapse.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Same bound as getItem: a position beyond the visible nodes produces no view.
        if (position > topNodes.size() - 1)
            return null;

        final TreeNode element = topNodes.get(position);
        int level = element.getLevel();
        ViewHolder holder;
        // Listeners are attached once, when a row is inflated, not on every bind. Each one reads
        // its menu item from the clicked view's tag, which the binding below refreshes, so a
        // recycled row acts on the item it currently shows.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = menuFragment.getActivity().getLayoutInflater().inflate(R.layout.menu_tree_item, null);

            holder.homeImg = (ImageView) convertView.findViewById(R.id.homeImg);
            holder.treeText = (TextView) convertView.findViewById(R.id.treeText);
            holder.checkMenu = (CheckBox) convertView.findViewById(R.id.checkMenu);
            holder.buttonTakePhoto = (TextView) convertView.findViewById(R.id.take_photo);
            holder.buttonShowPhoto = (TextView) convertView.findViewById(R.id.show_photos);

            holder.buttonShowPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer receives the item only through DataMonitor plus the extras below:
                    // start at image 0, menu-photo mode, and the item's id.
                    DataMonitor.getInstance().globalRestaurantMenuItem = (RestaurantMenuItem) v.getTag();
                    Intent intent = new Intent(menuFragment.getActivity(), ImageViewerActivity.class);
                    // get information from the selected object
                    intent.putExtra(ImageViewerActivity.IMAGE_INDEX, 0);
                    intent.putExtra(ImageViewerActivity.IF_MENU_PHOTO, true);
                    intent.putExtra(ImageViewerActivity.MENU_ID, DataMonitor.getInstance().globalRestaurantMenuItem.getId());

                    DataMonitor.getInstance().globalPhotos = DataMonitor.getInstance().globalRestaurantMenuItem
                            .getPhotos();
                    ArrayList<String> photoPaths = new ArrayList<String>();
                    // A null photo list and an empty one both end in the no-image toast with no
                    // activity started. Otherwise each photo's path is collected in list order and
                    // sent as IMAGE_URL_LIST.
                    if (DataMonitor.getInstance().globalPhotos == null) {
                        Toast.makeText(menuFragment.getActivity(), R.string.no_image_yet,
                                Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        for (int i = 0; i < DataMonitor.getInstance().globalPhotos.size(); i++) {
                            photoPaths.add(DataMonitor.getInstance().globalPhotos.get(i).getPath());
                        }
                        if (photoPaths.size() > 0) {
                            intent.putStringArrayListExtra(ImageViewerActivity.IMAGE_URL_LIST, photoPaths);
                            menuFragment.getActivity().startActivity(intent);
                        } else {
                            Toast.makeText(menuFragment.getActivity(), R.string.no_image_yet,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            holder.buttonTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The camera activity is started with no extras, so the item and its current
                    // photos must be written to DataMonitor before the start.
                    DataMonitor.getInstance().globalRestaurantMenuItem = (RestaurantMenuItem) v.getTag();
                    DataMonitor.getInstance().globalPhotos = DataMonitor.getInstance().globalRestaurantMenuItem
                            .getPhotos();
                    Intent intent = new Intent(menuFragment.getActivity(), PhotoIntentActivity.class);
                    menuFragment.getActivity().startActivity(intent);
                }
            });

            holder.checkMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked already reflects the state after the click. Checking adds the
                    // tagged item to checkedItems, and unchecking removes an equal item.
                    if (((CheckBox) v).isChecked()) {
                        menuFragment.checkedItems.add((RestaurantMenuItem) v.getTag());
                    } else {
                        menuFragment.checkedItems.remove(v.getTag());
                    }
                }
            });

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each distinct CheckBox widget is registered once. Because rows are recycled, the list
        // holds one entry per row view, not one per menu item.
        if (menuFragment.topCheckboxes.indexOf(holder.checkMenu) == -1) {
            menuFragment.topCheckboxes.add(holder.checkMenu);
        }

        // Checked state is recomputed from checkedItems on every bind, so a recycled checkbox
        // never keeps the tick of the item it showed before.
        if (element.restaurantMenuItem != null) {
            holder.checkMenu.setTag(element.restaurantMenuItem);
            holder.checkMenu.setChecked(menuFragment.checkedItems.contains(element.restaurantMenuItem));
            if (holder.buttonTakePhoto != null)
                holder.buttonTakePhoto.setTag(element.restaurantMenuItem);
            if (holder.buttonShowPhoto != null) {
                holder.buttonShowPhoto.setTag(element.restaurantMenuItem);
            }
        }

        // Only the left padding changes; the other three sides are read back so the layout's own
        // values are kept.
        holder.homeImg.setPadding(indentionBase * (level + 1), holder.homeImg.getPaddingTop(),
                holder.homeImg.getPaddingRight(), holder.homeImg.getPaddingBottom());

        holder.treeText.setText(element.getContentText());
        // Only top-level rows expose selection and photos. INVISIBLE rather than GONE keeps their
        // space, so text lines up across levels.
        if (level == 0) {
            holder.checkMenu.setVisibility(View.VISIBLE);
            holder.buttonTakePhoto.setVisibility(View.VISIBLE);
            holder.buttonShowPhoto.setVisibility(View.VISIBLE);
        } else {
            holder.checkMenu.setVisibility(View.INVISIBLE);
            holder.buttonTakePhoto.setVisibility(View.INVISIBLE);
            holder.buttonShowPhoto.setVisibility(View.INVISIBLE);
        }

        // The chosen drawable id is also stored in the icon's tag, so the current plus/minus state
        // can be read back from the view.
        int imageResourceId = 0;
        if (element.isHasChildren() && !element.isExpanded()) {

            // A collapsed parent bound while the mode is EXPAND is opened at once through the
            // click listener, with the row's parent as the AdapterView, and gets the minus icon.
            if (menuFragment.expandCollapse == ExpandCollapse.EXPAND) {
                menuFragment.treeViewItemClickListener.expandOrCollapse((AdapterView<?>) convertView.getParent(),
                        convertView, position, convertView.getId(), ExpandCollapse.EXPAND);
                holder.homeImg.setImageResource(R.drawable.tree_minus);
                imageResourceId = R.drawable.tree_minus;
                holder.homeImg.setVisibility(View.VISIBLE);
            } else {
                holder.homeImg.setImageResource(R.drawable.tree_plus);
                imageResourceId = R.drawable.tree_plus;
                holder.homeImg.setVisibility(View.VISIBLE);
            }
        } else if (element.isHasChildren() && element.isExpanded()) {

            // The mirror case: an expanded parent bound while the mode is COLLAPSE is closed at
            // once and gets the plus icon.
            if (menuFragment.expandCollapse == ExpandCollapse.COLLAPSE) {
                menuFragment.treeViewItemClickListener.expandOrCollapse((AdapterView<?>) convertView.getParent(),
                        convertView, position, convertView.getId(), ExpandCollapse.COLLAPSE);
                holder.homeImg.setImageResource(R.drawable.tree_plus);
                imageResourceId = R.drawable.tree_plus;
                holder.homeImg.setVisibility(View.VISIBLE);
            } else {
                holder.homeImg.setImageResource(R.drawable.tree_minus);
                imageResourceId = R.drawable.tree_minus;
                holder.homeImg.setVisibility(View.VISIBLE);
            }
        } else if (!element.isHasChildren()) {
            holder.homeImg.setImageResource(R.drawable.tree_minus);
            holder.homeImg.setVisibility(View.INVISIBLE);
            imageResourceId = R.drawable.tree_minus;
        }

        holder.homeImg.setTag(imageResourceId);

        return convertView;
    }

    /**
     * Caches the row's child views in the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView homeImg;
        TextView  treeText;
        CheckBox  checkMenu;
        TextView  buttonShowPhoto;
        TextView  buttonTakePhoto;
    }

}
