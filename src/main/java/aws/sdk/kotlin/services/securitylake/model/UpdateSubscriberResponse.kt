/*
 * Carries the result of a subscriber update, which is one optional subscriber resource. It is
 * immutable, is made through the invoke DSL or copy, and compares and hashes by that resource
 * alone, with null hashing as 0.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSubscriberResponse private constructor(builder: Builder) {
    public val subscriber: SubscriberResource? = builder.subscriber

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSubscriberResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSubscriberResponse(")
        append("subscriber=$subscriber")
        append(")")
    }

    override fun hashCode(): Int {
        var result = subscriber?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateSubscriberResponse
        if (subscriber != other.subscriber) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSubscriberResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subscriber: SubscriberResource? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateSubscriberResponse) : this() {
            this.subscriber = x.subscriber
        }

        // Lets a caller describe the subscriber inline. The block goes to SubscriberResource's own
        // invoke DSL, and the built resource replaces any earlier value.
        public fun subscriber(block: SubscriberResource.Builder.() -> Unit) {
            this.subscriber = SubscriberResource.invoke(block)
        }

        @PublishedApi
        internal fun build(): UpdateSubscriberResponse = UpdateSubscriberResponse(this)

        // Returns the builder as is; subscriber is optional, so a null value is kept through
        // build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
