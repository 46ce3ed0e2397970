/*
 * Defines an immutable service exception that carries only an optional message and is built
 * through a builder. The companion invoke and copy both run a block on a Builder and call build,
 * which passes the builder to the private constructor. The init block marks each instance's error
 * metadata as retryable, not throttling, and a server-side error. Equality and hashing look only
 * at message.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>Internal service exceptions are sometimes a transient error because of an issue that occurs during the operation.
 *   You can try the operation again.</p>
 */
public class InternalServerException private constructor(builder: Builder) : SecurityLakeException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.securitylake.model.InternalServerException = Builder().apply(block).build()
    }

    /**
     * This runs on every construction, so instances made by invoke and by copy all carry the same
     * three attributes.
     */
    init {
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash follows equals: only message counts, and a null message hashes to 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    /**
     * This seeds a Builder with this message, so a block that sets nothing yields an equal but
     * separate instance.
     */
    public inline fun copy(block: InternalServerException.Builder.() -> kotlin.Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securitylake.model.InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securitylake.model.InternalServerException = InternalServerException(this)

        // No field is required, so nothing is filled in and the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
