/*
 * Describes data lake settings for one region, with optional encryption, lifecycle and replication
 * configurations. Only region is required: the private constructor rejects a null region with
 * IllegalArgumentException, while the three configuration fields may stay null. Callers build
 * instances through the companion invoke or copy, which run a DSL block on a Builder before build.
 * Nested configurations can be assigned directly or set through their own builder blocks.
 * correctErrors fills a missing region with an empty string so build can succeed.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

class DataLakeConfiguration private constructor(builder: Builder) {
    val encryptionConfiguration: DataLakeEncryptionConfiguration? = builder.encryptionConfiguration
    val lifecycleConfiguration: DataLakeLifecycleConfiguration? = builder.lifecycleConfiguration
    val region: String = requireNotNull(builder.region) { "A non-null value must be provided for region" }
    val replicationConfiguration: DataLakeReplicationConfiguration? = builder.replicationConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DataLakeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeConfiguration(")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("lifecycleConfiguration=$lifecycleConfiguration,")
        append("region=$region,")
        append("replicationConfiguration=$replicationConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Nullable configurations contribute 0, while region always contributes its string hash.
        // With only region "a" set, the steps give 0, then 0, then 31 * 0 + 97 = 97, then 31 * 97
        // + 0 = 3007.
        var result = encryptionConfiguration?.hashCode() ?: 0
        result = 31 * result + (lifecycleConfiguration?.hashCode() ?: 0)
        result = 31 * result + (region.hashCode())
        result = 31 * result + (replicationConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other type is never equal, even if it
        // has matching fields.
        if (other == null || this::class != other::class) return false

        other as DataLakeConfiguration

        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (lifecycleConfiguration != other.lifecycleConfiguration) return false
        if (region != other.region) return false
        if (replicationConfiguration != other.replicationConfiguration) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DataLakeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var encryptionConfiguration: DataLakeEncryptionConfiguration? = null
        var lifecycleConfiguration: DataLakeLifecycleConfiguration? = null
        var region: String? = null
        var replicationConfiguration: DataLakeReplicationConfiguration? = null

        // Each call replaces any previously set value with a new instance produced by invoking the
        // referenced builder with block. The new nested settings are therefore not merged with
        // earlier ones.
        fun encryptionConfiguration(block: DataLakeEncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = awsSdkKotlinServicesSecuritylakeModelDataLakeEncryptionConfigurationDslBuilderRef.invoke(block)
        }

        fun lifecycleConfiguration(block: DataLakeLifecycleConfiguration.Builder.() -> Unit) {
            this.lifecycleConfiguration = awsSdkKotlinServicesSecuritylakeModelDataLakeLifecycleConfigurationDslBuilderRef.invoke(block)
        }

        fun replicationConfiguration(block: DataLakeReplicationConfiguration.Builder.() -> Unit) {
            this.replicationConfiguration = awsSdkKotlinServicesSecuritylakeModelDataLakeReplicationConfigurationDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): DataLakeConfiguration = DataLakeConfiguration(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataLakeConfiguration) : this() {
            this.encryptionConfiguration = x.encryptionConfiguration
            this.lifecycleConfiguration = x.lifecycleConfiguration
            this.region = x.region
            this.replicationConfiguration = x.replicationConfiguration
        }

        // Leaves the optional configurations null; only region gets a fallback.
        internal fun correctErrors(): Builder {
            if (region == null) region = ""
            return this
        }
    }
}
