/*
 * Holds an immutable request carrying one optional subscriber ID, created only through the nested
 * Builder. Callers configure a Builder in a lambda via invoke or copy, then build() passes that
 * builder to the private constructor, which reads its field once, so later changes to the same
 * builder do not reach the built object. Equality and hashing depend only on subscriberId, and a
 * null ID hashes to 0.
 */
package aws.sdk.kotlin.services.securitylake.model

public class GetSubscriberRequest private constructor(builder: Builder) {

    /**
     * The subscriber ID for the Amazon Security Lake subscriber account.
     */
    public val subscriberId: kotlin.String? = builder.subscriberId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securitylake.model.GetSubscriberRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetSubscriberRequest(")
        append("subscriberId=$subscriberId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = subscriberId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSubscriberRequest

        if (subscriberId != other.subscriberId) return false

        return true
    }

    /**
     * Starts a Builder seeded from this instance, so any field the block leaves alone keeps its
     * current value; the default empty block yields an object equal to this one.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.securitylake.model.GetSubscriberRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securitylake.model.GetSubscriberRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        /**
         * The subscriber ID for the Amazon Security Lake subscriber account.
         */
        public var subscriberId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securitylake.model.GetSubscriberRequest) : this() {
            this.subscriberId = x.subscriberId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securitylake.model.GetSubscriberRequest = GetSubscriberRequest(this)

        internal fun correctErrors() = apply {  }
    }
}
