// Stand-in for the client runtime: only the members that this client's files call. JSON is read
// and written by Jackson's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.format.DateTimeParseException

public class JsonSerialName(public val name: String) : FieldTrait

/** An object key that is read past as if it were not there. */
public class IgnoreKey(public val key: String) : FieldTrait

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun serializeString(value: String): Unit = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document as a stream of tokens. The iterators it hands out share its position, so
 * a nested value is read through the same deserializer as the value around it.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private class Token(val type: JsonToken, val text: String?)

    /**
     * Jackson tokenizes the whole payload when the deserializer is built, so malformed JSON throws
     * before any field is read. The runtime's deserializer lexes tokens only as they are asked
     * for.
     */
    private val tokens: List<Token> = try {
        JsonFactory().createParser(payload).use { parser ->
            generateSequence { parser.nextToken() }.map { Token(it, parser.text) }.toList()
        }
    } catch (ex: Exception) {
        throw DeserializationException("Invalid JSON: ${ex.message}", ex)
    }
    private var position = 0

    private fun peek(): JsonToken? = tokens.getOrNull(position)?.type

    private fun next(): Token = tokens.getOrNull(position++) ?: throw DeserializationException("Unexpected end of JSON")

    private fun expect(type: JsonToken): Token {
        val token = next()
        if (token.type != type) throw DeserializationException("Expected $type but found ${token.type}")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return StructIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return ListIterator()
    }

    private open inner class Primitives : PrimitiveDeserializer {
        override fun deserializeString(): String {
            val token = next()
            if (!token.type.isScalarValue || token.type == JsonToken.VALUE_NULL) throw DeserializationException("Expected a string but found ${token.type}")
            return token.text!!
        }

        /**
         * The format argument is ignored, and only ISO-8601 text is accepted. The runtime's JSON
         * deserializer also reads the other timestamp formats, such as epoch seconds given as
         * numbers.
         */
        override fun deserializeInstant(format: TimestampFormat): Instant {
            val text = expect(JsonToken.VALUE_STRING).text!!
            return try {
                Instant.parse(text)
            } catch (ex: DateTimeParseException) {
                throw DeserializationException("Invalid ISO-8601 timestamp: $text", ex)
            }
        }
    }

    private inner class StructIterator(private val descriptor: SdkObjectDescriptor) : Primitives(), FieldIterator {
        override fun findNextFieldIndex(): Int? {
            while (true) {
                val token = next()
                if (token.type == JsonToken.END_OBJECT) return null
                if (token.type != JsonToken.FIELD_NAME) throw DeserializationException("Expected a field name but found ${token.type}")
                val name = token.text
                // An ignored key, or a member whose value is null, reads as absent.
                if (descriptor.traits.any { it is IgnoreKey && it.key == name } || peek() == JsonToken.VALUE_NULL) {
                    skipValue()
                    continue
                }
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: -1
            }
        }

        override fun skipValue() {
            var depth = 0
            do {
                val type = next().type
                if (type.isStructStart) depth++
                if (type.isStructEnd) depth--
            } while (depth > 0)
        }
    }

    private inner class ListIterator : Primitives(), ElementIterator {
        override fun hasNextElement(): Boolean {
            if (peek() != JsonToken.END_ARRAY) return true
            next()
            return false
        }

        override fun nextHasValue(): Boolean {
            if (peek() != JsonToken.VALUE_NULL) return true
            next()
            return false
        }
    }
}
