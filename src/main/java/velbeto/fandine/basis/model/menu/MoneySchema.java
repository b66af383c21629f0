/*
 * Holds a money amount with its currency and exponent, and supplies a Gson serializer that writes
 * them as a flat JSON object.
 */
package velbeto.fandine.basis.model.menu;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;

public class MoneySchema implements Serializable {
    private static final long serialVersionUID = -3058216668146586411L;

    private Currency currency;
    /**
     * Stored alongside amount; no method here scales amount by it.
     */
    private int exponent;
    private double amount;

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public int getExponent() {
        return exponent;
    }

    public void setExponent(int exponent) {
        this.exponent = exponent;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Gson applies this only when it is registered for MoneySchema. It emits the keys amount,
     * exponent and currencyCode and reduces the currency to its code, so the currency must be
     * non-null.
     */
    public static class PriceSerializer implements JsonSerializer<MoneySchema> {

        @Override
        public JsonElement serialize(MoneySchema src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("amount", src.getAmount());
            jsonObject.addProperty("exponent", src.getExponent());
            jsonObject.addProperty("currencyCode", src.getCurrency().getCurrencyCode());

            return jsonObject;
        }
    }
}
