/*
 * Pairs a required region with a required list of AWS log source resources. The companion invoke
 * and copy both run a DSL block on a Builder and then call build. The private constructor uses
 * requireNotNull, so build throws IllegalArgumentException if either field is still null. Calling
 * correctErrors first replaces missing values with an empty string and an empty list, so build
 * succeeds.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

class DataLakeAutoEnableNewAccountConfiguration private constructor(builder: Builder) {
    val region: String = requireNotNull(builder.region) { "A non-null value must be provided for region" }
    val sources: List<AwsLogSourceResource> = requireNotNull(builder.sources) { "A non-null value must be provided for sources" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DataLakeAutoEnableNewAccountConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeAutoEnableNewAccountConfiguration(")
        append("region=$region,")
        append("sources=$sources")
        append(")")
    }

    override fun hashCode(): Int {
        var result = region.hashCode()
        // For example, region "a" hashes to 97 and an empty list to 1, giving 31 * 97 + 1 = 3008.
        result = 31 * result + (sources.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataLakeAutoEnableNewAccountConfiguration

        if (region != other.region) return false
        if (sources != other.sources) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DataLakeAutoEnableNewAccountConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var region: String? = null
        var sources: List<AwsLogSourceResource>? = null

        @PublishedApi
        internal fun build(): DataLakeAutoEnableNewAccountConfiguration = DataLakeAutoEnableNewAccountConfiguration(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataLakeAutoEnableNewAccountConfiguration) : this() {
            this.region = x.region
            // The list reference is shared with the source instance, not copied element by
            // element.
            this.sources = x.sources
        }

        internal fun correctErrors(): Builder {
            if (region == null) region = ""
            if (sources == null) sources = emptyList()
            return this
        }
    }
}
