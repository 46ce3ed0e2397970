/*
 * Fieldless value built through invoke with a Builder block; it offers no copy, and every instance
 * equals every other.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeUpdateStatus private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeUpdateStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeUpdateStatus(")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash comes from the class object, so it is the same for all instances, as equals
        // requires.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DataLakeUpdateStatus
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataLakeUpdateStatus) : this()

        @PublishedApi
        internal fun build(): DataLakeUpdateStatus = DataLakeUpdateStatus(this)

        /**
         * Returns this Builder untouched; there is nothing to fill in.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
