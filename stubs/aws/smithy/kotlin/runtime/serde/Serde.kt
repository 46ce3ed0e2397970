// Stand-in for the client runtime: only the members that this client's files call.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class SerializationException(message: String?) : RuntimeException(message)

public sealed class SerialKind {
    public object Enum : SerialKind()
    public object Integer : SerialKind()
    public object List : SerialKind()
    public object Long : SerialKind()
    public object String : SerialKind()
    public object Struct : SerialKind()
    public object Timestamp : SerialKind()
}

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    /**
     * Here single() makes a descriptor without exactly one JsonSerialName throw as soon as it is
     * built. The runtime looks the name up only when a JSON serializer or deserializer asks for
     * it.
     */
    public val serialName: String = traits.filterIsInstance<JsonSerialName>().single().name

    /** The position of this field in the object descriptor that registered it. */
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(
    internal val fields: List<SdkFieldDescriptor>,
    internal val traits: List<FieldTrait>,
) {
    public class DslBuilder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        internal val traits = mutableListOf<FieldTrait>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        public fun trait(trait: FieldTrait) {
            traits += trait
        }
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor {
            val builder = DslBuilder().apply(block)
            return SdkObjectDescriptor(builder.fields, builder.traits)
        }
    }
}

public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, this) }

@JvmName("asSdkSerializableOf")
public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = input.asSdkSerializable(serializeFn)

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value.asSdkSerializable(serializeFn))
}

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInstant(format: TimestampFormat): Instant
}

public interface FieldIterator : PrimitiveDeserializer {
    /** The index of the next field's descriptor, -1 for a field it does not know, null at the end of the object. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
}

public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean

    /** False, having consumed it, when the next element is null. */
    public fun nextHasValue(): Boolean
}

public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()
