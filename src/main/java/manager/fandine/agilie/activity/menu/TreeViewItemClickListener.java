package manager.fandine.agilie.activity.menu;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Expands or collapses menu tree nodes: the rows shown are the adapter's topNodes, and a node's
 * children come from its allNodes.
 */
public class TreeViewItemClickListener implements AdapterView.OnItemClickListener {
    private TreeViewAdapter treeViewAdapter;

    public TreeViewItemClickListener(TreeViewAdapter treeViewAdapter) {
        this.treeViewAdapter = treeViewAdapter;
    }

    /**
     * A tap toggles the node. The expand or collapse all mode is dropped, or the adapter would undo
     * the tap on the next redraw.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TreeNode node = treeViewAdapter.getTopNodes().get(position);
        MenuFragment.getInstance().expandCollapse = ExpandCollapse.NONE;
        expandOrCollapse(parent, view, position, id, node.isExpanded() ? ExpandCollapse.COLLAPSE : ExpandCollapse.EXPAND);
    }

    /**
     * Expands (mode EXPAND) or collapses the node at position, if it has children and is not
     * already so. parent may be null: this is also called from the adapter's getView.
     */
    public void expandOrCollapse(AdapterView<?> parent, View view, int position, long id, ExpandCollapse mode) {
        ArrayList<TreeNode> topNodes = treeViewAdapter.getTopNodes();
        // Collapse-all passes on-screen rows, which outnumber the nodes left once earlier ones close.
        if (position >= topNodes.size())
            return;
        TreeNode node = topNodes.get(position);
        if (!node.isHasChildren() || node.isExpanded() == (mode == ExpandCollapse.EXPAND))
            return;
        if (mode == ExpandCollapse.EXPAND) {
            // A node's subtree follows it in allNodes up to the next node of its level or higher,
            // so only that stretch is searched.
            ArrayList<TreeNode> allNodes = treeViewAdapter.getAllNodes();
            int insertAt = position + 1;
            for (int i = allNodes.indexOf(node) + 1; i < allNodes.size() && allNodes.get(i).getLevel() > node.getLevel(); i++) {
                if (allNodes.get(i).getParentId() == node.getId())
                    topNodes.add(insertAt++, allNodes.get(i));
            }
        } else {
            // Every shown descendant goes, and is left collapsed.
            while (position + 1 < topNodes.size() && topNodes.get(position + 1).getLevel() > node.getLevel())
                topNodes.remove(position + 1).setExpanded(false);
        }
        node.setExpanded(mode == ExpandCollapse.EXPAND);
        treeViewAdapter.notifyDataSetChanged();
    }
}
