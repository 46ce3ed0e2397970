/*
 * Holds a reply with no properties. Instances come from the companion invoke, which builds from a
 * configured Builder. Equality, hashing and the text form all depend only on the class, so every
 * instance acts as the same value.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSubscriberResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Calling DeleteSubscriberResponse { } runs the block on a new builder and then builds.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteSubscriberResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSubscriberResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // The class hash alone decides the result, so every instance has the same hash.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as DeleteSubscriberResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSubscriberResponse) : this()

        /**
         * Passes this builder to the private constructor, which reads nothing from it.
         */
        @PublishedApi
        internal fun build(): DeleteSubscriberResponse = DeleteSubscriberResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
