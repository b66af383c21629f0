/*
 * Serializable holder of one image url, changeable through its setter; Comment.getImageUrls reads
 * these urls into plain strings.
 */
package velbeto.fandine.basis.model.restaurant;

import java.io.Serializable;

public class ImageDetails implements Serializable {
    private static final long serialVersionUID = -6835082999813637376L;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
