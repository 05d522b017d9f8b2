/*
 * Converts booleans to and from the JSON strings "1" and "0": a reads one string and maps it to
 * true or false, while f casts its value to Boolean and hands it to toJson to write.
 */
package com.brisavio.data.util;

import com.squareup.moshi.JsonDataException;

import ga.k_2;
import ga.n_2;
import ga.q_2;

import crypto.stream.Intrinsics;

/**
 * Reads and writes booleans encoded as "1" and "0".
 */
public final class BooleanAdapter extends k_2 {
    @Override
    public final void f(q_2 writer, Object obj) {
        toJson(writer, (Boolean)obj);
    }

    @Override
    public Boolean a(n_2 reader) {
        Intrinsics.k(reader, "reader");
        String value = reader.U();
        if (Intrinsics.b(value, "1")) {
            return true;
        }
        if (Intrinsics.b(value, "0")) {
            return false;
        }
        // Only the exact strings "1" and "0" are accepted, so any other text, such as "true" or
        // "2", fails here with the value in the message.
        throw new JsonDataException("Unexpected value: " + value);
    }

    public void toJson(q_2 writer, Boolean bool) {
        Intrinsics.k(writer, "writer");
        writer.S(Intrinsics.b(bool, Boolean.TRUE) ? "1" : "0");
    }
}
