/*
 * Stands for a reply with no fields. The companion invoke runs the caller block on a fresh Builder
 * and builds, and the private constructor ignores the builder because there is nothing to copy.
 * Equality and hashing treat every instance of the class as the same value.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataLakeExceptionSubscriptionResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Running DeleteDataLakeExceptionSubscriptionResponse { } gives an instance equal to any
         * other.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataLakeExceptionSubscriptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDataLakeExceptionSubscriptionResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        // Returns the class hash unchanged, since no field values mix into the result.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDataLakeExceptionSubscriptionResponse

        // With no properties to compare, any same-class pair is equal.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Takes an existing instance but has no values to copy from it.
         */
        @PublishedApi
        internal constructor(x: DeleteDataLakeExceptionSubscriptionResponse) : this()

        @PublishedApi
        internal fun build(): DeleteDataLakeExceptionSubscriptionResponse = DeleteDataLakeExceptionSubscriptionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
