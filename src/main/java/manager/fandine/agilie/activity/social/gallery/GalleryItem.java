package manager.fandine.agilie.activity.social.gallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One guest photo of the gallery: its URL, the guest's name and the menu item it shows. Parcelable,
 * so the whole list can go to the image viewer.
 */
public class GalleryItem implements Parcelable {
    private String image;
    private String dispName;
    private String menuName;
    private String menuId;

    public GalleryItem(String image, String dispName, String menuName, String menuId) {
        this.image = image;
        this.dispName = dispName;
        this.menuName = menuName;
        this.menuId = menuId;
    }

    public String getImage() {
        return image;
    }

    public String getDispName() {
        return dispName;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuId() {
        return menuId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(dispName);
        dest.writeString(menuName);
        dest.writeString(menuId);
    }

    public static final Parcelable.Creator<GalleryItem> CREATOR = new Parcelable.Creator<GalleryItem>() {
        @Override
        public GalleryItem createFromParcel(Parcel in) {
            return new GalleryItem(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public GalleryItem[] newArray(int size) {
            return new GalleryItem[size];
        }
    };
}
