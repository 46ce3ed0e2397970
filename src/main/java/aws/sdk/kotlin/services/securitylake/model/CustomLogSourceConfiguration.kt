/*
 * Immutable pair of an optional crawler configuration and an optional provider identity, assembled
 * through a Builder whose DSL block may set each field directly or through a nested builder block.
 * The companion invoke and copy both end in build, which reads the Builder's two properties once.
 * Later Builder changes therefore do not reach an object already built.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomLogSourceConfiguration private constructor(builder: Builder) {
    public val crawlerConfiguration: CustomLogSourceCrawlerConfiguration? = builder.crawlerConfiguration
    public val providerIdentity: AwsIdentity? = builder.providerIdentity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomLogSourceConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomLogSourceConfiguration(")
        append("crawlerConfiguration=$crawlerConfiguration,")
        append("providerIdentity=$providerIdentity")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two field hashes as 31*h(crawlerConfiguration) + h(providerIdentity), each
        // null counted as 0, so both null gives 0.
        var result = crawlerConfiguration?.hashCode() ?: 0
        result = 31 * result + (providerIdentity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CustomLogSourceConfiguration
        if (crawlerConfiguration != other.crawlerConfiguration) return false
        if (providerIdentity != other.providerIdentity) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CustomLogSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var crawlerConfiguration: CustomLogSourceCrawlerConfiguration? = null
        public var providerIdentity: AwsIdentity? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CustomLogSourceConfiguration) : this() {
            this.crawlerConfiguration = x.crawlerConfiguration
            this.providerIdentity = x.providerIdentity
        }

        // Builds the value through CustomLogSourceCrawlerConfiguration's invoke, so the block must
        // set roleArn or that invoke's build fails its non-null check with
        // IllegalArgumentException.
        public fun crawlerConfiguration(block: CustomLogSourceCrawlerConfiguration.Builder.() -> Unit) {
            this.crawlerConfiguration = CustomLogSourceCrawlerConfiguration.invoke(block)
        }

        // Replaces any earlier providerIdentity with the value AwsIdentity's invoke returns for
        // the block.
        public fun providerIdentity(block: AwsIdentity.Builder.() -> Unit) {
            this.providerIdentity = AwsIdentity.invoke(block)
        }

        @PublishedApi
        internal fun build(): CustomLogSourceConfiguration = CustomLogSourceConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
