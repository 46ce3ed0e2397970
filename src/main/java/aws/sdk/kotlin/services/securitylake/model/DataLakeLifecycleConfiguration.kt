/*
 * Carries no fields: invoke runs the DSL block on an empty Builder, and build returns a new
 * instance that equals every other instance.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeLifecycleConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeLifecycleConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeLifecycleConfiguration(")
        append(")")
    }

    override fun hashCode(): Int {
        // Every instance hashes to the class object's hash, consistent with equals treating any
        // two instances as equal.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // After the class check nothing else is compared, since there are no fields.
        other as DataLakeLifecycleConfiguration
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataLakeLifecycleConfiguration) : this()

        @PublishedApi
        internal fun build(): DataLakeLifecycleConfiguration = DataLakeLifecycleConfiguration(this)

        /**
         * Has nothing to correct and returns this same Builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
