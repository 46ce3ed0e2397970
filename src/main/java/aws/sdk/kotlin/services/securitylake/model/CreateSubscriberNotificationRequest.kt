package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A request that pairs an optional subscriberId with an optional NotificationConfiguration, built
 * by running a block on a Builder. The Builder has no nested-block helper for configuration, so
 * callers assign an already built value. equals needs the same class and both fields equal, and
 * hashCode folds both.
 */
public class CreateSubscriberNotificationRequest private constructor(builder: Builder) {
    public val configuration: NotificationConfiguration? = builder.configuration
    public val subscriberId: String? = builder.subscriberId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSubscriberNotificationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSubscriberNotificationRequest(")
        append("configuration=$configuration,")
        append("subscriberId=$subscriberId")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked number: with only subscriberId = s set, the first step gives 0 and the second
        // gives 31 * 0 + hash(s) = hash(s).
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (subscriberId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateSubscriberNotificationRequest
        // The configurations are compared with NotificationConfiguration's own equals, so two
        // requests for the same subscriberId with different configurations are not equal.
        if (configuration != other.configuration) return false
        if (subscriberId != other.subscriberId) return false
        return true
    }

    /**
     * Example: copy { subscriberId = "other" } keeps the configuration and changes only the id.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSubscriberNotificationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: NotificationConfiguration? = null
        public var subscriberId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateSubscriberNotificationRequest) : this() {
            this.configuration = x.configuration
            this.subscriberId = x.subscriberId
        }

        @PublishedApi
        internal fun build(): CreateSubscriberNotificationRequest = CreateSubscriberNotificationRequest(this)

        // Makes no change and returns the builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
