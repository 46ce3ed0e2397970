/*
 * A response that holds one optional subscriberEndpoint string, built by running a block on a
 * Builder. Equality and hashing depend only on that string.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSubscriberNotificationResponse private constructor(builder: Builder) {
    public val subscriberEndpoint: String? = builder.subscriberEndpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSubscriberNotificationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSubscriberNotificationResponse(")
        append("subscriberEndpoint=$subscriberEndpoint")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the endpoint string's hash, or 0 when the endpoint is null.
        var result = subscriberEndpoint?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateSubscriberNotificationResponse
        // Strings are compared by content, and the comparison is case-sensitive, so endpoints that
        // differ only in letter case are not equal.
        if (subscriberEndpoint != other.subscriberEndpoint) return false
        return true
    }

    /**
     * Example: copy { subscriberEndpoint = "e" } returns a response with endpoint "e", and this
     * one keeps its value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSubscriberNotificationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subscriberEndpoint: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateSubscriberNotificationResponse) : this() {
            // Seeds the builder with the current endpoint so that an empty copy block reproduces
            // an equal response.
            this.subscriberEndpoint = x.subscriberEndpoint
        }

        @PublishedApi
        internal fun build(): CreateSubscriberNotificationResponse = CreateSubscriberNotificationResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
