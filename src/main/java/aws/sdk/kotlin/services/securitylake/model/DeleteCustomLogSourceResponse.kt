/*
 * Defines an empty value type with no properties. Callers build it by passing a block to the
 * companion invoke, which runs it on a new Builder and calls build. Identity, hashing and printing
 * all reduce to the class itself.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCustomLogSourceResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block runs on a fresh Builder each call, so no state is shared between calls.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteCustomLogSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCustomLogSourceResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Every instance hashes to this same class-derived number.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The same-reference shortcut returns before any class comparison.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCustomLogSourceResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCustomLogSourceResponse) : this()

        /**
         * Builds a new instance each time it is called.
         */
        @PublishedApi
        internal fun build(): DeleteCustomLogSourceResponse = DeleteCustomLogSourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
