/*
 * Carries the result of a subscriber notification update, which is one optional endpoint string.
 * It is immutable, is created through the invoke DSL or copy, and compares and hashes by that
 * endpoint alone.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSubscriberNotificationResponse private constructor(builder: Builder) {
    public val subscriberEndpoint: String? = builder.subscriberEndpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSubscriberNotificationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSubscriberNotificationResponse(")
        append("subscriberEndpoint=$subscriberEndpoint")
        append(")")
    }

    override fun hashCode(): Int {
        // A response with no endpoint hashes to 0. It equals any other instance of this exact
        // class whose endpoint is also null.
        var result = subscriberEndpoint?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateSubscriberNotificationResponse
        if (subscriberEndpoint != other.subscriberEndpoint) return false
        return true
    }

    /**
     * copy hands this instance to the builder's copying constructor. Calling it with no block
     * therefore gives a new object equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSubscriberNotificationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subscriberEndpoint: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateSubscriberNotificationResponse) : this() {
            this.subscriberEndpoint = x.subscriberEndpoint
        }

        @PublishedApi
        internal fun build(): UpdateSubscriberNotificationResponse = UpdateSubscriberNotificationResponse(this)

        // Returns the builder as is, so a null endpoint passes through build() unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
