/*
 * An immutable pair read by InviterGridViewAdapter: getImage goes to NetworkImageView.setImageUrl
 * through the shared loader, and getTitle becomes the cell's text.
 */
package manager.fandine.agilie.wizard;

/**
 * Data for one inviter grid cell: avatar URL and name, either may be null.
 */
public class InviterItem {
    private String image;
    private String title;

    public InviterItem(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
