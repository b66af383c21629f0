/*
 * Holds one order as a plain mutable data object, with ids, a status string, two item lists,
 * customers and money figures, for Gson to fill from JSON or write to it. It has no logic beyond
 * getters and setters, apart from the getOrderWithId factory and getLastmodified, which turns the
 * stored long into a Date. Setters keep the reference they are given without copying it. Nothing
 * checks the fields against each other, so totals, taxes and discounts are stored exactly as
 * supplied.
 */
package velbeto.fandine.basis.model.order;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.menu.MoneySchema;
import velbeto.fandine.basis.model.menu.TotalTaxes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Order {

    /**
     * The status field is a plain String, so nothing limits it to these three values, and
     * comparisons must use equals rather than ==.
     */
    public static final String STATUS_SUBMITTED = "SUBMITTED";
    public static final String STATUS_CLOSED    = "CLOSED"   ;
    public static final String STATUS_PAID      = "PAID"     ;

    /**
     * Gson reads and writes this field under the JSON key "_id" instead of "orderId".
     */
    @SerializedName("_id")
    private String              orderId        ;
    /**
     * Epoch milliseconds; it stays 0 when never set, and getLastmodified then returns the epoch
     * itself.
     */
    private long                lastmodified   ;
    private String              tableId        ;  // id
    private String              restaurantId   ;  // id
    private String              ownerId        ;
    private String              status         ;

    /**
     * Both item lists start empty, so a new Order never returns null here, but the setters can
     * replace them with null.
     */
    private ArrayList<OrderItem>    orderItems = new ArrayList<OrderItem>();
    /**
     * This list is kept apart from orderItems, and nothing in this class keeps the two in step.
     */
    private List<MealInterface>     orderItemsMeal = new ArrayList<>();

    /**
     * Unlike the item lists this has no initializer, so it is null until set.
     */
    private ArrayList<Customer> customers;

    /**
     * get minimal order for cases when only order id is required
     * @param orderId string order id
     * @return minimal order
     */
    public static Order getOrderWithId(String orderId) {
        // Only the id is set, so every other field keeps its default: null for objects and 0 for
        // numbers, with empty item lists and null customers.
        Order order = new Order();
        order.setOrderId(orderId);
        return order;
    }

    /**
     * The money objects stay null until set, while the primitive fields below default to 0.
     */
    private MoneySchema subTotal;
    private MoneySchema total;
    private MoneySchema totalTax;
    private TotalTaxes totalTaxes;
    /**
     * This int is stored separately from the double firstTimeDiscountValue, and no code here
     * derives one from the other.
     */
    private int firstTimeDiscount;
    private double firstTimeDiscountValue;
    private double myBlueDollars;
    private double myGoldDollars;
    private double tip;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * A new Date is built on each call, so changing the returned Date leaves the order untouched;
     * for example, lastmodified 1000 gives one second past the epoch.
     */
    public Date getLastmodified() {
        return new Date(lastmodified);
    }

    public void setLastmodified(long lastmodified) {
        this.lastmodified = lastmodified;
    }

    /**
     * Returns the live list, so a caller who adds or removes items changes this order.
     */
    public ArrayList<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(ArrayList<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public ArrayList<Customer> getCustomers() {
        return customers;
    }

    public void setCustomers(ArrayList<Customer> customers) {
        this.customers = customers;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MealInterface> getOrderItemsMeal() {
        return orderItemsMeal;
    }

    public void setOrderItemsMeal(List<MealInterface> orderItemsMeal) {
        this.orderItemsMeal = orderItemsMeal;
    }

    public MoneySchema getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(MoneySchema subTotal) {
        this.subTotal = subTotal;
    }

    public MoneySchema getTotal() {
        return total;
    }

    public void setTotal(MoneySchema total) {
        this.total = total;
    }

    public MoneySchema getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(MoneySchema totalTax) {
        this.totalTax = totalTax;
    }

    public TotalTaxes getTotalTaxes() {
        return totalTaxes;
    }

    public void setTotalTaxes(TotalTaxes totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    public int getFirstTimeDiscount() {
        return firstTimeDiscount;
    }

    public void setFirstTimeDiscount(int firstTimeDiscount) {
        this.firstTimeDiscount = firstTimeDiscount;
    }

    public double getFirstTimeDiscountValue() {
        return firstTimeDiscountValue;
    }

    public void setFirstTimeDiscountValue(double firstTimeDiscountValue) {
        this.firstTimeDiscountValue = firstTimeDiscountValue;
    }

    public double getMyBlueDollars() {
        return myBlueDollars;
    }

    public void setMyBlueDollars(double myBlueDollars) {
        this.myBlueDollars = myBlueDollars;
    }

    public double getMyGoldDollars() {
        return myGoldDollars;
    }

    public void setMyGoldDollars(double myGoldDollars) {
        this.myGoldDollars = myGoldDollars;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

}
