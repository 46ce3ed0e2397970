/*
 * Carries one optional subscriber identifier as an immutable request value. Callers write
 * DeleteSubscriberNotificationRequest { subscriberId = "x" }, which creates an empty Builder,
 * applies the block and builds; copy does the same starting from an existing instance's value.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSubscriberNotificationRequest private constructor(builder: Builder) {
    public val subscriberId: String? = builder.subscriberId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSubscriberNotificationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSubscriberNotificationRequest(")
        append("subscriberId=$subscriberId")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field the hash equals subscriberId's own hash, or 0 when it is null; it
        // stays consistent with equals, which compares only this field.
        var result = subscriberId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteSubscriberNotificationRequest
        if (subscriberId != other.subscriberId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteSubscriberNotificationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subscriberId: String? = null

        // The constructors are internal but marked @PublishedApi because the public inline copy
        // expands into callers' code and must still reach them.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSubscriberNotificationRequest) : this() {
            this.subscriberId = x.subscriberId
        }

        @PublishedApi
        internal fun build(): DeleteSubscriberNotificationRequest = DeleteSubscriberNotificationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
