/*
 * Represents a reply with no data. The companion invoke applies a caller block to a fresh Builder,
 * and build passes that builder to the private constructor, which keeps nothing. Equality, hashing
 * and printing depend only on the class.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSubscriberNotificationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSubscriberNotificationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // toString yields "DeleteSubscriberNotificationResponse()" for every instance.
        append("DeleteSubscriberNotificationResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // When both references point to the same object, the method returns true at once.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSubscriberNotificationResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Given an instance, this builds the same empty state as the default constructor.
         */
        @PublishedApi
        internal constructor(x: DeleteSubscriberNotificationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteSubscriberNotificationResponse = DeleteSubscriberNotificationResponse(this)

        /**
         * Returns the same builder without changing it.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
