/*
 * Holds localized text and media lists for an item and derives single display values from them by
 * taking the first entry of the preferred list. Every list getter returns the stored list
 * reference, possibly null, while the derived getters guard against null or empty lists and fall
 * back to fixed values.
 */
package velbeto.fandine.basis.model.common;

import velbeto.fandine.basis.model.restaurant.ImageDetails;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Common data of the restaurant items (dish, menu item, combo etc): names, descriptions, images, videos
 * and small, medium and large icons. The item classes of the particular contexts inherit it.
 */

public class BaseItem implements Serializable {
    /**
     * Changing this value makes BaseItem data serialized earlier unreadable by Java
     * deserialization.
     */
    private static final long serialVersionUID = 2786736487265605136L;

    private ArrayList<Name> shortNames;
    private ArrayList<Name> longNames;
    private ArrayList<Description> descriptions;
    private ArrayList<Image> images;
    private ArrayList<Video> videos;
    private ArrayList<Image> smallIcons;
    private ArrayList<Image> mediumIcons;
    private ArrayList<Image> largeIcons;
    private boolean noneSelectedItem;

    public ArrayList<Name> getShortNames() {
        return shortNames;
    }

    public void setShortNames(ArrayList<Name> shortNames) {
        this.shortNames = shortNames;
    }

    public ArrayList<Name> getLongNames() {
        return longNames;
    }

    public void setLongNames(ArrayList<Name> longNames) {
        this.longNames = longNames;
    }

    public ArrayList<Description> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(ArrayList<Description> descriptions) {
        this.descriptions = descriptions;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }

    public ArrayList<Image> getSmallIcons() {
        return smallIcons;
    }

    public void setSmallIcons(ArrayList<Image> smallIcons) {
        this.smallIcons = smallIcons;
    }

    public ArrayList<Image> getMediumIcons() {
        return mediumIcons;
    }

    public void setMediumIcons(ArrayList<Image> mediumIcons) {
        this.mediumIcons = mediumIcons;
    }

    public ArrayList<Image> getLargeIcons() {
        return largeIcons;
    }

    public void setLargeIcons(ArrayList<Image> largeIcons) {
        this.largeIcons = largeIcons;
    }

    public boolean isNoneSelectedItem() {
        return noneSelectedItem;
    }

    public void setNoneSelectedItem(boolean noneSelectedItem) {
        this.noneSelectedItem = noneSelectedItem;
    }

    /**
     * Prefers the largest icon set: the first large icon, else the first medium, else the first
     * small; with all three null or empty it returns a fixed default icon address.
     */
    public String getIcon() {
        if (largeIcons != null && largeIcons.size() > 0)
            return largeIcons.get(0).getImage();
        else if (mediumIcons != null && mediumIcons.size() > 0)
            return mediumIcons.get(0).getImage();
        else if (smallIcons != null && smallIcons.size() > 0)
            return smallIcons.get(0).getImage();
        return "http://www.veryicon.com/icon/png/Object/Points%20Of%20Interest/Restaurant%20Blue.png";
    }

    /**
     * Short names win over long names, and only the first entry of a list is read; e.g. an empty
     * short list with long names ["Pasta"] yields "Pasta".
     */
    public String getName() {
        if (shortNames != null && shortNames.size() > 0)
            return shortNames.get(0).getName();
        else if (longNames != null && longNames.size() > 0)
            return longNames.get(0).getName();
        else return "No Name";
    }

    /**
     * Reads the text through getName of the first description; with none it returns the same "No
     * Name" text as getName.
     */
    public String getDescription() {
        if (descriptions != null && descriptions.size() > 0)
            return descriptions.get(0).getName();
        else return "No Name";
    }

    /**
     * Only the first image is inspected: if its inner image list is null or empty, the result is
     * an empty string even when later images have URLs.
     */
    public String getDefaultImageUrl() {
        if (images != null && images.size() > 0 && images.get(0).getImageList() != null && images.get(0).getImageList().size() > 0)
            return images.get(0).getImageList().get(0).getUrl();
        return "";
    }

}
