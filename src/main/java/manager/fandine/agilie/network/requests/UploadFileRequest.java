/*
 * Volley request that sends a whole file's bytes as the request body and hands the server's reply
 * to a listener as a string. The short constructor defaults the method to PUT; getBody reads the
 * file when Volley asks for the body, parseNetworkResponse decodes the reply as UTF-8, and
 * deliverResponse passes it on.
 */
package manager.fandine.agilie.network.requests;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.File;
import java.io.FileInputStream;

public class UploadFileRequest extends Request<String> {
    private final Response.Listener<String> mListener;

    private final File mFilePart;

    /**
     * Delegates to the full constructor with PUT as the method.
     */
    public UploadFileRequest(String url, Response.ErrorListener errorListener,
                             Response.Listener<String> listener, File file) {
        this(Method.PUT, url, errorListener, listener, file);
    }

    public UploadFileRequest(int method, String url, Response.ErrorListener errorListener,
                             Response.Listener<String> listener, File file) {
        super(method, url, errorListener);

        mFilePart = file;
        mListener = listener;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] bFile = new byte[(int) mFilePart.length()];

        // If opening or reading fails, the request fails rather than sending the empty buffer.
        try (FileInputStream fileInputStream = new FileInputStream(mFilePart)) {
            fileInputStream.read(bFile);
        } catch (Exception e) {
            throw new AuthFailureError("Can't read " + mFilePart, e);
        }

        return bFile;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        Response<String> responseObject;

        try {
            String jsonString = new String(response.data, "UTF-8");

            responseObject = Response.success(jsonString, HttpHeaderParser
                    .parseCacheHeaders(response));
        } catch (Exception e) {
            // A reply that cannot be decoded is still reported as a success, carrying the text
            // empty response instead of the body.
            responseObject = Response.success("empty response", HttpHeaderParser
                    .parseCacheHeaders(response));
        }

        return responseObject;
    }

    @Override
    protected void deliverResponse(String response) {
        // Called by Volley with the string produced by parseNetworkResponse.
        mListener.onResponse(response);
    }
}
