/*
 * Writes one object graph per key with ObjectOutputStream and reads it back with
 * ObjectInputStream; try-with-resources closes both streams.
 */
package velbeto.fandine.basis.helpers;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps models with Java serialization in a file named after the key in the app's files dir.
 */
public class SerializationHelper {
    private static final SerializationHelper instance = new SerializationHelper();

    public static SerializationHelper getInstance() {
        return instance;
    }

    public void serializeModel(Context context, String key, Serializable model) {
        // Overwrites any earlier file for the key, using the key directly as the file name.
        // Failures such as a non-serializable field are only printed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), key)))) {
            out.writeObject(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing was stored under the key or the file cannot be read.
     */
    public Object getSerializedModel(Context context, String key) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(context.getFilesDir(), key)))) {
            // Callers cast the result. A stored class whose serialVersionUID no longer matches
            // also ends up as null here.
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
