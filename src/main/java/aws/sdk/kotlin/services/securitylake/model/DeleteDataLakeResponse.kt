/*
 * Models an empty reply with no properties, created by running a block on a new Builder and
 * building it. Every instance prints, hashes and compares the same, because the class is the only
 * input to each.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataLakeResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Each call returns a new instance, and each one is equal to the others.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataLakeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDataLakeResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // All instances produce this one hash value.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and values of any other class.
        if (other == null || this::class != other::class) return false

        other as DeleteDataLakeResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDataLakeResponse) : this()

        @PublishedApi
        internal fun build(): DeleteDataLakeResponse = DeleteDataLakeResponse(this)

        /**
         * Returns the builder as it is, because it has no fields to change.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
