/*
 * Defines a service exception that carries only an optional message, built through a Builder and
 * passed up to SecurityLakeException. On construction it tags its error metadata as a
 * non-retryable, non-throttling client error, so code reading those attributes can decide how to
 * react. Equality and hashing use the message alone, so two instances with the same text are equal
 * regardless of stack trace.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ResourceNotFoundException private constructor(builder: Builder) : SecurityLakeException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.securitylake.model.ResourceNotFoundException = Builder().apply(block).build()
    }

    /**
     * Runs after the superclass constructor, so sdkErrorMetadata already exists when these three
     * attributes are written.
     */
    init {
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = false
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ResourceNotFoundException
        if (message != other.message) return false
        return true
    }

    /**
     * Builds a new exception from this one's message, which the block may replace. The result is a
     * new Throwable that captures its own stack trace.
     */
    public inline fun copy(block: ResourceNotFoundException.Builder.() -> kotlin.Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securitylake.model.ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securitylake.model.ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
