/*
 * Describes one AWS log source setting as an optional source name and version plus optional lists
 * of accounts and regions, built by running a block on a Builder. The private constructor reads
 * each builder field once, so changing the builder after build does not change the instance.
 * equals needs the exact same class and all four fields equal, and hashCode folds the same four
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AwsLogSourceConfiguration private constructor(builder: Builder) {
    public val accounts: List<String>? = builder.accounts
    public val regions: List<String>? = builder.regions
    public val sourceName: String? = builder.sourceName
    public val sourceVersion: String? = builder.sourceVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AwsLogSourceConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AwsLogSourceConfiguration(")
        append("accounts=$accounts,")
        append("regions=$regions,")
        append("sourceName=$sourceName,")
        append("sourceVersion=$sourceVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Folding order is accounts, regions, sourceName, sourceVersion. Example: with only
        // sourceVersion set to v, the result is hash(v), because each earlier step yields 31 * 0 +
        // 0 = 0.
        var result = accounts?.hashCode() ?: 0
        result = 31 * result + (regions?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AwsLogSourceConfiguration
        // Lists are compared by element and order, so a null list and an empty list are not equal,
        // and neither are ["a","b"] and ["b","a"].
        if (accounts != other.accounts) return false
        if (regions != other.regions) return false
        if (sourceName != other.sourceName) return false
        if (sourceVersion != other.sourceVersion) return false
        return true
    }

    /**
     * Example: copy { regions = listOf("r") } keeps accounts, sourceName and sourceVersion and
     * replaces only regions.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AwsLogSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accounts: List<String>? = null
        public var regions: List<String>? = null
        public var sourceName: String? = null
        public var sourceVersion: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AwsLogSourceConfiguration) : this() {
            this.accounts = x.accounts
            this.regions = x.regions
            this.sourceName = x.sourceName
            this.sourceVersion = x.sourceVersion
        }

        @PublishedApi
        internal fun build(): AwsLogSourceConfiguration = AwsLogSourceConfiguration(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
