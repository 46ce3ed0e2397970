/*
 * Fieldless model built through a Builder DSL. Because it stores nothing, toString prints only the
 * class name with empty parentheses, and all instances are equal.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeReplicationConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeReplicationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeReplicationConfiguration(")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the class object's hash, so equal instances, which means all instances, share one
        // value.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DataLakeReplicationConfiguration
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataLakeReplicationConfiguration) : this()

        @PublishedApi
        internal fun build(): DataLakeReplicationConfiguration = DataLakeReplicationConfiguration(this)

        /**
         * Returns the same Builder unchanged, as there are no fields to default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
