/*
 * A request to create a subscriber, built by running a block on a Builder: a name and description,
 * an AwsIdentity, a list of LogSourceResource entries, a list of AccessType values and a list of
 * Tag values, all optional. Example.kt sets the name, the identity through subscriberIdentity { },
 * one AwsLogSource entry and listOf(AccessType.S3), and leaves the description and tags null. The
 * private constructor reads each builder field once. equals needs the exact same class and all six
 * fields equal, and hashCode folds the six fields in declaration order.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSubscriberRequest private constructor(builder: Builder) {
    /**
     * The list can hold AccessType.SdkUnknown entries for strings outside the known set.
     */
    public val accessTypes: List<AccessType>? = builder.accessTypes
    public val sources: List<LogSourceResource>? = builder.sources
    public val subscriberDescription: String? = builder.subscriberDescription
    public val subscriberIdentity: AwsIdentity? = builder.subscriberIdentity
    public val subscriberName: String? = builder.subscriberName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSubscriberRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSubscriberRequest(")
        append("accessTypes=$accessTypes,")
        append("sources=$sources,")
        append("subscriberDescription=$subscriberDescription,")
        append("subscriberIdentity=$subscriberIdentity,")
        append("subscriberName=$subscriberName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example for the Example.kt request: the description and tags are null, so each
        // contributes 0 yet is still multiplied in. The result is ((((hash(a)*31 + hash(s))*31 +
        // 0)*31 + hash(i))*31 + hash(n))*31 + 0, where a, s, i and n stand for accessTypes,
        // sources, subscriberIdentity and subscriberName.
        var result = accessTypes?.hashCode() ?: 0
        result = 31 * result + (sources?.hashCode() ?: 0)
        result = 31 * result + (subscriberDescription?.hashCode() ?: 0)
        result = 31 * result + (subscriberIdentity?.hashCode() ?: 0)
        result = 31 * result + (subscriberName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateSubscriberRequest
        // The order of elements matters: [S3, Lakeformation] and [Lakeformation, S3] are not
        // equal, and a null list is not equal to an empty one.
        if (accessTypes != other.accessTypes) return false
        if (sources != other.sources) return false
        if (subscriberDescription != other.subscriberDescription) return false
        if (subscriberIdentity != other.subscriberIdentity) return false
        if (subscriberName != other.subscriberName) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * Example: copy { subscriberName = "audit" } keeps the identity, sources, access types,
     * description and tags and changes only the name.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSubscriberRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessTypes: List<AccessType>? = null
        public var sources: List<LogSourceResource>? = null
        public var subscriberDescription: String? = null
        public var subscriberIdentity: AwsIdentity? = null
        public var subscriberName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateSubscriberRequest) : this() {
            this.accessTypes = x.accessTypes
            this.sources = x.sources
            this.subscriberDescription = x.subscriberDescription
            this.subscriberIdentity = x.subscriberIdentity
            this.subscriberName = x.subscriberName
            this.tags = x.tags
        }

        // The block runs through AwsIdentity's companion invoke on a new Builder, and the result
        // replaces any earlier identity. In Example.kt it sets the principal to the account and
        // the externalId to "<name>-external-id", for example "audit-external-id".
        public fun subscriberIdentity(block: AwsIdentity.Builder.() -> Unit) {
            this.subscriberIdentity = AwsIdentity.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateSubscriberRequest = CreateSubscriberRequest(this)

        // Returns the builder without adjusting any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
