/*
 * Models a request with no parameters: the class has no properties, and an instance is created by
 * running an optional block on a new Builder and building it. Because nothing is stored, two
 * requests always compare equal and share one hash, and printing yields only the type name with
 * empty parentheses.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataLakeExceptionSubscriptionRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataLakeExceptionSubscriptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // Prints "DeleteDataLakeExceptionSubscriptionRequest(" and then closes with an empty field
        // list.
        append("DeleteDataLakeExceptionSubscriptionRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another instance of exactly this class gets past this check.
        if (other == null || this::class != other::class) return false

        other as DeleteDataLakeExceptionSubscriptionRequest

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDataLakeExceptionSubscriptionRequest) : this()

        @PublishedApi
        internal fun build(): DeleteDataLakeExceptionSubscriptionRequest = DeleteDataLakeExceptionSubscriptionRequest(this)

        /**
         * Has nothing to correct and returns the same builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
