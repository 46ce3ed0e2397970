/*
 * A request that holds an optional exceptionTimeToLive as a Long and optional notificationEndpoint
 * and subscriptionProtocol strings, built by running a block on a Builder. The values are stored
 * exactly as given, and nothing here checks their range, sign or format. equals needs the same
 * class and all three fields equal, and hashCode folds them in declaration order.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDataLakeExceptionSubscriptionRequest private constructor(builder: Builder) {
    public val exceptionTimeToLive: Long? = builder.exceptionTimeToLive
    public val notificationEndpoint: String? = builder.notificationEndpoint
    public val subscriptionProtocol: String? = builder.subscriptionProtocol

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDataLakeExceptionSubscriptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDataLakeExceptionSubscriptionRequest(")
        append("exceptionTimeToLive=$exceptionTimeToLive,")
        append("notificationEndpoint=$notificationEndpoint,")
        append("subscriptionProtocol=$subscriptionProtocol")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked number: with exceptionTimeToLive = 7 and the two strings null, the result is 7,
        // then 31 * 7 = 217, then 31 * 217 = 6727.
        var result = exceptionTimeToLive?.hashCode() ?: 0
        result = 31 * result + (notificationEndpoint?.hashCode() ?: 0)
        result = 31 * result + (subscriptionProtocol?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateDataLakeExceptionSubscriptionRequest
        // Boxed Long values are compared by value, so two separately built 7L values are equal,
        // while 7L and null are not.
        if (exceptionTimeToLive != other.exceptionTimeToLive) return false
        if (notificationEndpoint != other.notificationEndpoint) return false
        if (subscriptionProtocol != other.subscriptionProtocol) return false
        return true
    }

    /**
     * Example: copy { exceptionTimeToLive = 0 } keeps the endpoint and protocol and replaces only
     * the time-to-live.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateDataLakeExceptionSubscriptionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exceptionTimeToLive: Long? = null
        public var notificationEndpoint: String? = null
        public var subscriptionProtocol: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateDataLakeExceptionSubscriptionRequest) : this() {
            this.exceptionTimeToLive = x.exceptionTimeToLive
            this.notificationEndpoint = x.notificationEndpoint
            this.subscriptionProtocol = x.subscriptionProtocol
        }

        @PublishedApi
        internal fun build(): CreateDataLakeExceptionSubscriptionRequest = CreateDataLakeExceptionSubscriptionRequest(this)

        // Performs no adjustment and returns the builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
