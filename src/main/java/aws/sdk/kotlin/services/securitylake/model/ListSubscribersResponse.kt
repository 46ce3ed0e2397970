/*
 * Carries a nextToken and a list of SubscriberResource entries as an immutable value created from
 * a Builder. The companion invoke and copy are the ways to obtain one. Equality, hashing and
 * toString all use both fields, in the order nextToken and then subscribers.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSubscribersResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val subscribers: List<SubscriberResource>? = builder.subscribers

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSubscribersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSubscribersResponse(")
        append("nextToken=$nextToken,")
        // Interpolating the list calls toString on each SubscriberResource, so the output grows
        // with every entry and its fifteen fields.
        append("subscribers=$subscribers")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (subscribers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListSubscribersResponse
        if (nextToken != other.nextToken) return false
        // Comparing the list compares every SubscriberResource field by field, in list order.
        if (subscribers != other.subscribers) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSubscribersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var subscribers: List<SubscriberResource>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListSubscribersResponse) : this() {
            // References are copied, so the new builder and x point to the same list object.
            this.nextToken = x.nextToken
            this.subscribers = x.subscribers
        }

        @PublishedApi
        internal fun build(): ListSubscribersResponse = ListSubscribersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
