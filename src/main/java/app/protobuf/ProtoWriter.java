/*
 * Writes objects to an output stream in the protobuf wire format. `encodeValue` routes each value
 * by its type: strings, bytes, numbers, booleans and enums are written directly; collections
 * repeat the field; maps and other objects become length-delimited nested messages through an
 * ObjectEncoder; registered ValueEncoders get a shared context. Nested messages are encoded twice,
 * first into a counting stream to learn their length and then into the real stream, and `output`
 * is swapped for that measuring pass and restored afterwards.
 */
package app.protobuf;

import app.builder.FieldDescriptorBuilder;
import app.common.ProtobufBuilder;
import app.encoders.DefaultObjectEncoder;
import app.enums.NumberedEnum;

import field.Encoder;
import field.FieldConfigException;
import field.FieldDescriptor;
import field.FieldWriter;
import field.ObjectEncoder;
import field.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtoWriter implements FieldWriter {
    /**
     * Charset for CharSequence values; the length written before a string counts its UTF-8 bytes,
     * not its characters.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Keyed by exact runtime class, since lookups use `value.getClass()`; a subclass does not
     * match an encoder registered for its parent.
     */
    public final Map objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final Map valueEncoders;
    /**
     * One context serves every ValueEncoder call; its fields are overwritten before each use, so
     * it carries no state from one call to the next.
     */
    public final ValueEncoderContext context;

    /**
     * Field tags 1 and 2 are fixed here, in the static initializer.
     */
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;
    public static final DefaultObjectEncoder DEFAULT_ENCODER;
    /**
     * Not final, because `encodeNested` points it at a counting stream during the measuring pass.
     */
    public OutputStream output;

    static {
        FieldDescriptorBuilder keyBuilder = FieldDescriptor.intField("key");
        ProtobufBuilder keyProtobuf = ProtobufBuilder.builder();
        keyProtobuf.tag = 1;
        keyBuilder.withProperty(keyProtobuf.build());
        KEY_FIELD = keyBuilder.build();
        FieldDescriptorBuilder valueBuilder = FieldDescriptor.intField("value");
        ProtobufBuilder valueProtobuf = ProtobufBuilder.builder();
        valueProtobuf.tag = 2;
        valueBuilder.withProperty(valueProtobuf.build());
        VALUE_FIELD = valueBuilder.build();
        DEFAULT_ENCODER = new DefaultObjectEncoder(1);
    }

    public ProtoWriter(ByteArrayOutputStream output, Map objectEncoders, Map valEncoders, ObjectEncoder fallbackEncoder) {
        ValueEncoderContext valueEncoderContext = new ValueEncoderContext(this);
        this.context = valueEncoderContext;

        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        // A descriptor without a Protobuf property cannot be given a field number and fails with
        // FieldConfigException.
        if (protobuf == null) throw new FieldConfigException("Field has no @Protobuf config");
        return ((ProtobufConfig) protobuf).tag;
    }

    @Override
    public FieldWriter add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        encodeLong(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public FieldWriter add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public FieldWriter add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        encodeDouble(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public FieldWriter add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    /**
     * Null writes nothing. The order of the checks matters: built-in types are tested before the
     * encoder maps, so a registered encoder for a type such as String is never used, and Double
     * and Float are tested before Number so they get fixed-width encoding rather than varint.
     */
    public ProtoWriter encodeValue(FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        } else if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) return this;

            // Key = (tag << 3) | 2 for length-delimited data; for example, tag 3 gives 26,
            // followed by the byte length and then the bytes.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        } else if (value instanceof Collection) {
            for (Object obj : (Collection) value) {
                // Each element becomes its own occurrence of the same field, with skipDefault
                // false so empty strings and zeros inside a list are still written.
                encodeValue(fieldDescriptor, obj, false);
            }
            return this;
        } else if (value instanceof Map) {
            for (Object objEntry : ((Map)value).entrySet()) {
                // Each map entry is written as a nested message through DEFAULT_ENCODER under this
                // field's tag.
                encodeNested(DEFAULT_ENCODER, fieldDescriptor, objEntry, false);
            }
            return this;
        } else if (value instanceof Double) {
            Double db = (Double) value;
            encodeDouble(fieldDescriptor, db.doubleValue(), skipDefault);
            return this;
        } else if (value instanceof Float) {
            float fl = ((Float)value).floatValue();
            if (!skipDefault || fl != 0.0f) {
                // Wire type 5 marks a 4-byte fixed value.
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                // ByteBuffer defaults to big-endian; protobuf fixed-width values are little-endian.
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fl).array());
            }
            return this;
        } else if (value instanceof Number) {
            Number number = (Number) value;
            // Any other Number (Integer, Long, Short, Byte and so on) is widened to long and
            // written with the field's configured integer encoding.
            encodeLong(fieldDescriptor, number.longValue(), skipDefault);
            return this;
        } else if (value instanceof Boolean) {
            Boolean bl = (Boolean) value;
            encodeInt(fieldDescriptor, bl.booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (value instanceof byte[]) {
            byte[] blob = (byte[]) value;
            if (skipDefault && blob.length == 0) return this;

            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint32(blob.length);
            output.write(blob);
            return this;
        }

        // Object encoders take precedence over value encoders for the same class.
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, fieldDescriptor, value, skipDefault);
            return this;
        }

        Encoder valEnc = (ValueEncoder) valueEncoders.get(value.getClass());
        if (valEnc != null) {
            ValueEncoderContext ctx = this.context;
            // Resets the shared context so the encoder writes a top-level field with this
            // descriptor and this skipDefault setting.
            ctx.nested = false;
            ctx.field = fieldDescriptor;
            ctx.skipDefault = skipDefault;
            valEnc.encode(value, ctx);
            return this;
        }

        if (value instanceof ProtoEnum) {
            // Passes true regardless of the caller's skipDefault, so an enum whose number is 0 is
            // never written, even inside a collection.
            encodeInt(fieldDescriptor, ((NumberedEnum) (ProtoEnum) value).number, true);
            return this;
        } else if (value instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) value).ordinal(), true);
            return this;
        }
        // The fallback encoder receives every object that matched no earlier case.
        encodeNested(fallbackEncoder, fieldDescriptor, value, skipDefault);
        return this;
    }

    public void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        // -0.0 also equals 0.0 and is skipped; NaN is not equal to 0.0 and is written.
        if (skipDefault && value == 0.0d) return;

        // Wire type 1 marks an 8-byte fixed value.
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
        output.write(
                // ByteBuffer defaults to big-endian; protobuf fixed-width values are little-endian.
                ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array()
        );
    }

    @Override
    public FieldWriter add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        encodeValue(fieldDescriptor, value, true);
        return this;
    }

    public void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        // The zero check runs before the config lookup, so a zero skipped this way does not throw
        // even when the field has no Protobuf config.
        if (skipDefault && value == 0) return;

        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) throw new FieldConfigException("Field has no @Protobuf config");

        ProtobufConfig config = (ProtobufConfig) protobuf;
        int tag = config.tag;
        // An encoding ordinal other than 0, 1 or 2 falls out of the switch and writes nothing.
        switch (config.encoding.ordinal()) {
            case 0: // plain varint
                writeVarint32(tag << 3);
                // A negative int goes through `writeVarint32`, which takes five bytes: -1 becomes
                // four 0xFF bytes followed by 0x0F.
                writeVarint32(value);
                return;
            case 1: // zigzag varint
                writeVarint32(tag << 3);
                // ZigZag maps signed values to small unsigned ones: 0→0, -1→1, 1→2, -2→3.
                writeVarint32((value << 1) ^ (value >> 31));
                return;
            case 2: // fixed 32-bit
                writeVarint32((tag << 3) | 5);
                output.write( // Byte order is messed up -- ByteBuffer defaults to big-endian.
                        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()
                );
                return;
        }
    }

    public void encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) return;

        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) throw new FieldConfigException("Field has no @Protobuf config");

        ProtobufConfig config = (ProtobufConfig) protobuf;
        int tag = config.tag;
        switch (config.encoding.ordinal()) {
            case 0: // plain varint
                writeVarint32(tag << 3);
                writeVarint64(value);
                return;
            case 1: // zigzag varint
                writeVarint32(tag << 3);
                // Same ZigZag mapping as in `encodeInt`, but shifting by 63 so the sign fills all
                // 64 bits.
                writeVarint64((value << 1) ^ (value >> 63));
                return;
            case 2: // fixed 64-bit
                writeVarint32((tag << 3) | 1);
                output.write( // Byte order is messed up -- ByteBuffer defaults to big-endian.
                        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array()
                );
                return;
        }
    }

    public void encodeNested(ObjectEncoder encoder, FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        long size;
        // First pass: encode into a counting stream only to learn the length; the `finally` block
        // restores the real stream even when the encoder throws.
        try (CountingOutputStream countingOut = new CountingOutputStream()) {
            OutputStream originalDest = output;
            output = countingOut;
            try {
                encoder.encode(value, this);
                size = countingOut.count;
            } finally {
                output = originalDest;
            }
        }

        // A nested message that encoded to zero bytes is dropped when skipDefault is set;
        // otherwise an empty message is written as key plus length 0.
        if (skipDefault && size == 0) return;

        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(size);
        // Second pass writes the real bytes, so the encoder must produce identical output on both
        // runs; each nesting level repeats this double encoding for everything beneath it.
        encoder.encode(value, this);
    }

    public void writeVarint32(int value) throws IOException {
        while (true) {
            // The mask -128 selects every bit above the low seven; for example, 300 is written as
            // 0xAC, 0x02, with the continuation bit on every byte but the last.
            if ((value & -128) == 0) {
                output.write(value & 127);
                return;
            } else {
                output.write((value & 127) | 128);
                value >>>= 7;
            }
        }
    }

    public void writeVarint64(long value) throws IOException {
        while (true) {
            // Same 7-bit grouping as `writeVarint32`, over 64 bits, so a value takes up to ten
            // bytes.
            if ((-128 & value) == 0) {
                output.write((int) value & 127);
                return;
            } else {
                output.write(((int) value & 127) | 128);
                value >>>= 7;
            }
        }
    }
}
