/*
 * Represents a response with no fields, so every instance carries the same content: all instances
 * compare equal and share one hash. It is created only through the companion invoke, whose block
 * has nothing to set, and no copy function exists.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterDataLakeDelegatedAdministratorResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterDataLakeDelegatedAdministratorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterDataLakeDelegatedAdministratorResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing the class itself gives every instance the same value, consistent with equals
        // returning true for any two of them.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RegisterDataLakeDelegatedAdministratorResponse
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegisterDataLakeDelegatedAdministratorResponse) : this()

        @PublishedApi
        internal fun build(): RegisterDataLakeDelegatedAdministratorResponse = RegisterDataLakeDelegatedAdministratorResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
