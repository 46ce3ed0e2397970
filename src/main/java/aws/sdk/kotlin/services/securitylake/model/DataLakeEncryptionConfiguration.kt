/*
 * Fieldless value type built only through invoke with a Builder block; with no state, every
 * instance equals every other and they all share one hash.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeEncryptionConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeEncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeEncryptionConfiguration(")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the class object rather than any field, matching equals, which returns true for
        // any two instances of this class.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DataLakeEncryptionConfiguration
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataLakeEncryptionConfiguration) : this()

        @PublishedApi
        internal fun build(): DataLakeEncryptionConfiguration = DataLakeEncryptionConfiguration(this)

        /**
         * Returns the same Builder; there is no field to default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
