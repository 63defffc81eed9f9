/*
 * Stores one object per key in a private preferences file as Base64 text of its Java
 * serialization, and reads it back. setObject writes the key, or removes it for null, and
 * getObject reverses the encoding and checks the type.
 */
package com.bridavan.fishregimentMerchant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.bridavan.fishregimentMerchant.bean.UserStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps a Serializable object in the preferences file of the given name; null removes it.
 */
public class SaveObjectUtils<T> {

    private final SharedPreferences prefs;

    public SaveObjectUtils(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setObject(String key, T object) {
        if (object == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // A value that is not Serializable fails here; the exception is caught below and
            // nothing is stored.
            out.writeObject((Serializable) object);
            // Flushing pushes the stream's buffered bytes into bytes before toByteArray reads
            // them.
            out.flush();
            prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Bounded by UserStore: MyApplication calls it on a raw instance, where only the bound survives. */
    public <E extends UserStore> E getObject(String key, Class<E> cls) {
        String saved = prefs.getString(key, null);
        if (saved == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.DEFAULT)))) {
            Object object = in.readObject();
            // An object of another class gives null instead of a ClassCastException; decoding or
            // class errors are caught below and also give null.
            return cls.isInstance(object) ? cls.cast(object) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
