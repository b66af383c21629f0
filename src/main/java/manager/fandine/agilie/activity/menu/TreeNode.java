package manager.fandine.agilie.activity.menu;

import velbeto.fandine.basis.model.menu.RestaurantMenuItem;

/**
 * One row of the menu tree. parentId is the id of the node it hangs under (-1 for a top node);
 * restaurantMenuItem is set on top nodes only.
 */
public class TreeNode {
    private String contentText;
    private int level;
    private int id;
    private int parentId;
    private boolean hasChildren;
    private boolean isExpanded;

    RestaurantMenuItem restaurantMenuItem;

    public TreeNode(String contentText, int level, int id, int parentId, boolean hasChildren, boolean isExpanded) {
        this.contentText = contentText;
        this.level = level;
        this.id = id;
        this.parentId = parentId;
        this.hasChildren = hasChildren;
        this.isExpanded = isExpanded;
    }

    public String getContentText() {
        return contentText;
    }

    public int getLevel() {
        return level;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
