/*
 * Pairs a weekday value, held as a string, with an AvailableHour for one entry of a restaurant's
 * regular hours.
 */
package velbeto.fandine.basis.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegularHour implements Serializable{

    private static final long serialVersionUID = -8549469305238801616L;

    /**
     * Gson maps the capitalised JSON keys "WeekDayConstants" and "AvailableHour" to these fields,
     * and the weekday string is stored unchecked.
     */
    @SerializedName("WeekDayConstants")
    private String weekDayConstants;
    @SerializedName("AvailableHour")
    private AvailableHour availableHour;


    public String getWeekDayConstants() {
        return weekDayConstants;
    }

    public void setWeekDayConstants(String weekDayConstants) {
        this.weekDayConstants = weekDayConstants;
    }

    public AvailableHour getAvailableHour() {
        return availableHour;
    }

    public void setAvailableHour(AvailableHour availableHour) {
        this.availableHour = availableHour;
    }

}
