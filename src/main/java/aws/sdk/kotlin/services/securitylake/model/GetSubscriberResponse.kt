/*
 * Wraps one optional SubscriberResource as an immutable response, created through the nested
 * Builder in the same way as the other models: invoke or copy runs a configuration lambda on a
 * Builder, then build() hands it to the private constructor, which reads the subscriber field
 * once. Equality, hashing and toString all depend on that single field, so two responses compare
 * equal exactly when their subscriber values do.
 */
package aws.sdk.kotlin.services.securitylake.model

public class GetSubscriberResponse private constructor(builder: Builder) {

    /**
     * The subscriber information in Amazon Security Lake
     */
    public val subscriber: aws.sdk.kotlin.services.securitylake.model.SubscriberResource? = builder.subscriber

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSubscriberResponse(")
        append("subscriber=$subscriber)")
    }

    override fun hashCode(): kotlin.Int {
        var result = subscriber?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means only another
        // GetSubscriberResponse can be equal, which the cast below relies on.
        if (other == null || this::class != other::class) return false

        other as GetSubscriberResponse

        if (subscriber != other.subscriber) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        /**
         * The subscriber information in Amazon Security Lake
         */
        public var subscriber: aws.sdk.kotlin.services.securitylake.model.SubscriberResource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse) : this() {
            this.subscriber = x.subscriber
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse = GetSubscriberResponse(this)

        // Builds the nested value through SubscriberResource.invoke, so each call replaces any
        // subscriber set earlier instead of merging into it.
        public fun subscriber(block: aws.sdk.kotlin.services.securitylake.model.SubscriberResource.Builder.() -> kotlin.Unit) {
            this.subscriber = aws.sdk.kotlin.services.securitylake.model.SubscriberResource.invoke(block)
        }

        internal fun correctErrors() = apply {  }
    }
}
