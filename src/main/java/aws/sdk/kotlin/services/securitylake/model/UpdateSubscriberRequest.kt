/*
 * Carries the input for updating a subscriber: its log sources, description, id, identity and
 * name, all of them optional. The builder collects values through plain properties or, for the
 * identity, through a nested DSL block. build() then moves them into an immutable object without
 * checking for nulls. copy seeds a builder from an existing request, so a caller can change a few
 * fields and keep the rest. Equality and hashing walk all five fields in the same order.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSubscriberRequest private constructor(builder: Builder) {
    /**
     * Compared and hashed through List equality. Two requests whose source lists hold equal
     * elements in the same order count as equal here.
     */
    public val sources: List<LogSourceResource>? = builder.sources
    public val subscriberDescription: String? = builder.subscriberDescription
    public val subscriberId: String? = builder.subscriberId
    public val subscriberIdentity: AwsIdentity? = builder.subscriberIdentity
    public val subscriberName: String? = builder.subscriberName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSubscriberRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSubscriberRequest(")
        append("sources=$sources,")
        append("subscriberDescription=$subscriberDescription,")
        append("subscriberId=$subscriberId,")
        append("subscriberIdentity=$subscriberIdentity,")
        append("subscriberName=$subscriberName")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // same string in a different field changes the result. A null field adds 0.
        var result = sources?.hashCode() ?: 0
        result = 31 * result + (subscriberDescription?.hashCode() ?: 0)
        result = 31 * result + (subscriberId?.hashCode() ?: 0)
        result = 31 * result + (subscriberIdentity?.hashCode() ?: 0)
        result = 31 * result + (subscriberName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateSubscriberRequest
        if (sources != other.sources) return false
        if (subscriberDescription != other.subscriberDescription) return false
        if (subscriberId != other.subscriberId) return false
        if (subscriberIdentity != other.subscriberIdentity) return false
        if (subscriberName != other.subscriberName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSubscriberRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sources: List<LogSourceResource>? = null
        public var subscriberDescription: String? = null
        public var subscriberId: String? = null
        public var subscriberIdentity: AwsIdentity? = null
        public var subscriberName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateSubscriberRequest) : this() {
            this.sources = x.sources
            this.subscriberDescription = x.subscriberDescription
            this.subscriberId = x.subscriberId
            this.subscriberIdentity = x.subscriberIdentity
            this.subscriberName = x.subscriberName
        }

        // Passes the block to AwsIdentity's own invoke DSL and assigns the built identity,
        // replacing any identity set earlier on this builder.
        public fun subscriberIdentity(block: AwsIdentity.Builder.() -> Unit) {
            this.subscriberIdentity = AwsIdentity.invoke(block)
        }

        @PublishedApi
        internal fun build(): UpdateSubscriberRequest = UpdateSubscriberRequest(this)

        // Returns the builder unchanged; every field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
