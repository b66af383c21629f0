/*
 * Volley error listener base; subclasses implement onReceive, and errors are ignored unless
 * onErrorResponse is overridden.
 */
package manager.fandine.agilie.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public abstract class ResponseReceiver<T> implements Response.ErrorListener {
    public abstract void onReceive(T response);

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
