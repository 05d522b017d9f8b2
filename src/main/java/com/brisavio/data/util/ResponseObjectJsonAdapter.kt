/*
 * Reads and writes ResponseObject JSON through Moshi, delegating each field to an adapter obtained
 * once at construction. Reading matches keys by index, skips unknown keys and leaves absent fields
 * null. A bit mask tracks only the stack key, since only stack has a default, and that mask
 * decides which constructor builds the result.
 */
package com.brisavio.data.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class ResponseObjectJsonAdapter<V>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<ResponseObject<V>>() {
    init {
        // The result adapter uses types[0], so exactly one type argument is required. Any other
        // count throws IllegalArgumentException at construction.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [V], but " +
                "received ${types.size}"
        }
    }

    /**
     * The indices 0 to 4 returned by selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "code", "message", "result", "stack")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet<Annotation>(),
            "success",
        )

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet<Annotation>(),
            "code",
        )

    /**
     * This adapter is shared by message and stack, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation>(),
            "msg",
        )

    private val anyAdapter: JsonAdapter<V?> =
        moshi.adapter<V?>(
            types[0],
            emptySet<Annotation>(),
            "data",
        )

    @Volatile
    private var constructorCache: Constructor<ResponseObject<V>>? = null

    override fun fromJson(reader: JsonReader): ResponseObject<V>? {
        var result: V? = null
        var success: Boolean? = null
        var code: Int? = null
        var message: String? = null
        var stack: String? = null
        // Every bit starts set. Bit 4 (0x10) stands for stack, parameter index 4, and is cleared
        // once that key is read, even when its value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    code = integerAdapter.fromJson(reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                }
                3 -> {
                    result = anyAdapter.fromJson(reader)
                }
                4 -> {
                    stack = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000000000000010.inv()
                }
            }
        }
        reader.endObject()
        // When stack was read, the mask equals -1 with only 0x10 cleared. All five values are then
        // known, so the primary constructor suffices.
        if (mask == 0x0000000000000010.inv()) {
            return ResponseObject(
                success,
                code,
                message,
                result,
                stack,
            )
        }
        // When stack was absent, the mask stays -1. The synthetic constructor, which takes the
        // mask and a marker, then gives stack its default null; it is found by reflection once and
        // reused.
        var localConstructor = constructorCache
        if (localConstructor == null) {
            localConstructor =
                (ResponseObject::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ) as Constructor<ResponseObject<V>>).also { constructorCache = it }
        }
        return localConstructor.newInstance(
            success,
            code,
            message,
            result,
            stack,
            mask,
            null,
        )
    }

    /**
     * Writes all five keys in a fixed order, passing null fields to their adapters. A null
     * envelope itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseObject<V>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("code")
        integerAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("result")
        anyAdapter.toJson(writer, value_.result)
        writer.name("stack")
        stringAdapter.toJson(writer, value_.stack)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseObject)"
}
