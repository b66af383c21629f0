/*
 * Serializable, Gson-mapped restaurant profile built on BaseItem: ids, contact data, catalogues,
 * tax and charges, feature flags, menu, hours, inviters and blue dollar entries. Almost every
 * member is a plain getter or setter that shares its reference without copying. The logic lives in
 * getMeals, which hands out a fresh list of menu items typed as MealInterface, and in getName,
 * which falls back to BaseItem's name. Object fields and lists stay null until set, so callers
 * must check them before use.
 */
package velbeto.fandine.basis.model.restaurant;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.common.Address;
import velbeto.fandine.basis.model.common.BaseItem;
import velbeto.fandine.basis.model.menu.Catalogue;
import velbeto.fandine.basis.model.menu.MoneySchema;
import velbeto.fandine.basis.model.menu.RestaurantMenuItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Restaurant extends BaseItem implements Serializable {

    private static final long serialVersionUID = -2489294430751799587L;
    /**
     * Gson reads and writes the id under the JSON key "_id".
     */
    @SerializedName("_id")
    private  String restaurantId;
    private  String restaurantBarCode;
    private String merchantId;
    private  String name;
    private String contractStatus;
    private String termOfUseStatus;
    private Address addresses;
    private String officialPhone;
    private ArrayList<Catalogue> catalogues;
    /**
     * Typed as Object, these take whatever shape Gson builds from the JSON (maps, lists, numbers
     * or strings), so callers must check the runtime type before casting.
     */
    private Object taxationRule;
    private Object serviceCharge;
    private ArrayList<Tax> tax;

    /**
     * Gson matches these flags by field name, so the JSON keys are "isChain", "isGoodForGroup" and
     * so on, even though the accessors drop the prefix; an absent key leaves the flag false.
     */
    private boolean isChain;
    private boolean takeReservation;
    private boolean delivery;
    private boolean takeout;
    private boolean outdoorSeating;
    private boolean isGoodForGroup;
    private boolean isOnlinePayment;
    private boolean isGoodForLunch;
    private boolean acceptCreditCard;
    private boolean waiterService;
    private boolean dogAllowed;
    private boolean hasTV;
    private boolean freeWifi;
    private boolean alcohol;
    private MoneySchema averagePricePerPerson;
    private boolean sharedServerMode;
    /**
     * Both floats default to 0 when absent, so 0 cannot be told apart from missing.
     */
    private float rating;
    private float discountPercentage;
    private RestaurantMenuItem menu;
    private ArrayList<RestaurantMenuItem> menuItems;
    private ArrayList<RegularHour> regularHours;
    private String activeStatus;
    private ArrayList<Inviter> inviters;
    private ArrayList<BlueDollar> blueDollars;
    /**
     * A single inviter kept apart from the inviters list; nothing here requires it to appear in
     * that list.
     */
    private Inviter confirmed_inviter;
    private boolean allowChat;
    /**
     * Held as a String rather than a number, so it must be parsed before any arithmetic.
     */
    private String maximum_employee;

    /**
     * Every field of this class keeps its default, so all lists and object fields are null.
     */
    public Restaurant() {
        super();
    }

    /**
     * Sets only the id; BaseItem still runs its no-arg constructor implicitly, and the rest stays
     * at defaults.
     */
    public Restaurant(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantBarCode() {
        return restaurantBarCode;
    }

    public void setRestaurantBarCode(String restaurantBarCode) {
        this.restaurantBarCode = restaurantBarCode;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public Address getAddresses() {
        return addresses;
    }

    public void setAddresses(Address addresses) {
        this.addresses = addresses;
    }

    public ArrayList<Catalogue> getCatalogues() {
        return catalogues;
    }

    public void setCatalogues(ArrayList<Catalogue> catalogues) {
        this.catalogues = catalogues;
    }

    public Object getTaxationRule() {
        return taxationRule;
    }

    public void setTaxationRule(Object taxationRule) {
        this.taxationRule = taxationRule;
    }

    public Object getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Object serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public ArrayList<Tax> getTax() {
        return tax;
    }

    public void setTax(ArrayList<Tax> tax) {
        this.tax = tax;
    }

    public boolean isChain() {
        return isChain;
    }

    public void setChain(boolean isChain) {
        this.isChain = isChain;
    }

    public boolean isTakeReservation() {
        return takeReservation;
    }

    public void setTakeReservation(boolean takeReservation) {
        this.takeReservation = takeReservation;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    public boolean isTakeout() {
        return takeout;
    }

    public void setTakeout(boolean takeout) {
        this.takeout = takeout;
    }

    public boolean isOutdoorSeating() {
        return outdoorSeating;
    }

    public void setOutdoorSeating(boolean outdoorSeating) {
        this.outdoorSeating = outdoorSeating;
    }

    public boolean isGoodForGroup() {
        return isGoodForGroup;
    }

    public void setGoodForGroup(boolean isGoodForGroup) {
        this.isGoodForGroup = isGoodForGroup;
    }

    public boolean isOnlinePayment() {
        return isOnlinePayment;
    }

    public void setOnlinePayment(boolean isOnlinePayment) {
        this.isOnlinePayment = isOnlinePayment;
    }

    public boolean isGoodForLunch() {
        return isGoodForLunch;
    }

    public void setGoodForLunch(boolean isGoodForLunch) {
        this.isGoodForLunch = isGoodForLunch;
    }

    public boolean isAcceptCreditCard() {
        return acceptCreditCard;
    }

    public void setAcceptCreditCard(boolean acceptCreditCard) {
        this.acceptCreditCard = acceptCreditCard;
    }

    public boolean isWaiterService() {
        return waiterService;
    }

    public void setWaiterService(boolean waiterService) {
        this.waiterService = waiterService;
    }

    public boolean isDogAllowed() {
        return dogAllowed;
    }

    public void setDogAllowed(boolean dogAllowed) {
        this.dogAllowed = dogAllowed;
    }

    public boolean isHasTV() {
        return hasTV;
    }

    public void setHasTV(boolean hasTV) {
        this.hasTV = hasTV;
    }

    public boolean isFreeWifi() {
        return freeWifi;
    }

    public void setFreeWifi(boolean freeWifi) {
        this.freeWifi = freeWifi;
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public void setAlcohol(boolean alcohol) {
        this.alcohol = alcohol;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public float getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public RestaurantMenuItem getMenu() {
        return menu;
    }

    public void setMenu(RestaurantMenuItem menu) {
        this.menu = menu;
    }

    public MoneySchema getAveragePricePerPerson() {
        return averagePricePerPerson;
    }

    public void setAveragePricePerPerson(MoneySchema averagePricePerPerson) {
        this.averagePricePerPerson = averagePricePerPerson;
    }

    /**
     * Returns the live list, which may be null, unlike getMeals.
     */
    public ArrayList<RestaurantMenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(ArrayList<RestaurantMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public ArrayList<MealInterface> getMeals() {
        // Builds a new list on each call: empty when menuItems is null, otherwise a shallow copy
        // holding the same item objects. Three menu items, for example, give a list of those three
        // references, and adding to or removing from it leaves menuItems unchanged.
        return menuItems == null? new ArrayList<MealInterface>() : new ArrayList<MealInterface>(menuItems);
    }

    public ArrayList<RegularHour> getRegularHours() {
        return regularHours;
    }

    public void setRegularHours(ArrayList<RegularHour> regularHours) {
        this.regularHours = regularHours;
    }

    public boolean isSharedServerMode() {
        return sharedServerMode;
    }

    public void setSharedServerMode(boolean sharedServerMode) {
        this.sharedServerMode = sharedServerMode;
    }

    @Override
    public String getName() {
        // An empty string is not null, so it still wins over the fallback; only a null name
        // returns BaseItem's name.
        return name != null ? name : super.getName();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficialPhone() {
        return officialPhone;
    }

    public void setOfficialPhone(String officialPhone) {
        this.officialPhone = officialPhone;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public ArrayList<Inviter> getInviters() {
        return inviters;
    }

    public void setInviters(ArrayList<Inviter> inviters) {
        this.inviters = inviters;
    }

    public boolean isAllowChat() {
        return allowChat;
    }

    public void setAllowChat(boolean allowChat) {
        this.allowChat = allowChat;
    }

    public ArrayList<BlueDollar> getBlueDollars() {
        return blueDollars;
    }

    public void setBlueDollars(ArrayList<BlueDollar> blueDollars) {
        this.blueDollars = blueDollars;
    }

    public Inviter getConfirmed_inviter() {
        return confirmed_inviter;
    }

    public void setConfirmed_inviter(Inviter confirmed_inviter) {
        this.confirmed_inviter = confirmed_inviter;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getTermOfUseStatus() {
        return termOfUseStatus;
    }

    public void setTermOfUseStatus(String termOfUseStatus) {
        this.termOfUseStatus = termOfUseStatus;
    }

    public String getMaximum_employee() {
        return maximum_employee;
    }

    public void setMaximum_employee(String maximum_employee) {
        this.maximum_employee = maximum_employee;
    }

}
