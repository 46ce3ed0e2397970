/*
 * A response with no fields, so every instance is equal to every other and the Builder offers
 * nothing to set.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAwsLogSourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAwsLogSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAwsLogSourceResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // All instances share the class hash, which matches equals returning true for any instance
        // of this class.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateAwsLogSourceResponse
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateAwsLogSourceResponse) : this()

        @PublishedApi
        internal fun build(): CreateAwsLogSourceResponse = CreateAwsLogSourceResponse(this)

        /**
         * The empty apply returns this builder with nothing changed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
