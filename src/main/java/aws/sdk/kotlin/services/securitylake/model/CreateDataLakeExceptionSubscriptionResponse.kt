/*
 * Represents a result that carries no data, so every instance holds nothing and all instances are
 * interchangeable. Values are made by running a caller block on a fresh Builder, then calling
 * build, which passes the builder to the private constructor. Equality, hashing and the text form
 * therefore depend only on the runtime class.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDataLakeExceptionSubscriptionResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Allows the call form CreateDataLakeExceptionSubscriptionResponse { }. The builder has no
         * properties, so the block can only be empty or have side effects.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateDataLakeExceptionSubscriptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDataLakeExceptionSubscriptionResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // The class hash is the whole result, so every instance returns the same value, which
        // matches equals treating all instances as equal.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses the exact runtime class, so an object of any other type, or null, is never equal.
        if (other == null || this::class != other::class) return false

        other as CreateDataLakeExceptionSubscriptionResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDataLakeExceptionSubscriptionResponse) : this()

        @PublishedApi
        internal fun build(): CreateDataLakeExceptionSubscriptionResponse = CreateDataLakeExceptionSubscriptionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
