/*
 * Describes one subscriber as an immutable record of fifteen optional fields covering its
 * identity, the resources shared with it, its log sources, its status and its timestamps. A
 * Builder gathers the values, and build hands the Builder to the private constructor, which reads
 * every field once. ListSubscribersResponse holds these records in its subscribers list. toString,
 * equals and hashCode each walk all fifteen fields in declaration order, and copy preloads a
 * Builder with all of them.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubscriberResource private constructor(builder: Builder) {
    public val accessTypes: List<AccessType>? = builder.accessTypes
    /**
     * createdAt and updatedAt are java.time.Instant values, so equality is exact to the nanosecond
     * and toString prints ISO-8601 text.
     */
    public val createdAt: java.time.Instant? = builder.createdAt
    public val resourceShareArn: String? = builder.resourceShareArn
    public val resourceShareName: String? = builder.resourceShareName
    public val roleArn: String? = builder.roleArn
    public val s3BucketArn: String? = builder.s3BucketArn
    public val sources: List<LogSourceResource>? = builder.sources
    public val subscriberArn: String? = builder.subscriberArn
    public val subscriberDescription: String? = builder.subscriberDescription
    public val subscriberEndpoint: String? = builder.subscriberEndpoint
    public val subscriberId: String? = builder.subscriberId
    public val subscriberIdentity: AwsIdentity? = builder.subscriberIdentity
    public val subscriberName: String? = builder.subscriberName
    public val subscriberStatus: SubscriberStatus? = builder.subscriberStatus
    public val updatedAt: java.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SubscriberResource = Builder().apply(block).build()
    }

    /**
     * Every field is printed, including nulls, and nested lists and the identity expand through
     * their own toString, so the output can be long.
     */
    override fun toString(): String = buildString {
        append("SubscriberResource(")
        append("accessTypes=$accessTypes,")
        append("createdAt=$createdAt,")
        append("resourceShareArn=$resourceShareArn,")
        append("resourceShareName=$resourceShareName,")
        append("roleArn=$roleArn,")
        append("s3BucketArn=$s3BucketArn,")
        append("sources=$sources,")
        append("subscriberArn=$subscriberArn,")
        append("subscriberDescription=$subscriberDescription,")
        append("subscriberEndpoint=$subscriberEndpoint,")
        append("subscriberId=$subscriberId,")
        append("subscriberIdentity=$subscriberIdentity,")
        append("subscriberName=$subscriberName,")
        append("subscriberStatus=$subscriberStatus,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Folds fifteen terms with multiplier 31, wrapping on overflow. With only updatedAt set, the
     * prior result is 0, so the hash equals updatedAt's hash. With only accessTypes set, its hash
     * is multiplied by 31 fourteen times. Reordering these lines changes hash values but not
     * equals.
     */
    override fun hashCode(): Int {
        var result = accessTypes?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (resourceShareArn?.hashCode() ?: 0)
        result = 31 * result + (resourceShareName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3BucketArn?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        result = 31 * result + (subscriberArn?.hashCode() ?: 0)
        result = 31 * result + (subscriberDescription?.hashCode() ?: 0)
        result = 31 * result + (subscriberEndpoint?.hashCode() ?: 0)
        result = 31 * result + (subscriberId?.hashCode() ?: 0)
        result = 31 * result + (subscriberIdentity?.hashCode() ?: 0)
        result = 31 * result + (subscriberName?.hashCode() ?: 0)
        result = 31 * result + (subscriberStatus?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field; all fifteen fields must match, including the
     * timestamps, and subscriberIdentity is compared via its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SubscriberResource
        if (accessTypes != other.accessTypes) return false
        if (createdAt != other.createdAt) return false
        if (resourceShareArn != other.resourceShareArn) return false
        if (resourceShareName != other.resourceShareName) return false
        if (roleArn != other.roleArn) return false
        if (s3BucketArn != other.s3BucketArn) return false
        if (sources != other.sources) return false
        if (subscriberArn != other.subscriberArn) return false
        if (subscriberDescription != other.subscriberDescription) return false
        if (subscriberEndpoint != other.subscriberEndpoint) return false
        if (subscriberId != other.subscriberId) return false
        if (subscriberIdentity != other.subscriberIdentity) return false
        if (subscriberName != other.subscriberName) return false
        if (subscriberStatus != other.subscriberStatus) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    /**
     * Starts from all fifteen current values; e.g. copy { subscriberStatus = s } changes only the
     * status and keeps the rest.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SubscriberResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts null, and build keeps null for any field never set.
        public var accessTypes: List<AccessType>? = null
        public var createdAt: java.time.Instant? = null
        public var resourceShareArn: String? = null
        public var resourceShareName: String? = null
        public var roleArn: String? = null
        public var s3BucketArn: String? = null
        public var sources: List<LogSourceResource>? = null
        public var subscriberArn: String? = null
        public var subscriberDescription: String? = null
        public var subscriberEndpoint: String? = null
        public var subscriberId: String? = null
        public var subscriberIdentity: AwsIdentity? = null
        public var subscriberName: String? = null
        public var subscriberStatus: SubscriberStatus? = null
        public var updatedAt: java.time.Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SubscriberResource) : this() {
            this.accessTypes = x.accessTypes
            this.createdAt = x.createdAt
            this.resourceShareArn = x.resourceShareArn
            this.resourceShareName = x.resourceShareName
            this.roleArn = x.roleArn
            this.s3BucketArn = x.s3BucketArn
            this.sources = x.sources
            this.subscriberArn = x.subscriberArn
            this.subscriberDescription = x.subscriberDescription
            this.subscriberEndpoint = x.subscriberEndpoint
            this.subscriberId = x.subscriberId
            this.subscriberIdentity = x.subscriberIdentity
            this.subscriberName = x.subscriberName
            this.subscriberStatus = x.subscriberStatus
            this.updatedAt = x.updatedAt
        }

        // Builds an AwsIdentity from a nested block through that type's companion invoke and
        // replaces any identity already set; e.g. subscriberIdentity { ... } inside a
        // SubscriberResource block.
        public fun subscriberIdentity(block: AwsIdentity.Builder.() -> Unit) {
            this.subscriberIdentity = AwsIdentity.invoke(block)
        }

        // Used by invoke and copy; each call makes a new SubscriberResource from the current
        // builder values.
        @PublishedApi
        internal fun build(): SubscriberResource = SubscriberResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
