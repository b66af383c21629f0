/*
 * Holds the display values for one restaurant grid cell: image URL, title, status text and
 * address. RestaurantListFragment builds one per restaurant and RestaurantGridViewAdapter reads
 * them; no value is checked, so any may be null.
 */
package manager.fandine.agilie.activity.restaurant;

import velbeto.fandine.basis.model.common.Address;

public class RestaurantItem {
    private String image;
    private String title;
    private Address address;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public RestaurantItem(String image, String title, String status, Address address) {
        super();
        this.image = image;
        this.title = title;
        // Status and address go through their setters, which only assign.
        setStatus(status);
        setAddress(address);
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
