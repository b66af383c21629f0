package manager.fandine.agilie.activity.staff;

/**
 * Data for one staff grid cell. Any field may be null.
 */
public class StaffItem {
    private String image;
    private String dispName;
    private String firstName;
    private String lastName;
    private String mobile;
    private String roles;

    public StaffItem(String image, String dispName, String firstName, String lastName, String mobile, String roles) {
        this.image = image;
        this.dispName = dispName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.roles = roles;
    }

    public String getImage() {
        return image;
    }

    public String getDispName() {
        return dispName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }
}
