/*
 * A serializable pair of one image string and a list of ImageDetails. Both are only read here, so
 * either is null unless deserialization fills it.
 */
package velbeto.fandine.basis.model.common;

import velbeto.fandine.basis.model.restaurant.ImageDetails;

import java.io.Serializable;
import java.util.ArrayList;

public class Image implements Serializable {
    private static final long serialVersionUID = 7160681117931113160L;
    private String image;
    private ArrayList<ImageDetails> imageList;

    public String getImage() {
        return image;
    }

    public ArrayList<ImageDetails> getImageList() {
        return imageList;
    }
}
